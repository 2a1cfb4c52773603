// Stand-in for Bugly (com.tencent.bugly): not the real library; written from the app's callers.
// aa is the SDK's internal log cache that the tree's BuglyLog forwards to: a line goes to android.util.Log
// and into a cache of at most the set size (characters), dropping the oldest lines.
package com.tencent.bugly.proguard;

import android.util.Log;

import java.util.ArrayDeque;

public class aa {

    private static int cacheSize = 30 * 1024;
    private static int cached;
    private static final ArrayDeque<String> lines = new ArrayDeque<>();

    public static synchronized void a(int size) {
        cacheSize = size;
        trim();
    }

    public static void a(String level, String tag, String message) {
        switch (level) {
            case "V": Log.v(tag, message); break;
            case "I": Log.i(tag, message); break;
            case "W": Log.w(tag, message); break;
            case "D": Log.d(tag, message); break;
            default: Log.e(tag, message); break;
        }
        keep(level + "/" + tag + ": " + message);
    }

    public static void a(String level, String tag, Throwable throwable) {
        a(level, tag, Log.getStackTraceString(throwable));
    }

    private static synchronized void keep(String line) {
        lines.addLast(line);
        cached += line.length();
        trim();
    }

    private static void trim() {
        while (cached > cacheSize && !lines.isEmpty()) {
            cached -= lines.removeFirst().length();
        }
    }
}
