package app.util3;

import app.runtime.RuntimeState;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程调度
 */
public class MainThreadPoster {

    /**
     * Bound to the main looper, so every posted runnable runs on the main thread.
     */
    private Handler mainHandler;
    private static volatile MainThreadPoster instance;

    private MainThreadPoster() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static MainThreadPoster getInstance() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        // The instance is created lazily on the first call and reused after that.
        if (instance == null) {
            synchronized (MainThreadPoster.class) {
                if (instance == null) {
                    instance = new MainThreadPoster();
                }
            }
        }
        return instance;
    }

    public void post(Runnable runnable) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        // A null handler silently drops the runnable.
        if (mainHandler == null) return;
        mainHandler.post(runnable);
    }

    /**
     * timeout is a delay in milliseconds before the runnable runs.
     */
    public void postDelayed(Runnable runnable, long timeout) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        if (mainHandler == null) return;
        mainHandler.postDelayed(runnable, timeout);
    }
}
