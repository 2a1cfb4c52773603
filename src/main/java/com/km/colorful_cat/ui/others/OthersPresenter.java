/*
 * Presenter for another user's profile page. Each public method builds a parameter map whose
 * "action" entry names the server call, sends it through ApiRepository, and routes the reply to a
 * private handler that updates the attached OthersView. Every subscription is registered with
 * addDisposable. Handlers treat only status code 0 as success. Sending a gift takes two steps: a
 * ticket is fetched from the server, then an IM message carrying that ticket is sent.
 * onViewAttached also subscribes to EventTracker so that IM events are forwarded to the view.
 */
package com.km.colorful_cat.ui.others;

import android.widget.Toast;

import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.analytics.ImMessageManager;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.FocusUnFocusResponse;
import com.km.colorful_cat.data.model.api.GetGiftsResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserPhotoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.data.model.api.GiftIM;
import com.km.colorful_cat.data.model.api.GiftIMTicketResponse;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ModelConverter;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import h.a.e1.b_2;

import javax.inject.Inject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OthersPresenter extends BasePresenter<OthersView> {

    @Inject
    public OthersPresenter(ApiRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    // Others Page
    public void loadUserVideos(int userId) {
        // LinkedHashMap keeps insertion order, so "action" is always the first entry in the map.
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getUserVideos");
        params.put("userId", userId);
        // Unlike the info and photo loads, a failure here still reaches the view, as
        // showUserVideos(null).
        addDisposable(getRepository().getUserVideo(params).e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(this::onUserVideosLoaded, this::onUserVideosError));
    }
    public void loadUserInfo(int userId) {
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getUserInfo");
        params.put("userId", userId);
        addDisposable(getRepository().getUserInfo(params).e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(this::onUserInfoLoaded, (e) -> {
                    // ignore error
                }));
    }

    public void loadUserPhotos(int userId) {
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getUserPhotos");
        params.put("userId", userId);
        addDisposable(getRepository().getUserPhoto(params).e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(this::onUserPhotosLoaded, (e) -> {
                    // ignore error
                }));
    }

    /**
     * Uses getGiftsObservable and a different set of chain methods from the other loads. The
     * result still goes to onGiftsLoaded, and errors are dropped.
     */
    public void loadGifts() {
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("action", "Gift.getList");
        addDisposable(getRepository().getGiftsObservable(params).q6(getCommonHelper().io())
                .q4(getCommonHelper().ui())
                .l6(this::onGiftsLoaded, e -> {
                    // ignore error
                }));
    }

    /**
     * A failure here is only printed; the view is not told.
     */
    public void loadReceivedGifts(int uid) {
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("action", "Gift.getReceivedGifts");
        params.put("receiveUid", uid);
        addDisposable(getRepository().getGifts(params).e1(b_2.d())
                .J0(h.a.s0.d.a_2.c())
                .c1(this::onReceivedGiftsLoaded, Throwable::printStackTrace));
    }

    /**
     * isFocused is the current state as the caller sees it. A value of 1 sends User.unFocus, and
     * any other value sends User.focus. The value is also captured for onFocusResult, which
     * reports the opposite state on success. For example, isFocused 1 sends unFocus, and a success
     * calls updateFocusState(0).
     */
    public void toggleFocus(final int isFocused, final int fUid) {
        // While the view reports that it is loading, the call returns at once, so a tap during
        // another request is dropped rather than queued.
        if (getView().isLoading()) {
            return;
        }
        String action = "User.focus";
        if (isFocused == 1) {
            action = "User.unFocus";
        }
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("action", action);
        params.put("toUid", fUid);
        addDisposable(getRepository().focusUser(params).e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(resp->onFocusResult(isFocused, resp), this::onFocusError));
    }

    /**
     * type 0 sends User.block, and any other value sends User.unBlock. type is captured so that
     * onBlockResult can choose the matching message.
     */
    public void blockUser(final int type, final int uid) {
        if (getView().isLoading()) {
            return;
        }
        String action = "User.block";
        if (type != 0) {
            action = "User.unBlock";
        }
        getView().hideLoading();
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("action", action);
        params.put("bid", uid);
        addDisposable(getRepository().requestAutoRenew(params).e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(resp->onBlockResult(type, resp), this::onBlockError));
    }

    /**
     * Any status code other than 0 is ignored without telling the view.
     */
    private void onUserVideosLoaded(GetUserVideoResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0) {
            // The view may be gone by the time the reply arrives, so it is checked for null first.
            OthersView component = getView();
            if (component != null) {
                getView().showUserVideos(response.getResponseData().getUserPhotoList());
            }
        }
    }

    /**
     * Passes null rather than an empty list, so showUserVideos must handle null.
     */
    private void onUserVideosError(Throwable e) throws Exception {
        OthersView component = getView();
        if (component != null) {
            getView().showUserVideos(null);
        }
    }

    private void onUserInfoLoaded(GetUserInfoResponse responseData) throws Exception {
        responseData.toString();
        if (responseData.getResponseStatus().getCode() == 0) {
            getView().showUserInfo(responseData);
        }
    }

    /**
     * Photos are keyed by id in server order. If an id repeats, it keeps the position of its first
     * occurrence but takes the URL of the last one.
     */
    private void onUserPhotosLoaded(GetUserPhotoResponse responseData) throws Exception {
        if (responseData.getResponseStatus().getCode() == 0) {
            getView().showUserPhotos(toPhotoMap(responseData.getResponseData().getUserPhotoList()));
        }
    }

    private void onGiftsLoaded(GetGiftsResponse resp) throws Exception {
        if (resp.getStatus().getCode() == 0) {
            getView().showGifts(resp.getGifts());
        }
    }

    private void onReceivedGiftsLoaded(GetGiftsResponse resp) throws Exception {
        if (resp.getStatus().getCode() == 0) {
            getView().showReceivedGifts(resp.getGifts());
        }
    }

    /**
     * Success needs both status code 0 and isResult() returning true. Code 120001 shows a toast,
     * and any other failure produces no feedback.
     */
    private void onFocusResult(int isFocused, FocusUnFocusResponse resp) throws Exception {
        if (resp.getResponseStatus().getCode() == 0 && resp.isResult()) {
            if (1 == isFocused) {
                getView().updateFocusState(0);
            } else {
                getView().updateFocusState(1);
            }
        } else if (resp.getResponseStatus().getCode() == 120001) {
            ToastUtil.showNormalToast(AppUtils.getApp(), getLocalizedString(R.string.toast_send_gift_fail));
        }
    }

    private void onFocusError(Throwable e) throws Exception {
        getView().showLoading();
    }

    /**
     * type 0 was a block request, so it reports state 1 with the block message; any other type
     * reports state 0 with the unblock message. A failed result shows nothing beyond the
     * showLoading call.
     */
    private void onBlockResult(int type, AutoResponse resp) throws Exception {
        getView().showLoading();
        if (resp.getResponseStatus().getCode() == 0 && resp.isResult()) {
            if (type == 0) {
                getView().showBlockResult(1, getLocalizedString(R.string.block_user_success));
            } else {
                getView().showBlockResult(0, getLocalizedString(R.string.unblock_user_success));
            }
        }
    }

    private void onBlockError(Throwable e) throws Exception {
        getView().showLoading();
        e.printStackTrace();
    }

    /**
     * userPhotoList must not be null, because the loop would throw. An empty list gives an empty
     * map.
     */
    private Map<Integer, String> toPhotoMap(List<GetUserPhotoResponse.UserPhoto> userPhotoList) {
        Map<Integer, String> photos = new LinkedHashMap<>();
        for (GetUserPhotoResponse.UserPhoto photo: userPhotoList) {
            photos.put(photo.getId(), photo.getImgUrl());
        }
        return photos;
    }

    /**
     * Files a report with type 1 and the caller's reason code.
     */
    public void reportUser(int uid, int cause) {
        if (getView().isLoading()) {
            return;
        }
        getView().hideLoading();
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("action", "Feedback.report");
        params.put("type", 1);
        params.put("reportedUid", uid);
        params.put("reason", cause);
        addDisposable(getRepository().requestAutoCheck(params)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(this::onReportResult, this::onReportError));
    }

    private void onReportResult(AutoResponse result) throws Exception {
        getView().showLoading();
        if (result.getResponseStatus().getCode() == 0 && result.isResult()) {
            // On success the toast is shown with the application instance as context; it does not
            // go through the view.
            Toast.makeText(VMeetApp.getInstance(), getLocalizedString(R.string.toast_report_success), Toast.LENGTH_SHORT).show();
        }
    }

    private void onReportError(Throwable e) throws Exception {
        getView().showLoading();
    }

    /**
     * uid must be a decimal string. If it is not, Integer.valueOf throws NumberFormatException
     * before any request is made.
     */
    public void sendGift(final String uid, final Gift gift, final int num) {
        getView().hideLoading();
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("action", "Gift.sendIMGift");
        params.put("toUid", Integer.valueOf(uid));
        params.put("gid", gift.getId());
        params.put("num", 1);
        addDisposable(getRepository().getGiftImTicket(params).e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(resp->onGiftTicketResult(gift, uid, num, resp), this::onGiftTicketError));
    }

    /**
     * Only code 0 continues to the IM send. Any other code is passed to showError unchanged, so
     * the view receives both server status codes and IM error codes through the same method.
     */
    private void onGiftTicketResult(Gift gift, String uid, int num, GiftIMTicketResponse resp) throws Exception {
        if (resp.getResponseStatus().getCode()  == 0) {
            sendGiftMessage(resp.getData().getTicket(), gift, uid, num);
        } else {
            getView().showLoading();
            getView().showError(resp.getResponseStatus().getCode());
        }
    }

    private void onGiftTicketError(Throwable e) throws Exception {
        getView().showLoading();
        // A failed ticket request reports the fixed code 1024 instead of a server code.
        getView().showError(1024);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Subscribed on every attach. The subscription joins the same disposables as the network
        // requests.
        addDisposable(EventTracker.getInstance().observe(getCommonHelper().io(), getCommonHelper().ui())
                .H5(this::onImEvent));
    }

    private void onImEvent(BusEvent e) throws Exception {
        switch (e.getCode()) {
            case 10306:
                getView().onImKickOut();
                break;
            case 10316:
                getView().showImError(e.getCode(), e.getData());
                break;
            // Any other event code is ignored.
            default:
                break;
        }
    }

    /**
     * Builds the gift payload with ModelConverter, turns it into JSON with the app's Gson, and
     * sends it to targetUid through ImMessageManager. On success the view receives the original
     * Gift object. On error it receives the IM error code.
     */
    private void sendGiftMessage(String ticket, Gift gift, String targetUid, int giftNum) {
        GiftIM message = ModelConverter.buildGiftMessage(101, ticket, 1, gift, giftNum);
        String sendMessage = VMeetApp.getInstance().getGson().toJson(message);
        ImMessageManager.getInstance().sendGiftMessage(101, sendMessage, targetUid, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                getView().showLoading();
                getView().onGiftSent(gift);
            }

            @Override
            public void onError(int code, String desc) {
                getView().showLoading();
                getView().showError(code);
            }

            // Send progress is not passed on to the view.
            @Override
            public void onProgress(int progress) {
            }
        });
    }
}
