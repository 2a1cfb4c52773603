package waxn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.call2.AppState;
import app.call2.DialogInfo;
import app.coins.MoneyDevice;
import app.util3.JumpRouter;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseDialogTest {
    @BeforeClass
    public static void server() {
        MoneyDevice.server();
    }

    /** The privileges screen shows the user; the VIP dialog opened over it offers the plans, and buying without a store tells the user and orders nothing. */
    @Test
    public void vipWithoutStoreTellsTheUserAndOrdersNothing() {
        Device device = MoneyDevice.signedIn();
        int uid = AppState.getInstance().getUid();
        int orders = Device.server().state().orderIds(uid).size();

        VipPrivilegeActivity screen = (VipPrivilegeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), VipPrivilegeActivity.class));
        device.run(Duration.ofSeconds(1));
        assertEquals(AppState.getInstance().getUserInfo().getNickname(), ((TextView) screen.findViewById(R.id.ao4)).getText().toString());

        JumpRouter.showDataDialog(screen, new DialogInfo());
        device.run(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VipPurchaseDialog && dialog.isShowing());
        int toasts = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.fd).performClick();
        device.until(() -> ShadowToast.shownToastCount() > toasts);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.aaa), ShadowToast.getTextOfLatestToast());
        assertEquals(orders, Device.server().state().orderIds(uid).size());
    }
}
