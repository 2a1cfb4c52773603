package app.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anchor.HostSignUp;
import app.call2.AppState;
import app.ixteren.HostDevice;
import app.util3.JumpRouter;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class BunnyGiftActivityTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    static Activity open(Device device) {
        Activity from = device.top();
        // a link on one of the app's pages
        JumpRouter.openJumpLink("app://signTask", from);
        // the page's gifts and its claim button, from the server
        device.until(() -> device.top() != from && device.top() instanceof BunnyGiftActivity
                && ((RecyclerView) device.top().findViewById(R.id.a_6)).getAdapter().getItemCount() > 0);
        return device.top();
    }

    /** The sign-in reward: closed until the host has received all four gifts, then claimed (five dollars of income on the server). */
    @Test
    public void signInRewardOnceAllFourGiftsCame() {
        Device device = HostDevice.host("Gina");
        int uid = AppState.getInstance().getUid();
        for (int gift = 1; gift <= 3; gift++) Device.server().state().tip(uid, gift);
        Activity page = open(device);
        assertTrue(page instanceof BunnyGiftActivity);
        assertFalse(page.findViewById(R.id.aog).isEnabled());

        Device.server().state().tip(uid, 4);
        page = open(device);
        long income = Device.server().state().incomeCents(uid);
        assertTrue(page.findViewById(R.id.aog).isEnabled());
        page.findViewById(R.id.aog).performClick();
        device.until(() -> Device.server().state().incomeCents(uid) == income + 500);
        assertEquals(income + 500, Device.server().state().incomeCents(uid));
    }
}
