package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.chat.PrivateChatActivity;
import app.coins.GetCoinsActivity;
import app.contact.BunnyGiftActivity;
import app.promo.SpinActivity;
import app.promo.SpinRecordActivity;
import app.ranking.RankingActivity;
import app.ranking.RouletteActivity;
import app.register.GuestSignUp;

import glnh.ProfileEditActivity;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import tunp.HomeActivity;

/** Deep links from the home screen: each app:// link whose screen is built opens that screen for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class JumpLinkScreensTest {
    @BeforeClass
    public static void server() {
        // deviceVm runs before the server is started.
        GuestSignUp.deviceVm();
        Device.server();
    }

    @Test
    public void appLinksOpenTheirScreensFromHome() {
        Device device = GuestSignUp.toHome("device-links", "Wanda");
        Activity home = device.top();
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        // A real seeded uid, so the chat link names an existing user.
        int other = Device.server().state().seededUids().get(0);
        // LinkedHashMap keeps the links in insertion order, so they are opened and reported in the
        // order listed.
        Map<String, Class<? extends Activity>> links = new LinkedHashMap<>();
        links.put("app://reacharge", GetCoinsActivity.class);
        links.put("app://imDetail=" + other, PrivateChatActivity.class);
        links.put("app://profileEdit", ProfileEditActivity.class);
        links.put("app://signTask", BunnyGiftActivity.class);
        links.put("app://activityPromotionLottery", SpinActivity.class);
        links.put("app://activityCoupons", SpinRecordActivity.class);
        links.put("app://activityRoulette", RankingActivity.class);
        links.put("app://weeklyAnchorKeepingChat", RouletteActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> link : links.entrySet()) {
            JumpRouter.openJumpLink(link.getKey(), home);
            // One second of device time for the new screen to reach the top.
            device.run(Duration.ofSeconds(1));
            Activity top = device.top();
            assertEquals(link.getKey(), link.getValue(), top.getClass());
            // Finishing the screen returns to home, which the next assertion checks before the
            // loop moves on.
            top.finish();
            device.run(Duration.ofMillis(200));
            assertEquals(link.getKey(), home, device.top());
        }
    }
}
