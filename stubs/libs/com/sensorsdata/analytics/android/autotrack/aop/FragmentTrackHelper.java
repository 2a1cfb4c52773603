// Stand-in for Sensors Analytics SDK (com.sensorsdata.analytics.android): not the real library; written from the app's callers.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

/** Fragment lifecycle calls woven by the SDK's build plugin; no-ops here. */
public class FragmentTrackHelper {
    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) { }
    public static void trackFragmentResume(Object fragment) { }
    public static void trackFragmentPause(Object fragment) { }
    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) { }
    public static void trackOnHiddenChanged(Object fragment, boolean hidden) { }
}
