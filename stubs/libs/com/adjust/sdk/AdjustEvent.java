// Stand-in for the Adjust SDK (com.adjust.sdk): not the real library; written from the app's callers.
package com.adjust.sdk;

public class AdjustEvent {

    public AdjustEvent(String eventToken) {
    }

    public void addCallbackParameter(String key, String value) {
    }
}
