package com.faceunity.myrelfu.ui;

import android.content.Context;
import android.widget.Toast;

/** The app's toasts: a normal one and the dark ones (same Android toast, the dark style is the layout's). */
public class ToastUtil {

    public static void showNormalToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showDarkNormalToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showDarkNormalToastNoAlpha(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showDarkToastWithDuration(Context context, String message, int durationMs, OnToastCallback callback) {
        Toast toast = Toast.makeText(context, message, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (callback != null) {
            toast.addCallback(new Toast.Callback() {
                @Override
                public void onToastShown() {
                    callback.onShow();
                }

                @Override
                public void onToastHidden() {
                    callback.onHidden();
                }
            });
        }
        toast.show();
    }
}
