/*
 * Talks to the server for IxteRenView along two paths. loadAnchorTasks uses a callback object;
 * only onShowTask and onError act on the view, and every other callback method forwards to the
 * matching ApiCallbacks helper. receiveReward sends a request map through the data manager's
 * getIncome as an Rx stream that runs on the io scheduler and delivers on the main thread to
 * handleReward or handleError. The view's loading state is the gate that stops a second claim
 * while one is pending, and both result handlers clear it.
 */
package app.ixteren;


import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

import app.model.BooleanResponse;
import app.model.UserLoginResponse;
import app.model.ImageResponse;
import app.model.IncomeResponse;
import app.model.UserInfoResponse;
import app.model.UploadAuthResponse;
import app.model.UpdateResultResponse2;
import app.model.IncomeResponse2;
import app.model.EmotionListResponse;
import app.model.MatchResponse;
import app.model.IxteRenResponse;
import app.model.IncomeResponse3;
import app.model.LotteryLogResponse;
import app.model.InitResponse;
import app.model.WithdrawTaskResponse;
import app.model.TaskResponse;
import app.model.BonusResponse;
import app.model.MediaResponse;

import app.ui.base.BasePresenter;

import app.util3.ApiCallbacks;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;

import javax.inject.Inject;

/**
 * Loads the anchor's task info and claims task rewards on behalf of IxteRenView.
 */
public class IxteRenPresenter extends BasePresenter<IxteRenView> {
    @Inject
    public IxteRenPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        // Stores the injected API and scheduler provider in BasePresenter; the methods here take
        // their clients from AppUtils.getAppContext() instead.
        super(dataManager, schedulerProvider);
    }

    private void handleReward(IncomeResponse rewardResponse) throws Exception {
        // Loading is hidden before the code is checked, so a failed claim still unlocks the button
        // for a retry.
        getView().hideLoading();

        // Only code 0 gives the toast and the reload; any other code shows nothing beyond hiding
        // the loader.
        if (rewardResponse.getResponseStatus().getCode() == 0) {
            ToastUtil.showNormalToast(AppUtils.getAppContext(), getLocalizedString(R.string.aad));
            getView().onTaskRewarded(rewardResponse);
        }
    }

    /**
     * Hiding the loader here also makes isLoading false, so the next confirm tap sends a new
     * request.
     */
    private void handleError(Throwable e) throws Exception {
        e.printStackTrace();

        getView().hideLoading();
    }

    /**
     * Does not call showLoading, so a load never blocks a claim through isLoading.
     */
    public void loadAnchorTasks() {
        AppUtils.getAppContext().getRetrofitKit().getShowTask(getTag(), new ApiRequestManager.ApiCallback() {
            @Override
            public void onError(int code, String error) {
                // The code and message are ignored; the view only hides its loader.
                getView().hideLoading();
            }

            @Override
            public void onApplied(boolean success) {
                // Each forwarding method passes this callback itself to its ApiCallbacks helper.
                ApiCallbacks.onApplied(this, success);
            }

            @Override
            public void onUploaded(boolean success) {
                ApiCallbacks.onUploaded(this, success);
            }

            @Override
            public void onBlocked(boolean success) {
                ApiCallbacks.onBlocked(this, success);
            }

            @Override
            public void onUserList(List userList) {
                ApiCallbacks.onUserList(this, userList);
            }

            @Override
            public void onReward(MatchResponse matchResponse) {
                ApiCallbacks.onReward(this, matchResponse);
            }

            @Override
            public void onLotteryLog(LotteryLogResponse lotteryLogResponse) {
                ApiCallbacks.onLotteryLog(this, lotteryLogResponse);
            }

            @Override
            public void onAuthInfo(UploadAuthResponse.AuthInfo authInfo) {
                ApiCallbacks.onAuthInfo(this, authInfo);
            }

            @Override
            public void onVideoUploaded(MediaResponse mediaResponse) {
                ApiCallbacks.onVideoUploaded(this, mediaResponse);
            }

            @Override
            public void onPhotoUploaded(ImageResponse imageResponse) {
                ApiCallbacks.onPhotoUploaded(this, imageResponse);
            }

            @Override
            public void onPhotoUrl(String url) {
                ApiCallbacks.onPhotoUrl(this, url);
            }

            @Override
            public void onUserInfo(UserInfoResponse userInfoResponse) {
                ApiCallbacks.onUserInfo(this, userInfoResponse);
            }

            @Override
            public void onOnlineList(EmotionListResponse onlineListResponse) {
                ApiCallbacks.onOnlineList(this, onlineListResponse);
            }

            @Override
            public void onApplyAnchor(BooleanResponse response) {
                ApiCallbacks.onApplyAnchor(this, response);
            }

            @Override
            public void onMatchBonus(IncomeResponse3 response) {
                ApiCallbacks.onMatchBonus(this, response);
            }

            @Override
            public void onLotteryDollar(IncomeResponse2.IncomeInfo incomeInfo) {
                ApiCallbacks.onLotteryDollar(this, incomeInfo);
            }

            @Override
            public void onUserUpdated(UpdateResultResponse2 response) {
                ApiCallbacks.onUserUpdated(this, response);
            }

            @Override
            public void onRewardDone(boolean success) {
                ApiCallbacks.onRewardDone(this, success);
            }

            @Override
            public void onLogin(UserLoginResponse response) {
                ApiCallbacks.onLogin(this, response);
            }

            @Override
            public void onProfile(IxteRenResponse ixteRenResponse) {
                ApiCallbacks.onProfile(this, ixteRenResponse);
            }

            @Override
            public void onAnchorStatus(BonusResponse response) {
                ApiCallbacks.onAnchorStatus(this, response);
            }

            @Override
            public void onShowTask(WithdrawTaskResponse response) {
                // The only success path that reaches the view, which updates the reward row and
                // stores the task data.
                getView().showTaskInfo(response);
            }

            @Override
            public void onVmtCheck(InitResponse initResponse) {
                ApiCallbacks.onVmtCheck(this, initResponse);
            }

            @Override
            public void onStart() {
                ApiCallbacks.onStart(this);
            }

            @Override
            public void onFinish() {
                ApiCallbacks.onFinish(this);
            }

            @Override
            public void onApplyInfo(TaskResponse taskResponse) {
                ApiCallbacks.onApplyInfo(this, taskResponse);
            }
        });
    }

    public void receiveReward(int nodeId) {
        // A pending claim keeps the loader visible, so repeated confirm taps return here without
        // sending a duplicate request.
        if (getView().isLoading()) {
            return;
        }
        getView().showLoading();

        // The body names the server action and the node, e.g. nodeId 12 gives action
        // "Anchor.getTaskReward" and node_id 12.
        Map<String, Object> body = new HashMap<>();
        body.put("action", "Anchor.getTaskReward");
        body.put("node_id", nodeId);

        // observeOn the main thread lets handleReward touch views; the subscription is handed to
        // BasePresenter through addDisposable.
        addDisposable(AppUtils.getAppContext().getDataManager().getIncome(body)
                .subscribeOn(AppUtils.getAppContext().getSchedulerProvider().io())
                .observeOn(AppUtils.getAppContext().getSchedulerProvider().mainThread())
                .subscribe(this::handleReward, this::handleError));
    }
}
