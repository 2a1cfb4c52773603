/*
 * Signs a guest up once through the shared helper, then starts a second device from the launcher
 * and expects it on the home screen without passing through the sign-up again.
 */
package app.register;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import tunp.HomeActivity;

/** The launcher takes a user with a cached login home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRouteTest {
    @BeforeClass
    public static void server() {
        // Must run before the app starts, so it sits in the class setup ahead of the server start
        // and every test.
        GuestSignUp.deviceVm();
        Device.server();
    }

    @Test
    public void aSignedUpUserIsTakenHome() {
        // The returned device is not needed; only what this completed sign-up leaves behind
        // matters for the next launch.
        GuestSignUp.toHome("device-route-1", "Lena");
        Device again = new Device();
        again.start(Device.launcherIntent());
        again.until(() -> again.top() instanceof HomeActivity);
        assertTrue("top: " + again.top(), again.top() instanceof HomeActivity);
    }
}
