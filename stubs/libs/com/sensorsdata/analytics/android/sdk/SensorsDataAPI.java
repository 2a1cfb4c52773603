// Stand-in for Sensors Analytics SDK (com.sensorsdata.analytics.android): not the real library; written from the app's callers.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

/** Sends nothing. */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static void startWithConfigOptions(Context context, SAConfigOptions configOptions) { }

    public static SensorsDataAPI sharedInstance() { return INSTANCE; }

    public void login(String loginId) { }

    public void track(String eventName, JSONObject properties) { }
}
