/*
 * Process-wide static holder for the loaded app configuration and for flags recording whether the
 * ad and the splash have been shown. Values last until the process ends and are not persisted.
 */
package com.km.colorful_cat.ui.splash;

import com.km.colorful_cat.data.model.api.AppCnf;

public class AppConfigHolder {
    private static AppCnf appCnf;
    private static boolean cnfLoaded;
    private static boolean adShown;
    private static boolean splashShown;

    public static void setSplashShown(boolean splashShown) {
        AppConfigHolder.splashShown = splashShown;
    }

    public static AppCnf getAppCnf() {
        return appCnf;
    }

    public static boolean isCnfLoaded() {
        return cnfLoaded;
    }

    public static void setAppCnf(AppCnf appCnf) {
        AppConfigHolder.appCnf = appCnf;
        // A non-null config marks the config as loaded and null clears the flag, though
        // setCnfLoaded can change the flag on its own afterwards.
        cnfLoaded = appCnf != null;
    }

    public static boolean isAdShown() {
        return adShown;
    }

    public static void setAdShown(boolean adShown) {
        AppConfigHolder.adShown = adShown;
    }

    public static boolean isSplashShown() {
        return splashShown;
    }

    public static void setCnfLoaded(boolean cnfLoaded) {
        AppConfigHolder.cnfLoaded = cnfLoaded;
    }
}
