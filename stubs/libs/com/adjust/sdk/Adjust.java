// Stand-in for the Adjust SDK (com.adjust.sdk): not the real library; written from the app's callers.
// Nothing is sent anywhere.
package com.adjust.sdk;

public class Adjust {

    public static void onCreate(AdjustConfig adjustConfig) {
    }

    public static void trackEvent(AdjustEvent event) {
    }
}
