package app.util3;

import com.tencent.mmkv.MMKV;

/**
 * The call push cached while the app was starting (MMKV "calling_data" with its time
 * "calling_time"), which the start page opens once.
 */
public final class CallingPrefKeys {

    public static final String CALLING_DATA = "calling_data";
    public static final String CALLING_TIME = "calling_time";

    private CallingPrefKeys() {
    }

    /** Forgets the cached call push. */
    public static void resetCallingState() {
        MMKV.defaultMMKV().removeValueForKey(CALLING_DATA);
        MMKV.defaultMMKV().removeValueForKey(CALLING_TIME);
    }
}
