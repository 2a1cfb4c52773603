package app.videorecord;

import app.runtime.RuntimeState;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * This activity is an invisible one-shot screen. It closes itself as soon as its window first
 * gains focus.
 */
public class TransparentActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        super.onCreate(savedInstanceState);
        LinearLayout ll = new LinearLayout(this);
        // fully transparent white
        ll.setBackgroundColor(0x00FFFFFF);
        setContentView(ll);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        super.onNewIntent(intent);
        // The new intent goes to the analytics push tracker after the framework has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        super.onWindowFocusChanged(hasFocus);
        // Finishing on focus rather than in onCreate means the window has been shown before it
        // closes. Losing focus does nothing.
        if (hasFocus) {
            finish();
        }
    }
}
