/*
 * Shows the amount popup for the app's current user over the top activity. If there is no top
 * activity yet, or it is finishing, or it is a MatchActivity, it retries on the main thread every
 * 200 ms. openCallPageFrom is the entry point: it reads the user from AppState and passes along a
 * source tag, which is stored in the DialogInfo. The single router instance also holds an activity
 * reference that callers set and read.
 */
package app.call3;


import android.app.Activity;

import app.model.UserInfoResponse;

import app.util3.AppUtils;
import app.util3.PopupDialogs;

import app.purchase.MatchActivity;

import app.call2.AppState;
import app.call2.DialogInfo;

import application.MainApplication;

public class CallRouter {
    private static CallRouter instance;
    private Activity currentActivity;

    private CallRouter() {
    }

    public static CallRouter getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a router.
        if (instance == null) {
            synchronized (CallRouter.class) {
                if (instance == null) {
                    instance = new CallRouter();
                }
            }
        }
        return instance;
    }

    private void retryOpenCallPage(UserInfoResponse.UserInfo userInfo, String from) {
        openCallPage(userInfo, from);

    }

    private void openCallPage(UserInfoResponse.UserInfo userInfo, String from) {
        // A null user ends the attempt, and with it any chain of retries.
        if (userInfo == null) {
            return;
        }

        DialogInfo info = new DialogInfo();
        info.setFromPage(from);
        int isSigned = userInfo.getIsSigned();
        String avatar = userInfo.getAvatar();
        info.setIsSigned(isSigned);
        info.setAvatar(avatar);

        Activity topActivity = MainApplication.getInstance().getTopActivity();
        if (topActivity != null &&
                !topActivity.isFinishing() &&
                !(topActivity instanceof MatchActivity)) {
            PopupDialogs.showAmountPopup(topActivity,
                    avatar,
                    AppState.getInstance().getUserInfo().getWallet().getBalance(),
                    isSigned,
                    info);
        } else {
            // No usable foreground page yet; try again shortly
            AppUtils.runOnMainThreadDelayed(() -> retryOpenCallPage(userInfo, from), 200L);
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }


    public void openCallPageFrom(String from) {
        openCallPage(AppState.getInstance().getUserInfo(), from);
    }
}
