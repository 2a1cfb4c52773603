/*
 * Presenter for the video screen. Each request builds an insertion-ordered parameter map with an
 * "action" entry and sends it through ApiRepository. The result is turned into one VideoView
 * callback, and every subscription is registered with addDisposable. onViewAttached subscribes to
 * the EventTracker bus and subscribes again after an error. Sending a gift takes two steps: a
 * ticket request to the server, then an IM message through ImMessageManager. The loading indicator
 * shown at the start is hidden on every path that ends the operation.
 */
package com.km.colorful_cat.ui.video;

import android.widget.Toast;

import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.analytics.ImMessageManager;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.GetGiftsResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.data.model.api.GiftIM;
import com.km.colorful_cat.data.model.api.GiftIMTicketResponse;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.ModelConverter;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import h.a.e1.b_2;

import javax.inject.Inject;

import java.util.LinkedHashMap;
import java.util.Map;

public class VideoPresenter extends BasePresenter<VideoView> {
    @Inject
    public VideoPresenter(ApiRepository apiRepository, SchedulerProvider schedulerProvider) {
        super(apiRepository, schedulerProvider);
    }

    public void loadUserInfo(int userId) {
        // LinkedHashMap keeps insertion order, so "action" is always the first entry sent.
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "User.getUserInfo");
        param.put("userId", userId);
        // The request is chained through e1 with the io scheduler, J0 with the ui scheduler, and
        // c1 with a success handler and an error handler.
        addDisposable(getRepository()
            .getUserInfo(param)
            .e1(getCommonHelper().io())
            .J0(getCommonHelper().ui())
            .c1(this::onUserInfoResponse, this::onUserInfoError));
    }

    @Override
    public void onViewAttached() {
        // The bus subscription is registered like the requests, so it is disposed together with
        // them.
        addDisposable(
            EventTracker.getInstance()
                .toObservable(getCommonHelper().io(), getCommonHelper().ui())
                .Z6(h.a.b_2.DROP)
                .l6(this::onDataResponse, this::onDataLoadError));
    }

    public void loadGifts() {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "Gift.getList");
        addDisposable(
            getRepository()
                .getGiftsObservable(param)
                .q6(getCommonHelper().io())
                .q4(getCommonHelper().ui())
                .l6(this::onGiftsResponse, (throwable) -> {
                    if (getView() != null) {
                        getView().onGiftError(1024);
                    }
                }));
    }

    private void onUserInfoResponse(GetUserInfoResponse response) throws Exception {
        // Status code 0 passes the response on; any other code, and any error, delivers null
        // instead, so the view must accept a null response.
        if (response.getResponseStatus().getCode() == 0) {
            if (getView() != null) {
                getView().onUserInfoLoaded(response);
            }
        } else {
            if (getView() != null) {
                getView().onUserInfoLoaded(null);
            }
        }
    }

    private void onUserInfoError(Throwable throwable) throws Exception {
        if (getView() != null) {
            getView().onUserInfoLoaded(null);
        }
    }

    private void onGiftsResponse(GetGiftsResponse response) throws Exception {
        // Only code 0 reaches the view; other codes give no callback.
        if (response.getStatus().getCode() == 0) {
            if (getView() != null) {
                getView().onGiftsLoaded(response.getGifts());
            }
        }
    }

    public void deleteVideo(int id) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "User.delVideo");
        param.put("id", id);
        // Loading is shown before the request; the success and error handlers both hide it before
        // reporting.
        getView().showLoading();
        addDisposable(getRepository().requestAutoSync(param)
            .e1(getCommonHelper().io())
            .J0(getCommonHelper().ui())
            .c1(response -> onDeleteResponse(id, response), throwable -> onDeleteError(id, throwable)));
    }

    public void likeVideo(int id, int likeStatus) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "User.uploadVideoLikeStatus");
        param.put("id", id);
        param.put("like_status", likeStatus);
        // id and likeStatus are captured by the lambdas, so, for example, a failed likeVideo(7, 1)
        // reports onLikeStatusChanged(1, false).
        addDisposable(getRepository().requestAutoPause(param)
            .e1(getCommonHelper().io())
            .J0(getCommonHelper().ui())
            .c1(response -> onLikeResponse(likeStatus, response), throwable -> onLikeError(likeStatus, throwable)));
    }

    public void sendGift(String toUid, Gift item, int videoId) {
        getView().showLoading();
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "Gift.sendIMGift");
        // Integer.valueOf throws NumberFormatException for a non-numeric toUid; showLoading has
        // already run by then and no request is made.
        param.put("toUid", Integer.valueOf(toUid));
        param.put("gid", item.getId());
        param.put("num", 1);
        addDisposable(
            getRepository()
                .getGiftImTicket(param)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(response -> onGiftTicketResponse(item, toUid, videoId, response),
                    this::onGiftSendError));
    }

    private void onGiftTicketResponse(Gift gift, String targetUid, int videoId, GiftIMTicketResponse response)
        throws Exception {
        // On code 0 the loading indicator stays up until the IM send callback fires; any other
        // server code ends the operation here.
        if (response.getResponseStatus().getCode() == 0) {
            sendGiftMessage(response.getData().getTicket(), gift, targetUid, videoId);
        } else {
            getView().hideLoading();
            getView().onGiftError(response.getResponseStatus().getCode());
        }
    }

    private void sendGiftMessage(String ticket, Gift gift, String targetUid, int videoId) {
        // The gift message object is built, serialized with the app's Gson, and sent with the same
        // 101 value to the target user.
        GiftIM messageData = ModelConverter.buildGiftMessage(101, ticket, 1, gift,
            videoId);
        String data = VMeetApp.getInstance().getGson().toJson(messageData);
        ImMessageManager.getInstance()
            .sendGiftMessage(101, data, targetUid,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onGiftError(code);
                        }
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onGiftSent(gift);
                        }
                    }
                });
    }

    private void onGiftSendError(Throwable throwable) throws Exception {
        if (getView() == null) {
            return;
        }
        getView().hideLoading();
        // Any failure of the ticket request is reported with the fixed code 1024, whatever the
        // throwable.
        getView().onGiftError(1024);
    }

    private void onLikeResponse(int likeStatus, AutoResponse response) throws Exception {
        // The view hears true only when the code is 0 and isResult is true; every other response,
        // and every error, gives false.
        if (response.getResponseStatus().getCode() == 0) {
            if (response.isResult()) {
                if (getView() != null) {
                    getView().onLikeStatusChanged(likeStatus, true);
                }
            } else {
                if (getView() != null) {
                    getView().onLikeStatusChanged(likeStatus, false);
                }
            }
        } else {
            if (getView() != null) {
                getView().onLikeStatusChanged(likeStatus, false);
            }
        }
    }

    private void onLikeError(int likeStatus, Throwable throwable) throws Exception {
        if (getView() != null) {
            getView().onLikeStatusChanged(likeStatus, false);
        }
    }

    private void onDeleteResponse(int videoId, AutoResponse response) throws Exception {
        if (getView() != null) {
            getView().hideLoading();
        }

        // Same rule as for likes: success needs code 0 and isResult true. The loading indicator
        // was already hidden above, whatever the outcome.
        if (response.getResponseStatus().getCode() == 0) {
            if (response.isResult()) {
                if (getView() != null) {
                    getView().onVideoDeleted(videoId, true);
                }
            } else {
                if (getView() != null) {
                    getView().onVideoDeleted(videoId, false);
                }
            }
        } else {
            if (getView() != null) {
                getView().onVideoDeleted(videoId, false);
            }
        }
    }

    private void onDeleteError(int videoId, Throwable throwable) throws Exception {
        if (getView() != null) {
            getView().hideLoading();
            getView().onVideoDeleted(videoId, false);
        }
    }

    private void onDataResponse(BusEvent response) throws Exception {

        if (getView() == null) {
            return;
        }

        // Only two bus codes are acted on; 10316 shows the event data's toString as the message,
        // and all other codes are ignored.
        switch (response.getCode()) {
            case 10306: {
                getView().onForceLogout();
                break;
            }
            case 10316: {
                getView().showMessage(response.getData().toString());
                break;
            }
            default:
                break;
        }
    }

    // Resubscribes to the event stream after an error
    private void onDataLoadError(Throwable throwable) throws Exception {
        // The errored subscription has ended, so this registers a fresh one in its place.
        onViewAttached();
    }

    public void reportVideo(int reportedUid, int reason) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "Feedback.report");
        param.put("type", 2);
        param.put("reportedUid", reportedUid);
        param.put("reason", reason);

        // Unlike the other requests, the schedulers come from b_2.d() and h.a.s0.d.a_2.c() rather
        // than getCommonHelper, and errors are only printed.
        addDisposable(getRepository()
            .requestAutoCheck(param)
            .e1(b_2.d())
            .J0(h.a.s0.d.a_2.c())
            .c1(this::onFeedbackResponse, Throwable::printStackTrace));
    }

    private void onFeedbackResponse(AutoResponse response) throws Exception {
        // Both conditions must hold. The toast uses the application context, so it appears even
        // when no view is attached.
        if (response.getResponseStatus().getCode() == 0 && response.isResult()) {

            if (getView() != null) {
                getView().onFeedbackSuccess();
            }

            Toast.makeText(VMeetApp.getInstance(), VMeetApp.getInstance().getString(R.string.thank_feedback),
                Toast.LENGTH_LONG).show();
        }
    }
}
