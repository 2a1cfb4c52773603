// Stand-in for the Adjust SDK (com.adjust.sdk): not the real library; written from the app's callers.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {

    public interface OnEventTrackingFailedListener {
        void onFinishedEventTrackingFailed(AdjustEventFailure failure);
    }

    public interface OnSessionTrackingFailedListener {
        void onFinishedSessionTrackingFailed(AdjustSessionFailure failure);
    }

    /**
     * All arguments and listeners are dropped here; the Adjust SDK stores them.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
    }

    public void setPreinstallTrackingEnabled(boolean enabled) {
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {
    }
}
