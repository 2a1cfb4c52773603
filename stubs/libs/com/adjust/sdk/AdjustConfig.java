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

    final Context context;
    final String appToken;
    final String environment;
    boolean preinstallTrackingEnabled;
    long[] appSecret;
    OnEventTrackingFailedListener eventFailedListener;
    OnSessionTrackingFailedListener sessionFailedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        appSecret = new long[]{secretId, info1, info2, info3, info4};
    }

    public void setPreinstallTrackingEnabled(boolean enabled) {
        preinstallTrackingEnabled = enabled;
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
        eventFailedListener = listener;
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {
        sessionFailedListener = listener;
    }
}
