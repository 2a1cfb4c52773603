/*
 * Runs a self-rescheduling message loop on its own HandlerThread that reads the shared
 * GSYVideoManager player's duration and position and passes an integer progress to a
 * ProgressListener. create() builds it, setCallback() attaches the listener, start() launches the
 * loop, pause() and resume() toggle reporting without stopping the loop, and stop() drops the
 * callback and ends the thread.
 */
package app.download;


import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/** Polls the player position every 30 ms and reports it scaled to {@code maxProgress}. */
public class CountdownHelper {
    private int maxProgress;
    private ProgressListener<Integer> callback;
    private HandlerThread thread;
    private Handler handler;
    private boolean paused;

    private CountdownHelper(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public static CountdownHelper create(int maxProgress) {
        return new CountdownHelper(maxProgress);
    }

    public void pause() {
        paused = true;
    }

    public CountdownHelper setCallback(ProgressListener<Integer> callback) {
        this.callback = callback;
        return this;
    }

    public void resume() {
        paused = false;
    }

    public void start() {
        // Only the first start() creates the thread; stop() does not clear this field, so a later
        // start() does nothing.
        if (thread == null) {
            thread = new HandlerThread(getClass().getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        // While paused the loop keeps rescheduling itself every 30 ms, so resume()
                        // takes effect within one tick.
                        if (paused) {
                            handler.sendEmptyMessageDelayed(0, 30);
                            return;
                        }
                        long total = GSYVideoManager.instance().getDuration();
                        long current = GSYVideoManager.instance().getCurrentPosition();
                        if (total > 0 && current >= 0) {
                            // Scales in double before truncating, e.g. maxProgress 100, current
                            // 4500, total 9000 gives 50; a zero duration skips the report.
                            int p = (int) (maxProgress * 1.0 * current / total);
                            // The callback is read once into a local because stop() can null the
                            // field from another thread between the check and the call.
                            ProgressListener<Integer> cb = callback;
                            if (cb != null) {
                                cb.onProgress(p);
                            }
                        }
                        handler.sendEmptyMessageDelayed(0, 30);
                    }
                }
            };
            handler.sendEmptyMessage(0);
        }
    }

    public void stop() {
        callback = null;
        if (thread != null) {
            handler.removeMessages(0);
            thread.quitSafely();
        }
    }
}
