/*
 * Backs the video detail page by sending server requests for user info, recommended videos, likes,
 * deletion, gifts and reports, and passing each result to the attached MediaView. Most handlers
 * check first for a detached view. Most requests run through RxJava on the computation scheduler,
 * deliver on the main thread and are kept with addDisposable; the video list uses an enqueued JSON
 * callback instead. A response counts as success only with status code 0, plus a true result flag
 * for boolean responses. Sending a gift takes two steps: a server ticket, then an IM custom
 * message. onViewAttached also listens on the event bus.
 */
package app.shortvideo;

import app.api.ServerApi;
import application.MainApplication;
import app.ui.base.BasePresenter;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import giis.MessageSender;
import javax.inject.Inject;
import app.model.BooleanResponse;
import app.model.GiftItem;
import app.model.GiftListResponse;
import app.model.GiftMessage;
import app.model.ListResponse;
import app.model.TicketResponse;
import app.model.UserInfoResponse;
import app.network2.JsonCallback;
import app.network2.ResultCallback;
import app.scheduler.AppSchedulerProvider;
import app.util3.InviteMapper;

import android.content.Context;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class VideoPagePresenter extends BasePresenter<MediaView> {
    @Inject
    public VideoPagePresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Status 0 shows the gifts; any other code shows nothing.
     */
    private void onGiftListLoaded(GiftListResponse response) throws Exception {
        int code=response.getStatus().getCode();
        if (code==0) {
            getView().showGiftList(response.getGifts());
        }
    }

    /**
     * A failed request still reports the requested status, with false as the success flag.
     */
    private void onLikeStatusError(int likeStatus, Throwable ex) throws Exception {
        if (getView() == null) {
  return;
}
        getView().showLikeResult(likeStatus,false);
    }

    /**
     * Any failure of the ticket request ends loading and shows the fixed error code 1024.
     */
    private void onGiftError(Throwable ex) throws Exception {
        getView().showLoading();
        getView().showGiftError(1024);
    }

    /**
     * Either outcome ends in showUserInfo: the response on status 0, and null on a non-zero status
     * or an error.
     */
    public void loadUserInfo(int uid) {
        Map<String,Object> params= new LinkedHashMap<>();
        params.put("action","Vmt.getUserInfo");
        params.put("userId",uid);
        addDisposable(getDataManager().getUserInfo(params).subscribeOn(getSchedulerProvider().computation()).observeOn(getSchedulerProvider().mainThread()).subscribe((response) -> {
    onUserInfoLoaded(response);
}, (ex) -> {
    onUserInfoError(ex);
}));
    }

    /**
     * offset and qty page through the recommended list. The view receives null when the request
     * fails or the response has no data, and the returned list otherwise.
     */
    public void loadRecommendVideos(int offset, int qty) {
        Map<String,Object> params= new LinkedHashMap<>();
        params.put("action","Vmt.getRecommendVideoList");
        params.put("offset",offset);
        params.put("qty",qty);
        // This request is enqueued with a callback instead of an Rx chain, so addDisposable does
        // not track it.
        getDataManager().callApi(params).enqueue(new JsonCallback<ListResponse>(ListResponse.class,new ResultCallback<ListResponse>() {
          @Override
          public void onError(String errorMsg) {
            if(getView()==null){
              return;
            }
            getView().showMediaList(null);
          }

          @Override
          public void onSuccess(ListResponse response, String json) {
            handleResponse(response,json);
          }

          public void handleResponse(ListResponse response, String json) {
            if(getView()==null){
            return;
            }
            if(response==null||response.getResponseData()==null){
            getView().showMediaList(null);
            return;
            }
            getView().showMediaList(response.getResponseData().getList());
          }
        }));
    }

    /**
     * The requested likeStatus is passed back to showLikeResult whatever the result, together
     * with a flag telling whether the server accepted it.
     */
    public void updateVideoLike(int id, final int likeStatus) {
        Map<String,Object> params= new LinkedHashMap<>();
        params.put("action","User.uploadVideoLikeStatus");
        params.put("id",id);
        // likeStatus is sent as given, and the same value comes back to the view in either
        // handler.
        params.put("like_status",likeStatus);
        addDisposable(getDataManager().uploadVideoLikeStatus(params).subscribeOn(getSchedulerProvider().computation()).observeOn(getSchedulerProvider().mainThread()).subscribe((response) -> {
    onLikeStatusResult(likeStatus,response);
}, (ex) -> {
    onLikeStatusError(likeStatus,ex);
}));
    }

    @Override
    public void onViewAttached() {
        // DROP discards bus events that arrive while the subscriber is still busy, so only events
        // the main thread keeps up with reach onImEvent.
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(),getSchedulerProvider().mainThread()).toFlowable(BackpressureStrategy.DROP).subscribe((event) -> {
    onImEvent(event);
}, (ex) -> {
    onImEventError(ex);
}));
    }

    public void deleteVideo(final int id) {
        Map<String,Object> params= new LinkedHashMap<>();
        params.put("action","User.delVideo");
        params.put("id",id);
        // hideLoading is called when the request starts, and both result handlers call showLoading
        // when it ends.
        getView().hideLoading();
        addDisposable(getDataManager().delVideo(params).subscribeOn(getSchedulerProvider().computation()).observeOn(getSchedulerProvider().mainThread()).subscribe((response) -> {
    onDelVideoResult(id,response);
}, (ex) -> {
    onDelVideoError(id,ex);
}));
    }

    public void loadGiftList() {
        Map<String,Object> params= new LinkedHashMap<>();
        params.put("action","Vmt.getList");
        // A failed list is reported as the fixed code 1024, as a failed gift ticket is.
        addDisposable(getDataManager().getVmtList(params).subscribeOn(getSchedulerProvider().computation()).observeOn(getSchedulerProvider().mainThread()).subscribe((response) -> {
    onGiftListLoaded(response);
}, (ex) -> {
    if (getView() != null) getView().showGiftError(1024);
}));
    }

    /**
     * Maps bus event types to view actions. Types other than the four listed are ignored, as are
     * all events while no view is attached.
     */
    private void onImEvent(BusEvent event) throws Exception {
        MediaView v = getView();
        if (v == null) return;
        int type = event.getType();
        switch (type) {
            case 10614:
                v.clearSelection();
                break;
            case 10615:
                v.dismissProgressDialog();
                break;
            case 10306:
                v.showLogoutPopup();
                break;
            case 10316:
                // The event's message is turned into text with toString, so type 10316 events must
                // carry a message.
                v.showToast(event.getMessage().toString());
                break;
        }
    }

    /**
     * An error ends the old subscription, so calling onViewAttached again replaces it with a new
     * one rather than adding a second.
     */
    private void onImEventError(Throwable e) throws Exception {
        // subscribe to the event bus again after an error
        onViewAttached();
    }

    /**
     * Ends loading and reports the deletion of mediaId as failed.
     */
    private void onDelVideoError(int mediaId, Throwable ex) throws Exception {
        MediaView v = getView();
        if (v == null) return;
        v.showLoading();
        v.showDeleteResult(mediaId, false);
    }

    private void onUserInfoError(Throwable ex) throws Exception {
        if (getView() != null) getView().showUserInfo(null);
    }

    /**
     * Only a successful report gets feedback; a failed one shows nothing. The toast uses the
     * application context, so it appears even with no view attached.
     */
    private void onReportResult(BooleanResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0 && response.isResult()) {
            MediaView v = getView();
            if (v != null) v.showReportSuccess();
            Context ctx = MainApplication.getInstance();
            ToastUtil.showNormalToast(ctx, ctx.getString(R.string.a79));
        }
    }

    /**
     * The view is read once. Loading ends first, then the result is reported, with success only
     * for status 0 and a true result.
     */
    private void onDelVideoResult(int mediaId, BooleanResponse response) throws Exception {
        MediaView v = getView();
        if (v != null) v.showLoading();
        if (response.getResponseStatus().getCode() == 0 && response.isResult()) {
            if (v != null) v.showDeleteResult(mediaId, true);
        } else {
            if (v != null) v.showDeleteResult(mediaId, false);
        }
    }

    private void onLikeStatusResult(int likeStatus, BooleanResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0 && response.isResult()) {
            if (getView() != null) getView().showLikeResult(likeStatus, true);
        } else {
            if (getView() != null) getView().showLikeResult(likeStatus, false);
        }
    }

    /**
     * A non-zero status is reported as null, the same as a network error.
     */
    private void onUserInfoLoaded(UserInfoResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0) {
            if (getView() != null) getView().showUserInfo(response);
        } else {
            if (getView() != null) getView().showUserInfo(null);
        }
    }

    /**
     * Step two of sending a gift. Only a ticket issued with status 0 is forwarded over IM.
     * Otherwise the server's status code goes to showGiftError.
     */
    private void onGiftSent(GiftItem gift, String toUid, int sex, TicketResponse response) throws Exception {
        if (response.getStatus().getCode() == 0) {
            sendImGift(response.getData().getTicket(), gift, toUid, sex);
        } else {
            getView().showLoading();
            getView().showGiftError(response.getStatus().getCode());
        }
    }

    /**
     * type is always 2 here. This chain uses the io and Android main-thread schedulers directly
     * rather than the scheduler provider, and errors are only printed, so the view hears nothing
     * on failure.
     */
    public void reportUser(int reportedUid, int reason) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Feedback.report");
        params.put("type", 2);
        params.put("reportedUid", reportedUid);
        params.put("reason", reason);
        addDisposable(getDataManager().report(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onReportResult(response),
                        Throwable::printStackTrace
                ));
    }

    /**
     * toUid arrives as text but goes to the server as a number, so Integer.valueOf throws
     * NumberFormatException for non-numeric input before any request is made. One gift is sent per
     * call, and the ticket result goes to onGiftSent.
     */
    public void sendGift(String toUid, GiftItem gift, int sex) {
        MediaView v = getView();
        v.hideLoading();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Gift.sendIMGift");
        params.put("toUid", Integer.valueOf(toUid));
        params.put("gid", gift.getId());
        params.put("num", 1);
        addDisposable(getDataManager().sendImGift(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        response -> onGiftSent(gift, toUid, sex, response),
                        error -> onGiftError(error)
                ));
    }

    /**
     * Uses the application's Gson to serialize a gift message of type 101 with the ticket and a
     * count of 1, then sends it to toUid as a custom IM message of the same type. The IM result,
     * not the ticket request, decides between showGiftSent and showGiftError, which gets the IM
     * error code.
     */
    private void sendImGift(String giftTicketId, final GiftItem gift, final String toUid, int sex) {
        GiftMessage body = InviteMapper.buildGiftRequest(101, giftTicketId, 1, gift, sex);
        String payload = MainApplication.getInstance().getGson().toJson(body);
        V2TIMSendCallback<V2TIMMessage> callback = new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                MediaView v = getView();
                if (v == null) return;
                v.showLoading();
                v.showGiftSent(gift);
            }

            @Override
            public void onError(int code, String desc) {
                MediaView v = getView();
                if (v == null) return;
                v.showLoading();
                v.showGiftError(code);
            }
        };
        MessageSender.getInstance().sendTypedCustomMessage(101, payload, toUid, callback);
    }
}
