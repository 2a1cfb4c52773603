/*
 * Requests the ad roulette info and reward from the repository and delivers each result either to
 * the attached RouletteView or, for the callback variant, to a caller-supplied callback. Each
 * request builds a one-entry map naming the server action, passes the io scheduler to e1 and the
 * ui scheduler to J0, and registers the subscription through addDisposable. Both kinds of failure,
 * a non-success status or a thrown error, reach the receiver as null, so the receiver cannot tell
 * them apart.
 */
package com.km.colorful_cat.ui.expand;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.data.model.api.AdvRouletteInfoResp;
import com.km.colorful_cat.data.model.api.AdvRouletteRewardResp;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告转盘信息与转盘奖励的请求
 */
public class RouletteInfoPresenter extends BasePresenter<RouletteView> {

    public AdvRouletteInfoResp rouletteInfo;

    public AdvRouletteInfoResp.RouletteInfo selectedRoulette;

    public boolean loading = false;

    @Inject
    public RouletteInfoPresenter(ApiRepository repository, SchedulerProvider provider) {
        super(repository, provider);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // Handles each event from the shared EventTracker by calling its handle(), with the io and
        // ui schedulers passed to observe. The subscription is registered through addDisposable
        // like the requests.
        addDisposable(EventTracker.getInstance().observe(getCommonHelper().io(), getCommonHelper().ui())
                .H5(event -> event.handle()));
    }

    /**
     * 请求Roulette信息
     */
    public void fetchRouletteInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "Activity.getRouletteInfo");
        addDisposable(getRepository().getAdvRouletteInfo(map)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(resp -> handleRouletteInfo(resp)
                        , throwable -> handleRouletteInfoError(throwable)));
    }

    /**
     * Sends the same request as fetchRouletteInfo, but the result bypasses the view entirely, so
     * it still reaches the callback when no view is attached. A null callback makes both the
     * success and error paths do nothing, including skipping the stack trace.
     */
    public void fetchRouletteInfoWithCallback(ResultCallback<AdvRouletteInfoResp> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "Activity.getRouletteInfo");
        addDisposable(getRepository().getAdvRouletteInfo(map)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(resp -> dispatchRouletteInfo(callback, resp)
                        , throwable -> {
                            if (callback == null) {
                                return;
                            }

                            callback.onResult(null);
                            throwable.printStackTrace();
                        }));
    }

    public void fetchRouletteReward() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "Activity.getRouletteReward");
        addDisposable(getRepository().getAdvRouletteReward(map)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(resp -> handleRouletteReward(resp)
                        , throwable -> handleRouletteRewardError(throwable)));
    }

    private void handleRouletteInfo(AdvRouletteInfoResp resp) throws Exception {
        // With no attached view the response is dropped, and it is not stored anywhere.
        if (getView() == null) {
            return;
        }
        // A response that arrives but reports a non-success status is shown as null, the same as a
        // network error.
        if (!isSuccess(resp.getStatus())) {
            getView().showRouletteInfo(null);
            return;
        }

        getView().showRouletteInfo(resp);
    }

    private void handleRouletteInfoError(Throwable throwable) throws Exception {
        if (getView() == null) {
            return;
        }
        getView().showRouletteInfo(null);
        throwable.printStackTrace();
    }

    private void handleRouletteReward(AdvRouletteRewardResp resp) throws Exception {
        if (getView() == null) {
            return;
        }
        if (!isSuccess(resp.getStatus())) {
            getView().showRouletteReward(null);
            return;
        }
        getView().showRouletteReward(resp);
    }

    private void handleRouletteRewardError(Throwable throwable) throws Exception {
        if (getView() == null) {
            return;
        }
        getView().showRouletteReward(null);
        throwable.printStackTrace();
    }

    private void dispatchRouletteInfo(
            ResultCallback<AdvRouletteInfoResp> callback,
            AdvRouletteInfoResp resp) throws Exception {
        if (callback == null) {
            return;
        }

        if (!isSuccess(resp.getStatus())) {
            callback.onResult(null);
            return;
        }

        callback.onResult(resp);
    }
}
