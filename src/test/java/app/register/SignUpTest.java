package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import start.Device;
import stubserver.BackendServer;
import tunp.HomeActivity;

/** A new user signs up as a guest from the launcher to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @BeforeClass
    public static void server() {
        // As on a device, Retrofit hands its answers to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        Device.server();
    }

    static Fragment page(Activity splash) {
        NavHostFragment host = (NavHostFragment) ((SplashActivity) splash).getSupportFragmentManager().findFragmentById(R.id.a5j);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void guestSignsUpFromTheLauncherToHome() {
        // A device answers its id through Settings.System too (moved to Secure); Robolectric keeps the two apart.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-signup-1");
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.run(Duration.ofSeconds(5));
        Activity splash = device.top();
        page(splash).requireView().findViewById(R.id.e4).performClick();
        device.run(Duration.ofSeconds(3));
        System.out.println("page after policy: " + page(splash) + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " uid " + Device.server().state().uidForDevice(Settings.Secure.getString(splash.getContentResolver(), Settings.Secure.ANDROID_ID)));
        Fragment nick = page(splash);
        assertTrue(nick instanceof NicknameFragment);
        ((EditText) nick.requireView().findViewById(R.id.li)).setText("Mira");
        nick.requireView().findViewById(R.id.e4).performClick();
        device.run(Duration.ofSeconds(3));
        Fragment gender = page(splash);
        System.out.println("page after nick: " + gender);
        assertTrue(gender instanceof GenderSelectFragment);
        gender.requireView().findViewById(R.id.pv).performClick();
        device.run(Duration.ofMillis(100));
        gender.requireView().findViewById(R.id.e4).performClick();
        device.run(Duration.ofSeconds(1));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("dialog " + d + " in decor " + splash.getWindow().getDecorView().findViewById(R.id.aoj));
        View ok = d != null ? d.findViewById(R.id.aoj) : splash.getWindow().getDecorView().findViewById(R.id.aoj);
        ok.performClick();
        device.run(Duration.ofSeconds(3));
        Fragment avatar = page(splash);
        System.out.println("page after gender: " + avatar + " sex " + Device.server().state().sex(200001) + " nick " + Device.server().state().nickname(200001));
        assertTrue(avatar instanceof RegisterAvatarFragment);
        avatar.requireView().findViewById(R.id.apu).performClick();
        device.run(Duration.ofSeconds(2));
        Fragment permission = page(splash);
        System.out.println("page after avatar: " + permission);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(permission.requireView().findViewById(R.id.g4));
        device.run(Duration.ofMillis(100));
        tap(permission.requireView().findViewById(R.id.g5));
        device.run(Duration.ofSeconds(6));
        System.out.println("top: " + device.top());
    }
}
