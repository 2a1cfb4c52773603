/*
 * Holds two tests that share the same setup. A male user is signed in and signalling is started
 * and logged in by hand, as the home screen would have done. HomeActivity then opens, its match
 * tab is clicked, and the e2 button opens BunnyCardActivity. Each test waits until that screen's
 * card adapter holds at least two cards. The first test swipes, follows the host on the second
 * card, checks the follow on the server, and calls. The second only checks that the loading view
 * is no longer shown.
 */
package app.bunny;

import static org.junit.Assert.assertFalse;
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
import anchor.HostSignUp;
import app.call2.AppState;
import app.chat.LoggedIn;
import app.coins.MoneyDevice;
import app.model.BunnyCard;
import app.purchase.MatchActivity;
import app.ui.CardAdapter;
import start.Device;
import tunp.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class BunnyCardActivityTest {
    @BeforeClass
    public static void server() {
        // The server is set up once through MoneyDevice, while the tests read its state through
        // Device.server().
        MoneyDevice.server();
    }

    /** The host cards, from the new user's popup on the match tab: the first swiped away, the second host followed on the server, then called. */
    @Test
    public void swipeFollowAndCall() {
        Device device = new Device();
        int uid = LoggedIn.male(device);
        // what the home screen has done before: camera and microphone allowed, signalling logged in
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppState state = AppState.getInstance();
        // Keep-alive is started before the login, and the address, port and token come from
        // AppState once the user is signed in.
        ProtoInterface.getInstance().startKeepLive();
        ProtoInterface.getInstance().login(1, state.getMyServerAddress(), state.getMyServerPort(), uid, state.getToken());
        // the match tab shows a new user the hosts online; its button opens the cards, which the screen loads itself
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(1));
        home.findViewById(R.id.y_).performClick();
        // The match tab fills in after the click, so the test waits for the button to exist rather
        // than clicking at once.
        device.until(() -> home.findViewById(R.id.e2) != null);
        // HostSignUp.click looks in a showing dialog before the activity, so it finds e2 even when
        // the button sits in a popup over the page.
        HostSignUp.click(device, R.id.e2);
        // Waits for the screen and for at least two loaded cards together, because the test reads
        // the second card.
        device.until(() -> device.top() instanceof BunnyCardActivity
                && ((CardAdapter) ((CardStackView) device.top().findViewById(R.id.a_7)).getAdapter()).getData().size() >= 2);
        BunnyCardActivity screen = (BunnyCardActivity) device.top();
        CardStackView stack = screen.findViewById(R.id.a_7);
        CardAdapter cards = (CardAdapter) stack.getAdapter();
        assertTrue(cards.getData().size() >= 2);
        // The second card is taken before the swipe: once the first is swiped away, the follow
        // click acts on it.
        BunnyCard second = (BunnyCard) cards.getItem(1);

        stack.swipe();
        device.run(Duration.ofSeconds(1));
        screen.findViewById(R.id.au6).performClick();
        // The follow reaches the server asynchronously, so the test waits until the server lists
        // the host among the user's follows.
        device.until(() -> Device.server().state().follows(uid).contains(second.getUid()));
        assertTrue(Device.server().state().follows(uid).contains(second.getUid()));

        screen.findViewById(R.id.t7).performClick();
        // Gives the call button two seconds of simulated time to open the call screen.
        device.run(Duration.ofSeconds(2));
        assertTrue(device.top() instanceof MatchActivity);
    }

    /** Once the host cards have loaded, the loading animation is gone from the cards screen. */
    @Test
    public void loadingGoneOnceCardsShow() {
        Device device = new Device();
        int uid = LoggedIn.male(device);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppState state = AppState.getInstance();
        ProtoInterface.getInstance().startKeepLive();
        ProtoInterface.getInstance().login(1, state.getMyServerAddress(), state.getMyServerPort(), uid, state.getToken());
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(1));
        home.findViewById(R.id.y_).performClick();
        device.until(() -> home.findViewById(R.id.e2) != null);
        HostSignUp.click(device, R.id.e2);
        device.until(() -> device.top() instanceof BunnyCardActivity
                && ((CardAdapter) ((CardStackView) device.top().findViewById(R.id.a_7)).getAdapter()).getData().size() >= 2);
        // An extra second lets the screen finish whatever it does after the cards arrive before
        // the loading view is checked.
        device.run(Duration.ofSeconds(1));

        // isShown is false when the view or any of its ancestors is not visible, so hiding the
        // view or its container both pass.
        assertFalse(device.top().findViewById(R.id.vl).isShown());
    }
}
