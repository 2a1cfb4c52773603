/*
 * Reacts to the app moving between background and foreground. Each transition runs one nested
 * helper (both skip their work during an online call), writes a state line to the log uploader and
 * reports a privacy state of 0 for background or 1 for foreground. Only the background path
 * refreshes the cached lock flag. The foreground path clears that flag, so isDeviceLocked only
 * reflects the most recent lock check made after the app last went to the background.
 */
package app.util3;

import JNI.pack.ProtoInterface;

import app.call2.AppState;

import app.eventbus.RxEventManager;

import app.logs.LogUploader;

import app.match3.WorkWidget;

import app.model.UserProfile;


import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import application.MainApplication;

/**
 * 应用前后台状态管理：锁屏检测、日志埋点、任务栏处理
 */
public class AppStateManager {

    /**
     * Looked up from the application context on the first checkDeviceLocked call and reused
     * afterwards.
     */
    private static KeyguardManager keyguardManager;
    /**
     * Holds the last result of checkDeviceLocked; handleForeground resets it to false.
     */
    private static boolean deviceLocked;

    /** 应用进入后台 */
    public static void handleBackground() {
        ForegroundActions.reportForeground();
        logAppState(false);
        AppUtils.reportPrivacyState(true, 0);
        // Runs last, so the cached flag is ready for isDeviceLocked once the background work is
        // done.
        checkDeviceLocked();
    }

    /** 应用回到前台 */
    public static void handleForeground() {
        deviceLocked = false;
        ForegroundActions.reportBackground();
        logAppState(true);
        AppUtils.reportPrivacyState(true, 1);
    }

    public static boolean checkDeviceLocked() {
        try {
            if (keyguardManager == null) {
                keyguardManager = (KeyguardManager) MainApplication.getInstance().getSystemService(Context.KEYGUARD_SERVICE);
            }
            // API 22 and later asks isDeviceLocked; older versions fall back to
            // inKeyguardRestrictedInputMode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                deviceLocked = keyguardManager.isDeviceLocked();
            } else {
                deviceLocked = keyguardManager.inKeyguardRestrictedInputMode();
            }
            return deviceLocked;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure reports unlocked but leaves the cached field at whatever value it
            // already held.
            return false;
        }
    }

    public static boolean isDeviceLocked() {
        return deviceLocked;
    }

    public static void logAppState(boolean isAppForeground) {
        UserProfile userInfo = AppState.getInstance().getUserInfo();
        String info = "";
        if (userInfo != null) {
            info = "UID : " + userInfo.getUid() + " name : " + userInfo.getNick();
        }
        // With no user info the prefix is empty, so the line is just " is background (后台运行)".
        String msg = isAppForeground ? info + " is foreground (前台展示)" : info + " is background (后台运行)";
        LogUploader.Singleton.INSTANCE.getInstance().addLog(msg);
        if (!isAppForeground) {
            // An upload is scheduled only on the background transition; foreground lines wait in
            // the log buffer.
            LogUploader.Singleton.INSTANCE.getInstance().scheduleUpload(false);
        }
    }


    /** 前后台动作处理 */
    private static class ForegroundActions {
        public static void reportBackground() {
            // During an online call neither the task popup nor event 10277 is triggered.
            if (!AppState.getInstance().isOnlineCalling()) {
                WorkWidget.getInstance().showTaskPopup();
                RxEventManager.getInstance().post(10277, "");
            }
        }

        public static void reportForeground() {
            if (!AppState.getInstance().isOnlineCalling()) {
                // Work timing is switched off only when user info has been set and the widget is
                // currently timing.
                if (AppState.getInstance().isHasSetUInfo() && WorkWidget.getInstance().isTiming()) {
                    WorkWidget.getInstance().toggleWork(false, false, null);
                }
                ProtoInterface protoInterface = ProtoInterface.getInstance();
                // Logs out of the protocol session only if it is logged in, so calling this twice
                // is harmless.
                if (protoInterface.isLoggedIn()) {
                    protoInterface.logout();
                }
            }
        }
    }
}
