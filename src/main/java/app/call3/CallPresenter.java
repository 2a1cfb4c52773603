/*
 * Drives the outgoing-call screen: once the view attaches, it turns three event-bus types into
 * CallView callbacks, and a one-shot 60-second timer reports a timeout unless it is cancelled
 * first. The follow and user-info requests run on the computation scheduler and deliver their
 * results on the main thread. Every subscription except the timer goes through addDisposable. The
 * followed flag is shared by the bus handler and isFollowed, and the timer handle is shared by
 * startTimeout, cancelTimeout and the tick.
 */
package app.call3;


import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model.UpdateResultResponse;
import app.model.UserInfoResponse;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.match4.Response2;
import app.match4.CallRequest;

import app.util3.LanguageManager;
import app.util3.AppUtils;

import app.ui.base.BasePresenter;

import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

import javax.inject.Inject;

public class CallPresenter extends BasePresenter<CallView> {
    /**
     * A null value means no timer is armed, so startTimeout and cancelTimeout can each be called
     * more than once.
     */
    private io.reactivex.disposables.Disposable timeoutDisposable;
    private boolean followed = false;

    @Inject
    public CallPresenter(ServerApi dataManager,
                         AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void onTimeoutTick(Long aLong) throws Exception {
        // The handle is cleared before the view is told, so onCallTimeout may call startTimeout
        // and get a fresh timer.
        cancelTimeout();
        getView().onCallTimeout();
    }

    private void onFocusResult(UpdateResultResponse updateResultResponse) throws Exception {
        // Only a zero status code together with a true result flag reaches the view and the toast;
        // any other response is dropped. The replaceAll removes every backslash from the localized
        // text.
        if (updateResultResponse.getStatus().getCode() == 0) {
            if (updateResultResponse.isResult()) {
                getView().onCoinsInsufficient();
                ToastUtil.showNormalToast(AppUtils.getAppContext(), LanguageManager.getInstance().getString(R.string.aab).replaceAll("[\\\\]", ""));
            }
        }
    }

    private static void ignoreFocusError(Throwable commonThrowable) throws Exception {
    }

    private void onUserInfoResult(UserInfoResponse userInfoResponse) throws Exception {
        if (userInfoResponse.getResponseStatus().getCode() == 0) {
            getView().showUserInfo(userInfoResponse);
        }
    }

    private static void logUserInfoError(Throwable commonThrowable) throws Exception {
        commonThrowable.printStackTrace();
    }

    private void handleSocketMessage(BusEvent busEvent) throws Exception {
        switch (busEvent.getType()) {
            case 10252:
                followed = true;
                // Event 10252 carries a CallRequest. A null extra is reported as denied, the same
                // as extra type 0, while extra types outside 0 to 3 produce no callback.
                CallRequest callRequest = (CallRequest) busEvent.getMessage();
                if (callRequest.getExtra() != null) {
                    switch (callRequest.getExtra().getType()) {
                        case 0:
                            getView().onCallDenied();
                            break;
                        case 1:
                        case 2:
                        case 3:
                            getView().onCallConnected(callRequest);
                            break;
                    }
                } else {
                    getView().onCallDenied();
                }
                break;
            case 10251:
                // Event 10251 carries a Response2 instead, and any other event type passes through
                // the switch with no effect.
                Response2 currentCall = (Response2) busEvent.getMessage();
                getView().onCallInvited(currentCall);
                break;
            case 10258:
                getView().onCallBusy();
                break;
        }
    }

    public void startTimeout() {
        // Arming is skipped while a timer is pending, so repeated calls do not stack up timeouts;
        // after 60 seconds onTimeoutTick runs on the main thread.
        if (timeoutDisposable == null) {
            timeoutDisposable = Flowable.timer(60L, TimeUnit.SECONDS)
                    .subscribeOn(getSchedulerProvider().computation())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe((Long aLong) -> onTimeoutTick(aLong), Throwable::printStackTrace);
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Events arrive on the main thread because the handler calls into the view. If the handler
        // throws, the error goes to printStackTrace and ends this subscription.
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe((BusEvent busEvent) -> handleSocketMessage(busEvent), Throwable::printStackTrace));

    }

    public void cancelTimeout() {
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
            timeoutDisposable = null;
        }
    }

    public void followUser(int anchorId) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.focus");
        params.put("toUid", anchorId);
        // Failures of the follow request go to ignoreFocusError, which does nothing, so the view
        // gets no callback on error.
        addDisposable(getDataManager().focusUser(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe((UpdateResultResponse updateResultResponse) -> onFocusResult(updateResultResponse),
                        e -> ignoreFocusError(e)));
    }


    public boolean isFollowed() {
        return followed;
    }

    public void fetchUserInfo(int userId) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserInfo");
        params.put("userId", userId);
        addDisposable(getDataManager().getUserInfo(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe((UserInfoResponse userInfoResponse) -> onUserInfoResult(userInfoResponse),
                        (Throwable commonThrowable) -> logUserInfoError(commonThrowable)));
    }
}
