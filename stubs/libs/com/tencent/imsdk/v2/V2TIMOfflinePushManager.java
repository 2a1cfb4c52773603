// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): not the real library; written from the app's callers.
package com.tencent.imsdk.v2;

/** Keeps the last push config; there is no push service. */
public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        V2TIMManager.getInstance().post(() -> { if (callback != null) callback.onSuccess(); });
    }
    public V2TIMOfflinePushConfig getOfflinePushConfig() { return config; }
}
