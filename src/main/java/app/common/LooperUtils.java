/*
 * Reports whether the calling thread is the main thread by comparing its looper with the main
 * looper.
 */
package app.common;

import android.os.Looper;

public final class LooperUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
