package app.register;

import app.model.AppConfig;
import app.runtime.RuntimeState;
import app.util3.AppUtils;

/**
 * Process-wide flags held in plain static fields, with no synchronization between readers and
 * writers.
 */
public class LaunchState {
    private static AppConfig appConfig;
    private static boolean appRunning;
    private static boolean firstUse;
    private static boolean fromNotify;

    public static AppConfig getAppConfig() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return appConfig;
    }

    public static boolean isFirstUse() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return firstUse;
    }

    public static boolean isAppRunning() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return appRunning;
    }

    public static boolean isFromNotify() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return fromNotify;
    }

    /**
     * Diversion settings are applied before the config is stored, so if that call throws, the
     * previous config stays. Storing any non-null config also sets firstUse to true and overrides
     * an earlier setFirstUse(false). Storing null clears it.
     */
    public static void setAppConfig(AppConfig appConfig2) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        if (appConfig2 != null) {
            AppUtils.applyDiversionConfig(appConfig2);
        }
        appConfig = appConfig2;
        firstUse = appConfig != null;
    }

    public static void setAppRunning(boolean appRunning2) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        appRunning = appRunning2;
    }

    public static void setFirstUse(boolean firstUse2) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        firstUse = firstUse2;
    }

    public static void setFromNotify(boolean fromNotify2) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        fromNotify = fromNotify2;
    }
}
