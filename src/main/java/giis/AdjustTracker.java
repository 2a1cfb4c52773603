/*
 * Starts the Adjust SDK and sends events through it, with a resend loop for the UID event.
 * trackUid remembers the uid it sent. When that event fails, the failure listener schedules a
 * resend two seconds later, up to three in total. Every event or session failure is logged.
 */
package giis;


import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustSessionFailure;

import java.util.HashMap;
import java.util.Map;

import app.util3.AppUtils;

public class AdjustTracker {

    public static final String EVENT_TOKEN_LQ4EVP = "lq4evp";
    public static final String EVENT_TOKEN_ZDX9UA = "zdx9ua";
    public static final String UID_EVENT_TOKEN = "b10hpa";
    /**
     * Uid of the latest trackUid call; cleared once a resend is scheduled, so one failure report
     * schedules only one resend, and set again when the resend runs.
     */
    public static String currentUid;
    /**
     * Within this class it is only incremented, so at most three UID resends are scheduled.
     */
    public static int retryCount = 0;


    /**
     * Both failure listeners go on the config before Adjust.onCreate, so they are in place when
     * tracking starts.
     */
    public static void initialize(Context application) {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = "production";

        AdjustConfig config = new AdjustConfig(application, appToken, environment);
        config.setAppSecret(1L, 0L, 0L, 0L, 0L);
        config.setPreinstallTrackingEnabled(true);

        config.setOnEventTrackingFailedListener(AdjustTracker::onEventTrackingFailed);
        config.setOnSessionTrackingFailedListener(AdjustTracker::onSessionTrackingFailed);
        Adjust.onCreate(config);
    }

    private static void onEventTrackingFailed(AdjustEventFailure failure) {
        if (failure == null) return;

        // Example: the first failure sees retryCount 0, schedules a resend and moves the count to
        // 1; after the third scheduled resend the count is 3, and later failures are only logged.
        if (UID_EVENT_TOKEN.equals(failure.eventToken) &&
                currentUid != null && retryCount < 3) {
            scheduleUidRetry(currentUid);
            retryCount++;
            currentUid = null;
        }

        AppUtils.logMessage("Adjust session tracking failed : adid = "
                + failure.adid
                + " eventToken = "
                + failure.eventToken
                + " json = "
                + failure.jsonResponse);
    }

    private static void onSessionTrackingFailed(AdjustSessionFailure failure) {
        if (failure != null) {
            AppUtils.logMessage("Adjust session tracking failed : " + failure.adid + "  " + failure.jsonResponse);
        }
    }

    /**
     * Copies each map entry into a callback parameter; a null map throws NullPointerException.
     */
    public static void trackEvent(String token, HashMap<String, String> eventMap) {
        AdjustEvent trackingEvent = new AdjustEvent(token);
        for (Map.Entry<String, String> entry : eventMap.entrySet()) {
            trackingEvent.addCallbackParameter(entry.getKey(), entry.getValue());
        }
        Adjust.trackEvent(trackingEvent);
    }

    public static void trackUid(String uid) {
        currentUid = uid;
        AdjustEvent event = new AdjustEvent(UID_EVENT_TOKEN);
        event.addCallbackParameter("uid", uid);
        Adjust.trackEvent(event);
    }

    private static void scheduleUidRetry(String uid) {
        AppUtils.runOnMainThreadDelayed(() -> retryTrackUid(uid), 2000L);
    }

    private static void retryTrackUid(String uid) {
        trackUid(uid);
    }
}
