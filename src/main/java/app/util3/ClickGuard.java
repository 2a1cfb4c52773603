package app.util3;

import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Lets a view's click through only when the previous one of the same view lies far enough back,
 * so a double tap doesn't open a page or send a request twice.
 */
public class ClickGuard {

    private final SparseArray<Long> lastClicks = new SparseArray<>();

    /** Starts watching the given view ids. */
    public void register(long interval, int... ids) {
        for (int id : ids) {
            lastClicks.put(id, 0L);
        }
    }

    /** True (and the click is counted) when id's last allowed click is interval ms or more ago. */
    public boolean canClick(int id, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(id);
        if (last != null && last != 0L && now - last < interval) {
            return false;
        }
        lastClicks.put(id, now);
        return true;
    }
}
