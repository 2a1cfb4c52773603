package app.purchase;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.km.vidmeet.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import JNI.pack.ProtoNative;
import app.chat.LoggedIn;
import app.util3.JumpRouter;
import start.Device;
import tunp.HomeActivity;

/** A busy host: the outgoing page ends and the referral card offers hosts online now; its call button starts a call to its host (from 1007). */
@RunWith(RobolectricTestRunner.class)
public class ReferralCardTest {
    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void busyHostLeadsToTheReferralCardWhoseHostIsCalled() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Device.readyForCalls();
        Device device = new Device();
        LoggedIn.male(device);
        device.start(new Intent(app, HomeActivity.class));
        device.run(Duration.ofSeconds(2));
        int busy = Device.server().state().seededUids().get(1);
        JumpRouter.startCallWithInfo(device.top(), new model2.CallInfo().setProfile("Sofia", 24, 0, busy, "", 2, 1).setChatType(0));
        device.run(Duration.ofSeconds(2));

        // The server answers the card's request once the call page has closed, as over a network
        // slower than the closing; an answer that comes first puts the card on the closing page.
        synchronized (Device.server().state()) {
            ProtoNative.deliverSignal("{\"action\":\"call.deny.inform\",\"uid\":" + busy + "}");
            device.until(() -> !(device.top() instanceof MatchActivity));
        }
        device.until(() -> !(device.top() instanceof MatchActivity) && ReferralCardManager.getInstance().toast != null);
        assertTrue(!(device.top() instanceof MatchActivity));
        View card = ReferralCardManager.getInstance().toast.getContentView();
        click(device, card.findViewById(R.id.q7).findViewById(R.id.ajs));
        device.run(Duration.ofSeconds(2));
        assertTrue("top: " + device.top(), device.top() instanceof MatchActivity);
        List<String> frames = ProtoNative.sentFrames();
        JSONObject start = new JSONObject(frames.stream().filter(f -> f.contains("\"call.start\"")).reduce((a, b) -> b).get());
        assertEquals(ReferralCardManager.getInstance().referralData.getList().get(0).getUserId(), start.getInt("toUid"));
        assertEquals("1007", start.getString("callFrom"));
    }
}
