package app.register;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.km.vidmeet.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import start.Device;
import tunp.HomeActivity;

/**
 * Signs a new guest up the way a user does it: launcher, policy page, nickname, gender, avatar
 * skipped; camera and microphone are granted beforehand, so the avatar page opens the home screen.
 */
public final class GuestSignUp {
    private GuestSignUp() {
    }

    /** Retrofit hands its answers to the main thread on a device (Dalvik); call before the app starts. */
    public static void deviceVm() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** A device answers its id through Settings.System too (moved to Secure); Robolectric keeps the two apart. */
    public static void deviceId(String id) {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    public static Fragment page(Activity splash) {
        NavHostFragment host = (NavHostFragment) ((SplashActivity) splash).getSupportFragmentManager().findFragmentById(R.id.a5j);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Whether the device's top screen is the sign-up, on this page. */
    public static boolean shows(Device device, Class<? extends Fragment> page) {
        return device.top() instanceof SplashActivity && page.isInstance(page(device.top()));
    }

    /** Runs the sign-up to the home screen and returns the device. */
    public static Device toHome(String deviceId, String nick) {
        deviceId(deviceId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.until(() -> shows(device, PolicyFragment.class));
        Activity splash = device.top();
        click(device, page(splash).requireView().findViewById(R.id.e4));
        device.until(() -> page(splash) instanceof NicknameFragment);
        View page = page(splash).requireView();
        ((EditText) page.findViewById(R.id.li)).setText(nick);
        click(device, page.findViewById(R.id.e4));
        device.until(() -> page(splash) instanceof GenderSelectFragment);
        click(device, page(splash).requireView().findViewById(R.id.e4));
        click(device, splash.getWindow().getDecorView().findViewById(R.id.aoj));
        device.until(() -> page(splash) instanceof RegisterAvatarFragment);
        click(device, page(splash).requireView().findViewById(R.id.apu));
        device.until(() -> device.top() instanceof HomeActivity);
        return device;
    }

    /** A click; ButterKnife takes one click per main-loop turn. */
    public static void click(Device device, View view) {
        view.performClick();
        device.run(Duration.ofMillis(60));
    }
}
