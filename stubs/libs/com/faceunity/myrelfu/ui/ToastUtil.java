// Stand-in for the FaceUnity demo module's ToastUtil: not the real library; written from the app's callers.
// Every variant shows a plain android.widget.Toast on the main looper. The "dark" and "no alpha"
// variants differ in look only, so they show the same toast; the anchor view, when given, only
// lends its context (a popup's window).
package com.faceunity.myrelfu.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastUtil() {
    }

    public static void showNormalToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    /** duration: Toast.LENGTH_LONG (1) for long, anything else for short. */
    public static void showNormalToast(Context context, String message, int duration, boolean dark) {
        show(context, message, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showNormalToast(Context context, View anchor, String message) {
        showNormalToast(context, anchor, message, Toast.LENGTH_SHORT, false);
    }

    public static void showNormalToast(Context context, View anchor, String message, int duration, boolean dark) {
        Context ctx = context != null ? context : anchor != null ? anchor.getContext() : null;
        show(ctx, message, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showDarkNormalToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showDarkNormalToast(Context context, View anchor, String message) {
        showNormalToast(context, anchor, message, Toast.LENGTH_SHORT, true);
    }

    public static void showDarkNormalToastNoAlpha(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    /** Shows the toast for durationMs; the callback hears onShow at once and onHidden when the time is up. */
    public static void showDarkToastWithDuration(Context context, String message, int durationMs, OnToastCallback callback) {
        show(context, message, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (callback != null) {
            MAIN.post(callback::onShow);
            MAIN.postDelayed(callback::onHidden, durationMs);
        }
    }

    private static void show(Context context, String message, int length) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable task = () -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(app, message, length);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
