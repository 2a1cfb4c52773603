// Stand-in for Sensors Analytics SDK (com.sensorsdata.analytics.android): not the real library; written from the app's callers.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    public final String serverUrl;
    public int autoTrackEventType;
    public boolean visualizedAutoTrack, logEnabled;

    public SAConfigOptions(String serverUrl) { this.serverUrl = serverUrl; }

    public SAConfigOptions setAutoTrackEventType(int type) { autoTrackEventType = type; return this; }
    public SAConfigOptions enableVisualizedAutoTrack(boolean enable) { visualizedAutoTrack = enable; return this; }
    public SAConfigOptions enableLog(boolean enable) { logEnabled = enable; return this; }
}
