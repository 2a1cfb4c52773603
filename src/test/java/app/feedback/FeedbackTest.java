/*
 * Sends feedback from the settings page and checks that the server counts it. A guest is signed up
 * to home and FeedbackActivity is started. page returns the primary navigation fragment of the
 * NavHostFragment R.id.a5j, which starts as SettingsFragment. Clicking R.id.zn moves to
 * FeedbackFragment; text goes into R.id.le and R.id.es sends it. The count is compared to the
 * server's count from before sending.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.register.GuestSignUp;
import start.Device;

/** From the settings page a user sends feedback, and the server receives it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @BeforeClass
    public static void server() {
        GuestSignUp.deviceVm();
        Device.server();
    }

    private static Fragment page(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FeedbackActivity) activity).getSupportFragmentManager().findFragmentById(R.id.a5j);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void feedbackSentFromSettingsReachesTheServer() {
        Device device = GuestSignUp.toHome("device-feedback-1", "Ines");
        // Read before sending, so the check is relative: the count only has to grow by one from
        // whatever the server already held.
        int before = Device.server().state().feedbackCount();
        Activity settings = device.start(new Intent(device.top(), FeedbackActivity.class));
        device.run(Duration.ofSeconds(1));
        assertTrue(page(settings) instanceof SettingsFragment);
        // page is called again after each navigation because the primary navigation fragment
        // changes.
        GuestSignUp.click(device, page(settings).requireView().findViewById(R.id.zn));
        // One simulated second lets the navigation settle before the new page is read.
        device.run(Duration.ofSeconds(1));
        Fragment feedback = page(settings);
        assertTrue(String.valueOf(feedback), feedback instanceof FeedbackFragment);
        ((EditText) feedback.requireView().findViewById(R.id.le)).setText("The video froze twice");
        GuestSignUp.click(device, feedback.requireView().findViewById(R.id.es));
        device.until(() -> Device.server().state().feedbackCount() == before + 1);
        assertEquals(before + 1, Device.server().state().feedbackCount());
    }
}
