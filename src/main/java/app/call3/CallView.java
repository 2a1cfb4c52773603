/*
 * Callbacks the presenter uses to report call events, timeouts, the outcome of the follow request
 * and fetched profile data to the screen.
 */
package app.call3;

import app.model.UserInfoResponse;

import app.match4.Response2;
import app.match4.CallRequest;

import app.ui.base.MvpView;

public interface CallView extends MvpView {
    void onCallInvited(Response2 call);

    void onCallConnected(CallRequest call);

    void onCoinsInsufficient();

    void onCallTimeout();

    void showUserInfo(UserInfoResponse userInfo);

    void onCallBusy();

    void onCallDenied();
}
