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
 * This has the same transparent shell as TransparentActivity but no focus handler, so nothing in
 * this class finishes it.
 */
public class PushTrampolineActivity extends Activity {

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
        // The new intent is forwarded to the analytics push tracker after the framework handles
        // it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
