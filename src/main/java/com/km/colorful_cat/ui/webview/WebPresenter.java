/*
 * Presenter for the web screen. On attach it subscribes to the event bus and forwards codes 10316
 * and 10306 to the view. It turns the activity's page-load notifications into calls that show or
 * hide the loading animation. loadProfile fetches the anchor profile and hands it to the view,
 * which stores it and opens the diamonds screen.
 */
package com.km.colorful_cat.ui.webview;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.model.api.AnchorApplyInfoResp;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.AnchorShowTask;
import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.EmotionListResp;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.LoginResponse;
import com.km.colorful_cat.data.model.api.LotteryDollar;
import com.km.colorful_cat.data.model.api.LotteryLogResponse;
import com.km.colorful_cat.data.model.api.MatchBonusInfoResp;
import com.km.colorful_cat.data.model.api.RewardResponse;
import com.km.colorful_cat.data.model.api.UpdateUserInfoResponse;
import com.km.colorful_cat.data.model.api.UploadAuthResponse;
import com.km.colorful_cat.data.model.api.UploadPhotoResponse;
import com.km.colorful_cat.data.model.api.UserChargeInfoResponse;
import com.km.colorful_cat.data.model.api.VideoUploadResp;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.ApiListeners;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ApiResultNotifier;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import i.a.Inject;

import java.util.List;

public class WebPresenter extends BasePresenter<WebPageView> {
    /**
     * Built by dependency injection; the second argument, named eventBus, is a SchedulerProvider
     * that is passed straight to the base class.
     */
    @Inject
    public WebPresenter(ApiRepository apiRepository, SchedulerProvider eventBus) {
        super(apiRepository, eventBus);
    }

    /**
     * Only codes 10316, which carries data to handleEvent, and 10306, which triggers share, are
     * acted on; every other code is ignored.
     */
    private void handleBusEvent(BusEvent event) throws Exception {
        switch (event.getCode()) {
            case 10316:
                getView().handleEvent(event.getCode(), event.getData());
                break;
            case 10306:
                getView().share();
                break;
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The subscription is filtered by the helper's event key and value and registered with
        // addDisposable, so it is tracked with the presenter's other subscriptions.
        addDisposable(EventTracker.getInstance()
                .observe(getCommonHelper().getEventKey(), getCommonHelper().getEventValue())
                .subscribe(event -> {
                    WebPresenter.this.handleBusEvent(event);
                }));
    }

    /**
     * showLoading is what hides the animation in the activity. The null check skips the call when
     * no view is attached.
     */
    void onPageLoaded() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    public void loadProfile() {
        // The listener requests the profile under this presenter's tag. Apart from onError and
        // onProfileLoaded, every callback only passes the listener itself and its argument to the
        // matching ApiResultNotifier method.
        AppUtils.getApp().getDataManager().getAnchorProfile(getTag(), new ApiListeners.ResponseListener() {
            @Override
            public void onLogin(LoginResponse loginResponse) {
                ApiResultNotifier.notifyLogin(this, loginResponse);
            }

            @Override
            public void onUserInfo(GetUserInfoResponse loginResponse) {
                ApiResultNotifier.notifyUserInfo(this, loginResponse);
            }

            @Override
            public void onUserInfoUpdated(UpdateUserInfoResponse loginResponse) {
                ApiResultNotifier.notifyUserInfoUpdated(this, loginResponse);
            }

            @Override
            public void onPhotoUploaded(UploadPhotoResponse response) {
                ApiResultNotifier.notifyPhotoUpload(this, response);
            }

            @Override
            public void onVideoUploaded(VideoUploadResp videoUploadResp) {
                ApiResultNotifier.notifyVideoUpload(this, videoUploadResp);
            }

            @Override
            public void onUploadAuth(UploadAuthResponse.AuthInfo info) {
                ApiResultNotifier.notifyUploadAuth(this, info);
            }

            @Override
            public void onApplyResult(boolean success) {
                ApiResultNotifier.notifyStatus(this, success);
            }

            @Override
            public void onMatchBonus(MatchBonusInfoResp matchBonusInfoResp) {
                ApiResultNotifier.notifyMatchBonus(this, matchBonusInfoResp);
            }

            @Override
            public void onAnchorTasks(IxteRenResponse taskResponse) {
                ApiResultNotifier.notifyIxteRen(this, taskResponse);
            }

            @Override
            public void onReward(RewardResponse.Result result) {
                ApiResultNotifier.notifyReward(this, result);
            }

            @Override
            public void onLotteryDollar(LotteryDollar lotteryDollar) {
                ApiResultNotifier.notifyLotteryDollar(this, lotteryDollar);
            }

            @Override
            public void onApplyInfo(AnchorApplyInfoResp anchorApplyInfoResp) {
                ApiResultNotifier.notifyAnchorApplyInfo(this, anchorApplyInfoResp);
            }

            @Override
            public void onAnchorApplied(AutoResponse resp) {
                ApiResultNotifier.notifyAutoResult(this, resp);
            }

            @Override
            public void onUnblocked(boolean success) {
                ApiResultNotifier.notifyVerified(this, success);
            }

            @Override
            public void onShowTask(AnchorShowTask task) {
                ApiResultNotifier.notifyAnchorShowTask(this, task);
            }

            @Override
            public void onLotteryLog(LotteryLogResponse lotteryLogResponse) {
                ApiResultNotifier.notifyLotteryLog(this, lotteryLogResponse);
            }

            @Override
            public void onFeedbackReported(boolean success) {
                ApiResultNotifier.notifyEnabled(this, success);
            }

            @Override
            public void onEmotionList(EmotionListResp resp) {
                ApiResultNotifier.notifyEmotionList(this, resp);
            }

            @Override
            public void onError(int code, String error) {
                // A failed request calls showLoading, which hides the animation; unlike
                // onPageLoaded, this does not check for a null view.
                getView().showLoading();
            }

            @Override
            public void onStart() {
                ApiResultNotifier.notifyStarted(this);
            }

            @Override
            public void onComplete() {
                ApiResultNotifier.notifyFinished(this);
            }

            @Override
            public void onBlocked(boolean success) {
                ApiResultNotifier.notifySwitchState(this, success);
            }

            @Override
            public void onWithdrawTips(String msg) {
                ApiResultNotifier.notifyMessage(this, msg);
            }

            @Override
            public void onChargeInfo(UserChargeInfoResponse resp) {
                ApiResultNotifier.notifyChargeInfo(this, resp);
            }

            @Override
            public void onOnlineUsers(List users) {
                ApiResultNotifier.notifyList(this, users);
            }

            @Override
            public void onProfileLoaded(AnchorProfile profile) {
                // Leads to updateProfile, which stores the profile and opens the diamonds screen
                // with code 8.
                getView().updateProfile(profile);
            }
        });
    }

    /**
     * hideLoading is what makes the animation visible in the activity; the call is skipped when no
     * view is attached.
     */
    void onPageLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }
}
