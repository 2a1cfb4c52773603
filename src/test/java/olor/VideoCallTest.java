package olor;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import JNI.pack.ProtoNative;
import app.call2.AppState;
import app.chat.LoggedIn;
import app.eventbus.RxEventManager;
import app.purchase.MatchActivity;
import app.purchase.PurchasePopupHelper;
import app.util3.FragmentFinder;
import app.util3.JumpRouter;
import io.agora.rtc.RtcEngine;
import start.Device;
import tunp.HomeActivity;

/** A live 1v1 call: its timer, chat, follow, report and hang-up; the pay-wall on low balance. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private Device device;
    private int me;
    private int peer;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** The call screen closes (its finish releases the pay-wall and the call gate) before the next test's call. */
    @After
    public void closeCall() {
        if (device != null && device.top() instanceof MatchActivity) {
            device.top().finish();
            device.run(Duration.ofMillis(200));
        }
    }

    /** Calls the seeded host at index from home (the app's call path), she accepts and her video arrives. */
    private VideoCallFragment live(int index) {
        VideoCallFragment call = accepted(index);
        RtcEngine.remoteUserJoined(peer);
        device.until(() -> call.getChildFragmentManager().findFragmentByTag("VideoChatDialog") != null);
        return call;
    }

    /** Calls the seeded host at index from home and she accepts: the call page connects, her video not yet come. */
    private VideoCallFragment accepted(int index) {
        Context app = RuntimeEnvironment.getApplication();
        Device.readyForCalls();
        device = new Device();
        me = LoggedIn.male(device);
        device.start(new Intent(app, HomeActivity.class));
        device.run(Duration.ofSeconds(2));
        peer = Device.server().state().seededUids().get(index);
        JumpRouter.startCallWithInfo(device.top(), new model2.CallInfo().setProfile("Ana", 22, 0, peer, "", 2, 1).setChatType(0));
        device.run(Duration.ofSeconds(2));
        ProtoNative.deliverSignal("{\"action\":\"call.accept.inform\",\"uid\":" + peer + ",\"extra\":{\"type\":1}}");
        device.until(() -> FragmentFinder.findFragment(((MatchActivity) device.top()).getSupportFragmentManager(), VideoCallFragment.class) != null);
        return FragmentFinder.findFragment(((MatchActivity) device.top()).getSupportFragmentManager(), VideoCallFragment.class);
    }

    /** She accepts but leaves before her video comes (no chat overlay yet): the connecting call ends and its channel is left. */
    @Test
    public void herLeavingBeforeHerVideoEndsTheConnectingCall() {
        VideoCallFragment call = accepted(0);
        device.until(() -> RtcEngine.getInstance().getCurrentChannel() != null);
        assertEquals(CallPhase.CONNECTING, call.getCallState());
        // the engine's word that she went offline, as BeautyCallEngine.onUserOffline posts it
        RxEventManager.getInstance().post(10241, "");
        device.until(() -> call.getCallState() == CallPhase.NORMAL);
        assertEquals(CallPhase.NORMAL, call.getCallState());
        assertEquals(null, RtcEngine.getInstance().getCurrentChannel());
    }

    @Test
    public void callCountsItsTimeChatsFollowsAndHangsUp() {
        VideoCallFragment call = live(3);
        VideoChatDialog chat = (VideoChatDialog) call.getChildFragmentManager().findFragmentByTag("VideoChatDialog");
        // the server tells both sides when the call was established: the call's clock runs from there
        ProtoNative.deliverSignal("{\"action\":\"call.start.inform\",\"peerUid\":" + peer + ",\"establishedTs\":\"" + System.currentTimeMillis() / 1000 + "\"}");
        TextView time = chat.getView().findViewById(R.id.ajv);
        device.until(() -> time.getText().toString().matches("00:0[1-3]"));
        assertTrue(time.getText().toString(), time.getText().toString().matches("00:0[1-3]"));

        ((EditText) chat.getView().findViewById(R.id.lg)).setText("hello Ana");
        click(device, chat.getView().findViewById(R.id.es));
        assertTrue(ProtoNative.sentFrames().stream().anyMatch(f -> f.contains("hello Ana")));

        click(device, chat.getView().findViewById(R.id.up));
        device.until(() -> Device.server().state().follows(me).contains(peer));
        assertTrue(Device.server().state().follows(me).contains(peer));

        click(device, chat.getView().findViewById(R.id.v5));
        device.run(Duration.ofMillis(500));
        String last = ProtoNative.sentFrames().get(ProtoNative.sentFrames().size() - 1);
        assertTrue(last, last.contains("call.finish"));
        // the call is over and its channel left (the screen itself waits for the pay-wall a new guest sees)
        assertTrue(call.isCallFinished());
        assertEquals(null, RtcEngine.getInstance().getCurrentChannel());
    }

    /** A report with its reason reaches the server and ends the call. */
    @Test
    public void reportReachesTheServerAndEndsTheCall() {
        VideoCallFragment call = live(1);
        VideoChatDialog chat = (VideoChatDialog) call.getChildFragmentManager().findFragmentByTag("VideoChatDialog");
        int reports = Device.server().state().reportCount();
        click(device, chat.getView().findViewById(R.id.x1));
        device.run(Duration.ofMillis(500));
        ViewGroup content = device.top().findViewById(android.R.id.content);
        View report = content.getChildAt(content.getChildCount() - 1);
        assertFalse(report.findViewById(R.id.e4).isEnabled());
        ((RadioButton) report.findViewById(R.id.ej)).setChecked(true);
        click(device, report.findViewById(R.id.e4));
        device.until(() -> !(device.top() instanceof MatchActivity));
        assertEquals(reports + 1, Device.server().state().reportCount());
        assertFalse(device.top() instanceof MatchActivity);
    }

    /** The server's detection instruct blurs her video until he removes the blur. */
    @Test
    public void detectionBlursHerVideoUntilRemoved() {
        VideoCallFragment call = live(4);
        VideoChatDialog chat = (VideoChatDialog) call.getChildFragmentManager().findFragmentByTag("VideoChatDialog");
        ProtoNative.deliverSignal("{\"action\":\"instruct.inform\",\"fromUid\":" + peer + ",\"msg\":\"{\\\"cmd\\\":1001}\"}");
        // the blur comes with its overlay on the chat (R.id.db), which is hidden until then
        device.until(() -> chat.getView().findViewById(R.id.db).getVisibility() == View.VISIBLE);
        assertTrue(call.blurHelper.isShowing());
        assertEquals(View.VISIBLE, chat.getView().findViewById(R.id.en).getVisibility());

        click(device, chat.getView().findViewById(R.id.en));
        assertFalse(call.blurHelper.isShowing());
        assertEquals(View.GONE, chat.getView().findViewById(R.id.en).getVisibility());
    }

    /** The server's stage-income notice starts the income countdown with its amount. */
    @Test
    public void stageIncomeNoticeShowsTheIncomeCountdown() {
        VideoCallFragment call = live(5);
        VideoChatDialog chat = (VideoChatDialog) call.getChildFragmentManager().findFragmentByTag("VideoChatDialog");
        long now = System.currentTimeMillis() / 1000;
        ProtoNative.deliverSignal("{\"action\":\"notify.inform\",\"msgType\":3,\"payload\":{\"payer\":\"" + me + "\",\"startTimestamp\":" + now + ",\"endTimestamp\":" + (now + 60) + ",\"incomeEarning\":30,\"upcomingEarning\":60}}");
        device.until(() -> ((TextView) chat.diamondsAnimView.findViewById(R.id.ald)).getText().toString().equals("+30"));
        assertEquals(View.VISIBLE, chat.diamondsAnimView.getVisibility());
        assertEquals("+30", ((TextView) chat.diamondsAnimView.findViewById(R.id.ald)).getText().toString());
    }

    /** A gift he cannot pay for sends nothing to her and opens the pay-wall. */
    @Test
    public void giftWithoutCoinsOpensThePayWall() {
        VideoCallFragment call = live(0);
        VideoChatDialog chat = (VideoChatDialog) call.getChildFragmentManager().findFragmentByTag("VideoChatDialog");
        int sent = ProtoNative.sentFrames().size();
        RecyclerView gifts = giftPanel(chat);
        click(device, gifts.getChildAt(0));
        device.run(Duration.ofSeconds(1));
        assertTrue(PurchasePopupHelper.getInstance().isAnyPopupShowing());
        assertFalse(ProtoNative.sentFrames().subList(sent, ProtoNative.sentFrames().size()).stream().anyMatch(f -> f.contains("gift")));
    }

    /** Home's gift list has not come (none kept): the call's gift panel asks the server and lists its gifts. */
    @Test
    public void giftPanelListsTheServersGiftsWhenHomeKeepsNone() {
        VideoCallFragment call = accepted(3);
        AppState.getInstance().setGiftMap(new java.util.LinkedHashMap<>());
        RtcEngine.remoteUserJoined(peer);
        device.until(() -> call.getChildFragmentManager().findFragmentByTag("VideoChatDialog") != null);
        VideoChatDialog chat = (VideoChatDialog) call.getChildFragmentManager().findFragmentByTag("VideoChatDialog");
        RecyclerView gifts = giftPanel(chat);
        assertTrue(gifts.getChildCount() > 0);
    }

    /**
     * The server fails the gift list while the call's chat asks for it (home kept none): the chat asks again
     * at most three times, not on and on, and its gift panel lists the gifts once the server answers again.
     */
    @Test
    public void failingGiftListIsAskedForOnlyAFewTimes() {
        VideoCallFragment call = accepted(2);
        AppState.getInstance().setGiftMap(new java.util.LinkedHashMap<>());
        int asked = Device.server().state().asked("Vmt.getList");
        Device.server().state().failAction("Vmt.getList", true);
        RtcEngine.remoteUserJoined(peer);
        device.until(() -> Device.server().state().asked("Vmt.getList") >= asked + 4);
        device.run(Duration.ofSeconds(2));
        int failed = Device.server().state().asked("Vmt.getList") - asked;
        Device.server().state().failAction("Vmt.getList", false);
        assertEquals(4, failed);

        VideoChatDialog chat = (VideoChatDialog) call.getChildFragmentManager().findFragmentByTag("VideoChatDialog");
        RecyclerView gifts = giftPanel(chat);
        assertTrue(gifts.getChildCount() > 0);
    }

    /** A man under 120 coins on a paid call (no free seconds): the server's call start does not cut his coin countdown to the seconds gone by, so no pay-wall at once. */
    @Test
    public void paidCallStartKeepsTheCoinCountdown() {
        live(1);
        ProtoNative.deliverSignal("{\"action\":\"call.start.inform\",\"peerUid\":" + peer + ",\"freeSec\":0,\"establishedTs\":\"" + System.currentTimeMillis() / 1000 + "\"}");
        device.run(Duration.ofSeconds(2));
        assertFalse(PurchasePopupHelper.getInstance().isAnyPopupShowing());
    }

    /**
     * A man under 120 coins: the coin countdown of his free call runs out and the pay-wall opens. With no store
     * to answer, it lists no coin products (its reload too), so nothing can be bought and no coins come.
     */
    @Test
    public void lowBalanceCallShowsThePayWallWhichSellsNothingWithoutAStore() {
        live(2);
        long coins = Device.server().state().coins(me);
        // the server's call start: a free call with 2 free seconds; he has too few coins to go on
        ProtoNative.deliverSignal("{\"action\":\"call.start.inform\",\"peerUid\":" + peer + ",\"freeSec\":2,\"establishedTs\":\"" + System.currentTimeMillis() / 1000 + "\"}");
        device.until(() -> PurchasePopupHelper.getInstance().isPopupShowing());
        PurchasePopupHelper payWall = PurchasePopupHelper.getInstance();
        assertTrue(payWall.isAnyPopupShowing());
        ViewGroup content = device.top().findViewById(android.R.id.content);
        View popup = content.getChildAt(content.getChildCount() - 1);
        click(device, popup.findViewById(R.id.em));
        device.run(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.l6).getVisibility());
        assertEquals(0, ((RecyclerView) popup.findViewById(R.id.in)).getAdapter().getItemCount());
        assertEquals(coins, Device.server().state().coins(me));
        assertEquals(coins, AppState.getInstance().getUserInfo().getWallet().getBalance());
    }

    /** Taps the chat's gift button and waits until the gift panel, the popup on top, lists gifts. */
    private RecyclerView giftPanel(VideoChatDialog chat) {
        click(device, chat.getView().findViewById(R.id.ux));
        device.run(Duration.ofSeconds(1));
        ViewGroup content = device.top().findViewById(android.R.id.content);
        RecyclerView gifts = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.a_n);
        device.until(() -> gifts.getChildCount() > 0);
        return gifts;
    }
}
