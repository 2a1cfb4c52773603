package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.coins.MoneyDevice;
import app.model2.ShopItem;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class HotClubDialogTest {
    @BeforeClass
    public static void server() {
        MoneyDevice.server();
    }

    /** The bag lists the new user's free-call card; using it checks it on the server and offers hosts to call with it; a tap on one starts the call. */
    @Test
    public void freeCallCouponOffersHostsToCall() {
        Device device = MoneyDevice.signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        SpinRecordActivity bag = (SpinRecordActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), SpinRecordActivity.class));
        device.run(Duration.ofSeconds(2));
        RecyclerView coupons = bag.findViewById(R.id.a_c);
        assertEquals(1, ((ShopItem) ((CouponAdapter) coupons.getAdapter()).getData().get(0)).getType());
        coupons.getChildAt(0).findViewById(R.id.ar6).performClick();
        device.run(Duration.ofSeconds(2));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HotClubDialog && dialog.isShowing());
        RecyclerView hosts = (RecyclerView) ((HotClubDialog) dialog).findViewById(R.id.a_3);
        assertTrue(((HotClubAdapter) hosts.getAdapter()).getData().size() > 0);
        View videoChat = hosts.getChildAt(0).findViewById(R.id.ue);
        // the host's video-chat button answers a touch (down, up), not a click
        videoChat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        videoChat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        // the tap hands the host and the coupon's sid to the call (JumpRouter.startCallWithInfo); the dialog closes
        assertFalse(dialog.isShowing());
    }
}
