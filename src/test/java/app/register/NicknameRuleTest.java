/*
 * Walks a fresh device from the launcher to the nickname page and drives the next button through
 * typed text. The first test checks that it is enabled for a short name and disabled for a blank
 * one, and that a click on it then leaves the page in place. The second test types a name, waits
 * for the gender page and checks the screen's loading view is gone.
 */
package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import start.Device;

/** The nickname page takes no blank nickname: its next button stays disabled. */
@RunWith(RobolectricTestRunner.class)
public class NicknameRuleTest {
    @BeforeClass
    public static void server() {
        GuestSignUp.deviceVm();
        Device.server();
    }

    @Test
    public void aBlankNicknameKeepsNextDisabled() {
        // Sets the ANDROID_ID for this test before the launcher starts; the other test sets a
        // different one.
        GuestSignUp.deviceId("device-signup-2");
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.until(() -> GuestSignUp.shows(device, PolicyFragment.class));
        Activity splash = device.top();
        GuestSignUp.click(device, GuestSignUp.page(splash).requireView().findViewById(R.id.e4));
        device.until(() -> GuestSignUp.page(splash) instanceof NicknameFragment);

        View page = GuestSignUp.page(splash).requireView();
        EditText field = page.findViewById(R.id.li);
        // Two non-blank characters enable the button, which shows that the button follows the text
        // and does not simply start disabled.
        field.setText("Al");
        assertTrue(page.findViewById(R.id.e4).isEnabled());
        // Three spaces are non-empty but blank, so a plain length check would still enable the
        // button here.
        field.setText("   ");
        assertFalse(page.findViewById(R.id.e4).isEnabled());
        // performClick does not check isEnabled, so this also checks that the page's own click
        // handling refuses the blank name.
        GuestSignUp.click(device, page.findViewById(R.id.e4));
        // A full second of main-loop time gives any page change room to happen before the check.
        device.run(Duration.ofSeconds(1));
        assertTrue(GuestSignUp.page(splash) instanceof NicknameFragment);
    }

    /** Once the nickname is taken, the gender page shows with no loading left over it. */
    @Test
    public void anAcceptedNicknameLeavesNoLoadingShown() {
        GuestSignUp.deviceId("device-signup-3");
        Device device = new Device();
        device.start(Device.launcherIntent());
        // Both start pages are accepted, and the policy page is only passed below when it is the
        // one shown.
        device.until(() -> GuestSignUp.shows(device, PolicyFragment.class) || GuestSignUp.shows(device, NicknameFragment.class));
        Activity splash = device.top();
        if (GuestSignUp.page(splash) instanceof PolicyFragment) {
            GuestSignUp.click(device, GuestSignUp.page(splash).requireView().findViewById(R.id.e4));
            device.until(() -> GuestSignUp.page(splash) instanceof NicknameFragment);
        }

        View page = GuestSignUp.page(splash).requireView();
        ((EditText) page.findViewById(R.id.li)).setText("Mira");
        GuestSignUp.click(device, page.findViewById(R.id.e4));
        device.until(() -> GuestSignUp.page(splash) instanceof GenderSelectFragment);
        assertTrue(GuestSignUp.page(splash) instanceof GenderSelectFragment);
        // The loading view is looked up on the activity, not the page, so it is checked wherever
        // it sits on the screen.
        assertEquals(View.GONE, splash.findViewById(R.id.vl).getVisibility());
    }
}
