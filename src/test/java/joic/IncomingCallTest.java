/*
 * Robolectric tests of an incoming call page. Before each test, ringing logs a male user into home
 * and feeds a call.inform signal from the server's first seeded user through
 * ProtoNative.deliverSignal. It then expects a MatchActivity on top holding an
 * IncomingCallFragment. Tests click the page's buttons and check the frames ProtoNative.sentFrames
 * records, the fragment that follows, the count of ring threads, the music volume and the wake
 * lock. close finishes any call page still on top and detaches home's presenter so the next test's
 * signals do not reach this home.
 */
package joic;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.km.vidmeet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;

import JNI.pack.ProtoNative;
import io.agora.rtc.RtcEngine;
import app.chat.LoggedIn;
import app.purchase.MatchActivity;
import app.util3.FragmentFinder;
import olor.VideoCallFragment;
import start.Device;
import tunp.HomeActivity;

/** An incoming call signal opens the incoming page; the user accepts (on to the live call) or denies (deny signal, page closes). */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private Device device;
    /**
     * Uid of the caller; it goes into every call.inform signal and into remoteUserJoined.
     */
    private int ann;
    private HomeActivity home;
    /**
     * The page opened by the signal; the second deny test replaces it with the page of its second
     * ring.
     */
    private MatchActivity call;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Before
    public void ringing() {
        Context app = RuntimeEnvironment.getApplication();
        // Called before the Device is created, the same order VideoCallTest uses.
        Device.readyForCalls();
        device = new Device();
        LoggedIn.male(device);
        home = (HomeActivity) device.start(new Intent(app, HomeActivity.class));
        device.run(Duration.ofSeconds(2));
        ann = Device.server().state().seededUids().get(0);
        // Session s1 and channel c1; the accept and deny checks look for "s1" in the sent frames.
        ProtoNative.deliverSignal("{\"action\":\"call.inform\",\"uid\":" + ann + ",\"nick\":\"Ann\",\"sessionId\":\"s1\",\"channelName\":\"c1\"}");
        device.run(Duration.ofSeconds(2));
        // The cast throws if the signal did not bring a MatchActivity to the top.
        call = (MatchActivity) device.top();
        assertTrue(FragmentFinder.findFragment(call.getSupportFragmentManager(), IncomingCallFragment.class) != null);
    }

    /** The call page's finish releases what a call holds; home (never destroyed: it ends the process) stops taking the next test's signals. */
    @After
    public void close() {
        // Accepting leaves the page on top while denying already finishes it, hence the check.
        if (device.top() instanceof MatchActivity) {
            device.top().finish();
            device.run(Duration.ofMillis(200));
        }
        home.getPresenter().detachView();
    }

    @Test
    public void acceptingOpensTheLiveCall() {
        click(device, call.findViewById(R.id.s6));
        device.run(Duration.ofSeconds(2));
        // Searches every frame sent so far, not only those after the click.
        assertTrue(ProtoNative.sentFrames().stream().anyMatch(f -> f.contains("\"call.accept\"") && f.contains("s1")));
        VideoCallFragment page = FragmentFinder.findFragment(call.getSupportFragmentManager(), VideoCallFragment.class);
        assertTrue(page != null && page.isResumed());
        // Stands in for the caller's video arriving; only after it does the call page add its
        // VideoChatDialog.
        RtcEngine.remoteUserJoined(ann);
        device.run(Duration.ofSeconds(1));
        assertTrue(page.getChildFragmentManager().findFragmentByTag("VideoChatDialog") != null);
    }

    @Test
    public void denyingSendsTheDenyAndClosesThePage() {
        // Frames before the click are counted so only later ones are searched for the deny.
        int sent = ProtoNative.sentFrames().size();
        // Ring threads alive while ringing; the deny must bring the count below this.
        long ringing = Device.threadsAlive("CallRingPlayer");
        click(device, call.findViewById(R.id.x0));
        device.run(Duration.ofSeconds(1));
        device.until(() -> Device.threadsAlive("CallRingPlayer") < ringing);
        // The until above only waits; this assertion fails with both counts if the ring threads
        // never ended.
        assertTrue(Device.threadsAlive("CallRingPlayer") + " ring threads alive, " + ringing + " while ringing", Device.threadsAlive("CallRingPlayer") < ringing);
        assertTrue(ProtoNative.sentFrames().subList(sent, ProtoNative.sentFrames().size()).stream().anyMatch(f -> f.contains("\"call.deny\"") && f.contains("s1")));
        assertTrue(call.isFinishing() || call.isDestroyed());
        assertFalse(device.top() instanceof MatchActivity);
    }

    /** Music muted before a ring stays muted once the ring is denied, and the ring lets the screen go. */
    @Test
    public void denyingGivesBackMutedMusicAndTheScreen() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        click(device, call.findViewById(R.id.x0));
        device.run(Duration.ofSeconds(1));
        // The first ring is already denied; music is muted now so the second ring starts from
        // volume 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        ProtoNative.deliverSignal("{\"action\":\"call.inform\",\"uid\":" + ann + ",\"nick\":\"Ann\",\"sessionId\":\"s2\",\"channelName\":\"c2\"}");
        device.run(Duration.ofSeconds(2));
        // Reassigned so the second deny clicks the page of session s2.
        call = (MatchActivity) device.top();
        // Proves the ring raised the music volume before it is denied.
        device.until(() -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        click(device, call.findViewById(R.id.x0));
        device.until(() -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) <= 1);
        // The wait accepts 1 but only 0, the volume before the ring, passes.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // getLatestWakeLock is the most recent lock acquired; it must have been released once the
        // ring stopped.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
