/*
 * Presenter for a user profile screen. Each public method builds a parameter map whose "action"
 * key names a server operation and sends it through the injected ServerApi on the io scheduler.
 * The response comes back on the main thread to a private handler, which updates UserView only
 * when the response status code is 0. Every subscription is registered with addDisposable. Sending
 * a gift takes two steps: the server call returns a ticket, and only then is a custom IM message
 * sent that carries it; while the view is attached, an event-bus subscription forwards two IM
 * event types to the view.
 */
package app.profile;


import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.BooleanResponse;
import app.model.GiftItem;
import app.model.GiftListResponse;
import app.model.TicketResponse;
import app.model.UpdateResultResponse;
import app.model.UserInfoResponse;
import app.model.UserPhotoResponse;
import app.model.UserVideoListResponse;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.util3.AppUtils;
import app.util3.InviteMapper;

import application.MainApplication;

import giis.MessageSender;

import javax.inject.Inject;

import app.api.ServerApi;

import app.scheduler.AppSchedulerProvider;

import app.ui.base.BasePresenter;

public class UserPresenter extends BasePresenter<UserView> {
    @Inject
    public UserPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Keys photos by id in a LinkedHashMap so the view sees them in server order. A repeated id
     * keeps its first position but takes the later URL, and an empty list yields an empty map.
     */
    private Map<Integer, String> toPhotoMap(List<UserPhotoResponse.UserPhoto> photoList) {
        Map<Integer, String> map = new LinkedHashMap();
        for (UserPhotoResponse.UserPhoto p : photoList) {
            map.put(p.getId(), p.getImgUrl());
        }
        return map;
    }

    /**
     * blocked is the state before the request. With 0 the request was User.block, so success
     * reports type 1 with the R.string.ua text; with any other value it was User.unBlock and
     * reports type 0 with the R.string.abe text. A non-zero status or a false result leaves only
     * the showLoading call.
     */
    private void handleBlockResult(int blocked, BooleanResponse response) throws Exception {
        getView().showLoading();
        if (response.getResponseStatus().getCode() == 0) {
            if (response.isResult()) {
                if (blocked == 0) {
                    getView().showBlockResult(1, getLocalizedString(R.string.ua));
                } else {
                    getView().showBlockResult(0, getLocalizedString(R.string.abe));
                }
            }
        }
    }

    private void handleBlockError(Throwable throwable) throws Exception {
        getView().showLoading();
        throwable.printStackTrace();
    }

    /**
     * focus is the state before the request. With 1 the request was User.unFocus, so success sets
     * state 0; otherwise it sets 1. Example: focusUser(0, 7) sends User.focus, and a successful
     * result calls updateFocusState(1). Status 120001 instead shows a toast with R.string.aau, and
     * any other code is ignored.
     */
    private void handleFocusResult(int focus, UpdateResultResponse response) throws Exception {
        if (response.getStatus().getCode() == 0) {
            if (response.isResult()) {
                if (1 == focus) {
                    getView().updateFocusState(0);
                } else {
                    getView().updateFocusState(1);
                }
            }
        } else if (response.getStatus().getCode() == 120001) {
            ToastUtil.showNormalToast(AppUtils.getAppContext(), getLocalizedString(R.string.aau));
        }
    }

    private void handleFocusError(Throwable throwable) throws Exception {
        getView().showLoading();
    }

    private void onVmtListLoaded(GiftListResponse listResponse) throws Exception {
        if (listResponse.getStatus().getCode() == 0) {
            getView().showVmtList(listResponse.getGifts());
        }
    }

    /**
     * Errors from this load are dropped with no view update; the user-info and photo loads below
     * do the same.
     */
    private static void onVmtListError(Throwable err) throws Exception {
    }

    private void onReceivedGiftsLoaded(GiftListResponse listResponse) throws Exception {
        if (listResponse.getStatus().getCode() == 0) {
            getView().showReceivedGifts(listResponse.getGifts());
        }
    }

