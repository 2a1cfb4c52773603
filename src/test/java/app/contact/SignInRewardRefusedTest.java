/*
 * Checks that the sign-in reward cannot be claimed twice. A host is signed in with HostDevice.host
 * and given all four gifts, so the reward is open. BunnyGiftActivityTest.open is called twice,
 * stacking two pages. The newer page claims first; then the older page claims and must get the
 * server's refusal.
 */
package app.contact;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anchor.HostSignUp;
import app.call2.AppState;
import app.ixteren.HostDevice;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class SignInRewardRefusedTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /** Claimed again from a page opened before the claim: the server refuses, pays nothing twice, and the page shows its error. */
    @Test
    public void signInRewardRefusedTheSecondTime() {
        Device device = HostDevice.host("Hana");
        int uid = AppState.getInstance().getUid();
        for (int gift = 1; gift <= 4; gift++) Device.server().state().tip(uid, gift);
        Activity stale = BunnyGiftActivityTest.open(device);
        // Each open waits for a new top activity, so this second page lies over the first one, and
        // both show an enabled claim.
        Activity page = BunnyGiftActivityTest.open(device);
        long income = Device.server().state().incomeCents(uid);
        page.findViewById(R.id.aog).performClick();
        // The stale claim is sent only after the first payout lands, so the refusal answers a
        // claim that is already taken.
        device.until(() -> Device.server().state().incomeCents(uid) == income + 500);
        stale.findViewById(R.id.aog).performClick();
        device.until(() -> "sign reward already taken".equals(ShadowToast.getTextOfLatestToast()));
        // The income is still exactly 500 cents above the starting value, so the refused claim
        // paid nothing.
        assertEquals(income + 500, Device.server().state().incomeCents(uid));
        assertEquals("sign reward already taken", ShadowToast.getTextOfLatestToast());
    }
}
