package app.common;

import android.util.Log;

/** The log call of PackageUtils. */
final class LogUtils {
    private LogUtils() {}

    static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
