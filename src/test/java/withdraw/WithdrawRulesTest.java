package withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import anchor.HostSignUp;
import app.call2.AppState;
import start.Device;

/** What the withdraw form refuses: an amount above the income, a missing or wrong account. One host ($14 income) for both. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRulesTest {
    private static boolean signedUp;

    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /** The host's withdraw form; she signs up for the first test, and stays signed in for the next. */
    static Device form() throws Exception {
        if (!signedUp) {
            signedUp = true;
            return WithdrawTest.withdrawForm("Fay", 4);
        }
        Device device = new Device();
        Activity centre = HostSignUp.anchorCentre(device);
        HostSignUp.script(device, centre, "withdraw");
        HostSignUp.click(device, R.id.art);
        device.until(() -> device.top() instanceof WithdrawActivity && ((TextView) device.top().findViewById(R.id.tv_my_dollars)).getText().toString().startsWith("$"));
        return device;
    }

    @Test
    public void amountAboveTheIncomeIsRefused() throws Exception {
        Device device = form();
        int uid = AppState.getInstance().getUid();
        Activity form = device.top();
        HostSignUp.click(device, R.id.layout_payoneer);
        ((EditText) form.findViewById(R.id.et_paypal)).setText("fay@mail.example");
        HostSignUp.click(device, R.id.layout_withdraw_2); // $50
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cash_not_enough), ShadowToast.getTextOfLatestToast());
        // the refused tap leaves the $10 picked before it (see WithdrawActivity.selectOption): the account typed again can withdraw that
        ((EditText) form.findViewById(R.id.et_paypal)).setText("");
        ((EditText) form.findViewById(R.id.et_paypal)).setText("fay@mail.example");
        assertTrue(form.findViewById(R.id.btn_withdraw).isEnabled());
        assertEquals(0, Device.server().state().withdrawalCount(uid));
        assertEquals(1400, Device.server().state().incomeCents(uid));
    }

    @Test
    public void withdrawalWithoutAnAccountIsRefused() throws Exception {
        Device device = form();
        int uid = AppState.getInstance().getUid();
        Activity form = device.top();
        HostSignUp.click(device, R.id.layout_payoneer);
        // no account typed: nothing to send
        assertFalse(form.findViewById(R.id.btn_withdraw).isEnabled());
        // not an account: the server refuses it
        ((EditText) form.findViewById(R.id.et_paypal)).setText("fay");
        HostSignUp.click(device, R.id.btn_withdraw);
        device.until(() -> RuntimeEnvironment.getApplication().getString(R.string.withdraw_error_invalid_account).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.withdraw_error_invalid_account), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, Device.server().state().withdrawalCount(uid));
        assertEquals(1400, Device.server().state().incomeCents(uid));
    }
}
