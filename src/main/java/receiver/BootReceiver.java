/*
 * On the boot-completed broadcast, starts the app through its own launcher intent; broadcasts with
 * any other action are only passed to the analytics hook.
 */
package receiver;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before the action check, so every received broadcast reaches the tracking hook.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // android.intent.action.BOOT_COMPLETED  是Android系统的 开机广播
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // 启动 Activity
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        }
    }
}
