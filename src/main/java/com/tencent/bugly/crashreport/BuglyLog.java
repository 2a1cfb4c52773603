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
    public static void setCache(int size) {
        aa.a(size);
    }

    public static void v(String tag, String msg) {
        // The five level methods differ only in the letter passed.
        aa.a("V", tag == null ? "" : tag, msg == null ? "null" : msg);
    }

    public static void i(String tag, String msg) {
        aa.a("I", tag == null ? "" : tag, msg == null ? "null" : msg);
    }

    public static void w(String tag, String msg) {
        aa.a("W", tag == null ? "" : tag, msg == null ? "null" : msg);
    }

    public static void d(String tag, String msg) {
        aa.a("D", tag == null ? "" : tag, msg == null ? "null" : msg);
    }

    public static void e(String tag, String msg) {
        aa.a("E", tag == null ? "" : tag, msg == null ? "null" : msg);
    }

    // The message argument is not forwarded; only the throwable is logged.
    public static void e(String tag, String msg, Throwable throwable) {
        // Only the tag is null-checked here; a null throwable is forwarded as-is.
        aa.a("E", tag == null ? "" : tag, throwable);
    }

}
