// Stand-in for MMKV (com.tencent:mmkv) key-value store: not the real library; written from the app's callers.
// The real AAR needs a native library that does not load on a JVM. This keeps each store in memory and
// persists it to a java.util.Properties file under <rootDir>/<id>.properties (typed values: "type:value").
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static String rootDir;
    private static final Map<String, MMKV> STORES = new HashMap<>();

    private final File file;
    private final Properties props = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) { props.load(in); } catch (Exception ignored) { }
        }
    }

    public static String initialize(Context context) {
        return initialize(new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    public static synchronized String initialize(String dir) {
        rootDir = dir;
        new File(dir).mkdirs();
        return rootDir;
    }

    public static String getRootDir() { return rootDir; }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    public static MMKV mmkvWithID(String mmapID) { return mmkvWithID(mmapID, null); }

    public static synchronized MMKV mmkvWithID(String mmapID, String dir) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        File d = new File(dir != null ? dir : rootDir);
        d.mkdirs();
        File f = new File(d, mmapID + ".properties");
        String key = f.getAbsolutePath();
        MMKV kv = STORES.get(key);
        if (kv == null) { kv = new MMKV(f); STORES.put(key, kv); }
        return kv;
    }

    // ---- storage ----
    private synchronized boolean put(String key, String type, String value) {
        if (value == null) props.remove(key); else props.setProperty(key, type + ":" + value);
        return save();
    }

    private synchronized String raw(String key, String type) {
        String v = props.getProperty(key);
        if (v == null || !v.startsWith(type + ":")) return null;
        return v.substring(type.length() + 1);
    }

    private boolean save() {
        try (FileOutputStream out = new FileOutputStream(file)) { props.store(out, null); return true; }
        catch (Exception e) { return false; }
    }

    // ---- encode / decode ----
    public boolean encode(String key, boolean value) { return put(key, "b", String.valueOf(value)); }
    public boolean encode(String key, int value) { return put(key, "i", String.valueOf(value)); }
    public boolean encode(String key, long value) { return put(key, "l", String.valueOf(value)); }
    public boolean encode(String key, float value) { return put(key, "f", String.valueOf(value)); }
    public boolean encode(String key, String value) { return put(key, "s", value); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean def) { String v = raw(key, "b"); return v == null ? def : Boolean.parseBoolean(v); }
    public int decodeInt(String key, int def) { String v = raw(key, "i"); return v == null ? def : Integer.parseInt(v); }
    public long decodeLong(String key, long def) { String v = raw(key, "l"); return v == null ? def : Long.parseLong(v); }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) { String v = raw(key, "s"); return v == null ? def : v; }

    public synchronized boolean containsKey(String key) { return props.containsKey(key); }
    public synchronized void removeValueForKey(String key) { props.remove(key); save(); }
    public synchronized void clearAll() { props.clear(); save(); }

    // ---- SharedPreferences ----
    @Override public synchronized Map<String, ?> getAll() { return new HashMap<>((Map) props); }
    @Override public String getString(String key, String def) { return decodeString(key, def); }
    @Override public Set<String> getStringSet(String key, Set<String> def) { return def; }
    @Override public int getInt(String key, int def) { return decodeInt(key, def); }
    @Override public long getLong(String key, long def) { return decodeLong(key, def); }
    @Override public float getFloat(String key, float def) { String v = raw(key, "f"); return v == null ? def : Float.parseFloat(v); }
    @Override public boolean getBoolean(String key, boolean def) { return decodeBool(key, def); }
    @Override public boolean contains(String key) { return containsKey(key); }
    @Override public Editor edit() { return this; }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { }

    // ---- SharedPreferences.Editor (writes are immediate) ----
    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
