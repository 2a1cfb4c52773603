/*
 * Checks a host's online reward on the discover tab's work card against the fake server. A claim
 * before the 1800 s target must leave her diamonds unchanged, and a claim after it must add 20.
 * HostDevice.host provides the approved host, and worked(uid, 1800) records her work time on the
 * server directly.
 */
package app.match3;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import anchor.HostSignUp;
import app.call2.AppState;
import app.ixteren.HostDevice;
import app.util3.LanguageManager;
import start.Device;
import tunp.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class OnlineRewardTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /** The work card's online reward pays nothing before the first target (1800 s at work); once passed, it pays its diamonds. */
    @Test
    public void onlineRewardOnlyOnceTheTargetIsReached() {
        Device device = HostDevice.host("Olga");
        int uid = AppState.getInstance().getUid();
        long diamonds = Device.server().state().diamonds(uid);
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.u_));
        // u_ opens discover; the wait ends once card nk and its view tw both exist.
        device.until(() -> home.findViewById(R.id.nk) != null && home.findViewById(R.id.nk).findViewById(R.id.tw) != null);
        ViewGroup card = home.findViewById(R.id.nk);
        card.findViewById(R.id.tw).performClick();
        device.run(Duration.ofSeconds(1));
        // Unchanged diamonds show that the first tw click paid nothing.
        assertEquals(diamonds, Device.server().state().diamonds(uid));

        Device.server().state().worked(uid, 1800);
        // back on discover, the card takes her status from the server again
        click(device, home.findViewById(R.id.w0));
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.u_));
        // Waits until apx shows string ad5 in the app's current language before tw is clicked
        // again.
        device.until(() -> LanguageManager.getInstance().getString(R.string.ad5).equals(((TextView) card.findViewById(R.id.apx)).getText().toString()));
        card.findViewById(R.id.tw).performClick();
        // Exactly 20 diamonds are expected for passing the first target.
        device.until(() -> Device.server().state().diamonds(uid) == diamonds + 20);
        assertEquals(diamonds + 20, Device.server().state().diamonds(uid));
    }
}
