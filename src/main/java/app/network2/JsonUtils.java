/*
 * Reads typed values from an org.json object, returning a caller-given default, or null for
 * arrays, objects and raw values, when the key is absent. A present key, even one holding JSON
 * null, is passed to the matching org.json getter, so a value of the wrong type throws
 * JSONException instead of yielding the default.
 */
package app.network2;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Callers must null-check the result, since an absent key gives null rather than an empty
     * array.
     */
    public static JSONArray getJsonArray(@NonNull JSONObject json, @NonNull String key) throws JSONException {
        if (json.has(key)) {
            return json.getJSONArray(key);
        }
        return null;
    }

    public static JSONObject getJsonObject(@NonNull JSONObject json, @NonNull String key) throws JSONException {
        if (json.has(key)) {
            return json.getJSONObject(key);
        }
        return null;
    }

    public static String getString(@NonNull JSONObject json, @NonNull String key, String strDef) throws JSONException {
        if (json.has(key)) {
            return json.getString(key);
        }
        return strDef;
    }

    public static boolean getBoolean(@NonNull JSONObject json, @NonNull String key, boolean boolDef) throws JSONException {
        if (json.has(key)) {
            return json.getBoolean(key);
        }
        return boolDef;
    }

    /**
     * A present fractional number is truncated, e.g. 3.9 returns 3.
     */
    public static int getInt(@NonNull JSONObject json, @NonNull String key, int intDef) throws JSONException {
        if (json.has(key)) {
            return json.getInt(key);
        }
        return intDef;
    }

    public static long getLong(@NonNull JSONObject json, @NonNull String key, long longDef) throws JSONException {
        if (json.has(key)) {
            return json.getLong(key);
        }
        return longDef;
    }

    public static double getDouble(@NonNull JSONObject json, @NonNull String key, double doubleDef) throws JSONException {
        if (json.has(key)) {
            return json.getDouble(key);
        }
        return doubleDef;
    }
    
    /**
     * Never throws; a present JSON null comes back as JSONObject.NULL, not Java null.
     */
    public static Object getObject(@NonNull JSONObject json, @NonNull String key){
        if(json.has(key)){
            return json.opt(key);
        }
        return null;
    }
}
