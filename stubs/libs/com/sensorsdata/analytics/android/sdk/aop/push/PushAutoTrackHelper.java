// Stand-in for Sensors Analytics SDK (com.sensorsdata.analytics.android): not the real library; written from the app's callers.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Push-open tracking woven into onNewIntent / onReceive; no-ops here. */
public class PushAutoTrackHelper {
    public static void onNewIntent(Object activity, Intent intent) { }
    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) { }
}
