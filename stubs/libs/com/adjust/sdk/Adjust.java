// Stand-in for the Adjust SDK (com.adjust.sdk): not the real library; written from the app's callers.
// Nothing is sent anywhere: events are kept in order (trackedEvents()) for the app's tests to read.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {

    private static AdjustConfig config;
    private static final List<AdjustEvent> events = new ArrayList<>();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        synchronized (events) {
            events.add(event);
        }
    }

    public static List<AdjustEvent> trackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
