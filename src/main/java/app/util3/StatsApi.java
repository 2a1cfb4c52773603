package app.util3;

/**
 * The stats reports that StatsReporter forwards (MainApplication.getStatsApi()). The code names no
 * server action for them, so each report is written to the app's log.
 */
public class StatsApi {
    public void reportStatus(int status) {
        AppUtils.logMessage("stats: status " + status);
    }

    public void reportStatusWithApps(int status, String appNames) {
        AppUtils.logMessage("stats: status " + status + " apps " + appNames);
    }

    public void reportPending() {
        AppUtils.logMessage("stats: pending");
    }

    public void reportSession(String sessionId, int type) {
        AppUtils.logMessage("stats: session " + sessionId + " type " + type);
    }

    public void reportPush(int type, int taskId, String pushType, int statsId) {
        AppUtils.logMessage("stats: push " + type + " task " + taskId + " " + pushType + " " + statsId);
    }
}
