// Stand-in for Bugly (com.tencent.bugly): not the real library; written from the app's callers.
// Nothing is uploaded: caught exceptions are logged and kept (postedExceptions()) for the app's tests.
package com.tencent.bugly.crashreport;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {

    private static String userId;
    private static final List<Throwable> posted = new ArrayList<>();

    public static void setUserId(String id) {
        userId = id;
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e("CrashReport", "caught exception", throwable);
        synchronized (posted) {
            posted.add(throwable);
        }
    }

    public static List<Throwable> postedExceptions() {
        synchronized (posted) {
            return new ArrayList<>(posted);
        }
    }
}
