package withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import anchor.HostSignUp;
import app.call2.AppState;
import app.ixteren.HostDevice;
import app.util3.AppUtils;
import start.Device;

/** A host withdraws her income from the income centre's withdraw page: PayPal or Payoneer, an amount her income covers. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /** A host who received the given rings, exchanged 1000 diamonds if she can, on her withdraw form (anchor centre, withdraw page, withdraw). */
    static Device withdrawForm(String nick, int rings) throws Exception {
        Device device = HostDevice.host(nick);
        int uid = AppState.getInstance().getUid();
        for (int i = 0; i < rings; i++) Device.server().state().tip(uid, 4);
        Activity centre = HostSignUp.anchorCentre(device);
        if (rings >= 4) {
            Map<String, Object> exchange = new HashMap<>();
            exchange.put("action", "Anchor.exchange");
            exchange.put("id", 3); // 1000 diamonds for $12
            AppUtils.getAppContext().getDataManager().exchange(exchange).blockingGet();
        }
        HostSignUp.script(device, centre, "withdraw");
        HostSignUp.click(device, R.id.art);
        device.until(() -> device.top() instanceof WithdrawActivity && ((TextView) device.top().findViewById(R.id.tv_my_dollars)).getText().toString().startsWith("$"));
        assertTrue("top: " + device.top(), device.top() instanceof WithdrawActivity);
        return device;
    }

    @Test
    public void hostWithdrawsTenDollarsToPayPal() throws Exception {
        Device device = withdrawForm("Dana", 4);
        int uid = AppState.getInstance().getUid();
        Activity form = device.top();
        assertEquals("$14.0", ((TextView) form.findViewById(R.id.tv_my_dollars)).getText().toString());
        HostSignUp.click(device, R.id.layout_paypal);
        ((EditText) form.findViewById(R.id.et_paypal)).setText("dana@mail.example");
        assertTrue(form.findViewById(R.id.btn_withdraw).isEnabled());
        HostSignUp.click(device, R.id.btn_withdraw);
        device.until(() -> form.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.withdraw_success_message), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertEquals(1, Device.server().state().withdrawalCount(uid));
        assertEquals(400, Device.server().state().incomeCents(uid));
        // the withdraw page opened again (the device stand-in does not resume the page below): the income left and the withdrawal in the log
        device.top().finish();
        device.run(Duration.ofSeconds(1));
        HostSignUp.script(device, device.top(), "withdraw");
        Activity income = device.top();
        device.until(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) income.findViewById(R.id.aa9)).getAdapter()).getData().size() == 1);
        assertEquals("$4.0", ((TextView) income.findViewById(R.id.an5)).getText().toString());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) income.findViewById(R.id.aa9)).getAdapter()).getData().size());
        // the next page is empty: the log's footer shows its end part, its loading part is hidden
        RecyclerView log = income.findViewById(R.id.aa9);
        device.until(() -> ((BaseQuickAdapter<?, ?>) log.getAdapter()).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        device.run(Duration.ofSeconds(1));
        View footer = log.getChildAt(log.getChildCount() - 1);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.a31).getVisibility());
        assertEquals(View.GONE, footer.findViewById(R.id.a2z).getVisibility());
    }
}
