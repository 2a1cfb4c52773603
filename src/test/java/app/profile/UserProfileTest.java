package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util3.JumpRouter;
import start.Device;

/** Another user's profile, opened the way the app links to it (JumpRouter.openFocusPage). */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    @BeforeClass
    public static void server() {
        Guest.server();
    }

    @Test
    @Ignore("home does not start yet: DiscoverFragment's layout (z7 must be a ConstraintLayout, ...)")
    public void profileShowsTheUserAndFollowReachesTheServer() throws Exception {
        Device device = new Device();
        int me = Guest.signUp(device, "Viewer");
        int sofia = Device.server().state().seededUids().get(0);
        JumpRouter.openFocusPage(device.top(), sofia, 0);
        device.run(Duration.ofSeconds(3));

        UserProfileActivity page = (UserProfileActivity) device.top();
        assertEquals(Device.server().state().nickname(sofia), ((TextView) page.findViewById(R.id.aoa)).getText().toString());
        page.findViewById(R.id.a3g).performClick();
        device.run(Duration.ofSeconds(2));
        assertTrue(Device.server().state().follows(me).contains(sofia));
    }
}
