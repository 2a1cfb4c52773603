/*
 * Presenter for the ranking screen. Each request method builds a parameter map whose action entry
 * names the server operation, runs the call on the computation scheduler, and delivers the result
 * on the main thread to the attached RankingView. A response whose status passes isSuccess is
 * handed through as is. A rejected status or an error reaches the view as null, so the view must
 * treat null as nothing to show. Rx subscriptions are registered through addDisposable from
 * BasePresenter, and every view path first checks getView(), so a result that arrives after the
 * view detaches is dropped.
 */
package app.ranking;

import app.api.ServerApi;
import app.download.ResultCallback;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.RankingResponse2;
import app.model.RouletteResponse;
import app.model.RouletteResponse2;
import app.model.SuccessResponse;
import app.network2.JsonCallback;
import app.scheduler.AppSchedulerProvider;
import app.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ActivityRankPresenter extends BasePresenter<RankingView> {

    public boolean loading = false;

    public RouletteResponse2 rouletteInfo;
    public RouletteResponse2.RouletteItem rouletteCallback;

    @Inject
    public ActivityRankPresenter(
            ServerApi dataManager,
            AppSchedulerProvider schedulerProvider
    ) {
        super(dataManager, schedulerProvider);
    }

    /**
     * A status that isSuccess rejects is reported as null, the same as a network error, so the
     * view cannot tell the two cases apart.
     */
    private void onRankingInfo(RankingResponse2 advRankingInfoResp) throws Exception {
        if (getView() == null) return;

        if (isSuccess(advRankingInfoResp.getStatus())) {
            getView().showRankingInfo(advRankingInfoResp);
        } else {
            getView().showRankingInfo(null);
        }
    }

    /**
     * The view is cleared with null before the stack trace is printed; if the view has already
     * detached, the method returns early and nothing is printed.
     */
    private void onRankingInfoError(Throwable t) throws Exception {
        if (getView() == null) return;

        getView().showRankingInfo(null);

        t.printStackTrace();
    }


    /**
     * rank_type is sent as 1 when isNewAnchorRanking is true and as 0 otherwise.
     */
    public void requestRankingInfo(boolean isNewAnchorRanking) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("action", "Activity.getKeepingRankingInfo");
        paramsMap.put("rank_type", isNewAnchorRanking ? 1 : 0);
        // Work runs on the computation scheduler and results are observed on the main thread, so
        // the handlers may touch views; the subscription goes to addDisposable like every other Rx
        // request here.
        addDisposable(getDataManager().getKeepingRankingInfo(paramsMap)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(advRankingInfoResp -> onRankingInfo(advRankingInfoResp),
                        t -> onRankingInfoError(t)));
    }


    private void onRouletteInfo(RouletteResponse2 advRouletteResp) throws Exception {
        if (getView() == null) return;

        if (isSuccess(advRouletteResp.getResponseStatus())) {
            getView().showRouletteInfo(advRouletteResp);
        } else {
            getView().showRouletteInfo(null);
        }
    }

    private void onRouletteInfoError(Throwable t) throws Exception {
        if (getView() == null) return;

        getView().showRouletteInfo(null);

        t.printStackTrace();
    }

    public void requestRouletteInfo() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("action", "Activity.getRouletteInfo");
        addDisposable(getDataManager().getRouletteInfo(paramsMap)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(advRouletteResp -> onRouletteInfo(advRouletteResp),
                        t -> onRouletteInfoError(t)));
    }

    /**
     * Same request as the no-argument overload, but the result goes to the given callback instead
     * of the view, so it also works when no view is attached.
     */
    public void requestRouletteInfo(ResultCallback<RouletteResponse2> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("action", "Activity.getRouletteInfo");
        addDisposable(getDataManager().getRouletteInfo(paramsMap)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(advRouletteResp -> notifyRouletteInfo(callback, advRouletteResp),
                        t -> notifyRouletteInfoError(callback, t)));
    }


    /**
     * Mirrors onRouletteInfo: a null callback drops the result, and a status that isSuccess
     * rejects is delivered as onResult(null).
     */
    private void notifyRouletteInfo(ResultCallback<RouletteResponse2> callback, RouletteResponse2 advRouletteResp) throws Exception {
        if (callback == null) return;

        if (isSuccess(advRouletteResp.getResponseStatus())) {
            callback.onResult(advRouletteResp);
        } else {
            callback.onResult(null);
        }
    }

    /**
     * Static because it needs no presenter state; a null callback returns before the stack trace
     * is printed.
     */
    private static void notifyRouletteInfoError(ResultCallback<RouletteResponse2> callback, Throwable t) throws Exception {
        if (callback == null) return;
        callback.onResult(null);

        t.printStackTrace();
    }


    /**
     * Reward results follow the same rule: a successful status passes the RouletteResponse
     * through, and anything else shows null.
     */
    private void onRouletteReward(RouletteResponse advRewardResp) throws Exception {
        if (getView() == null) return;

        if (isSuccess(advRewardResp.getResponseStatus())) {
            getView().showRouletteReward(advRewardResp);
        } else {
            getView().showRouletteReward(null);
        }
    }

    private void onRouletteRewardError(Throwable t) throws Exception {
        if (getView() == null) return;

        getView().showRouletteReward(null);

        t.printStackTrace();
    }

    public void requestRouletteReward() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("action", "Activity.getRouletteReward");
        addDisposable(getDataManager().getRouletteReward(paramsMap)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(advRewardResp -> onRouletteReward(advRewardResp),
                        t -> onRouletteRewardError(t)));
    }


    /**
     * Calls super first, so BasePresenter's attach handling runs before this event-bus
     * subscription is added to the tracked disposables.
     */
    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(t -> cancelRequest(t)));
    }

    private static void cancelRequest(BusEvent busEvent) throws Exception {
        busEvent.getType();
    }

    /**
     * Uses callApi with enqueue instead of Rx, so this request is not registered with
     * addDisposable; only the getView() checks below drop a result that arrives after the view
     * detaches.
     */
    public void applyKeepingRank() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("action", "Activity.applyKeepingRank");
        getDataManager().callApi(paramsMap)
                .enqueue(new JsonCallback<>(SuccessResponse.class, new app.network2.ResultCallback() {
                    @Override
                    public void onSuccess(Object result, String responseJson) {
                        handleResponse((SuccessResponse) result, responseJson);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // A failed call reports (false, false); the second flag is false only on
                        // this path.
                        if (getView() == null) return;
                        getView().showRankingResult(false, false);
                    }

                    public void handleResponse(SuccessResponse advRankingResp, String responseJson) {
                        if (getView() == null) return;

                        // Code 0 is the only accepted status, and then the outcome comes from the
                        // data's isSuccess flag. For example, code 0 with isSuccess true gives
                        // (true, true), while a null response or code 3 gives (false, true).
                        if (advRankingResp != null && advRankingResp.getResponseStatus().getCode() == 0) {
                            getView().showRankingResult(advRankingResp.getResponseData().isSuccess(), true);
                        } else {
                            getView().showRankingResult(false, true);
                        }
                    }
                }));
    }
}
