/*
 * Decides whether a stored user session can be reused and reports one Boolean through the callback
 * given to setCallback. checkCachedLogin parses the user_info_cache JSON with Gson and passes the
 * user id to ServerApi2.isUserBlocked. A true answer there starts AppUtils.initAppDataAsync, whose
 * result becomes the final answer, and any false or null answer reports false. Set the callback
 * first, because with none set every answer is dropped.
 */
package app.register;

import app.api.ServerApi2;
import app.download.ResultCallback;
import app.model.UserInfoResponse;
import app.util3.AppUtils;
import app.util3.PreferenceStore;
import application.MainApplication;

import com.google.gson.Gson;

// 缓存登录检查逻辑
public class CachedLoginChecker {

    private void onVerified(Boolean verified) {
        if (verified != null && verified) {
            notifyLoggedIn();
        } else {
            notifyLoggedOut();
        }
    }

    private void onCacheChecked(Boolean isCached) {
        if (isCached != null && isCached) {
            AppUtils.initAppDataAsync(MainApplication.getInstance(), this::onVerified);
        } else {
            notifyLoggedOut();
        }
    }
    private ResultCallback<Boolean> callback;

    public void checkCachedLogin() {

        PreferenceStore prefs = PreferenceStore.getInstance();
        String userCache = prefs.getString("user_info_cache", "");

        // An absent or empty cache answers false at once, on the caller's thread, before any
        // network call.
        if (userCache == null || userCache.isEmpty()) {
            notifyLoggedOut();
            return;
        }

        try {
            Gson gson = MainApplication.getInstance().getGson();
            UserInfoResponse.UserInfo user = gson.fromJson(userCache, UserInfoResponse.UserInfo.class);

            // The id is sent as a string; an exception from parsing or from starting this call
            // also reports false.
            ServerApi2.getInstance().isUserBlocked(
                    String.valueOf(user.getUserId()),
                    this::onCacheChecked
            );

        } catch (Exception e) {
            e.printStackTrace();
            notifyLoggedOut();
        }
    }


    private void notifyLoggedIn() {
        if (callback != null) {
            callback.onResult(true);
        }
    }

    private void notifyLoggedOut() {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    public CachedLoginChecker setCallback(ResultCallback<Boolean> callback) {
        this.callback = callback;
        return this;
    }
}
