/*
 * One Robolectric test: a female host signed up through HostSignUp reaches home, where the
 * AutoStartGuide must be showing. Clicking a view in the latest popup window's content then closes
 * both the guide and that popup and stores false under app_start_anchor_permission_once in MMKV's
 * default instance.
 */
package jrce;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.km.vidmeet.R;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import anchor.HostSignUp;
import start.Device;
import tunp.HomeActivity;

/** A host reaching the home screen is guided through the overlay, battery and auto-start items; closing the guide ends it for this start. */
@RunWith(RobolectricTestRunner.class)
public class AutoStartGuideTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    @Test
    public void hostSeesTheGuideUntilSheClosesIt() {
        Device device = HostSignUp.female("Vera");
        HostSignUp.click(device, R.id.apu); // avatar: later
        // Waits for all three conditions, because the guide instance can exist before it shows.
        device.until(() -> device.top() instanceof HomeActivity && AutoStartGuide.getInstance() != null && AutoStartGuide.getInstance().isShowing());
        assertTrue(String.valueOf(device.top()), device.top() instanceof HomeActivity);
        assertTrue(AutoStartGuide.getInstance().isShowing());

        PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Lets the popup finish its show before its view is clicked.
        device.run(Duration.ofMillis(300));
        guide.getContentView().findViewById(R.id.ps).performClick();
        assertFalse(AutoStartGuide.getInstance().isShowing());
        assertFalse(guide.isShowing());
        // The default true makes the assertion pass only on a stored false.
        assertFalse(MMKV.defaultMMKV().getBoolean("app_start_anchor_permission_once", true));
    }
}
