/*
 * Forwards each log call to aa.a with a one-letter level string and the tag, replacing null tag
 * and message first, so the receiver never sees them null.
 */
package com.tencent.bugly.crashreport;

import com.tencent.bugly.proguard.aa;

/**
 * Logging entry points shaped like android.util.Log. A null tag is passed on
 * as an empty string and a null message as "null".
 */

public class BuglyLog {

    /**
     * The size passes through to aa.a unchanged, with no range check here.
     */
    public static void setCache(int i) {
        aa.a(i);
    }

    public static void v(String str, String str2) {
        // The five level methods differ only in the letter passed.
        aa.a("V", str == null ? "" : str, str2 == null ? "null" : str2);
    }

    public static void i(String str, String str2) {
        aa.a("I", str == null ? "" : str, str2 == null ? "null" : str2);
    }

    public static void w(String str, String str2) {
        aa.a("W", str == null ? "" : str, str2 == null ? "null" : str2);
    }

    public static void d(String str, String str2) {
        aa.a("D", str == null ? "" : str, str2 == null ? "null" : str2);
    }

    public static void e(String str, String str2) {
        aa.a("E", str == null ? "" : str, str2 == null ? "null" : str2);
    }

    // The message argument is not forwarded; only the throwable is logged.
    public static void e(String str, String str2, Throwable th) {
        // Only the tag is null-checked here; a null throwable is forwarded as-is.
        aa.a("E", str == null ? "" : str, th);
    }

}
