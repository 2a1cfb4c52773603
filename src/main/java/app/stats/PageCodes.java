/*
 * Holds caller and app identity in public static fields, maps the current action code to a result
 * code, and sends two analytics events built from those fields. actionCode must be assigned before
 * toResultCode runs, since a switch on a null string throws NullPointerException.
 */
package app.stats;


import giis.AnalyticsEvents;

public class PageCodes {

    public static String appId;
    public static String appVersion;
    public static String channel;
    public static String deviceId;
    public static boolean isDebug;
    public static boolean isTest;
    public static String actionCode;
    public static String packageName;
    public static int sdkVersion;
    public static String userId;

    public static String ACTION_DEFAULT = "1001";


    public static String toResultCode() {
        // Several action codes share a result: 1001, 1002 and 1003 give 2008, 1005 and 1016 give
        // 2021, 1014 and 1015 give 2034. Any unlisted code, such as 1007, falls through to 2024.
        switch (actionCode) {
            case "1004":
                return "2002";
            case "1001":
            case "1002":
            case "1003":
                return "2008";
            case "1005":
            case "1016":
                return "2021";
            case "1006":
                return "2006";
            case "1008":
                return "2020";
            case "1010":
                return "2030";
            case "1013":
                return "2027";
            case "1014":
            case "1015":
                return "2034";
            case "1019":
                return "2042";
            case "1023":
                return "2045";
            default:
                return "2024";
        }
    }


    /**
     * Goes through trackCallEnd with the SDK version, package name and app version, while sendEnd
     * goes through trackCallLaunch with the channel and the debug and test flags; both pass
     * ACTION_DEFAULT as the second argument.
     */
    public static void sendStart() {
        AnalyticsEvents.trackCallEnd(actionCode, ACTION_DEFAULT, userId,
                appId, deviceId, sdkVersion, packageName, appVersion);
    }

    public static void sendEnd() {
        AnalyticsEvents.trackCallLaunch(actionCode, ACTION_DEFAULT, userId,
                appId, deviceId, channel, isDebug, isTest);
    }
}
