package app.util3;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value settings, kept in the MMKV store named by PREFS_NAME (the start page may
 * switch it to "sp_cache_log" before first use).
 */
public class PreferenceStore {
    public static String PREFS_NAME = "sp_vidmeet";
    private static volatile PreferenceStore instance;
    private final MMKV mmkv;

    private PreferenceStore() {
        AppUtils.initMMKV();
        mmkv = MMKV.mmkvWithID(PREFS_NAME);
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore();
                }
            }
        }
        return instance;
    }

    public String getString(String key, String def) {
        return mmkv.decodeString(key, def);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public int getInt(String key, int def) {
        return mmkv.decodeInt(key, def);
    }

    public void putInt(String key, int value) {
        mmkv.encode(key, value);
    }

    public long getLong(String key, long def) {
        return mmkv.decodeLong(key, def);
    }

    public void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    public boolean getBoolean(String key, boolean def) {
        return mmkv.decodeBool(key, def);
    }

    public void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    /** Keeps the signed-in account: uid, token and the IM user sig ("sp_usig"). */
    public void saveUserSession(int uid, String token, String userSig) {
        putInt("uid", uid);
        putString("token", token);
        putString("sp_usig", userSig);
    }

    /** Makes sure MMKV is initialized; true once the store is open. */
    public boolean ensureInitialized() {
        AppUtils.initMMKV();
        return mmkv != null;
    }
}
