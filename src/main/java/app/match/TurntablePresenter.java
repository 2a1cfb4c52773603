/*
 * Presenter for the turntable screen. It forwards event-bus events of one type to the view as a
 * game start, and polls the login state every three seconds to report a game end. It also loads
 * new-user pop data and game details from the server, and fetches a random user list.
 * timerSubscription and retryCount always change together: every path that stops polling disposes
 * the subscription, nulls it and zeroes the counter, so startTimer can use null to mean "not
 * running". Callbacks check getView() so results that arrive after the view detaches are dropped.
 */
package app.match;

import JNI.pack.ProtoInterface;

import app.api.ServerApi;

import app.download.ResultCallback;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.model.CallResponse;
import app.model.LotteryResponse;
import app.model.OnlineListResponse;
import app.model.ResponseStatus;

import app.network2.JsonCallback;

import app.scheduler.AppSchedulerProvider;

import app.ui.base.BasePresenter;

import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.PreferenceStore;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TurntablePresenter extends BasePresenter<TurntableView> {

    /**
     * Null when no poll is running. startTimer relies on this to avoid starting a second interval.
     */
    private Disposable timerSubscription;
    /**
     * Counts consecutive ticks that found the user not logged in. It goes back to 0 whenever
     * polling stops for any reason.
     */
    private int retryCount;

    /**
     * @param dataManager       数据管理器
     * @param schedulerProvider 线程池
     */
    @Inject
    public TurntablePresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    // Stops polling once logged in, or after the third failed check.
    private void onTimerTick(Long t) throws Exception {
        // A tick with no attached view returns early, so it does not count toward the retry limit.
        if (getView() == null) return;

        if (ProtoInterface.getInstance().isLoggedIn()) {
            getView().onGameEnd();
            timerSubscription.dispose();
            timerSubscription = null;
            retryCount = 0;
        } else {
            retryCount++;
            // With a 3000 ms interval, the ticks fall at about 3 s, 6 s and 9 s. On the 9 s tick
            // the counter reaches 3 and polling stops without calling onGameEnd.
            if (retryCount > 2) {
                timerSubscription.dispose();
                timerSubscription = null;
                retryCount = 0;
            }
        }
    }

    private void onGameEvent(BusEvent event) throws Exception {
        if (getView() == null) return;

        // Only events of type 10612 reach the view. Events of any other type are ignored.
        if (event.getType() == 10612) {
            getView().onGameStart();
        }
    }

    private void onGameEventError(Throwable e) throws Exception {
        // An error ends the event stream. Calling onViewAttached again resubscribes with a new
        // disposable.
        onViewAttached();
    }


    @Override
    public void onViewAttached() {
        // Events are received on the computation scheduler and handled on the main thread.
        // BackpressureStrategy.DROP discards events that arrive while the subscriber is still
        // busy.
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe(e -> onGameEvent(e), e -> onGameEventError(e)));
    }

    public void stopTimer() {
        // Does nothing if polling was never started or has already stopped, so callers need not
        // check first.
        if (null != timerSubscription && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
            timerSubscription = null;
            retryCount = 0;
        }
    }

    public void startTimer() {
        // A call while polling is active keeps the existing interval. Flowable.interval emits its
        // first tick after 3000 ms, not immediately.
        if (timerSubscription == null) {
            timerSubscription = Flowable.interval(3000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(getSchedulerProvider().computation())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(t -> onTimerTick(t), Throwable::printStackTrace);
        }
    }

    public void reloadView() {
        getView().startLocalPreview();
    }

    public void loadNewUserPop() {
        Map<String, Object> hashMap = new HashMap<>();
        // The "action" entry names the server method to call.
        hashMap.put("action", "User.getNewUserPop");
        addDisposable(getDataManager().getNewUserPop(hashMap).subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onNewUserPop, Throwable::printStackTrace));
    }

    private void onNewUserPop(CallResponse rankingResponse) throws Exception {
        long oldTime = PreferenceStore.getInstance().getLong("sp_show_bunny_card_time", 0L);
        DateUtils.isSameDay(System.currentTimeMillis(), oldTime);
        // The view is updated only for a successful status with a data list of more than two
        // entries. For example, a list of 3 is shown and a list of 2 is not.
        if (isSuccess(rankingResponse.getResponseStatus())&&rankingResponse.getResponseData() != null
                &&rankingResponse.getResponseData().getData() != null
                &&rankingResponse.getResponseData().getData().size() > 2) {
            getView().showGameDetails(rankingResponse);
        }
    }

    public void fetchGameDetails(@NonNull ResultCallback<LotteryResponse> callback) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "TurntableGame.getGameDetails");
        getDataManager()
                .callApi(params)
                .enqueue(new JsonCallback<>(LotteryResponse.class, new app.network2.ResultCallback() {
                    @Override
                    public void onSuccess(Object response, String originJson) {
                        handleResponse((LotteryResponse) response, originJson);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // If the view has already detached, the callback is never invoked on
                        // either the error path or the success path.
                        if (getView() == null) return;

                        LotteryResponse response = new LotteryResponse();
                        ResponseStatus responseStatus = new ResponseStatus();
                        // A network failure is reported through the same onResult path as a real
                        // response, using a built response whose status code is -1.
                        responseStatus.setCode(-1);
                        response.setResponseStatus(responseStatus);
                        callback.onResult(response);
                    }

                    public void handleResponse(LotteryResponse response, String originJson) {
                        if (getView() == null) return;

                        callback.onResult(response);
                    }
                }));
    }

    public void subscribeRoomEvents() {
        // The request is tagged with getTag(). The resulting list is shown only if a view is still
        // attached.
        AppUtils.getAppContext().getRetrofitKit().getRandomUsers(getTag(), 1, 2, 1, new ApiRequestManager.ApiCallback() {
            @Override
            public void onUserList(List<OnlineListResponse.OnlineUser> userList) {
                if (getView() != null) {
                    getView().showUserList(userList);
                }
            }
        });
    }
}
