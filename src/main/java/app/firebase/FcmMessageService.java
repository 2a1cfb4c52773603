/*
 * Handles incoming Firebase Cloud Messaging pushes and token refreshes. Each message is handed to
 * a ThreadHelper worker. There, a data payload carrying data, title and body is parsed for a call
 * session report and then shown through NotificationHelper on the UI thread. A message lacking any
 * of those keys falls back to its notification block, if one is present. A refreshed token is
 * stored in AppConfig.pendingPayload.
 */
package app.firebase;


import androidx.annotation.NonNull;

import com.faceunity.myrelfu.utils.ThreadHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.util3.AppConfig;
import app.util3.NotificationHelper;
import app.util3.StatsReporter;

import org.json.JSONObject;

public class FcmMessageService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    private static void showNotificationOnUi(RemoteMessage remoteMessage, String json) {
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        NotificationHelper.showNotification(title, body, json);
    }

    private static void showSenderNotification(String from, String title, String body) {
        NotificationHelper.showSenderNotification(from, title, body);
    }

    private static void handleMessage(RemoteMessage remoteMessage) {
        // All three data keys must be non-null. A data-only message missing, say, body takes the
        // else branch and shows nothing unless it also has a notification block.
        if (remoteMessage.getData().get("data") != null
                && remoteMessage.getData().get("title") != null
                && remoteMessage.getData().get("body") != null) {// 自己处理接收的 json数据
            String json = remoteMessage.getData().get("data");
            new StringBuilder().append("json:").append(json);
            new StringBuilder().append("title:").append(remoteMessage.getData().get("title"));
            String body = remoteMessage.getData().get("body");

            // A malformed json string only prints the stack trace, and the notification below is
            // still shown.
            try {
                JSONObject jsonObject = new JSONObject(json);
                String type = jsonObject.optString("type");
                if ("call.inform".equals(type)) {
                    // Only type call.inform triggers a report, sent with the session id and the
                    // value 1. A missing sessionId is reported as an empty string.
                    StatsReporter.reportSession(jsonObject.optString("sessionId"), 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ThreadHelper.getInstance().runOnUiThread(() -> showNotificationOnUi(remoteMessage, json));
        } else {
            if (remoteMessage.getNotification() != null) {
                String title = remoteMessage.getNotification().getTitle();
                String body = remoteMessage.getNotification().getBody();
                String from = remoteMessage.getSenderId();
                ThreadHelper.getInstance().runOnUiThread(() -> showSenderNotification(from, title, body));
            }
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        ThreadHelper.getInstance().execute(() -> handleMessage(remoteMessage));
    }

    @Override
    public void onNewToken(String token) {
        new StringBuilder().append("---> Refreshed Firebase token: ").append(token);

        AppConfig.pendingPayload = token;
    }

}
