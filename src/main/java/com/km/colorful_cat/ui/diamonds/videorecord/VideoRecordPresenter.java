/*
 * Fetches a channel token through ApiRepository and passes the result to the attached
 * VideoRecordView. Once a view is attached, it also dispatches events from EventTracker by calling
 * each event's handle(). Subscriptions go through addDisposable, so their lifetime follows
 * BasePresenter's handling of that list. Every view call in the token handlers is skipped when no
 * view is attached, because a response can arrive after the view has gone.
 */
package com.km.colorful_cat.ui.diamonds.videorecord;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.model.api.VideoRChannelResp;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import h.a.b_2;
import h.a.u0.c_2;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.Map;

public class VideoRecordPresenter extends BasePresenter<VideoRecordView> {

    private c_2 disposable;

    @Inject
    public VideoRecordPresenter(ApiRepository repository, SchedulerProvider utils) {
        super(repository, utils);
    }

    private void onTokenSuccess(VideoRChannelResp result) throws Exception {
        if (getView() != null) {
            getView().onTokenReceived(result);
        }
    }

    /**
     * Passes null to onTokenReceived, so the view must accept a null result.
     */
    private void onTokenError(Throwable e) throws Exception {
        if (getView() != null) {
            getView().onTokenReceived(null);
        }
    }

    // Subscribes again after an error.
    private void onLoadError(Throwable e) throws Exception {
        onViewAttached();
    }

    @Override
    public void onViewAttached() {
        // Events are observed with getCommonHelper's io() and ui() and with b_2.DROP. An error
        // starts a fresh subscription that is added beside the old one.
        addDisposable(EventTracker.getInstance().observe(getCommonHelper().io(), getCommonHelper().ui())
                .Z6(b_2.DROP)
                .l6(event -> event.handle(), throwable -> onLoadError(throwable)));
    }

    /**
     * Sends action Vchat.getTokenInfo. Success and failure both end in onTokenReceived.
     */
    public void requestToken() {
        Map param = new HashMap<>();
        param.put("action", "Vchat.getTokenInfo");
        addDisposable(getRepository().getVideoRChannel(param)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(result -> onTokenSuccess(result), throwable -> onTokenError(throwable)));
    }

    public void notifyTokenReady() {
        getView().onTokenError();
    }
}
