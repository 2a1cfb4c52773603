package app.call3;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.km.vidmeet.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import JNI.pack.ProtoNative;
import io.agora.rtc.RtcEngine;
import app.chat.LoggedIn;
import app.profile.UserProfileActivity;
import app.purchase.MatchActivity;
import app.util3.FragmentFinder;
import app.util3.JumpRouter;
import olor.VideoCallFragment;
import start.Device;
import tunp.HomeActivity;

/** A 1v1 call from another user's profile: outgoing page (follow while it rings), the peer accepts, the call screen. */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallTest {
    private Device device;
    private int me;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** The call screen closes (its finish releases the call gate) before the next test's call. */
    @After
    public void closeCall() {
        if (device != null && device.top() instanceof MatchActivity) {
            device.top().finish();
            device.run(Duration.ofMillis(200));
        }
    }

    @Test
    public void callFromProfileRingsAndOpensTheCallWhenThePeerAccepts() {
        int ana = onAHostsProfile();

        click(device, device.top().findViewById(R.id.t7));
        device.run(Duration.ofSeconds(2));
        MatchActivity call = (MatchActivity) device.top();
        assertTrue(FragmentFinder.findFragment(call.getSupportFragmentManager(), OutgoingCallFragment.class) != null);
        String start = ProtoNative.sentFrames().stream().filter(f -> f.contains("\"call.start\"")).reduce((a, b) -> b).orElse("");
        assertTrue(start, start.contains(String.valueOf(ana)));

        // follow her while it rings
        click(device, call.findViewById(R.id.ur));
        device.until(() -> call.findViewById(R.id.ur).getVisibility() == android.view.View.GONE);
        assertTrue(Device.server().state().follows(me).contains(ana));
        assertEquals(android.view.View.GONE, call.findViewById(R.id.ur).getVisibility());

        ProtoNative.deliverSignal("{\"action\":\"call.accept.inform\",\"uid\":" + ana + ",\"sessionId\":\"s1\",\"extra\":{\"type\":1,\"callType\":0}}");
        device.run(Duration.ofSeconds(2));
        VideoCallFragment page = FragmentFinder.findFragment(call.getSupportFragmentManager(), VideoCallFragment.class);
        assertTrue(page != null && page.isResumed());
        // her video arrives: the call is live with its chat overlay
        RtcEngine.remoteUserJoined(ana);
        device.run(Duration.ofSeconds(1));
        assertTrue(page.getChildFragmentManager().findFragmentByTag("VideoChatDialog") != null);
    }

    /** The user calls a host from her profile and hangs up while it rings: no ringtone thread is left behind. */
    @Test
    public void hangingUpLeavesNoRingtoneThread() {
        long before = Device.threadsAlive("RingtonePlayer");
        onAHostsProfile();

        click(device, device.top().findViewById(R.id.t7));
        device.until(() -> device.top() instanceof MatchActivity);
        MatchActivity call = (MatchActivity) device.top();
        assertTrue(FragmentFinder.findFragment(call.getSupportFragmentManager(), OutgoingCallFragment.class) != null);
        click(device, call.findViewById(R.id.td));
        device.until(() -> call.isDestroyed() && Device.threadsAlive("RingtonePlayer") <= before);
        assertTrue(call.isDestroyed());
        assertTrue(Device.threadsAlive("RingtonePlayer") + " ringtone threads alive, " + before + " before the call", Device.threadsAlive("RingtonePlayer") <= before);
    }

    /** A man signs in, home starts, and he opens a seeded host's profile; her uid is returned. */
    private int onAHostsProfile() {
        Device.readyForCalls();
        device = new Device();
        me = LoggedIn.male(device);
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(2));
        int ana = Device.server().state().seededUids().get(3);
        JumpRouter.openFocusPage(device.top(), ana, 0);
        device.until(() -> device.top() instanceof UserProfileActivity && ((TextView) device.top().findViewById(R.id.aoa)).getText().toString().startsWith(Device.server().state().nickname(ana) + " , "));
        return ana;
    }
}
