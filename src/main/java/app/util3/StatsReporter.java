/*
 * Static helpers that forward status, pending, session and push reports to the stats API. Each
 * call looks the API up from the application context at the moment it is made and passes its
 * arguments through unchanged.
 */
package app.util3;


public class StatsReporter {
    public static void reportStatus(int status) {
        AppUtils.getAppContext().getStatsApi().reportStatus(status);
    }

    public static void reportStatusWithApps(int status, String appNames) {
        AppUtils.getAppContext().getStatsApi().reportStatusWithApps(status, appNames);
    }

    public static void reportPending() {
        AppUtils.getAppContext().getStatsApi().reportPending();
    }

    public static void reportSession(String sessionId, int type) {
        AppUtils.getAppContext().getStatsApi().reportSession(sessionId, type);
    }

    public static void reportPush(int type, int taskId, String pushType, int statsId) {
        AppUtils.getAppContext().getStatsApi().reportPush(type, taskId, pushType, statsId);
    }
}
