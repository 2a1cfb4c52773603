/*
 * Posts event 10312 with an empty payload on the app's Rx event bus whenever a broadcast arrives
 * while no network is available. Broadcasts received with a network available post nothing.
 */
package receiver;

import app.eventbus.RxEventManager;
import app.util3.NetworkUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 判断手机网络是否处于开启状态
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (!NetworkUtil.isNetworkAvailable()) {
            RxEventManager.getInstance().post(10312, "");
        }
    }
}
