// Stand-in for Sensors Analytics SDK (com.sensorsdata.analytics.android): not the real library; written from the app's callers.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    public SAConfigOptions(String serverUrl) { }

    public SAConfigOptions setAutoTrackEventType(int type) { return this; }
    public SAConfigOptions enableVisualizedAutoTrack(boolean enable) { return this; }
    public SAConfigOptions enableLog(boolean enable) { return this; }
}
