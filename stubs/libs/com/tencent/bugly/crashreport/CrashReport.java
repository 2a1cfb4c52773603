// Stand-in for Bugly (com.tencent.bugly): not the real library; written from the app's callers.
// Nothing is uploaded: caught exceptions are logged.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {

    public static void setUserId(String id) {
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e("CrashReport", "caught exception", throwable);
    }
}
