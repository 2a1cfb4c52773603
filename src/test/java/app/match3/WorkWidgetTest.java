/*
 * Two Robolectric tests of an approved host's home screen against the fake server from
 * HostSignUp.server. Both call HostDevice.host("Wanda"), which skips signing up when the host
 * recorded earlier in the run is still the signed-in user. The first turns work on with the av_
 * switch on the discover card and reads workStatus back from the server. The second opens the
 * weekly ranking from the match tab's banner, then checks that her match start is sent at once.
 */
package app.match3;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import JNI.pack.ProtoNative;
import anchor.HostSignUp;
import app.call2.AppState;
import app.ixteren.HostDevice;
import app.purchase.MatchActivity;
import app.ranking.RouletteActivity;
import app.widget.PhotoViewPager;
import app.widget.SwitchButton;
import start.Device;
import tunp.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WorkWidgetTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /** A host's discover tab shows her work card with her status from the server; its switch starts her work there. */
    @Test
    public void hostTurnsWorkOnFromDiscover() {
        Device device = HostDevice.host("Wanda");
        int uid = AppState.getInstance().getUid();
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.u_));
        device.until(() -> home.findViewById(R.id.nk) != null && home.findViewById(R.id.nk).findViewById(R.id.av_) != null);
        ViewGroup card = home.findViewById(R.id.nk);
        assertTrue(card.findViewById(R.id.av_).isShown());
        // workStatus 0 before the click and 1 after ties the switch to the server, not just to the
        // view's checked state.
        assertEquals(0, Device.server().state().workStatus(uid));

        card.findViewById(R.id.av_).performClick();
        // The switch is checked only once the wait sees it, so the server call has had time to
        // run.
        device.until(() -> ((SwitchButton) card.findViewById(R.id.av_)).isChecked());

        assertEquals(1, Device.server().state().workStatus(uid));
        assertTrue(((SwitchButton) card.findViewById(R.id.av_)).isChecked());
    }

    /** A host's match tab: its banner's weekly ranking entry opens the ranking; her start matches at once (no coins asked of a woman). */
    @Test
    public void hostsMatchTabBannerOpensTheRankingAndHerStartMatches() {
        // Called before the host is set up, since the test ends with a match start.
        Device.readyForCalls();
        Device device = HostDevice.host("Wanda");
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.y_));
        // Both the pager aaa and its adapter are waited for, because the banner pages are filled
        // in after the tab opens.
        device.until(() -> home.findViewById(R.id.aaa) != null && ((PhotoViewPager) home.findViewById(R.id.aaa)).getAdapter() != null);
        // the server's third banner for a host (page 3, after the loop's first page) is the weekly ranking's
        PhotoViewPager banner = home.findViewById(R.id.aaa);
        // Without smooth scrolling the pager lands on page 3 at once, so the tap below reaches
        // that page.
        banner.setCurrentItem(3, false);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart are dispatched to the pager, so its own
        // touch handling decides that this is a tap on the current page.
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        device.until(() -> device.top() instanceof RouletteActivity);
        assertTrue("top: " + device.top(), device.top() instanceof RouletteActivity);
        // The ranking is finished and given 500 ms so home is back on top before xp is clicked.
        device.top().finish();
        device.run(Duration.ofMillis(500));

        // For a host, xp must open MatchActivity directly, without a popup in between.
        click(device, home.findViewById(R.id.xp));
        device.run(Duration.ofSeconds(1));
        assertTrue("top: " + device.top(), device.top() instanceof MatchActivity);
        // The last match.start frame sent must carry her own uid.
        String start = ProtoNative.sentFrames().stream().filter(f -> f.contains("\"match.start\"")).reduce((a, b) -> b).orElse("");
        assertTrue(start, start.contains("\"uid\":" + AppState.getInstance().getUid()));
    }
}
