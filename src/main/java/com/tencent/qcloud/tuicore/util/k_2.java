/*
 * Two static helpers. One picks the drawable id for a default group icon from a group type string.
 * The other finds the current process name and caches it in a static field, so later calls return
 * the cached value without looking it up again. On platform level P and above the name comes from
 * Application.getProcessName; older levels call ActivityThread.currentProcessName by reflection.
 */
package com.tencent.qcloud.tuicore.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class k_2 {

    /**
     * Cached process name; an empty value makes b look it up again.
     */
    private static String a = "";

    // Default group icon for the given group type, falling back to the community icon
    public static int a(Context context, String type) {
        // Returned unchanged when the context is null, the type is empty, or the type matches none
        // of the four names.
        int iconId = com.tencent.qcloud.tuicore.d_2.g_2.core_default_group_icon_community;
        if (context == null || TextUtils.isEmpty(type)) {
            return iconId;
        }
        // Matching is exact and case-sensitive, so "work" keeps the community default while "Work"
        // is resolved through l_2.k.
        if (TextUtils.equals(type, "Work")) {
            iconId = com.tencent.qcloud.tuicore.l_2.k(context, com.tencent.qcloud.tuicore.d_2.c_2.core_default_group_icon_work);
        } else if (TextUtils.equals(type, "Meeting")) {
            iconId = com.tencent.qcloud.tuicore.l_2.k(context, com.tencent.qcloud.tuicore.d_2.c_2.core_default_group_icon_meeting);
        } else if (TextUtils.equals(type, "Public")) {
            iconId = com.tencent.qcloud.tuicore.l_2.k(context, com.tencent.qcloud.tuicore.d_2.c_2.core_default_group_icon_public);
        } else if (TextUtils.equals(type, "Community")) {
            iconId = com.tencent.qcloud.tuicore.l_2.k(context, com.tencent.qcloud.tuicore.d_2.c_2.core_default_group_icon_community);
        }
        return iconId;
    }

    public static String b() {
        if (!TextUtils.isEmpty(a)) {
            return a;
        }

        // Build.VERSION_CODES.P is API 28, the first level where Application.getProcessName
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            a = Application.getProcessName();
        } else {
            // Older platforms: read the process name from ActivityThread via reflection
            try {
                Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
                final Method method = clazz.getDeclaredMethod("currentProcessName", (Class<?>[]) new Class[0]);
                method.setAccessible(true);
                // The receiver is null because currentProcessName is static; any result that is
                // not a String leaves the cache empty.
                Object res = method.invoke(null, new Object[0]);
                if (res instanceof String) {
                    a = (String) res;
                }
            } catch (Throwable e) {
                // A failure leaves the cache empty, so the next call retries the lookup.
                e.printStackTrace();
            }
        }
        return a;
    }
}
