/*
 * Registers a device push token with the IM SDK's offline push manager and records in a flag
 * whether the last registration succeeded.
 */
package giis;


import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

public class OfflinePushManager {

    private final static String TAG = "FSKO";
    /**
     * Set asynchronously by the SDK callback: true after success, false after an error or when an
     * empty token is passed.
     */
    private boolean registered;

    public static OfflinePushManager getInstance() {
        return OfflinePushManagerHolder.INSTANCE;
    }

    public void registerToken(String deviceToken) {
        // TextUtils.isEmpty also treats null as empty, so a null token skips the SDK call.
        if (TextUtils.isEmpty(deviceToken)) {
            registered = false;
            return;
        }
        long businessID = 12581L;
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(businessID, deviceToken);
        V2TIMManager.getInstance().getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                registered = true;
            }

            @Override
            public void onError(int code, String desc) {
                registered = false;
            }
        });
    }

    private static class OfflinePushManagerHolder {
        private static final OfflinePushManager INSTANCE = new OfflinePushManager();
    }
}