    private void onUserInfoLoaded(UserInfoResponse userInfoResponse) throws Exception {
        userInfoResponse.toString();
        if (userInfoResponse.getResponseStatus().getCode() == 0) {
            getView().showUserInfo(userInfoResponse);
        }
    }

    private static void onUserInfoError(Throwable throwable) throws Exception {
    }

    private void onUserPhotosLoaded(UserPhotoResponse photoResponse) throws Exception {
        if (photoResponse.getResponseStatus().getCode() == 0) {
            getView().showUserPhotos(toPhotoMap(photoResponse.getResponseData().getUserPhotoList()));
        }
    }

    private static void onUserPhotosError(Throwable err) throws Exception {
    }

    /**
     * Unlike most handlers here, this checks getView() for null before using it, so a null view is
     * skipped instead of being dereferenced.
     */
    private void onUserVideosLoaded(UserVideoListResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0 && getView() != null) {
            getView().showUserVideos(response.getResponseData().getList());
        }
    }

    /**
     * Passes null to showUserVideos on failure, so the view must accept a null list.
     */
    private void onUserVideosError(Throwable throwable) throws Exception {
        if (getView() != null) {
            getView().showUserVideos(null);
        }
    }

    /**
     * Only types 10306 and 10316 reach the view; any other bus event is ignored.
     */
    private void onImEvent(BusEvent event) throws Exception {
        switch (event.getType()) {
            case 10306:
                getView().showBlockedNotice();
                return;
            case 10316:
                getView().showImMessage(event.getType(), event.getMessage());
                return;
            default:
                return;
        }
    }

    /**
     * The R.string.aar toast appears only when the status is 0 and the result is true, while
     * showLoading runs in every case.
     */
    private void onReportResult(BooleanResponse response) throws Exception {
        getView().showLoading();
        if (response.getResponseStatus().getCode() == 0) {
            if (response.isResult()) {
                ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.aar));
            }
        }
    }

    private void onReportError(Throwable throwable) throws Exception {
        getView().showLoading();
    }

    /**
     * On status 0 the ticket from the response is passed on and the view is not touched here; its
     * loading and result calls come from the IM callback in sendGiftMessage. Any other status is
     * shown to the view as the server's code.
     */
    private void onGiftSent(GiftItem giftItem, String toUid, int giftIndex, TicketResponse response) throws Exception {
        if (response.getStatus().getCode() == 0) {
            sendGiftMessage(response.getData().getTicket(), giftItem, toUid, giftIndex);
            return;
        }
        getView().showLoading();
        getView().showError(response.getStatus().getCode());
    }

    /**
     * Transport failures report the fixed code 1024 through showError, apart from any server
     * status code.
     */
    private void onGiftSendError(Throwable throwable) throws Exception {
        getView().showLoading();
        getView().showError(1024);
    }

    /**
     * Proceeds only when the view reports isLoading() false, and calls hideLoading before the
     * request; onReportResult or onReportError calls showLoading when it ends. The report type
     * sent is always 1.
     */
    public void reportUser(int reportedUid, int reason) {
        if (!getView().isLoading()) {
            getView().hideLoading();
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("action", "Feedback.report");
            param.put("type", 1);
            param.put("reportedUid", reportedUid);
            param.put("reason", reason);
            addDisposable(getDataManager().report(param)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(
                            response -> onReportResult(response),
                            throwable -> onReportError(throwable)
                    ));
        }
    }

    /**
     * Unlike reportUser, no isLoading() check guards this. toUid must parse as an integer, or
     * Integer.valueOf throws NumberFormatException before any request. The string toUid and the
     * sex value are carried into onGiftSent, sex as its giftIndex argument, for the follow-up IM
     * message.
     */
    public void sendGift(String toUid, GiftItem gift, int sex) {
        getView().hideLoading();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", "Gift.sendIMGift");
        map.put("toUid", Integer.valueOf(toUid));
        map.put("gid", gift.getId());
        map.put("num", 1);
        addDisposable(getDataManager().sendImGift(map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        response -> onGiftSent(gift, toUid, sex, response),
                        throwable -> onGiftSendError(throwable)
                ));
    }

    // Delivers the paid gift to the recipient as a custom IM message.
    private void sendGiftMessage(String ticket, GiftItem giftItem, String toUid, int sex) {
        // Type 101 serves both as the IM message type and as the first argument of the gift
        // payload, which is serialized with the application's Gson; the count 1 matches the num
        // sent in sendGift.
        MessageSender.getInstance().sendTypedCustomMessage(
                101,
                MainApplication.getInstance().getGson().toJson(
                        InviteMapper.buildGiftRequest(101, ticket, 1, giftItem, sex)
                ),
                toUid,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // Sending succeeded, so showLoading and showSentGift close the flow that
                        // sendGift began with hideLoading.
                        UserPresenter.this.getView().showLoading();
                        UserPresenter.this.getView().showSentGift(giftItem);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // An IM failure passes the SDK's error code to showError, the same view
                        // method used for server status codes.
                        UserPresenter.this.getView().showLoading();
                        UserPresenter.this.getView().showError(code);
                    }
                }
        );
    }

    /**
     * blocked is the current state: 0 sends User.block and anything else sends User.unBlock. It
     * uses the same isLoading() guard and hideLoading/showLoading pairing as reportUser.
     */
    public void blockUser(int blocked, int blockUserId) {
        if (!getView().isLoading()) {
            getView().hideLoading();
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("action", blocked == 0 ? "User.block" : "User.unBlock");
            param.put("bid", blockUserId);
            addDisposable(getDataManager().setBlockState(param)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(
                            response -> handleBlockResult(blocked, response),
                            throwable -> handleBlockError(throwable)
                    ));
        }
    }

    /**
     * focused 1 sends User.unFocus and any other value sends User.focus. Unlike blockUser, no
     * hideLoading is called before the request, yet handleFocusError still calls showLoading.
     */
    public void focusUser(int focused, int toUid) {
        if (!getView().isLoading()) {
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("action", focused == 1 ? "User.unFocus" : "User.focus");
            param.put("toUid", toUid);
            addDisposable(getDataManager().focusUser(param)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(
                            response -> handleFocusResult(focused, response),
                            throwable -> handleFocusError(throwable)
                    ));
        }
    }

    public void loadVmtList() {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "Vmt.getList");
        addDisposable(getDataManager().getVmtList(param)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        listResponse -> onVmtListLoaded(listResponse),
                        err -> onVmtListError(err)
                ));
    }

    /**
     * Schedules on RxJava's global io and Android main-thread schedulers rather than on the
     * injected provider, and only prints errors.
     */
    public void loadReceivedGifts(int receiveUid) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "Vmt.getReceivedGifts");
        param.put("receiveUid", receiveUid);
        addDisposable(getDataManager().getReceivedGifts(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listResponse -> onReceivedGiftsLoaded(listResponse),
                        throwable -> throwable.printStackTrace()
                )
        );
    }

    public void loadUserInfo(int userId) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "Vmt.getUserInfo");
        param.put("userId", userId);
        addDisposable(getDataManager().getUserInfo(param)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        response -> onUserInfoLoaded(response),
                        throwable -> onUserInfoError(throwable)
                ));
    }

    public void loadUserPhotos(int uid) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "Vmt.getUserPhotos");
        param.put("userId", uid);
        addDisposable(getDataManager().getUserPhotos(param)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        response -> onUserPhotosLoaded(response),
                        throwable -> onUserPhotosError(throwable)
                ));
    }

    public void loadUserVideos(int uid) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("action", "Vmt.getUserVideos");
        param.put("userId", uid);
        addDisposable(getDataManager().getUserVideos(param)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        response -> onUserVideosLoaded(response),
                        throwable -> onUserVideosError(throwable)
                ));
    }

    /**
     * Each attach adds one more bus subscription, which reads on the provider's io scheduler and
     * delivers to onImEvent on the main thread; no error consumer is given.
     */
    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().io(), getSchedulerProvider().mainThread())
                .subscribe(
                        event -> onImEvent(event)
                ));
    }
}
