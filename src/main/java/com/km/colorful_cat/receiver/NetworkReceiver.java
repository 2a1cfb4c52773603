/*
 * Reacts to any delivered broadcast without checking its action: if NetworkUtils reports no
 * connection, it records tracking event 10312 with an empty label.
 */
package com.km.colorful_cat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.utils.NetworkUtils;

public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isNetworkConnected()) {
            // 断网
            EventTracker.getInstance().trackEvent(10312, "");
        }
    }
}
