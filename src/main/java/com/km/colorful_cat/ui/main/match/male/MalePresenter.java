/*
 * Drives the male match screen: it reacts to bus events, runs a timer that checks login state, and
 * loads turntable and online-user data for the view. onViewAttached subscribes to the event
 * tracker and subscribes again after an error. startTimer and stopTimer share timerDisposable and
 * timerTicks with onTimerTick, which stops the timer itself after a login or after three
 * logged-out ticks. Results reach the view only while it is still attached, which each callback
 * checks through getView().
 */
package com.km.colorful_cat.ui.main.match.male;

import JNI.pack.ProtoInterface;

import androidx.annotation.NonNull;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.data.model.api.AnchorApplyInfoResp;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.AnchorShowTask;
import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.EmotionListResp;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.data.model.api.LoginResponse;
import com.km.colorful_cat.data.model.api.LotteryDollar;
import com.km.colorful_cat.data.model.api.LotteryLogResponse;
import com.km.colorful_cat.data.model.api.MDLotteryResponse;
import com.km.colorful_cat.data.model.api.MatchBonusInfoResp;
import com.km.colorful_cat.data.model.api.ResponseStatus;
import com.km.colorful_cat.data.model.api.RewardResponse;
import com.km.colorful_cat.data.model.api.UpdateUserInfoResponse;
import com.km.colorful_cat.data.model.api.UploadAuthResponse;
import com.km.colorful_cat.data.model.api.UploadPhotoResponse;
import com.km.colorful_cat.data.model.api.UserChargeInfoResponse;
import com.km.colorful_cat.data.model.api.VideoUploadResp;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.network.api.ResponseCallback;
import com.km.colorful_cat.network.api.ResultListener;
import com.km.colorful_cat.utils.ApiResultNotifier;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.UserManager;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MalePresenter extends BasePresenter<MaleView> {

    /**
     * The live timer subscription, or null when no timer runs. startTimer treats null as the sign
     * that it may start a new one.
     */
    private Disposable timerDisposable;
    /**
     * Counts the ticks seen while not logged in. It is reset to zero when the timer stops after
     * three such ticks, or through stopTimer.
     */
    private int timerTicks;

    @Inject
    public MalePresenter(ApiRepository apiRepository, SchedulerProvider commonHelper) {
        super(apiRepository, commonHelper);
    }

    /**
     * Subscribes to the event tracker, doing the work on the io scheduler and delivering on the
     * main scheduler. DROP discards events that arrive while the subscriber is still busy instead
     * of buffering them. The subscription goes through addDisposable, so every call, including the
     * one from onMatchError, adds another subscription to that collection.
     */
    @Override
    public void onViewAttached() {
        addDisposable(EventTracker.getInstance()
            .observeEvents(getCommonHelper().getIoScheduler(), getCommonHelper().getMainScheduler())
            .toFlowable(BackpressureStrategy.DROP)
            .subscribe(this::onMatchResult, this::onMatchError));
    }

    /**
     * Does nothing unless a timer is live and not yet disposed. Otherwise it disposes the timer
     * and clears both the reference and the tick count, so the next startTimer counts from zero.
     */
    public void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
            timerTicks = 0;
        }
    }

    public void startTimer() {
        if (timerDisposable == null) {
            // The timer is built with 3000 ms and the io and main schedulers from the common
            // helper. Each emission goes to onTimerTick, and errors are only printed. While
            // timerDisposable is non-null, a second startTimer call is ignored.
            timerDisposable = h.a.l_2.u3(3000L, TimeUnit.MILLISECONDS)
                .q6(getCommonHelper().getIoScheduler())
                .q4(getCommonHelper().getMainScheduler())
                .l6(this::onTimerTick, Throwable::printStackTrace);
        }
    }

    /**
     * Ends the timer in one of two ways, and both set timerDisposable to null so that startTimer
     * can run again.
     */
    private void onTimerTick(Long tick) throws Exception {
        // A detached view skips this tick's handling but leaves the timer running.
        if (getView() == null) {
            return;
        }

        // When logged in, the first such tick tells the view the match timed out and stops the
        // timer.
        if (ProtoInterface.getInstance().isLogined()) {
            getView().showMatchTimeout();
            timerDisposable.dispose();
            timerDisposable = null;
        } else {
            // When logged out, the ticks are counted 1, 2, 3. On the third, 3 > 2, so the timer is
            // disposed and the count reset, which gives at most three logged-out ticks per run.
            timerTicks += 1;
            if (timerTicks > 2) {
                timerDisposable.dispose();
                timerDisposable = null;
                timerTicks = 0;
            }
        }
    }

    /**
     * Only an event with code 10612 changes the view, switching it to the blocked state. All other
     * codes are ignored, and so is any event that arrives while the view is detached.
     */
    private void onMatchResult(BusEvent event) throws Exception {
        if (getView() == null) {
            return;
        }
        if (event.getCode() == 10612) {
            getView().showMatchBlocked();
        }
    }

    private void onMatchError(Throwable throwable) throws Exception {
        // subscribe to the event stream again after an error
        onViewAttached();
    }

    /**
     * Posts a form request whose only parameter is the action name, and passes the parsed response
     * to callback. A failure becomes a response with status code -1, so the caller checks that
     * code instead of needing a separate error path.
     */
    public void fetchTurntableDetails(@NonNull ResultCallback<MDLotteryResponse> callback) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "TurntableGame.getGameDetails");
        getRepository().postFormB(params).enqueue(new ResponseCallback<>(MDLotteryResponse.class, new ResultListener<MDLotteryResponse>() {
            @Override
            public void onSuccess(MDLotteryResponse response, String message) {
                // If the view is gone, the callback is never called on either the success or the
                // error path.
                if (getView() == null) {
                    return;
                }
                callback.onResult(response);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                MDLotteryResponse response = new MDLotteryResponse();
                ResponseStatus responseStatus = new ResponseStatus();
                responseStatus.setCode(-1);
                response.setResponseStatus(responseStatus);
                callback.onResult(response);
            }
        }));
    }

    /**
     * Requests random users through the app-wide repository rather than this presenter's own,
     * passing getTag() and the values 1, 2 and 1. Only the online-user result reaches the view.
     * Every other listener event is forwarded to its ApiResultNotifier call, with the listener
     * itself as the source.
     */
    public void fetchOnlineUsers() {
        AppUtils.getApp().getApiRepository().getRandomUsersSigned(getTag(), 1, 2, 1, new UserManager.ResponseListener() {
            @Override
            public void onOnlineUsers(List<GetVChatHistoryResponse.OnlineUser> list) {
                // A list that arrives after the view detaches is dropped.
                if (getView() != null) {
                    getView().showOnlineUsers(list);
                }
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
            public void onReward(RewardResponse.Result result) {
                ApiResultNotifier.notifyReward(this, result);
            }

            @Override
            public void onError(int code, String message) {
                ApiResultNotifier.notifyFailure(this, code, message);
            }

            @Override
            public void onUploadAuth(UploadAuthResponse.AuthInfo authInfo) {
                ApiResultNotifier.notifyUploadAuth(this, authInfo);
            }

            @Override
            public void onEmotionList(EmotionListResp emotionListResp) {
                ApiResultNotifier.notifyEmotionList(this, emotionListResp);
            }

            @Override
            public void onPhotoUploaded(UploadPhotoResponse response) {
                ApiResultNotifier.notifyPhotoUpload(this, response);
            }

            @Override
            public void onAutoMatch(AutoResponse autoResponse) {
                ApiResultNotifier.notifyAutoResult(this, autoResponse);
            }

            @Override
            public void onLogin(LoginResponse response) {
                ApiResultNotifier.notifyLogin(this, response);
            }

            @Override
            public void onVideoUploaded(VideoUploadResp response) {
                ApiResultNotifier.notifyVideoUpload(this, response);
            }

            @Override
            public void onUserInfoUpdated(UpdateUserInfoResponse response) {
                ApiResultNotifier.notifyUserInfoUpdated(this, response);
            }

            @Override
            public void onLotteryLog(LotteryLogResponse response) {
                ApiResultNotifier.notifyLotteryLog(this, response);
            }

            @Override
            public void onLotteryDollar(LotteryDollar lotteryDollar) {
                ApiResultNotifier.notifyLotteryDollar(this, lotteryDollar);
            }

            @Override
            public void onBlocked(boolean isBlocked) {
                ApiResultNotifier.notifySwitchState(this, isBlocked);
            }

            @Override
            public void onUserInfo(GetUserInfoResponse response) {
                ApiResultNotifier.notifyUserInfo(this, response);
            }

            @Override
            public void onApplyInfo(AnchorApplyInfoResp data) {
                ApiResultNotifier.notifyAnchorApplyInfo(this, data);
            }

            @Override
            public void onApplyResult(boolean isOK) {
                ApiResultNotifier.notifyStatus(this, isOK);
            }

            @Override
            public void onAnchorTasks(IxteRenResponse anchorTasks) {
                ApiResultNotifier.notifyIxteRen(this, anchorTasks);
            }

            @Override
            public void onWithdrawTips(String tips) {
                ApiResultNotifier.notifyMessage(this, tips);
            }

            @Override
            public void onProfileLoaded(AnchorProfile content) {
                ApiResultNotifier.notifyAnchorProfile(this, content);
            }

            @Override
            public void onUnblocked(boolean result) {
                ApiResultNotifier.notifyVerified(this, result);
            }

            @Override
            public void onChargeInfo(UserChargeInfoResponse response) {
                ApiResultNotifier.notifyChargeInfo(this, response);
            }

            @Override
            public void onMatchBonus(MatchBonusInfoResp data) {
                ApiResultNotifier.notifyMatchBonus(this, data);
            }

            @Override
            public void onFeedbackReported(boolean result) {
                ApiResultNotifier.notifyEnabled(this, result);
            }

            @Override
            public void onShowTask(AnchorShowTask result) {
                ApiResultNotifier.notifyAnchorShowTask(this, result);
            }
        });
    }

    /**
     * Only switches the view into its matching state. It neither starts the timer nor sends a
     * request itself.
     */
    public void onStartMatchClicked() {
        getView().showMatching();
    }
}
