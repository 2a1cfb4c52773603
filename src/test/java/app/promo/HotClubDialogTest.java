package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import JNI.pack.ProtoNative;
import app.call3.OutgoingCallFragment;
import app.chat.LoggedIn;
import app.coins.MoneyDevice;
import app.model2.ShopItem;
import app.purchase.MatchActivity;
import app.util3.FragmentFinder;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class HotClubDialogTest {
    @BeforeClass
    public static void server() {
        MoneyDevice.server();
    }

    /** The bag lists the new user's free-call card; using it checks it on the server and offers hosts to call with it; a tap on one calls her with the card. */
    @Test
    public void freeCallCouponOffersHostsToCall() {
        Device device = new Device();
        LoggedIn.male(device);

        SpinRecordActivity bag = (SpinRecordActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), SpinRecordActivity.class));
        RecyclerView coupons = bag.findViewById(R.id.a_c);
        device.until(() -> coupons.getChildCount() > 0);
        ShopItem card = (ShopItem) ((CouponAdapter) coupons.getAdapter()).getData().get(0);
        assertEquals(1, card.getType());
        coupons.getChildAt(0).findViewById(R.id.ar6).performClick();
        device.until(() -> ShadowDialog.getLatestDialog() instanceof HotClubDialog
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.a_3)).getChildCount() > 0);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HotClubDialog && dialog.isShowing());
        RecyclerView hosts = (RecyclerView) ((HotClubDialog) dialog).findViewById(R.id.a_3);
        int host = ((HotClubAdapter) hosts.getAdapter()).getData().get(0).getUserId();
        View videoChat = hosts.getChildAt(0).findViewById(R.id.ue);
        Device.readyForCalls();
        // the host's video-chat button answers a touch (down, up), not a click
        videoChat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        videoChat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        device.run(Duration.ofSeconds(2));

        // the dialog closes, the call page rings her and the call's start carries the card's sid
        assertFalse(dialog.isShowing());
        MatchActivity call = (MatchActivity) device.top();
        assertTrue(FragmentFinder.findFragment(call.getSupportFragmentManager(), OutgoingCallFragment.class) != null);
        String start = ProtoNative.sentFrames().stream().filter(f -> f.contains("\"call.start\"")).reduce((a, b) -> b).orElse("");
        assertTrue(start, start.contains("\"toUid\":" + host) && start.contains("\"sid\":\"" + card.getSid() + "\""));
    }
}
