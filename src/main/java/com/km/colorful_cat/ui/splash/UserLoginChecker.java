/*
 * Decides asynchronously whether a cached user can proceed. It parses the user JSON stored in
 * MMKV, asks ServerApi whether that uid is verified, and for a verified user resets app data. It
 * reports true only when every stage succeeds and false on every other path. Set the callback
 * before calling checkCachedUser.
 */
package com.km.colorful_cat.ui.splash;

import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.data.model.api.BaseUInfo;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.network.ServerApi;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.MmkvHelper;

public class UserLoginChecker {
    private ResultCallback<Boolean> resultCallback;

    public UserLoginChecker setResultCallback(ResultCallback<Boolean> callback) {
        this.resultCallback = callback;
        return this;
    }

    public void checkCachedUser() {
        String cachedUser = MmkvHelper.getInstance().getString("user_info_cache", "");
        // An empty or missing cache reports false without any network call.
        boolean isCached = cachedUser != null && !cachedUser.isEmpty();
        if (isCached) {
            try {
                BaseUInfo data = VMeetApp.getInstance().getGson().fromJson(cachedUser, GetUserInfoResponse.ResponseData.class);
                // The try covers only parsing and starting the request; failures inside the later
                // callbacks are not caught here.
                ServerApi.getInstance().checkUserVerified(String.valueOf(data.getUid()), (Boolean isVerified) -> {
                    onRemoteCheck(isVerified);
                });
            } catch (Exception e) {
                e.printStackTrace();
                notifyFailure();
            }
        } else {
            notifyFailure();
        }
    }

    private void onRemoteCheck(Boolean isVerified) {
        // A null result counts as not verified.
        if (isVerified != null && isVerified) {
            AppUtils.resetAppDataWithCallback(VMeetApp.getInstance(),(Boolean isSuccess) -> {
                dispatchResult(isSuccess);
            });
        } else {
            notifyFailure();
        }
    }

    private void dispatchResult(Boolean isSuccess) {
        if (isSuccess == null || !isSuccess) {
            notifyFailure();
        } else {
            notifySuccess();
        }
    }

    private void notifySuccess() {
        // With no callback set, results are dropped.
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
    }

    private void notifyFailure() {
        if (resultCallback != null) {
            resultCallback.onResult(false);
        }
    }
}
