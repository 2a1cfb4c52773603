package tjkv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import anchor.HostSignUp;
import app.call2.AppState;
import app.ixteren.HostDevice;
import income.WithdrawFragment;
import start.Device;

/** A host's income centre, opened from her anchor centre page: her income and withdrawals, the diamond exchange. */
@RunWith(RobolectricTestRunner.class)
public class IncomeCentreTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /**
     * Gives the fragment the income navigation host shows as primary; the assertions use it to
     * tell which page the scripted entry opened.
     */
    static Fragment page(Activity income) {
        NavHostFragment host = (NavHostFragment) ((IncomeActivity) income).getSupportFragmentManager().findFragmentById(R.id.income_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void hostExchangesDiamondsForIncome() throws Exception {
        Device device = HostDevice.host("Cleo");
        int uid = AppState.getInstance().getUid();
        for (int i = 0; i < 4; i++) Device.server().state().tip(uid, 4); // four rings: 1196 diamonds
        Activity centre = HostSignUp.anchorCentre(device);
        HostSignUp.script(device, centre, "withdraw");
        Activity income = device.top();
        assertTrue("page: " + page(income), page(income) instanceof WithdrawFragment);
        // a new host's first 500 diamonds brought her the $2 luck money
        assertEquals("$2.0", ((TextView) income.findViewById(R.id.an5)).getText().toString());
        // Device.run destroys finishing activities and drops them from its stack, so the next
        // device.top() is the exchange screen rather than this one.
        income.finish();
        device.run(Duration.ofSeconds(1));
        HostSignUp.script(device, centre, "exchange");
        income = device.top();
        assertTrue("page: " + page(income), page(income) instanceof ExchangeFragment);
        RecyclerView offers = income.findViewById(R.id.a_h);
        // The offers arrive from the server asynchronously; clicking position 2 before all four
        // are bound could find no view holder.
        device.until(() -> offers.getAdapter().getItemCount() == 4);
        assertEquals(4, offers.getAdapter().getItemCount());
        assertEquals("1196", ((TextView) income.findViewById(R.id.alc)).getText().toString());
        offers.findViewHolderForAdapterPosition(2).itemView.performClick(); // 1000 diamonds for $12
        // Expected figures: $2 luck money plus $12 gives $14.0, or 1400 cents on the server, and
        // 1196 − 1000 leaves 196 diamonds.
        device.until(() -> ((TextView) device.top().findViewById(R.id.an5)).getText().toString().equals("$14.0"));
        assertEquals("$14.0", ((TextView) income.findViewById(R.id.an5)).getText().toString());
        assertEquals("196", ((TextView) income.findViewById(R.id.alc)).getText().toString());
        assertEquals(1400, Device.server().state().incomeCents(uid));
        assertEquals(196, Device.server().state().diamonds(uid));
    }
}
