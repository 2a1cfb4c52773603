package app.util3;

import app.runtime.RuntimeState;

/**
 * Static forwarders to the stats API of the app context. Each passes its arguments through
 * unchanged and returns nothing.
 */
public class StatsReporter {
    public static void reportStatus(int status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        AppUtils.getAppContext().getStatsApi().reportStatus(status);
    }

    public static void reportStatusWithApps(int status, String appNames) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        AppUtils.getAppContext().getStatsApi().reportStatusWithApps(status, appNames);
    }

    public static void reportPending() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        AppUtils.getAppContext().getStatsApi().reportPending();
    }

    public static void reportSession(String sessionId, int type) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        AppUtils.getAppContext().getStatsApi().reportSession(sessionId, type);
    }

    public static void reportPush(int type, int taskId, String pushType, int statsId) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        AppUtils.getAppContext().getStatsApi().reportPush(type, taskId, pushType, statsId);
    }
}
