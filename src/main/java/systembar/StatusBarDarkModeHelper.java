package systembar;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells StatusBarDarkMode which vendor ROM it runs on and its major version: rom type 1 is MIUI,
 * 2 is Meizu's Flyme, 3 any other Android.
 */
public class StatusBarDarkModeHelper {

    public static int getRomType() {
        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            return 1;
        }
        if (getFlymeVersion() > 0) {
            return 2;
        }
        return 3;
    }

    /** MIUI's major version ("V12" gives 12), or 0 when not MIUI. */
    public static int getMiuiVersion() {
        return leadingNumber(getSystemProperty("ro.miui.ui.version.name"));
    }

    /** Flyme's major version (display id "Flyme 8.1.0" gives 8), or 0 when not Flyme. */
    public static int getFlymeVersion() {
        String display = Build.DISPLAY;
        if (display == null || !display.toLowerCase().contains("flyme")) {
            return 0;
        }
        return leadingNumber(display);
    }

    private static int leadingNumber(String text) {
        if (text == null) {
            return 0;
        }
        int start = 0;
        while (start < text.length() && !Character.isDigit(text.charAt(start))) {
            start++;
        }
        int end = start;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        return start == end ? 0 : Integer.parseInt(text.substring(start, end));
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
