/*
 * The launcher is started on a fresh Device, and JumpRouter.openJumpLink is called with the top
 * activity. Each test reads the Intent that was started from the application shadow. The first
 * test checks the target class and extras per link: the fans link must carry the AppState uid set
 * to 42, and homePage=1000 must carry a CallInfo whose toUid is 1000. The second test drains the
 * queue first, so a null result can only come from the chat link without a uid.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.call2.AppState;
import app.call2.CallInfo;
import app.profile.UserProfileActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import relation.FanHostActivity;
import start.Device;
import visitors.VisitorsActivity;

/** Deep links: an app:// link opens its screen with what the link names. */
@RunWith(RobolectricTestRunner.class)
public class JumpRouterTest {
    @BeforeClass
    public static void server() {
        Device.server();
    }

    /**
     * Pops the next started Intent from the application's queue; it returns null when none is
     * left, and each call consumes one.
     */
    private static Intent opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void appLinksOpenTheirScreens() {
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.run(Duration.ofSeconds(2));
        Activity top = device.top();
        // The fans link takes its extra_uid from AppState, so 42 is set here and checked below.
        AppState.getInstance().setUid(42);

        JumpRouter.openJumpLink("app://visitors", top);
        assertEquals(VisitorsActivity.class.getName(), opened().getComponent().getClassName());

        JumpRouter.openJumpLink("app://fans", top);
        Intent fans = opened();
        assertEquals(FanHostActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(42, fans.getIntExtra("extra_uid", 0));
        assertEquals(1, fans.getIntExtra("extra_index", -1));

        JumpRouter.openJumpLink("app://homePage=1000", top);
        Intent profile = opened();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The number after "homePage=" arrives as the toUid of the CallInfo in extra_data.
        assertEquals(1000, ((CallInfo) profile.getSerializableExtra("extra_data")).getToUid());
    }

    /** The chat link without a uid: nothing to open, and no crash. */
    @Test
    public void aChatLinkWithoutAUidOpensNothing() {
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.run(Duration.ofSeconds(2));
        Activity top = device.top();
        // Drains the Intent the launcher itself started, so the null check below sees only the
        // link's effect.
        opened();

        JumpRouter.openJumpLink("app://imDetail", top);
        assertNull(opened());
    }
}
