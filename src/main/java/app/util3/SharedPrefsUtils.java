/*
 * Static helpers read and write string entries in a named private SharedPreferences file. Writes
 * use commit, so they finish synchronously before returning. Most helpers print and swallow
 * exceptions rather than throwing.
 */
package app.util3;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {

    public static void putString(Context context, String configName, String key, String value) {
        try {
            SharedPreferences sp = context.getSharedPreferences(configName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putStrings(Context context, String configName, String[] keys, String[] values){
        if(keys != null && values != null){
            // A length mismatch throws before any write and outside the try, so it reaches the
            // caller; null keys or values make the call a silent no-op.
            if(keys.length != values.length)
                throw new ArithmeticException("### Case : The length of keys not the same with values !");
            try {
                SharedPreferences sp = context.getSharedPreferences(configName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                for(int i = 0; i < keys.length; i++){
                    editor.putString(keys[i], values[i]);
                }
                // One commit for all pairs, so they are saved together.
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String[] getStrings(Context context, String configName, String[] keys){
        if(keys == null)
            return null;
        String[] values = new String[keys.length];
        try {
            SharedPreferences sp = context.getSharedPreferences(configName, Context.MODE_PRIVATE);
            for(int i = 0; i < keys.length; i++){
                // Absent keys read as an empty string; if an exception stops the loop, later slots
                // stay null.
                values[i] = sp.getString(keys[i], "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    public static String getString(Context context, String configName, String key){
        // Returns an empty string for an absent key and null only when reading throws.
        String value = null;
        try{
            if(context == null)
                context = AppUtils.getAppContext();
            SharedPreferences sp = context.getSharedPreferences(configName, Context.MODE_PRIVATE);
            value = sp.getString(key, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }

    @SuppressLint("ApplySharedPref")
    public static void clearPrefs(Context context, String configName){
        // Unlike the other helpers, no exception is caught here.
        context.getSharedPreferences(configName, Context.MODE_PRIVATE).edit().clear().commit();
    }

}
