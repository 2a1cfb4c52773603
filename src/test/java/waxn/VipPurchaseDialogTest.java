package waxn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.call2.AppState;
import app.call2.DialogInfo;
import app.coins.MoneyDevice;
import app.eventbus.RxEventManager;
import app.model.ProductListResponse.VipProduct;
import app.util3.JumpRouter;
import giis.GooglePayManager;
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

    /** Opened before the subscriptions are loaded (right after start), the VIP dialog shows the plans once the product list comes, and its loading layer is gone. */
    @Test
    public void productListArrivingHidesTheLoadingLayer() {
        Device device = MoneyDevice.signedIn();
        GooglePayManager pay = GooglePayManager.Companion.getInstance();
        assertFalse(pay.isSubsLoaded());
        VipPrivilegeActivity screen = (VipPrivilegeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), VipPrivilegeActivity.class));
        JumpRouter.showDataDialog(screen, new DialogInfo());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View loading = dialog.findViewById(R.id.hi);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // the list asked for reaches the store, which this phone lacks: its refusal takes the layer down
        device.until(() -> loading.getVisibility() == View.GONE);

        // on a phone with a store its answer brings the list: GooglePayManager posts the server's plans (10318)
        List<VipProduct> plans = new ArrayList<>(pay.getSubscriptionProducts().values());
        RxEventManager.getInstance().post(10318, plans);
        RecyclerView products = dialog.findViewById(R.id.a_w);
        device.until(() -> products.getAdapter().getItemCount() == plans.size());

        assertEquals(plans.size(), products.getAdapter().getItemCount());
        assertEquals(View.GONE, loading.getVisibility());
        assertTrue(shadowOf(dialog).isCancelable());
    }
}
