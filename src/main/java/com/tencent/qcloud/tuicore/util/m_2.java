/*
 * Shows a centred toast: c shows it for the long duration and e for the short one. Both go through
 * d, which wraps the work in a Runnable and hands it to a_2.a().c. The static field keeps the last
 * toast, so each new message replaces the one before it.
 */
package com.tencent.qcloud.tuicore.util;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class m_2 {
    /**
     * Last toast shown; a new message cancels it before showing its own.
     */
    private static Toast a;

    public static void c(final String message) {
        d(message, true);
    }

    private static void d(final String message, boolean longShow) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (a != null) {
                    a.cancel();  // 取消上一次的Toast
                    a = null;
                }
                a = Toast.makeText(ServiceInitializer.a(), message, longShow ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                View toastView = a.getView();
                // getView can return null, and then the text is shown without being centred.
                if (toastView != null) {
                    TextView messageTextView = toastView.findViewById(android.R.id.message);
                    if (messageTextView != null) {
                        messageTextView.setGravity(Gravity.CENTER);
                    }
                }
                a.show();
            }
        };
        a_2.a().c(task);
    }

    public static void e(final String message) {
        d(message, false);
    }
}
