package app.util3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

import app.register.LaunchActivity;

/**
 * Posts the notifications of FcmMessageService. A tap opens the launcher activity with the extras it
 * routes by: a data push with its JSON, whose type (call.inform a call invite: 0) or link
 * (action.android.jump: app://fans the fan cards: 2, app://homePage=uid none, as the launcher opens
 * that profile itself, any other link: 1) gives extra_push_type, and whose type, taskId and statsId
 * (as StatsReporter.reportPush names them) go to the push stats; an IM push with IM_BACKGROUND_SENDER.
 */
public final class NotificationHelper {
    private static final String CHANNEL_ID = "push";
    private static int nextId = 1;

    private NotificationHelper() {}

    public static void showNotification(String title, String body, String json) {
        Intent intent = new Intent(AppUtils.getAppContext(), LaunchActivity.class);
        intent.putExtra("extra_push_data_json", json);
        try {
            JSONObject data = new JSONObject(json);
            String type = data.optString("type");
            intent.putExtra("extra_push_type2", type);
            intent.putExtra("extra_push_id", data.optInt("taskId"));
            intent.putExtra("extra_push_statsid", data.optInt("statsId"));
            JSONObject action = data.optJSONObject("action");
            JSONObject android = action == null ? null : action.optJSONObject("android");
            String jump = android == null ? "" : android.optString("jump");
            if ("call.inform".equals(type)) {
                intent.putExtra("extra_push_type", 0);
            } else if ("app://fans".equals(jump)) {
                intent.putExtra("extra_push_type", 2);
            } else if (action != null && !jump.startsWith("app://homePage")) {
                intent.putExtra("extra_push_type", 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(title, body, intent);
    }

    public static void showSenderNotification(String from, String title, String body) {
        Intent intent = new Intent(AppUtils.getAppContext(), LaunchActivity.class);
        intent.putExtra("IM_BACKGROUND_SENDER", from);
        post(title, body, intent);
    }

    private static void post(String title, String body, Intent intent) {
        Context context = AppUtils.getAppContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = nextId++;
        PendingIntent tap = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build());
    }
}
