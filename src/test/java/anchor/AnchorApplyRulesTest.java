package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.call2.AppState;
import start.Device;
import tjkv.ReviewResultFragment;

/** The application page's rule: through an agency it needs the agency's name; without one it goes alone (type 0). */
@RunWith(RobolectricTestRunner.class)
public class AnchorApplyRulesTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    @Test
    public void agencyWithoutANameIsNotSent() throws Exception {
        Device device = AnchorApplyTest.applicationPage("Gia");
        int uid = AppState.getInstance().getUid();
        AnchorApplyTest.recordIntroVideo(device);
        HostSignUp.click(device, R.id.ew); // the agency is chosen at first, its name left empty
        device.run(Duration.ofSeconds(1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.x1), ShadowToast.getTextOfLatestToast());
        assertEquals(-1, Device.server().state().anchorApplicationType(uid));
        HostSignUp.click(device, R.id.a2a); // no agency
        device.run(Duration.ofMillis(200)); // a click after a click waits for the main thread
        HostSignUp.click(device, R.id.ew);
        device.until(() -> AnchorApplyTest.page(device.top()) instanceof ReviewResultFragment);
        assertTrue(AnchorApplyTest.page(device.top()) instanceof ReviewResultFragment);
        assertEquals(0, Device.server().state().anchorApplicationType(uid));
    }
}
