/*
 * Repeats a one-second vibration until stop() is called. start() schedules the first pulse 500 ms
 * later, and each pulse schedules the next. The stopped flag is what ends the cycle.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.incoming.alert;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationHelper {
    private Context context;
    private Vibrator vibrator;
    /**
     * Created with the default constructor, so posts run on the looper of the thread that built
     * this helper.
     */
    private Handler handler = new Handler();
    private Runnable vibrationTask;
    /**
     * Checked at the start of each pulse. This flag, not removeCallbacks, is what ends the chain,
     * because the re-post below uses a new this::run wrapper that removeCallbacks(vibrationTask)
     * does not match.
     */
    private boolean stopped;

    public VibrationHelper(Context context) {
        this.context = context;
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public boolean isStopped() {
        return stopped;
    }

    public void stop() {
        stopped = true;
        if (vibrator != null) {
            vibrator.cancel();
        }

        handler.removeCallbacks(vibrationTask);
        vibrationTask = null;
    }

    public void start() {
        stopped = false;
        vibrationTask = new Runnable() {
            @Override
            public void run() {
                if (vibrator != null) {
                    if (stopped) {
                        return;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect vibrationEffect = VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE);
                        vibrator.vibrate(vibrationEffect);
                    } else {
                        vibrator.vibrate(1000);
                    }

                    // Vibrate again until stopped
                    handler.postDelayed(this::run, 2000);
                }
            }
        };

        handler.postDelayed(vibrationTask, 500);
    }
}
