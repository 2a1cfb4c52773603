/*
 * Repeats a one-second vibration every two seconds, starting half a second after start, until stop
 * is called. The task reposts itself on a Handler bound to the looper of the thread that built the
 * helper, and it checks the stopped flag before each pulse, so a run that was already dequeued
 * also ends.
 */
package ulib;


import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationHelper {
    private Vibrator vibrator;
    private Context context;
    private Handler handler;
    private Runnable vibrateTask;
    private boolean stopped;

    public VibrationHelper(Context context) {
        // new Handler() binds to the current thread's looper and throws if that thread has none.
        handler = new Handler();
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public boolean isStopped() {
        return stopped;
    }

    public void stop() {
        stopped = true;
        if (vibrator != null) {
            vibrator.cancel();
        }
        // Removes the pending repost; clearing vibrateTask afterwards makes the next start build a
        // fresh task.
        handler.removeCallbacks(vibrateTask);
        vibrateTask = null;
    }

    public void start() {
        stopped = false;
        vibrateTask = new Runnable() {
            @Override
            public void run() {
                if (vibrator != null) {
                    if (stopped) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Each pulse lasts 1000 ms at default amplitude, and the repost is 2000 ms
                        // after the pulse begins, so pulses start at 0.5 s, 2.5 s, 4.5 s and so
                        // on: one second on, one second off.
                        VibrationEffect effect = VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE);
                        vibrator.vibrate(effect);
                    } else {
                        // Older API levels take a plain duration in milliseconds.
                        vibrator.vibrate(1000);
                    }
                    // repost the same task so stop() can remove it
                    handler.postDelayed(this, 2000);
                }
            }
        };
        handler.postDelayed(vibrateTask, 500);
    }
}
