/*
 * Feeds push messages straight into FcmMessageService and follows them into posted notifications,
 * their tap intents and the screens those open. It also checks that the push token reaches the
 * server and the IM's offline push. home signs one guest up the first time and later relaunches
 * the app for that user. posted waits for notifications in the shadow NotificationManager, push
 * builds a complete data message, and tap finds a notification by title. The call tests background
 * the app before pushing, then send the tap's PendingIntent.
 */
package app.firebase;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.tencent.imsdk.v2.V2TIMManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.call2.AppState;
import app.call2.CallInfo;
import app.model.ChargeStatusResponse;
import app.chat.PrivateChatActivity;
import app.purchase.MatchActivity;
import app.profile.UserProfileActivity;
import app.register.LaunchActivity;
import app.register.GuestSignUp;
import app.util3.FragmentFinder;
import com.km.vidmeet.R;
import jrce.CardMatchPopup;
import joic.IncomingCallFragment;
import relation.FanHostActivity;
import start.Device;
import start.OtherPhone;
import tunp.HomeActivity;

/** Push: a message becomes a notification whose tap opens the screen it names; the push token reaches the server and the IM's offline push. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Static: only the first home call in this class goes through sign-up, and later ones reopen
     * the app for that same user.
     */
    private static boolean signedUp;

    @BeforeClass
    public static void server() {
        GuestSignUp.deviceVm();
        Device.server();
    }

    private static Device home() {
        if (!signedUp) {
            signedUp = true;
            // The device id and nick are fixed, so every sign-up in this class is for one user.
            return GuestSignUp.toHome("device-push", "Tina");
        }
        // the same device user, who let the app use the camera and microphone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.until(() -> device.top() instanceof HomeActivity);
        assertTrue(String.valueOf(device.top()), device.top() instanceof HomeActivity);
        return device;
    }

    /**
     * Waits for at least count notifications and returns all of them; the callers then assert the
     * exact size.
     */
    private static List<Notification> posted(Device device, int count) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        device.until(() -> shadowOf(manager).getAllNotifications().size() >= count);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void tappedMessageNotificationOpensTheChat() throws Exception {
        Device device = home();
        String other = String.valueOf(Device.server().state().seededUids().get(0));
        FcmMessageService service = Robolectric.setupService(FcmMessageService.class);
        // The first argument holds the other user's uid, which the tapped notification must hand
        // to the chat as extra_uid.
        service.onMessageReceived(new RemoteMessage(other, Map.of(), new RemoteMessage.Notification("Ana", "Hello there")));
        List<Notification> posted = posted(device, 1);
        assertEquals(1, posted.size());
        assertEquals("Ana", shadowOf(posted.get(0)).getContentTitle().toString());

        // Sending the content intent stands for the user tapping the notification.
        posted.get(0).contentIntent.send();
        device.until(() -> device.top() instanceof PrivateChatActivity);
        Activity top = device.top();
        assertTrue(String.valueOf(top), top instanceof PrivateChatActivity);
        assertEquals(other, top.getIntent().getStringExtra("extra_uid"));
    }

    @Test
    public void tappedVisitNotificationOpensTheProfileItNames() throws Exception {
        Device device = home();
        int other = Device.server().state().seededUids().get(0);
        String visit = "{\"type\":\"user.visit\",\"action\":{\"android\":{\"jump\":\"app://homePage=" + other + "\"}}}";
        FcmMessageService service = Robolectric.setupService(FcmMessageService.class);
        // A data-only message: no notification part, but data, title and body are all present.
        service.onMessageReceived(new RemoteMessage("fcm", Map.of("data", visit, "title", "Visit", "body", "Ana looked at you"), null));
        List<Notification> posted = posted(device, 1);
        assertEquals(1, posted.size());

        posted.get(0).contentIntent.send();
        device.until(() -> device.top() instanceof UserProfileActivity);
        Activity top = device.top();
        assertTrue(String.valueOf(top), top instanceof UserProfileActivity);
        assertEquals(other, ((CallInfo) top.getIntent().getSerializableExtra("extra_data")).getToUid());
    }

    /** The tap of the notification posted with the given title. */
    private static PendingIntent tap(List<Notification> posted, String title) {
        for (Notification n : posted) {
            // Returns the first notification whose content title matches; each title in a test is
            // distinct.
            if (title.equals(shadowOf(n).getContentTitle().toString())) return n.contentIntent;
        }
        throw new AssertionError("no notification " + title);
    }

    private static void push(String json, String title) {
        // Uses a new service instance per message, with the body set equal to the title.
        Robolectric.setupService(FcmMessageService.class).onMessageReceived(new RemoteMessage("fcm", Map.of("data", json, "title", title, "body", title), null));
    }

    @Test
    public void dataMessageTapCarriesItsPayloadAndTypeToTheLaunch() throws Exception {
        Device device = home();
        String call = "{\"type\":\"call.inform\",\"sessionId\":\"s1\"}";
        String visit = "{\"type\":\"user.visit\",\"action\":{\"android\":{\"jump\":\"app://homePage=1000\"}}}";
        // A link other than a profile link, carrying task and stats ids. Its tap must carry type
        // 1, the type string "promo" and ids 7 and 9.
        String link = "{\"type\":\"promo\",\"taskId\":7,\"statsId\":9,\"action\":{\"android\":{\"jump\":\"app://hotClub?index=1\"}}}";
        push(call, "Call");
        push(visit, "Visit");
        push(link, "Link");
        push("{\"type\":\"follow.inform\",\"action\":{\"android\":{\"jump\":\"app://fans\"}}}", "Fans");
        // without all three of data, title and body the data part is dropped (and there is no notification part)
        Robolectric.setupService(FcmMessageService.class).onMessageReceived(new RemoteMessage("fcm", Map.of("data", visit, "title", "Visit"), null));
        // the service hands each message to its own worker thread: they may be posted in any order
        List<Notification> posted = posted(device, 4);
        // Only the four complete messages become notifications; the fifth, without a body, posts
        // nothing.
        assertEquals(4, posted.size());
        Intent callTap = shadowOf(tap(posted, "Call")).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), callTap.getComponent().getClassName());
        // A call.inform push gets push type 0 and carries its JSON unchanged.
        assertEquals(0, callTap.getIntExtra("extra_push_type", -1));
        assertEquals(call, callTap.getStringExtra("extra_push_data_json"));
        // a profile link goes without a type: the launch opens that profile itself
        Intent visitTap = shadowOf(tap(posted, "Visit")).getSavedIntent();
        // -1 is the default given to getIntExtra, so this checks that the extra is absent.
        assertEquals(-1, visitTap.getIntExtra("extra_push_type", -1));
        assertEquals(visit, visitTap.getStringExtra("extra_push_data_json"));
        Intent linkTap = shadowOf(tap(posted, "Link")).getSavedIntent();
        assertEquals(1, linkTap.getIntExtra("extra_push_type", -1));
        assertEquals("promo 7 9", linkTap.getStringExtra("extra_push_type2") + " " + linkTap.getIntExtra("extra_push_id", 0) + " " + linkTap.getIntExtra("extra_push_statsid", 0));
        // A follow.inform push gets push type 2.
        assertEquals(2, shadowOf(tap(posted, "Fans")).getSavedIntent().getIntExtra("extra_push_type", -1));

        // the fans push's tap opens the fan cards
        tap(posted, "Fans").send();
        // Sending the fans tap must bring FanHostActivity on top.
        device.until(() -> device.top() instanceof FanHostActivity);
        assertTrue(String.valueOf(device.top()), device.top() instanceof FanHostActivity);
        // The fan screen must be opened with extra_show_card set.
        assertTrue(device.top().getIntent().getBooleanExtra("extra_show_card", false));
    }

    /** A call push's tap: a fresh invite shows the call, one a minute old or more the history with the match cards. */
    @Test
    public void tappedCallPushShowsAFreshCallAndTheHistoryForAStaleOne() throws Exception {
        Device device = home();
        Device.readyForCalls();
        int ann = Device.server().state().seededUids().get(0);
        // Push times are in Unix seconds: now for the fresh invite, and now - 120 (two minutes
        // old) for the stale one.
        long now = System.currentTimeMillis() / 1000;
        // The invite JSON stops inside sessionId, so each push appends its own id and time: p1 is
        // fresh, p2 is stale.
        String invite = "{\"type\":\"call.inform\",\"uid\":" + ann + ",\"nick\":\"Ann\",\"channelName\":\"c1\",\"sessionId\":\"";
        // a push is tapped from the shade, with the app in the background (which logs the signalling out)
        device.background();
        push(invite + "p1\",\"time\":" + now + "}", "Call");
        posted(device, 1).get(0).contentIntent.send();
        device.until(() -> device.top() instanceof MatchActivity);
        assertTrue(String.valueOf(device.top()), device.top() instanceof MatchActivity);
        MatchActivity call = (MatchActivity) device.top();
        // The fresh invite must bring up IncomingCallFragment inside MatchActivity.
        assertTrue(FragmentFinder.findFragment(call.getSupportFragmentManager(), IncomingCallFragment.class) != null);
        // R.id.x0 is clicked and a second is run before the app goes to the background again.
        click(device, call.findViewById(R.id.x0));
        device.run(Duration.ofSeconds(1));

        device.background();
        push(invite + "p2\",\"time\":" + (now - 120) + "}", "Missed");
        // posted waits for two notifications because the first call's notification is still
        // posted.
        tap(posted(device, 2), "Missed").send();
        // Waits for home and for R.id.a_x, the card stack read below.
        device.until(() -> device.top() instanceof HomeActivity && device.top().findViewById(R.id.a_x) != null);
        assertTrue(String.valueOf(device.top()), device.top() instanceof HomeActivity);
        View cards = Device.popup(device.top());
        assertTrue(String.valueOf(cards), cards instanceof CardMatchPopup);
        // At least one card must be loaded.
        assertTrue(((RecyclerView) cards.findViewById(R.id.a_x)).getAdapter().getItemCount() > 0);
    }

    /** The stale call push's match cards: those fetched ahead, five before the end of a full page, are the next page, not the first cards again. */
    @Test
    public void matchCardsFetchedAheadAreTheNextPage() throws Exception {
        Device device = home();
        // more men or women online than a page, of the other sex
        int other = 3 - Device.server().state().sex(AppState.getInstance().getUid());
        // Sexes here are 1 and 2, so 3 minus the user's sex gives the other one: 1 gives 2, and 2
        // gives 1. Twenty-four more users log in with that sex, more than one page.
        for (int i = 0; i < 24; i++) OtherPhone.login("push-card-" + i).send("action=Vmt.updateUserInfo&nick=Card&sex=" + other);
        int ann = Device.server().state().seededUids().get(0);
        device.background();
        push("{\"type\":\"call.inform\",\"uid\":" + ann + ",\"nick\":\"Ann\",\"channelName\":\"c3\",\"sessionId\":\"p3\",\"time\":" + (System.currentTimeMillis() / 1000 - 120) + "}", "Stale");
        tap(posted(device, 1), "Stale").send();
        device.until(() -> device.top() instanceof HomeActivity && device.top().findViewById(R.id.a_x) != null);
        CardMatchPopup cards = (CardMatchPopup) Device.popup(device.top());
        CardStackView stack = cards.findViewById(R.id.a_x);
        List<Integer> shown = uids(stack, 0);
        // The first page must hold at least 20 cards.
        assertTrue(shown.toString(), shown.size() >= 20);
        // Swipes until five cards of the first page remain: with 20 shown, i runs from 0 to 15,
        // giving 16 swipes. After each swipe, the wait checks that the last child's adapter
        // position is the next index.
        for (int i = 0; i <= shown.size() - 5; i++) {
            int next = i + 1;
            stack.swipe();
            device.until(() -> stack.getChildAdapterPosition(stack.getChildAt(stack.getChildCount() - 1)) == next);
        }
        // The popup's user count must grow past the first page, which means a further fetch was
        // appended.
        device.until(() -> cards.getUserCount() > shown.size());
        List<Integer> appended = uids(stack, shown.size());
        // The appended cards must exist and must not start over with the first card's uid.
        assertTrue(appended.toString(), !appended.isEmpty() && !appended.contains(shown.get(0)));
    }

    /** The uids of the cards from this one on. */
    private static List<Integer> uids(CardStackView stack, int from) {
        List<Integer> uids = new ArrayList<>();
        // from indexes the adapter data, so passing the first page's size returns only the
        // appended cards.
        List<?> data = ((BaseQuickAdapter<?, ?>) stack.getAdapter()).getData();
        // Each card is cast to ChargeStatusResponse.ChargeUser, and only its uid is kept.
        for (Object card : data.subList(from, data.size())) uids.add(((ChargeStatusResponse.ChargeUser) card).getUid());
        return uids;
    }

    @Test
    public void homeReportsThePushTokenToTheServerAndTheImOfflinePush() {
        Device device = home();
        // The token task's result is read at once, not awaited.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        int uid = AppState.getInstance().getUid();
        // Waits until the server records the same token for this uid. The IM's offline push config
        // must then hold it too.
        device.until(() -> token.equals(Device.server().state().pushToken(uid)));
        assertEquals(token, Device.server().state().pushToken(uid));
        assertEquals(token, V2TIMManager.getInstance().getOfflinePushManager().getOfflinePushConfig().getToken());
    }
}
