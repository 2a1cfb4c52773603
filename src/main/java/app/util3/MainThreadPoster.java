/*
 * Lazily created singleton that wraps a Handler on the main Looper, so code on any thread can
 * queue a Runnable to run on the main thread, either right away or after a delay in milliseconds.
 */
package app.util3;


import android.os.Handler;
import android.os.Looper;

/**
 * 主线程调度
 */
public class MainThreadPoster {

    private Handler mainHandler;
    private static volatile MainThreadPoster instance;

    private MainThreadPoster() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static MainThreadPoster getInstance() {
        // Double-checked locking on a volatile field means only one instance is ever created, even
        // under concurrent first calls.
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
        if (mainHandler == null) return;
        mainHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long timeout) {
        if (mainHandler == null) return;
        mainHandler.postDelayed(runnable, timeout);
    }
}
