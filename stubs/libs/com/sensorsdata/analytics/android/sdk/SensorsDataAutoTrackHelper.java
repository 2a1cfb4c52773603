// Stand-in for Sensors Analytics SDK (com.sensorsdata.analytics.android): not the real library; written from the app's callers.
package com.sensorsdata.analytics.android.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

/** Calls that the SDK's build plugin weaves into click and fragment handlers; no-ops here. */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) { }
    public static void trackRadioGroup(RadioGroup group, int checkedId) { }
    public static void trackTabLayoutSelected(Object object, Object tab) { }
    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) { }
    public static void trackFragmentResume(Object fragment) { }
    public static void trackFragmentPause(Object fragment) { }
    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) { }
    public static void trackOnHiddenChanged(Object fragment, boolean hidden) { }
}
