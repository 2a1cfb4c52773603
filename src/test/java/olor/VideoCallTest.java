package olor;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Collections;

import JNI.pack.ProtoNative;
import app.chat.LoggedIn;
import app.purchase.MatchActivity;
import app.util3.FragmentFinder;
import app.util3.JumpRouter;
import io.agora.rtc.RtcEngine;
import start.Device;
import tunp.HomeActivity;

/** A live 1v1 call: its timer, chat, follow and hang-up. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private Device device;
    private int me;
    private int peer;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** Calls the seeded host at index from home (the app's call path), she accepts and her video arrives. */
    private VideoCallFragment live(int index) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo proc = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        proc.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(proc));
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        device = new Device();
        me = LoggedIn.male(device);
        device.start(new Intent(app, HomeActivity.class));
        device.run(Duration.ofSeconds(2));
        peer = Device.server().state().seededUids().get(index);
        JumpRouter.startCallWithInfo(device.top(), new model2.CallInfo().setProfile("Ana", 22, 0, peer, "", 2, 1).setChatType(0));
        device.run(Duration.ofSeconds(2));
        ProtoNative.deliverSignal("{\"action\":\"call.accept.inform\",\"uid\":" + peer + ",\"extra\":{\"type\":1}}");
        device.run(Duration.ofSeconds(1));
        RtcEngine.remoteUserJoined(peer);
        device.run(Duration.ofSeconds(1));
        return FragmentFinder.findFragment(((MatchActivity) device.top()).getSupportFragmentManager(), VideoCallFragment.class);
    }

    @Test
    public void callCountsItsTimeChatsFollowsAndHangsUp() {
        VideoCallFragment call = live(3);
        VideoChatDialog chat = (VideoChatDialog) call.getChildFragmentManager().findFragmentByTag("VideoChatDialog");
        // the server tells both sides when the call was established: the call's clock runs from there
        ProtoNative.deliverSignal("{\"action\":\"call.start.inform\",\"peerUid\":" + peer + ",\"establishedTs\":\"" + System.currentTimeMillis() / 1000 + "\"}");
        device.run(Duration.ofMillis(2500));
        TextView time = chat.getView().findViewById(R.id.ajv);
        assertTrue(time.getText().toString(), time.getText().toString().matches("00:0[1-3]"));

        ((EditText) chat.getView().findViewById(R.id.lg)).setText("hello Ana");
        click(device, chat.getView().findViewById(R.id.es));
        assertTrue(ProtoNative.sentFrames().stream().anyMatch(f -> f.contains("hello Ana")));

        click(device, chat.getView().findViewById(R.id.up));
        device.run(Duration.ofSeconds(1));
        assertTrue(Device.server().state().follows(me).contains(peer));

        click(device, chat.getView().findViewById(R.id.v5));
        device.run(Duration.ofMillis(500));
        String last = ProtoNative.sentFrames().get(ProtoNative.sentFrames().size() - 1);
        assertTrue(last, last.contains("call.finish"));
        // the call is over and its channel left (the screen itself waits for the pay-wall a new guest sees)
        assertTrue(call.isCallFinished());
        assertEquals(null, RtcEngine.getInstance().getCurrentChannel());
    }
}
