/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications and stores each
 * refreshed registration token in AppConstants.cachedToken. Data messages with data, title and
 * body keys take the push path, where a JSON payload of type call.inform first triggers
 * PlaybackProxy.dispatchD. Other messages are shown only if they carry a notification block.
 */
package com.km.colorful_cat.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.NotificationUtils;
import com.km.colorful_cat.utils.PlaybackProxy;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Check if message contains a data payload.
        if (remoteMessage.getData().get("data") != null
                && remoteMessage.getData().get("title") != null
                && remoteMessage.getData().get("body") != null) {

            String data = remoteMessage.getData().get("data");
            String dataLine = "json:" + data;
            String titleLine = "title:" + remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");
            try {
                JSONObject jsonObject = new JSONObject(data);
                // optString returns an empty string for a missing key, so a payload with no type
                // is not dispatched, and a missing sessionId is dispatched as empty.
                String type = jsonObject.optString("type");
                if ("call.inform".equals(type)) {
                    String sessionId = jsonObject.optString("sessionId");
                    PlaybackProxy.dispatchD(sessionId, 1);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // 显示通知
            NotificationUtils.showPushNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"), data);
        } else if (remoteMessage.getNotification() != null) {
            String messageTitle = remoteMessage.getNotification().getTitle();
            String messageBody = remoteMessage.getNotification().getBody();
            NotificationUtils.showImMessageNotification(remoteMessage.getSenderId(), messageTitle, messageBody);
        }
    }

    @Override
    public void onNewToken(String token) {
        String message = "---> Refreshed Firebase token: " + token;
        // 保存token
        AppConstants.cachedToken = token;
    }
}
