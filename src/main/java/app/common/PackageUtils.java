/*
 * Treats a package as installed when its application info can be looked up and carries a nonzero
 * uid; a lookup failure is logged and gives false.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class PackageUtils {
    private static final String TAG = "d";

    public static boolean isPackageInstalled(Context context, String packageName) {
        ApplicationInfo info = null;
        try {
            info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.log(TAG, "OCS not found");
        }
        // A failed lookup leaves info null, which maps to uid 0 and therefore false.
        int value = info == null ? 0 : info.uid;
        return value != 0;
    }
}
