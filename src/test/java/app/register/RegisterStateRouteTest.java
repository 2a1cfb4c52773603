/*
 * A first device passes the policy page and reaches the nickname page. A second device then starts
 * from the launcher and must land straight on the nickname destination, R.id.nu, in the nav graph.
 * The other test only starts the launcher and checks that the launcher activity is finishing once
 * the sign-up is on top.
 */
package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.navigation.fragment.NavHostFragment;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;

/** The launcher reopens an unfinished sign-up at the page its saved register state names. */
@RunWith(RobolectricTestRunner.class)
public class RegisterStateRouteTest {
    @BeforeClass
    public static void server() {
        GuestSignUp.deviceVm();
        Device.server();
    }

    @Test
    public void aSignUpLeftAtTheNicknameResumesThere() {
        GuestSignUp.deviceId("device-route-2");
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.until(() -> GuestSignUp.shows(device, PolicyFragment.class));
        GuestSignUp.click(device, GuestSignUp.page(device.top()).requireView().findViewById(R.id.e4));
        // device.top() is read again on each check, so the wait follows whatever screen is
        // currently on top.
        device.until(() -> GuestSignUp.page(device.top()) instanceof NicknameFragment);

        Device again = new Device();
        again.start(Device.launcherIntent());
        // This waits on the second device; a restart at the policy page would not meet the
        // condition.
        again.until(() -> GuestSignUp.shows(again, NicknameFragment.class));
        Activity top = again.top();
        assertTrue("top: " + top, top instanceof SplashActivity);
        NavHostFragment host = (NavHostFragment) ((SplashActivity) top).getSupportFragmentManager().findFragmentById(R.id.a5j);
        // The page is checked against the nav controller's destination as well as its fragment
        // class.
        assertEquals(R.id.nu, host.getNavController().getCurrentDestination().getId());
    }

    /** The launcher closes once it opens the sign-up, so back does not return to its blank screen. */
    @Test
    public void theLauncherClosesBehindTheSignUp() {
        GuestSignUp.deviceId("device-route-3");
        Device device = new Device();
        // start returns the launched activity, which is kept so its own state can be checked after
        // the sign-up covers it.
        Activity launcher = device.start(Device.launcherIntent());
        device.until(() -> device.top() instanceof SplashActivity);
        // isFinishing is true once finish() has been called, even before the activity is
        // destroyed.
        assertTrue("launcher still open", launcher.isFinishing());
    }
}
