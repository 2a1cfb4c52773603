/*
 * Per-position timer whose public fields ActionTracker.report reads. All times come from
 * SystemClock.elapsedRealtime, which keeps counting through deep sleep and ignores wall-clock
 * changes.
 */
package app.stats;


import android.os.SystemClock;

public class TimeTracker {
    public static final String ACTION_1015 = "1015";
    public static final String ACTION_1016 = "1016";
    public static final String ACTION_1017 = "1017";

    public static final String ACTION_3001 = "3001";
    public static final String ACTION_3002 = "3002";
    public static final String ACTION_3003 = "3003";
    public static final String ACTION_3004 = "3004";
    public static final String ACTION_3005 = "3005";
    public static final String ACTION_3006 = "3006";

    public int position;
    public int sourceType;
    public long endTime;
    public long startTime;

    public String elapsedSeconds() {
        // Integer division truncates, e.g. 2999 ms gives "2".
        return String.valueOf((endTime - startTime) / 1000);
    }

    public String elapsedSinceStart() {
        return String.valueOf((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        // Starting a timer also empties the shared URL set, so urlCount begins again at zero for
        // later reports.
        ActionTracker.getInstance().clearUrls();
    }

    public void reset() {
        // Unlike start, reset leaves the shared URL set untouched.
        startTime = SystemClock.elapsedRealtime();
        endTime = 0L;
    }
}
