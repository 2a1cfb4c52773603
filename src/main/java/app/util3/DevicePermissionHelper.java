/*
 * Collects static helpers for device permissions and device identity: checking and requesting the
 * overlay permission, asking for a battery-optimization exemption, opening the app's store page,
 * and sending the user to a brand-specific auto-start screen or the app-details screen. Brand
 * detection reads Build.BRAND in lower case, and openAutoStartSettings picks a target per brand,
 * falling back through other packages via caught exceptions before it ends at the app-details
 * screen. That final screen also reports the OS release and a record type to analytics.
 * requestOverlayPermission calls hasOverlayPermission first and opens a settings screen only when
 * that check fails.
 */
package app.util3;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import giis.AnalyticsEvents;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import application.MainApplication;

/**
 * 设备权限相关工具类
 */
public class DevicePermissionHelper {

    /**
     * 检测是否开启悬浮窗权限
     */
    public static boolean hasOverlayPermission(Context context) {
        // Three API ranges are handled: below 6.0 the app-ops check is reached by reflection, 8.0
        // and up combine canDrawOverlays with the app-ops mode, and 6.0 to 7.1 rely on
        // canDrawOverlays alone.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // Reflection reaches the app-ops service and its constants on these older
                // releases; any missing field or method, failed cast or invocation error lands in
                // the catch below and reports false.
                Class mContext = Class.forName("android.content.Context");
                Field mField = mContext.getDeclaredField("APP_OPS_SERVICE");
                mField.setAccessible(true);
                // APP_OPS_SERVICE is a static field, so Field.get ignores the Class object passed
                // as its receiver.
                Object obj = mField.get(mContext);
                if (!(obj instanceof String)) {
                    return false;
                }
                String str = (String) obj;
                // getSystemService is invoked reflectively on the given context to obtain the
                // manager object that checkOp is then called on.
                obj = mContext.getMethod("getSystemService", String.class).invoke(context, str);
                Class mManager = Class.forName("android.app.AppOpsManager");
                Field mField2 = mManager.getDeclaredField("MODE_ALLOWED");
                mField2.setAccessible(true);
                Method mMethod = mManager.getMethod("checkOp", int.class, int.class, String.class);
                // 24 为悬浮窗权限对应的 op 值
                int result = (Integer) mMethod.invoke(obj, 24, android.os.Binder.getCallingUid(), context.getPackageName());
                // MODE_ALLOWED is read from the class rather than written as a literal, so the
                // result is compared with the value the platform itself defines.
                int mode = mField2.getInt(mManager);
                return result == mode;
            } catch (Exception e) {
                return false;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsMgr == null)
                return false;
            int mode;
            // From Android 10 the unsafeCheckOpNoThrow variant is used, and before that
            // checkOpNoThrow; both return a mode value rather than throwing.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mode = appOpsMgr.unsafeCheckOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
            } else {
                mode = appOpsMgr.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
            }
            // Either signal is enough: if canDrawOverlays is true, a mode other than MODE_ALLOWED,
            // such as MODE_DEFAULT, still gives true, and MODE_ALLOWED gives true even when
            // canDrawOverlays is false.
            return Settings.canDrawOverlays(context) || (mode == AppOpsManager.MODE_ALLOWED);
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * Returns the versionName of the running package, looked up through the MainApplication
     * instance; when the lookup fails the stack trace is printed and the empty string is returned.
     */
    public static String getAppVersionName() {
        String pkgNameString="";
        try {
            PackageManager manager = MainApplication.getInstance().getPackageManager();
            PackageInfo info = manager.getPackageInfo(MainApplication.getInstance().getPackageName(), 0);
            pkgNameString = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pkgNameString;
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * Reads the ANDROID_ID key through the application's content resolver, so MainApplication must
     * already be initialised.
     */
    public static String getAndroidId() {
        return Settings.System.getString(MainApplication.getInstance().getContentResolver(),
                Settings.System.ANDROID_ID);
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    //======================================================================================================
    // 应用市场
    //======================================================================================================

    /**
     * 在应用市场中打开自己的app
     *
     * @param context 上下文
     */
    public static void openAppInMarket(Context context) {
        // A null context returns without opening anything.
        if (context == null) {
            return;
        }
        String pkg = context.getPackageName();
        try {
            if (AppUtils.isGooglePlayAvailable()) {
                // 直接跳转到应用市场app【Google play】
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
                context.startActivity(intent);
                return;
            }
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            return;
        }
        // Reached when the availability check is false; a missing browser is swallowed, so the
        // method can end having opened nothing.
        try {
            // 没有安装Google play的情况下，在浏览器中打开应用市场
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }


    //======================================================================================================
    //  电池管理---是否忽略电池优化
    //======================================================================================================

    /**
     * 忽略电池优化(Android6.0之前没有此功能)
     * <p>
     * Note:
     * 此方法会弹出一个系统的Dialog提示用户将自己的app添加到"电池优化"的白名单中
     *
     * @param mActivity  上下文环境
     * @param requestCode 自定义返回码
     */
    @SuppressLint("BatteryLife")
    public static void requestIgnoreBatteryOptimizations(Activity mActivity, int requestCode) {
        // Below 6.0 the call does nothing, because the exemption request action exists only from
        // that release.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent();
                String packageName = mActivity.getPackageName();
                // The system dialog is launched only when the app is not already exempt, so calls
                // made after the user has accepted open nothing; the outcome comes back to the
                // activity's onActivityResult under requestCode.
                if (!isIgnoringBatteryOptimizations(mActivity)) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    mActivity.startActivityForResult(intent, requestCode);
                }
            } catch (Exception e) {
                // Any failure, such as no activity handling the request action, is printed and
                // swallowed, and the caller then receives no result callback.
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断忽略电池优化是否已经成功了
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.M)
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Stays false when the power service is unavailable.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoring;
    }

    //======================================================================================================
    // 各手机厂商打开自启动的窗口
    //======================================================================================================

    /**
     * Letv 乐视手机
     *
     * @return boolean
     */
    public static boolean isLetv() {
        // Lower-casing the brand first means "LeTV" and "letv" both match; a null brand gives
        // false.
        String manufacturer = android.os.Build.BRAND;
        return manufacturer != null && manufacturer.toLowerCase().equals("letv");
    }

    /**
     * 判断是否为华为、荣耀手机
     */
    public boolean isHuaweiOrHonor() {
        // Accepts either of two brand strings after lower-casing; a null brand gives false.
        String manufacturer = android.os.Build.BRAND;
        if(manufacturer==null){
            return false;
        }
        return manufacturer.toLowerCase().equals("huawei")
                || manufacturer.toLowerCase().equals("honor");
    }

    /**
     * Meizu 魅族手机
     * 
     * @return boolean
     */
    public static boolean isMeizu() {
        String manufacturer = android.os.Build.BRAND;
        return manufacturer != null && manufacturer.toLowerCase().equals("meizu");
    }

    /**
     * Moto 摩托罗拉手机
     * 
     * @return boolean
     */
    public static boolean isMoto() {
        String manufacturer = android.os.Build.BRAND;
        // Uses a prefix test rather than equality, so a longer brand string that begins with
        // "moto" also matches.
        return manufacturer != null && manufacturer.toLowerCase().startsWith("moto");
    }

    /**
     * Oppo 手机
     * 
     * @return boolean
     */
    public static boolean isOppo() {
        String manufacturer = android.os.Build.BRAND;
        return manufacturer != null && manufacturer.toLowerCase().equals("oppo");
    }

    public static boolean isOppoAndroid51() {
        // Relies on isOppo for the brand and then on the OS release string; the prefix test
        // accepts "5.1" as well as point releases such as "5.1.1".
        return isOppo() && (android.os.Build.VERSION.RELEASE.equals("5.1") || android.os.Build.VERSION.RELEASE.startsWith("5.1"));
    }

    /**
     * Samsung 三星手机
     * 
     * @return boolean
     */
    public static boolean isSamsung() {
        String manufacturer = android.os.Build.BRAND;
        return manufacturer != null && manufacturer.toLowerCase().equals("samsung");
    }

    /**
     * Smartisan 锤子手机
     * 
     * @return boolean
     */
    public static boolean isSmartisan() {
        String manufacturer = android.os.Build.BRAND;
        return manufacturer != null && manufacturer.toLowerCase().equals("smartisan");
    }

    /**
     * Vivo 手机
     * 
     * @return boolean
     */
    public static boolean isVivo() {
        String manufacturer = android.os.Build.BRAND;
        return manufacturer != null && manufacturer.toLowerCase().equals("vivo");
    }

    /**
     * Xiaomi 小米手机
     * 
     * @return boolean
     */
    public static boolean isXiaomi() {
        String manufacturer = android.os.Build.BRAND;
        return manufacturer != null && manufacturer.toLowerCase().equals("xiaomi");
    }

    /**
     * 跳转到各手机的自启动管理界面，失败时打开"App详情"界面
     * 
     * @param context 上下文
     */
    public static void openAutoStartSettings(Context context) {
        // The whole brand switch sits inside one try, so any exception not absorbed by an inner
        // fallback ends at the app-details screen with record type 2.
        try {
            String manufacturer = android.os.Build.BRAND;
            if (manufacturer == null) {
                // A null brand goes to app details with record type 1, and unmatched brands use
                // type 0 in the default branch, so the reported value tells which path reached
                // that screen.
                openAppDetailsSettings(context, 1);
                return;
            }
            // The brand is lower-cased before matching, so every case label must be written in
            // lower case to be reached.
            switch (manufacturer.toLowerCase()) {
                case "huawei":
                case "honor"://荣耀

                    // If the first component cannot be started, a second activity in the same
                    // package is tried; if that also throws, the outer catch takes over.
                    try {
                        startActivityByComponent(context, "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                    } catch (Exception e) {
                        startActivityByComponent(context, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
                    }
                    break;

                case "xiaomi":
                    startActivityByComponent(context, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                    break;
                case "oppo":
                    // Four packages are tried in order, each only after the previous launch threw;
                    // an exception from the last one reaches the outer catch and the app-details
                    // screen.
                    try {
                        startAppByPackage(context, "com.coloros.phonemanager");
                    } catch (Exception e1) {
                        try {
                            //失败了 跳转到安全管家
                            startAppByPackage(context, "com.oppo.safe");
                        } catch (Exception e2) {
                            try {
                                //失败了 跳转到Coloros Gurad
                                startAppByPackage(context, "com.coloros.oppoguardelf");
                            } catch (Exception e3) {
                                //都失败了 就跳转到安全中心的首页
                                startAppByPackage(context, "com.coloros.safecenter");
                            }
                        }
                    }
                    break;
                case "vivo":
                    startAppByPackage(context, "com.iqoo.secure");
                    break;
                case "meizu":
                    startAppByPackage(context, "com.meizu.safe");
                    break;

                case "samsung":
                    // The second package is tried only when launching the first one throws.
                    try {
                        startAppByPackage(context, "com.samsung.android.sm_cn");
                    } catch (Exception e1) {
                        startAppByPackage(context, "com.samsung.android.sm");
                    }
                    break;

                case "letv":
                    startActivityByComponent(context, "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
                    break;

                case "smartisan":
                    startAppByPackage(context, "com.smartisanos.security");
                    break;

                default:
                    // 其他类型
                    openAppDetailsSettings(context, 0);
                    break;

            }
        } catch (Exception e) {
            openAppDetailsSettings(context, 2);
        }
    }

    /**
     * 跳转到目标应用
     *
     * @param packageName 包名
     */
    static void startAppByPackage(Context context, @NonNull String packageName) {
        // Starts the package's launch activity; openAutoStartSettings relies on an exception from
        // this call to move on to its next candidate package. Unlike startActivityByComponent, no
        // flags are added here.
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    /**
     * 打开指定包下面的指定Activity
     */
    private static void startActivityByComponent(Context context, @NonNull String packageName, @NonNull String activityDir) {
        // An explicit component that does not exist surfaces as an exception to the caller, which
        // is what drives the fallbacks in openAutoStartSettings.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityDir));
        // FLAG_ACTIVITY_NEW_TASK lets the launch start from a context that is not an activity,
        // such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开指定包下面的指定Activity，未指定Activity时打开该应用
     * @param activityDir fully qualified name of a class. eg:"com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
     */
    public static void openComponentOrPackage(Context context,String packageName, String activityDir) {
        // A null package does nothing; a null or whitespace-only activity name, such as "  ",
        // trims to length 0 and launches the package's main activity instead of a specific
        // component.
        if(packageName==null)
            return;
        if(activityDir==null || activityDir.trim().length()==0)
            startAppByPackage(context, packageName);
        else
            startActivityByComponent(context, packageName, activityDir);
    }

    /**
     * 打开对应的"App详情"界面，并上报系统版本与记录类型
     *
     * @param context 上下文环境
     * @param recordType 记录类型
     */
    private static void openAppDetailsSettings(Context context, int recordType) {
        // The analytics call sits in finally, so the OS release and recordType are reported
        // whether or not the settings screen opened; a launch failure is only printed.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:"+ context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 上报系统版本信息
            AnalyticsEvents.trackMachineRecord(android.os.Build.VERSION.RELEASE, recordType);
        }

    }


    //======================================================================================================
    //  悬浮窗权限
    //======================================================================================================


    /**
     * 请求用户给予悬浮窗的权限
     * 如果之前没有允许权限，则弹出权限界面让用户开启权限，返回 false
     * 如果之前已经允许权限或权限界面无法打开，返回 true
     */
    public static boolean requestOverlayPermission(Context context) {
        // pass starts as true, so on releases below 6.0 that isOppoAndroid51 does not match, the
        // method returns true without any check.
        boolean pass = true;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasOverlayPermission(context)) {
                // When the permission is missing, pass flips to false and the screen is opened; if
                // no activity resolves the intent, pass is reset to true and nothing is launched,
                // so false always means the user was sent to the settings screen.
                pass = false;
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));

                // 判断此界面是否能正常打开
                List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(
                        intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveInfos == null || resolveInfos.isEmpty()) {
                    pass = true;
                }
                if (!pass) {
                    context.startActivity(intent);
                }
            }
        }
        else if (isOppoAndroid51()) {
            // On matching 5.1 devices two float-window list activities are tried in turn: if the
            // first is missing and the second exists, the result is true, and if neither exists it
            // is false. The permission itself is not checked on this path, so the screen opens
            // even when it is already granted.
            try {
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.setComponent(ComponentName.unflattenFromString("com.coloros.safecenter/com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity"));
                context.startActivity(intent);
                pass = true;
            } catch (ActivityNotFoundException e) {
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setComponent(ComponentName.unflattenFromString("com.coloros.safecenter/com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
                    context.startActivity(intent);
                    pass = true;
                } catch (ActivityNotFoundException e2) {
                    pass = false;
                }
            }
        }
        return pass;
    }
}
