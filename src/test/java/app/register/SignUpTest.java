/*
 * Drives one guest through every sign-up page by hand: policy, nickname, a gender choice with its
 * confirm, and the avatar skip. It then reaches the permission page, which appears because camera
 * and microphone are not granted beforehand, unlike in GuestSignUp.toHome. After the grants and
 * taps on that page it expects the home screen, the nickname and sex stored on the stub server
 * under the saved uid, and a saved register state of FINISH.
 */
package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.call2.RegisterState;
import app.util3.PreferenceStore;
import start.Device;
import stubserver.State;
import tunp.HomeActivity;

/** A new user signs up as a guest from the launcher to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @BeforeClass
    public static void server() {
        GuestSignUp.deviceVm();
        Device.server();
    }

    /**
     * Sends a raw down-up touch pair instead of calling performClick, so touch listeners and the
     * view's own touch handling see the events; then runs 60 ms of main loop, as GuestSignUp.click
     * does.
     */
    private static void tap(Device device, View view) {
        long t = SystemClock.uptimeMillis();
        // The arguments are downTime, eventTime, action, x, y and metaState; down and up share one
        // timestamp at point (1, 1).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        device.run(Duration.ofMillis(60));
    }

    @Test
    public void guestSignsUpFromTheLauncherToHome() {
        GuestSignUp.deviceId("device-signup-1");
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.until(() -> GuestSignUp.shows(device, PolicyFragment.class));
        Activity splash = device.top();
        GuestSignUp.click(device, GuestSignUp.page(splash).requireView().findViewById(R.id.e4));
        device.until(() -> GuestSignUp.page(splash) instanceof NicknameFragment);

        Fragment nick = GuestSignUp.page(splash);
        assertTrue(nick instanceof NicknameFragment);
        ((EditText) nick.requireView().findViewById(R.id.li)).setText("Mira");
        GuestSignUp.click(device, nick.requireView().findViewById(R.id.e4));
        device.until(() -> GuestSignUp.page(splash) instanceof GenderSelectFragment);

        Fragment gender = GuestSignUp.page(splash);
        assertTrue(gender instanceof GenderSelectFragment);
        // Each helper click runs 60 ms of main loop, so these three clicks reach ButterKnife on
        // separate turns and in order.
        GuestSignUp.click(device, gender.requireView().findViewById(R.id.pv));
        GuestSignUp.click(device, gender.requireView().findViewById(R.id.e4));
        // This view is found from the window's decor view rather than the page's view, so it lies
        // outside the gender fragment's layout.
        GuestSignUp.click(device, splash.getWindow().getDecorView().findViewById(R.id.aoj));
        device.until(() -> GuestSignUp.page(splash) instanceof RegisterAvatarFragment);

        Fragment avatar = GuestSignUp.page(splash);
        assertTrue(avatar instanceof RegisterAvatarFragment);
        GuestSignUp.click(device, avatar.requireView().findViewById(R.id.apu));
        // A fixed second is run rather than a wait, because the next line asserts exactly which
        // page is shown.
        device.run(Duration.ofSeconds(1));

        Fragment permission = GuestSignUp.page(splash);
        assertTrue(permission instanceof PermissionFragment);
        // The grant comes only now that the permission page is showing; granting before the avatar
        // step would lead straight home, as toHome does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(device, permission.requireView().findViewById(R.id.g4));
        tap(device, permission.requireView().findViewById(R.id.g5));
        device.until(() -> device.top() instanceof HomeActivity);

        assertTrue("top: " + device.top(), device.top() instanceof HomeActivity);
        // The uid falls back to -1 if none was stored, so a missing save makes the server lookups
        // below fail.
        int uid = PreferenceStore.getInstance().getInt("uid", -1);
        State server = Device.server().state();
        assertEquals("Mira", server.nickname(uid));
        assertEquals(2, server.sex(uid));
        // The saved register state also falls back to -1, which cannot equal the FINISH value if
        // the sign-up never stored it.
        assertEquals(RegisterState.FINISH.getValue(), PreferenceStore.getInstance().getInt("sp_register_state", -1));
    }
}
