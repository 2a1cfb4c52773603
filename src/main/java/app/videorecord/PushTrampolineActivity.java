/*
 * Activity whose content is a single empty, fully transparent LinearLayout, so it shows nothing of
 * its own, and it never finishes itself. Intents redelivered to a running instance are passed on
 * to the Sensors Data push tracking helper.
 */
package app.videorecord;


import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PushTrampolineActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout ll = new LinearLayout(this);
        // fully transparent white
        ll.setBackgroundColor(0x00FFFFFF);
        setContentView(ll);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
