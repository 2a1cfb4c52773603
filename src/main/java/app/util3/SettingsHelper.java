package app.util3;

import androidx.core.app.NotificationManagerCompat;

/**
 * The setting that the review result page sends the user to (IntentHelper.openAppSettings):
 * whether the app may post notifications.
 */
public class SettingsHelper {

    public static boolean isEnabled() {
        return NotificationManagerCompat.from(AppUtils.getAppContext()).areNotificationsEnabled();
    }
}
