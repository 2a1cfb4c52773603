/*
 * Shows the not-enough-coins call popup for the signed-in user once a suitable screen is in front.
 * showForCurrentUser reads the user's info from UserSession and hands it to showUserPopup.
 * showUserPopup builds a CallDialogInfo and asks PopupHelper to show it on VMeetApp's current
 * activity. When no usable activity is in front, retryShow is scheduled 200 ms later and loops
 * back into showUserPopup, so the attempt repeats until one is.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.single;

import android.app.Activity;

import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.ui.chat.one2one.One2OneVideoChatActivity;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.PopupHelper;

/**
 * single-call 呼叫弹窗管理器，控制弹窗显示，延迟显示
 */
public class CallPopupManager {

    /**
     * Created lazily in getInstance; the second null check inside the lock stops two threads that
     * both saw null from building two managers.
     */
    private static CallPopupManager instance;
    private Activity activity;

    private CallPopupManager() {

    }

    public static CallPopupManager getInstance() {
        if (instance == null) {
            synchronized (CallPopupManager.class) {
                if (instance == null) {
                    instance = new CallPopupManager();
                }
            }
        }
        return instance;
    }

    private void retryShow(GetUserInfoResponse.ResponseData responseData,String fromPage) {
        showUserPopup(responseData,fromPage);
    }

    private void showUserPopup(GetUserInfoResponse.ResponseData responseData,String fromPage) {
        if (responseData == null) {
            return;
        }
        CallDialogInfo callDialogInfo = new CallDialogInfo();
        callDialogInfo.setFromPage(fromPage);
        int isSigned = responseData.getIsSigned();
        String avatar = responseData.getAvatar();
        callDialogInfo.setIsSigned(isSigned);
        callDialogInfo.setAvatar(avatar);
        Activity currentActivity = VMeetApp.getInstance().getCurrentActivity();
        // The popup needs a live activity, so a null or finishing one is skipped, and it is kept
        // off One2OneVideoChatActivity; any of these cases falls through to the delayed retry.
        if (currentActivity != null && !currentActivity.isFinishing() && !(currentActivity instanceof One2OneVideoChatActivity)) {
            // The wallet balance and signed flag of the session user are passed to the popup
            // alongside the dialog info.
            PopupHelper.showNoEnoughCoinsPopup(currentActivity, avatar, UserSession.getInstance().getUserInfo().getWallet().getBalance(), isSigned, callDialogInfo);
        } else {
            // There is no retry limit: the lambda keeps responseData and fromPage, and every 200
            // ms the current activity is checked again.
            AppUtils.postDelayed(() -> retryShow(responseData,fromPage), 200L);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 显示弹窗
     *
     * @param fromPage call触发的页面
     */
    public void showForCurrentUser(String fromPage) {
        showUserPopup(UserSession.getInstance().getUserInfo(),fromPage);
    }
}
