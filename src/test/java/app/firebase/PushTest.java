package app.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.call2.CallInfo;
import app.chat.PrivateChatActivity;
import app.profile.UserProfileActivity;
import app.register.LaunchActivity;
import app.register.GuestSignUp;
import start.Device;
import tunp.HomeActivity;

/** Push: a message becomes a notification whose tap opens the screen it names; the push token reaches the IM's offline push. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static boolean signedUp;

    @BeforeClass
    public static void server() {
        GuestSignUp.deviceVm();
        Device.server();
    }

    private static Device home() {
        if (!signedUp) {
            signedUp = true;
            return GuestSignUp.toHome("device-push", "Tina");
        }
        // the same device user, who let the app use the camera and microphone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.run(Duration.ofSeconds(5));
        assertTrue(String.valueOf(device.top()), device.top() instanceof HomeActivity);
        return device;
    }

    private static List<Notification> posted(Device device, int count) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 20 && shadowOf(manager).getAllNotifications().size() < count; i++) {
            device.run(Duration.ofMillis(100));
        }
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void tappedMessageNotificationOpensTheChat() throws Exception {
        Device device = home();
        String other = String.valueOf(Device.server().state().seededUids().get(0));
        FcmMessageService service = Robolectric.setupService(FcmMessageService.class);
        service.onMessageReceived(new RemoteMessage(other, Map.of(), new RemoteMessage.Notification("Ana", "Hello there")));
        List<Notification> posted = posted(device, 1);
        assertEquals(1, posted.size());
        assertEquals("Ana", shadowOf(posted.get(0)).getContentTitle().toString());

        posted.get(0).contentIntent.send();
        device.run(Duration.ofSeconds(6));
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
        service.onMessageReceived(new RemoteMessage("fcm", Map.of("data", visit, "title", "Visit", "body", "Ana looked at you"), null));
        List<Notification> posted = posted(device, 1);
        assertEquals(1, posted.size());

        posted.get(0).contentIntent.send();
        device.run(Duration.ofSeconds(6));
        Activity top = device.top();
        assertTrue(String.valueOf(top), top instanceof UserProfileActivity);
        assertEquals(other, ((CallInfo) top.getIntent().getSerializableExtra("extra_data")).getToUid());
    }

    @Test
    public void dataMessageTapCarriesItsPayloadToTheLaunch() {
        Device device = home();
        String call = "{\"type\":\"call.inform\",\"sessionId\":\"s1\"}";
        String visit = "{\"type\":\"user.visit\",\"action\":{\"android\":{\"jump\":\"app://homePage=1000\"}}}";
        FcmMessageService service = Robolectric.setupService(FcmMessageService.class);
        service.onMessageReceived(new RemoteMessage("fcm", Map.of("data", call, "title", "Call", "body", "Ana calls you"), null));
        service.onMessageReceived(new RemoteMessage("fcm", Map.of("data", visit, "title", "Visit", "body", "Ana looked at you"), null));
        // without all three of data, title and body the data part is dropped (and there is no notification part)
        service.onMessageReceived(new RemoteMessage("fcm", Map.of("data", visit, "title", "Visit"), null));
        List<Notification> posted = posted(device, 3);
        assertEquals(2, posted.size());
        // the service hands each message to its own worker thread: the two may be posted in either order
        int first = "Call".equals(shadowOf(posted.get(0)).getContentTitle().toString()) ? 0 : 1;
        Intent callTap = shadowOf(posted.get(first).contentIntent).getSavedIntent();
        Intent visitTap = shadowOf(posted.get(1 - first).contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), callTap.getComponent().getClassName());
        assertEquals(0, callTap.getIntExtra("extra_push_type", -1));
        assertEquals(call, callTap.getStringExtra("extra_push_data_json"));
        assertEquals(-1, visitTap.getIntExtra("extra_push_type", -1));
        assertEquals(visit, visitTap.getStringExtra("extra_push_data_json"));
    }

    @Test
    public void homeHandsThePushTokenToTheImOfflinePush() {
        home();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(token, app.util3.AppConfig.pendingPayload);
        assertEquals(token, V2TIMManager.getInstance().getOfflinePushManager().getOfflinePushConfig().getToken());
    }
}
