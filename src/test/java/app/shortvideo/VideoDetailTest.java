/*
 * Each test opens a seeded woman's profile through JumpRouter.openFocusPage and clicks the first
 * item of its stories list to reach VideoDetailActivity. It then checks playback, like and unlike,
 * a report, a refused gift or the call button. open(index) sets the device, me and her fields, and
 * the @After method backs out to UserProfileActivity. Each test passes a different seeded index (0
 * to 3), so they act on different women. Server-side effects are awaited with device.until before
 * they are asserted.
 */
package app.shortvideo;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import JNI.pack.ProtoInterface;
import app.call2.AppState;
import app.chat.LoggedIn;
import app.coins.GetCoinsActivity;
import app.profile.UserProfileActivity;
import app.purchase.MatchActivity;
import app.util3.JumpRouter;
import start.Device;
import tunp.HomeActivity;

/** A user's story video, opened from her profile's stories row (StoryAdapter → VideoDetailActivity.start). */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    private Device device;
    private int me;
    private int her;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** The user goes back to the profile (the page lets the next story open only once it is closed). */
    @After
    public void back() {
        // Presses back until the profile is on top, with 100 ms of device time after each press so
        // the closing activity is gone before the next check.
        while (!(device.top() instanceof UserProfileActivity)) {
            device.top().onBackPressed();
            device.run(Duration.ofMillis(100));
        }
    }

    /** Logs in, opens home, the profile of the seeded woman at index and there her story. */
    private VideoDetailActivity open(int index) {
        device = new Device();
        me = LoggedIn.male(device);
        // The seeded uid at the given index; the like test checks the server's liker list under
        // this uid.
        her = Device.server().state().seededUids().get(index);
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(1));
        JumpRouter.openFocusPage(device.top(), her, 0);
        // Waits until the profile is on top and its stories adapter has at least one item.
        device.until(() -> device.top() instanceof UserProfileActivity && ((RecyclerView) device.top().findViewById(R.id.aa0)).getAdapter().getItemCount() > 0);
        RecyclerView stories = device.top().findViewById(R.id.aa0);
        // Robolectric does not lay views out on its own. Measuring and laying out the list at
        // 1080×600 creates the view holder that findViewHolderForAdapterPosition(0) returns.
        stories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        stories.layout(0, 0, 1080, 600);
        click(device, stories.findViewHolderForAdapterPosition(0).itemView);
        // Two seconds pass so the detail page can start and begin playback before the assertion.
        device.run(Duration.ofSeconds(2));
        assertTrue("top: " + device.top(), device.top() instanceof VideoDetailActivity);
        return (VideoDetailActivity) device.top();
    }

    @Test
    public void herStoryPlaysAndTheLikeReachesTheServer() {
        VideoDetailActivity page = open(1);
        // her video is set up in the player of the page on screen and started
        GSYVideoView player = GSYVideoManager.instance().getCurrentVideo();
        // Any state other than CURRENT_STATE_NORMAL means the current video was set up and
        // started.
        assertTrue("player: " + player, player != null && player.getCurrentState() != GSYVideoView.CURRENT_STATE_NORMAL);
        // Walking three parents up from the player reaches a RecyclerView, which shows the playing
        // view sits inside the page's list.
        assertTrue(((View) player.getParent().getParent()).getParent() instanceof RecyclerView);
        click(device, page.findViewById(R.id.vj));
        device.until(() -> Device.server().state().videoLikers(her).contains(me));
        // The first tap adds me to her likers.
        assertTrue(Device.server().state().videoLikers(her).contains(me));
        // a second tap takes the like back
        device.run(Duration.ofSeconds(2));
        click(device, page.findViewById(R.id.vj));
        // The second tap must remove me again, so the like button toggles.
        device.until(() -> !Device.server().state().videoLikers(her).contains(me));
        assertFalse(Device.server().state().videoLikers(her).contains(me));
    }

    @Test
    public void reportWithAReasonReachesTheServer() {
        VideoDetailActivity page = open(2);
        // Relative count, as in the feed test, so earlier reports don't matter.
        int reports = Device.server().state().reportCount();
        click(device, page.findViewById(R.id.x1));
        View reasons = Device.popup(page);
        ((RadioButton) reasons.findViewById(R.id.ej)).setChecked(true);
        click(device, reasons.findViewById(R.id.e4));
        device.until(() -> Device.server().state().reportCount() == reports + 1);
        assertEquals(reports + 1, Device.server().state().reportCount());
    }

    /** A gift the user's coins don't cover: the server refuses it and the page opens the coins page. */
    @Test
    public void aGiftAboveTheBalanceOpensTheCoinsPage() {
        VideoDetailActivity page = open(0);
        // Balance before the gift; the final assertion requires it unchanged after the refusal.
        long coins = Device.server().state().coins(me);
        click(device, page.findViewById(R.id.ux));
        RecyclerView gifts = Device.popup(page).findViewById(R.id.a_n);
        // The gift list fills asynchronously, so its first child only exists after this wait.
        device.until(() -> gifts.getChildCount() > 0);
        click(device, gifts.getChildAt(0));
        device.until(() -> device.top() instanceof GetCoinsActivity);
        assertTrue("top: " + device.top(), device.top() instanceof GetCoinsActivity);
        assertEquals(coins, Device.server().state().coins(me));
    }

    /** The call button asks for a video call with her (through JumpRouter's gate, passed once the signalling is logged in). */
    @Test
    public void theCallButtonAsksForACallWithHer() {
        // Granted before the page opens, so the gate's camera and microphone check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoDetailActivity page = open(3);
        AppState state = AppState.getInstance();
        // Starts keep-alive and logs the signalling in with AppState's server address, port, uid
        // and token, which the call gate requires.
        ProtoInterface.getInstance().startKeepLive();
        ProtoInterface.getInstance().login(1, state.getMyServerAddress(), state.getMyServerPort(), state.getUid(), state.getToken());
        // Gives the login result 1.2 s of device time to arrive before the click.
        device.run(Duration.ofMillis(1200));
        page.findViewById(R.id.a3h).performClick();
        // The call screen is read from the page's started-activity queue rather than waited for on
        // top.
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), call.getComponent().getClassName());
    }
}
