package app.bunny;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.km.vidmeet.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import JNI.pack.ProtoInterface;
import app.call2.AppState;
import app.coins.MoneyDevice;
import app.model.BunnyCard;
import app.purchase.MatchActivity;
import app.ui.CardAdapter;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class BunnyCardActivityTest {
    @BeforeClass
    public static void server() {
        MoneyDevice.server();
    }

    /** The host cards: the first swiped away, the second host followed on the server, then called. */
    @Test
    public void swipeFollowAndCall() {
        Device device = MoneyDevice.signedIn();
        int uid = AppState.getInstance().getUid();
        // what the home screen has done before: camera and microphone allowed, signalling logged in
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppState state = AppState.getInstance();
        ProtoInterface.getInstance().startKeepLive();
        ProtoInterface.getInstance().login(1, state.getMyServerAddress(), state.getMyServerPort(), uid, state.getToken());
        // as the discover page opens it, with no list at hand: the screen loads the cards itself
        BunnyCardActivity screen = (BunnyCardActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), BunnyCardActivity.class));
        device.run(Duration.ofSeconds(2));
        CardStackView stack = screen.findViewById(R.id.a_7);
        CardAdapter cards = (CardAdapter) stack.getAdapter();
        assertTrue(cards.getData().size() >= 2);
        BunnyCard second = (BunnyCard) cards.getItem(1);

        stack.swipe();
        device.run(Duration.ofSeconds(1));
        screen.findViewById(R.id.au6).performClick();
        device.run(Duration.ofSeconds(2));
        assertTrue(Device.server().state().follows(uid).contains(second.getUid()));

        screen.findViewById(R.id.t7).performClick();
        device.run(Duration.ofSeconds(2));
        assertTrue(device.top() instanceof MatchActivity);
    }
}
