/*
 * Runs one end-to-end scenario on a simulated device. A male user opens HomeActivity, and the test
 * checks ProtoNative's recorded login uid and keep-alive ticks. It then clears that record and
 * feeds in a login result, expecting the same uid to log in again. Last, it injects a call.inform
 * signal and expects the call screen on top.
 */
package JNI.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.chat.LoggedIn;
import app.purchase.MatchActivity;
import start.Device;
import tunp.HomeActivity;

/** Call signalling: home logs it in and keeps it alive, logs in again when told to, and turns an incoming call signal into the call screen. */
@RunWith(RobolectricTestRunner.class)
public class SignallingTest {
    /**
     * Starts the shared server once for the class, before any device is created.
     */
    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void homeLogsInAgainWhenToldAndAnIncomingCallOpensTheCallScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Device device = new Device();
        // The returned uid is what the signalling login is later expected to carry.
        int me = LoggedIn.male(device);
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Advances simulated time so the work home does at startup can run before the checks.
        device.run(Duration.ofSeconds(1));
        assertTrue(ProtoInterface.getInstance().isLoggedIn());
        assertEquals(me, ProtoNative.getLoggedInUid());
        // A positive tick count shows the keep-alive is running, which the login flag alone does
        // not show.
        assertTrue(ProtoNative.getKeepLiveTicks() > 0);

        // the server logs the user out (sub_type 0): 10249, and home logs in again
        ProtoNative.reset();
        // Because the recorded state is cleared first, the uid check below can only pass if home
        // logs in again.
        ProtoNative.deliverLoginResult(0, 0);
        device.run(Duration.ofSeconds(1));
        assertEquals(me, ProtoNative.getLoggedInUid());
        assertTrue(ProtoInterface.getInstance().isLoggedIn());

        // Uses the first user seeded on the server as the caller, so the signal names a user the
        // server knows.
        int ann = Device.server().state().seededUids().get(0);
        ProtoNative.deliverSignal("{\"action\":\"call.inform\",\"uid\":" + ann + ",\"nick\":\"Ann\",\"sessionId\":\"s1\",\"channelName\":\"c1\"}");
        device.run(Duration.ofSeconds(1));
        // Checks the frames the app sent out, not the signal it received.
        assertTrue(ProtoNative.sentFrames().stream().anyMatch(f -> f.contains("call.inform")));
        assertTrue("top: " + device.top(), device.top() instanceof MatchActivity);
        // The default of -1 makes the check fail if the extra is missing.
        assertEquals(1, device.top().getIntent().getIntExtra("extra_video_chat_type", -1));
    }
}
