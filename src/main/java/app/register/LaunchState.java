/*
 * Holds launch-wide flags and the current AppConfig in static fields, shared by every caller with
 * no instance needed.
 */
package app.register;

import app.model.AppConfig;
import app.util3.AppUtils;

public class LaunchState {
    private static AppConfig appConfig;
    private static boolean appRunning;
    private static boolean firstUse;
    private static boolean fromNotify;

    public static AppConfig getAppConfig() {
        return appConfig;
    }

    public static boolean isFirstUse() {
        return firstUse;
    }

    public static boolean isAppRunning() {
        return appRunning;
    }

    public static boolean isFromNotify() {
        return fromNotify;
    }

    /**
     * A non-null config is passed to AppUtils.applyDiversionConfig before it is stored, and a null
     * config skips that call.
     */
    public static void setAppConfig(AppConfig appConfig2) {
        if (appConfig2 != null) {
            AppUtils.applyDiversionConfig(appConfig2);
        }
        appConfig = appConfig2;
        // This overrides any earlier setFirstUse value: after setFirstUse(false) then
        // setAppConfig(cfg), isFirstUse() returns true, and setAppConfig(null) makes it false.
        firstUse = appConfig != null;
    }

    public static void setAppRunning(boolean appRunning2) {
        appRunning = appRunning2;
    }

    public static void setFirstUse(boolean firstUse2) {
        firstUse = firstUse2;
    }

    public static void setFromNotify(boolean fromNotify2) {
        fromNotify = fromNotify2;
    }
}
