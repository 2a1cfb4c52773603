/*
 * Presenter behind TokenView that requests RTC token info from ServerApi with the action
 * Vchat.getTokenInfo and shows the result on the main thread, handing the view null on failure.
 * While a view is attached it also listens to the RxEventManager bus and resubscribes whenever
 * that stream errors. Every subscription goes through addDisposable.
 */
package app.videorecord;


import app.api.ServerApi;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.model.RtcTokenResponse;

import app.scheduler.AppSchedulerProvider;

import app.ui.base.BasePresenter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TokenPresenter extends BasePresenter<TokenView> {
    private Disposable disposable;

    @Inject
    public TokenPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }

    private void onTokenInfo(RtcTokenResponse resp) throws Exception {
        // The view may have detached before the response arrives, in which case the result is
        // dropped.
        if (getView() != null) {
            getView().showTokenInfo(resp);
        }
    }

    /**
     * Failure reuses showTokenInfo with null rather than calling showLoadError.
     */
    private void onTokenError(Throwable throwable) throws Exception {
        if (getView() != null) {
            getView().showTokenInfo(null);
        }
    }

    private static void onBusEvent(BusEvent event) throws Exception {
        event.getType();
    }

    private void onRefreshError(Throwable it) throws Exception {
        //After an error has been thrown, Rx will unsubscribe from the observable, so we need to resubscribe if we want to keep receiving events
        onViewAttached();
    }

    @Override
    public void onViewAttached() {
        // Bus events are received on the computation scheduler and delivered on the main thread.
        // They are dropped under backpressure when the consumer falls behind.
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe(it -> onBusEvent(it), it -> onRefreshError(it)));
    }


    /**
     * Each call adds a new request and nothing cancels an earlier one, so onRetryClicked can
     * overlap a pending fetch.
     */
    public void fetchTokenInfo() {
        Map<String, Object> values = new HashMap<>();
        values.put("action", "Vchat.getTokenInfo");

        addDisposable(getDataManager()
                .getTokenInfo(values)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(resp -> onTokenInfo(resp), throwable -> onTokenError(throwable))
        );
    }

    public void onRetryClicked() {
        fetchTokenInfo();
    }
}
