/*
 * Drives the match screen through MatchView. It subscribes to app-wide bus events and turns three
 * event codes into view calls. It polls login status on a repeating timer. It sends server
 * requests for entry banners, an anchor profile, match bonus status, a random user list and
 * single-user info, and delivers each result to the view or to a caller's callback. The timer
 * state is kept in timerDisposable and tickCount, which startTimer, cancelTimer and the tick
 * handler all share.
 */
package app.match3;

import JNI.pack.ProtoInterface;


import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model.IxteRenResponse;
import app.model.BannerResponse;
import app.model.BonusResponse;
import app.model.OnlineListResponse;
import app.model.UserInfoResponse;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.util3.ApiRequestManager;
import app.util3.AppUtils;

import javax.inject.Inject;

import app.ui.base.BasePresenter;

import app.download.ResultCallback;

import app.scheduler.AppSchedulerProvider;

import app.api.ServerApi;

public class MatchPresenter extends BasePresenter<MatchView> {

    /**
     * Non-null while the polling timer exists. startTimer checks it so that only one timer runs at
     * a time.
     */
    private Disposable timerDisposable;
    private Disposable requestDisposable;

    /**
     * Number of ticks without a login since the timer started. It returns to zero when the timer
     * gives up or is cancelled.
     */
    private int tickCount;

    @Inject
    public MatchPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The subscription is added to the presenter's disposable set. Events are received on the
        // computation scheduler and handled on the main thread.
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(this::onSocketEvent));
    }

    public void retry() {
        getView().showError();
    }

    private void onSocketEvent(BusEvent busEvent) throws Exception {
        // The view may have been detached before the event arrives, so the event is dropped in
        // that case.
        if (getView() == null) {
            return;
        }

        // Any code other than the three below is ignored.
        switch (busEvent.getType()) {
            case 10509:
                getView().showLiveEnd();
                break;

            case 10510:
                getView().showMatchStarted();
                break;

            case 10602:
                getView().showMatchCancelled();
                break;
        }
    }

    public void cancelTimer() {
        // Only a live timer is disposed, and tickCount is reset only on that path.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
            tickCount = 0;
        }
    }

    public void startTimer() {
        // Because of the null check, repeated calls do nothing while a timer exists. The first
        // tick arrives after 3000 ms, and later ticks follow every 3000 ms.
        if (timerDisposable == null)
            timerDisposable = Flowable.interval(3000, TimeUnit.MILLISECONDS)
                    .subscribeOn(getSchedulerProvider().computation())
                    .observeOn(getSchedulerProvider().mainThread()).subscribe(this::onCountdownTick, Throwable::printStackTrace);
    }

    private void onCountdownTick(Long tick) throws Exception {
        boolean isOnline = ProtoInterface.getInstance().isLoggedIn();

        if (isOnline) {
            getView().showMatchFound();
            // The tick handler stops its own timer. Nulling the field lets a later startTimer()
            // create a new one.
            timerDisposable.dispose();
            timerDisposable = null;
        } else {
            // Give up after three ticks without a connection
            if (++tickCount > 2) {
                // Without a login, tickCount goes 1, 2, 3. At 3 the check passes, so polling stops
                // about 9 s after it started and the view is not notified.
                timerDisposable.dispose();
                timerDisposable = null;
                tickCount = 0;
            }
        }
    }

    public void loadEntryInfo() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("action", "Activity.getEntryInfo");
        // The request body carries only the action name. Both failure paths pass null, so the view
        // has to handle an empty banner list.
        addDisposable(getDataManager().getEntryInfo(hashMap).subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onEntryInfo, this::onEntryInfoError));
    }

    private void onEntryInfo(BannerResponse entry) throws Exception {
        if (getView() == null) {
            return;
        }
        // isSuccess is supplied by BasePresenter. Any status it rejects is treated the same as a
        // network error.
        if (isSuccess(entry.getStatus())) {
            getView().showEntryList(entry.getBanners());
        }else {
            getView().showEntryList(null);
        }
    }

    private void onEntryInfoError(Throwable throwable) throws Exception {
        if (getView() == null) {
            return;
        }
        getView().showEntryList(null);
        throwable.printStackTrace();
    }

    public void registerListener() {
        // getTag() labels this request for the request manager. Only onProfile is overridden, so
        // the callback handles the profile result alone.
        AppUtils.getAppContext().getRetrofitKit().requestAnchorProfile(getTag(), new ApiRequestManager.ApiCallback() {
            @Override
            public void onProfile(IxteRenResponse profile) {
                getView().showAnchorProfile(profile);
            }
        });
    }

    public void fetchMatchStatus() {
        // Unlike the profile and user-list requests, this one passes no tag.
        AppUtils.getAppContext().getRetrofitKit().getMatchBonusInfo(new ApiRequestManager.ApiCallback() {
            @Override
            public void onAnchorStatus(BonusResponse resp) {
                if (getView() == null) {
                    return;
                }
                getView().showMatchStatus(resp);
            }
        });
    }

    public void loadUserList() {
        AppUtils.getAppContext().getRetrofitKit()
                .getRandomUsersBySex(getTag(), 1, 1,
                        new ApiRequestManager.ApiCallback() {
                            @Override
                            public void onUserList(List<OnlineListResponse.OnlineUser> list) {
                                getView().showUserList(list);
                            }
                        });
    }

    public void loadUserInfo(String userId, ResultCallback<UserInfoResponse.UserInfo> callback) {
        // A LinkedHashMap keeps action ahead of userId in insertion order.
        Map<String, Object> hashMap = new LinkedHashMap<>();
        hashMap.put("action", "Vmt.getUserInfo");
        hashMap.put("userId", userId);
        addDisposable(getDataManager().getUserInfo(hashMap).subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onUserInfo(callback, response),
                        error -> onUserInfoError(callback, error)));
    }

    /**
     * A response code of 0 hands the response data to the callback, and any other code hands it
     * null. Callers must therefore treat null as a failure.
     */
    private static void onUserInfo(ResultCallback<UserInfoResponse.UserInfo> callback, UserInfoResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0) {
            callback.onResult(response.getResponseData());
        } else {
            callback.onResult(null);
        }
    }

    /**
     * The error is not rethrown, so the caller learns of the failure only through the null result.
     */
    private static void onUserInfoError(ResultCallback<UserInfoResponse.UserInfo> callback, Throwable throwable) throws Exception {
        callback.onResult(null);
    }
}
