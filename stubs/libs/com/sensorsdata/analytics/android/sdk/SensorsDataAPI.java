// Stand-in for Sensors Analytics SDK (com.sensorsdata.analytics.android): not the real library; written from the app's callers.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Sends nothing: records the login id and the tracked events (event name and properties) for tests. */
public class SensorsDataAPI {
    public static final class TrackedEvent {
        public final String name;
        public final JSONObject properties;
        TrackedEvent(String name, JSONObject properties) { this.name = name; this.properties = properties; }
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private static SAConfigOptions options;
    private final List<TrackedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private volatile String loginId;

    public static void startWithConfigOptions(Context context, SAConfigOptions configOptions) { options = configOptions; }

    public static SensorsDataAPI sharedInstance() { return INSTANCE; }

    public static SAConfigOptions getConfigOptions() { return options; }

    public void login(String loginId) { this.loginId = loginId; }

    public void logout() { loginId = null; }

    public String getLoginId() { return loginId; }

    public void track(String eventName) { track(eventName, null); }

    public void track(String eventName, JSONObject properties) { events.add(new TrackedEvent(eventName, properties)); }

    public List<TrackedEvent> getTrackedEvents() { synchronized (events) { return new ArrayList<>(events); } }

    public void clearTrackedEvents() { events.clear(); }
}
