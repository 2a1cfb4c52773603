// Stand-in for Sensors Analytics SDK (com.sensorsdata.analytics.android): not the real library; written from the app's callers.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.RadioGroup;

/** Calls that the SDK's build plugin weaves into click handlers; no-ops here. */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) { }
    public static void trackRadioGroup(RadioGroup group, int checkedId) { }
}
