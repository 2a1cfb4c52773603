package app.util3;

import android.app.Activity;
import android.content.Intent;

/**
 * Process-wide values shared between screens.
 */
public class AppConfig {
    /** Web page of the anchor centre on the API host, set with the host (ServerApi). */
    public static String anchorCenterUrl = "";
    /** Push token waiting to be reported to the server. */
    public static String pendingPayload;
    /** Directory of crash logs and compressed log files (ends with "/"). */
    public static String ccatDirPath = "";
    /** True while the match screen runs. */
    public static boolean matchingActiveFlag;
    /** Set when the chat settings changed and the chat page must refresh. */
    public static boolean settingsDirtyFlag;
    /** Set once the home page has started. */
    public static boolean launchedFlag;
    /** Time (ms) of the last match action. */
    public static long lastActionTime;
    /** Set while a recharge started from the call page is pending. */
    public static boolean m_chargeFlag;

    /** The app's own accounts (service and system notices), whose chats are read-only. */
    public static boolean isValidUid(int uid) {
        return uid == 10000 || uid == 10001;
    }

    /** Opens the chat with the service account 10000. */
    public static void openChatActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "app.chat.PrivateChatActivity");
        intent.putExtra("extra_uid", "10000");
        activity.startActivity(intent);
    }
}
