/*
 * Process-wide, lazily created tracker that keeps the distinct file names of added URLs and one
 * TimeTracker per list position, and reports timing events through AnalyticsEvents. urlCount
 * mirrors how many distinct names are held and is sent with every report. TimeTracker.start
 * empties the URL set, so counts restart whenever a timer starts.
 */
package app.stats;


import giis.AnalyticsEvents;

import java.util.LinkedHashMap;

import app.util3.FileUtils;

public class ActionTracker {
    private static ActionTracker instance;
    /**
     * Used as an ordered set: keys are file names and values are empty, so a repeated URL counts
     * once.
     */
    private final LinkedHashMap<String, String> urls = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, TimeTracker> videoStats = new LinkedHashMap<>();
    public int urlCount;

    private ActionTracker() {
    }

    public static ActionTracker getInstance() {
        if (instance == null) {
            instance = new ActionTracker();
        }
        return instance;
    }

    public void addUrl(String url) {
        if (url == null) {
            return;
        }
        // When no file name can be taken from the URL (null result), the URL is ignored and
        // urlCount is unchanged.
        String fileName = FileUtils.getFileNameFromUrl(url);
        if (fileName != null) {
            urls.put(fileName, "");
            urlCount = urls.size();
        }
    }

    public void clearUrls() {
        if (urls != null) {
            urls.clear();
            urlCount = 0;
        }
    }

    /**
     * Creates and stores a tracker on the first request for a position, so later calls with that
     * position return the same object and its start time.
     */
    public TimeTracker getVideoStat(int position) {
        TimeTracker videoStat = videoStats.get(position);
        if (videoStat == null) {
            videoStat = new TimeTracker();
            videoStats.put(position, videoStat);
        }
        return videoStat;
    }

    public void clearAll() {
        urls.clear();
        urlCount = 0;
        videoStats.clear();
    }

    public void report(String action, TimeTracker timeTracker) {
        if (timeTracker == null) {
            return;
        }
        String value;
        // action must be non-null. 3006 reports endTime minus startTime in whole seconds, other
        // actions measure from startTime to now, and 3001 always reports "0" whatever the timer
        // shows.
        if (action.equals(TimeTracker.ACTION_3006)) {
            value = timeTracker.elapsedSeconds();
        } else {
            value = timeTracker.elapsedSinceStart();
        }
        if (action.equals(TimeTracker.ACTION_3001)) {
            value = "0";
        }
        AnalyticsEvents.trackVideoFall(timeTracker.sourceType, timeTracker.position + "", action,
                value, urlCount);
    }
}
