/*
 * Deletes the account from the settings and checks that the app starts again at the sign-up.
 * SettingsTest.home and settingsRow open the account row R.id.z2, whose page must be a
 * ServerSwitchFragment. The test then clicks R.id.zi and the button R.id.al2 twice, and waits for
 * the notice text. It checks that the server marks the uid deleted, taps R.id.akh, and waits for
 * SplashActivity to show PolicyFragment.
 */
package app.feedback;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import anchor.HostSignUp;
import app.call2.AppState;
import app.register.GuestSignUp;
import app.register.PolicyFragment;
import app.register.SplashActivity;
import app.util3.LanguageManager;
import start.Device;

/** Deleting the account from the settings: auth token, delete, and the app starts again at the sign-up. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest {
    @BeforeClass
    public static void server() {
        // deviceVm runs before the server starts, as in the other tests of this package.
        GuestSignUp.deviceVm();
        Device.server();
    }

    @Test
    public void deletedAccountGoesBackToTheSignUp() {
        Device device = SettingsTest.home("Rita");
        // The uid is read before the deletion, while the signed-in state still holds it.
        int me = AppState.getInstance().getUid();
        Activity settings = SettingsTest.settingsRow(device, R.id.z2);
        Fragment account = SettingsTest.page(settings);
        assertTrue(String.valueOf(account), account instanceof ServerSwitchFragment);
        GuestSignUp.click(device, account.requireView().findViewById(R.id.zi));
        HostSignUp.click(device, R.id.al2); // the intro: delete
        // A short pause lets the confirmation replace the intro before the same button id is
        // clicked again.
        device.run(Duration.ofMillis(200));
        HostSignUp.click(device, R.id.al2); // the confirmation: delete
        // HostSignUp.last takes the last R.id.aqc view under the settings window. The wait ends
        // once that view shows string w9 in the current language.
        device.until(() -> ((TextView) HostSignUp.last(settings.getWindow().getDecorView(), R.id.aqc)).getText().toString().equals(LanguageManager.getInstance().getString(R.string.w9)));
        assertTrue(Device.server().state().deleted(me));
        HostSignUp.click(device, R.id.akh); // the notice: the app starts again
        device.until(() -> GuestSignUp.shows(device, PolicyFragment.class));
        Activity top = device.top();
        assertTrue(String.valueOf(top), top instanceof SplashActivity);
        assertTrue(GuestSignUp.page(top) instanceof PolicyFragment);
    }
}
