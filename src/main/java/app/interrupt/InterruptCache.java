/*
 * Records which session ids were marked interrupted, in an MMKV store kept under the app cache
 * directory and shared through a lazily created singleton. markInterrupted stores the id and also
 * overwrites the shared "last_time" key. clearExpired wipes the whole store, not single entries,
 * once that stamp is at least twelve hours away from the current time in either direction.
 */
package app.interrupt;


import com.tencent.mmkv.MMKV;

import app.util3.AppUtils;

public class InterruptCache {
    private static final String CACHE_NAME = "crr_interrupt";
    private String cacheDir;
    private MMKV store;
    private static volatile InterruptCache instance;

    private InterruptCache() {
        cacheDir = AppUtils.getAppContext().getCacheDir().getAbsolutePath() + "/report/interrupt/";
        AppUtils.initMMKV();
        store = MMKV.mmkvWithID(CACHE_NAME, cacheDir);
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the second null check stops two threads from each building one.
     */
    public static InterruptCache getInstance() {
        if (instance == null) {
            synchronized (InterruptCache.class) {
                if (instance == null) {
                    instance = new InterruptCache();
                }
            }
        }
        return instance;
    }

    public void clearExpired() {
        if (store == null) {
            return;
        }
        final String lastTimeStr = store.getString("last_time", "");
        if (lastTimeStr != null && !"".equals(lastTimeStr)) {
            // parseLong throws NumberFormatException if the value last passed to markInterrupted
            // was not a decimal number.
            long lastTime = Long.parseLong(lastTimeStr);
            long currentTime = System.currentTimeMillis();
            // entries expire after 12 hours
            if (Math.abs(currentTime - lastTime) >= 43200000L) {
                store.clear();
            }
        }
    }

    public boolean isInterrupted(final String sessionId) {
        if (store == null) {
            return false;
        }
        // "last_time" is itself a key, so isInterrupted("last_time") returns true after any mark.
        return store.containsKey(sessionId);
    }

    public void markInterrupted(final String sessionId, final String millSeconds) {
        if (store == null) {
            return;
        }
        store.putString(sessionId, millSeconds);
        store.putString("last_time", millSeconds);
    }
}
