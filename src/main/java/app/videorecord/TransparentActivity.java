/*
 * Invisible activity whose content is an empty, fully transparent LinearLayout. It finishes itself
 * as soon as its window first gains focus, so it is on screen only briefly. Redelivered intents go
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

public class TransparentActivity extends Activity {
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus does nothing; only a gain of focus ends the activity.
        if (hasFocus) {
            finish();
        }
    }
}
