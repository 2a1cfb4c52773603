/*
 * Fetches the user's profile, photos, videos, received gifts and anchor profile, and relays each
 * result to the attached MeView. Each load method builds a LinkedHashMap whose action entry names
 * the server call, passes it to the repository and registers the resulting subscription with
 * addDisposable. The success handler checks the response status code, and most error handlers
 * still call the view so it can clear loading or show an empty result. onViewAttached also listens
 * on the shared EventTracker bus for a recharge event. Load methods should be called while a view
 * is attached, since several handlers call getView without a check.
 */
package com.km.colorful_cat.ui.main.me;

import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.GetGiftsResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserPhotoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.ApiHelper;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import h.a.e1.b_2;

import javax.inject.Inject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MePresenter extends BasePresenter<MeView> {

    @Inject
    public MePresenter(ApiRepository repository,
                       SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Goes through the app-wide ApiHelper rather than the repository; getTag() is passed along
     * with the callback, and only the two overridden callbacks are handled here.
     */
    public void loadAnchorProfile() {
        ApiHelper.Callback responseListener = new ApiHelper.Callback() {
            @Override
            public void onError(int code, String message) {
                getView().stopRefreshing();
            }

            @Override
            public void onAnchorProfile(AnchorProfile resp) {
                getView().showAnchorProfile(resp);
            }
        };
        AppUtils.getApp().getApiHelper().getAnchorProfile(getTag(), responseListener);
    }


    public void loadUserInfo(int uid) {
        // The LinkedHashMap keeps action ahead of userId in iteration order; the repository
        // receives the whole map.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", "User.getUserInfo");
        map.put("userId", uid);
        // Chained with the io and ui schedulers from getCommonHelper. The subscription goes
        // through addDisposable, so the base presenter holds it alongside the others.
        addDisposable(getRepository().getUserInfo(map)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(userInfoRepos -> {
                    onUserInfoLoaded(userInfoRepos);
                }, error -> {
                    onUserInfoError(error);
                }));
    }

    private void onUserInfoError(Throwable error) throws Exception {
        getView().stopRefreshing();
        getView().showUserInfo(null);
    }

    /**
     * Loading is hidden before the status check so that both outcomes end it. A non-zero code is
     * reported the same way as a network error, as showUserInfo(null).
     */
    private void onUserInfoLoaded(GetUserInfoResponse userInfoRepos) throws Exception {
        getView().stopRefreshing();
        if (userInfoRepos.getResponseStatus().getCode() == 0) {
            getView().showUserInfo(userInfoRepos);
        } else {
            getView().showUserInfo(null);
        }
    }

    public void loadUserPhotos(int uid) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getUserPhotos");
        params.put("userId", uid);
        addDisposable(getRepository().getUserPhoto(params)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(photoResponse -> {
                    onUserPhotosLoaded(photoResponse);
                }, error -> {
                    onUserPhotosError(error);
                }));
    }

    private void onUserPhotosError(Throwable error) throws Exception {
        getView().stopRefreshing();
    }

    private void onUserPhotosLoaded(GetUserPhotoResponse photoResponse) throws Exception {
        getView().stopRefreshing();
        // Only code 0 reaches the view; on any other code the photos are left unchanged and only
        // the loading indicator is hidden.
        if (photoResponse.getResponseStatus().getCode() == 0) {
            getView().showUserPhotos(buildPhotoMap(photoResponse.getResponseData().getUserPhotoList()));
        }
    }

    /**
     * Keyed by photo id in list order; a repeated id keeps its first position but takes the later
     * URL. The list must be non-null, and an empty list yields an empty map.
     */
    private Map<Integer, String> buildPhotoMap(List<GetUserPhotoResponse.UserPhoto> userPhotoList) {
        Map<Integer, String> map = new LinkedHashMap<>();
        for (GetUserPhotoResponse.UserPhoto photo : userPhotoList) {
            photo.toString();
            map.put(photo.getId(), photo.getImgUrl());
        }
        return map;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addDisposable(
                EventTracker.getInstance()
                        .observe(getCommonHelper().io(), getCommonHelper().ui())
                        .H5((compose -> {
                            handleRechargeEvent(compose);
                        })));
    }

    private void handleRechargeEvent(BusEvent compose) throws Exception {
        // An event can arrive after the view is gone; returning here avoids calling into a
        // detached view.
        if (getView() == null) {
            return;
        }
        // 10337: VIP recharge succeeded
        if (compose.getCode() == 10337) {
            com.faceunity.myrelfu.ui.ToastUtil.showNormalToast(AppUtils.getApp(), getLocalizedString(R.string.toast_recharge_vip_success));
            if (getView() != null) {
                getView().showRechargeSuccess();
            }
        }
    }

    private void onUserVideosError(Throwable error) throws Exception {
        if (getView() != null) {
            getView().showUserVideos(null);
        }
    }

    /**
     * Without code 0 nothing is sent, so the view keeps its previous videos. Unlike photos,
     * neither handler makes a loading call.
     */
    private void onUserVideosLoaded(GetUserVideoResponse videoResponse) throws Exception {
        if (videoResponse.getResponseStatus().getCode() == 0) {
            if (getView() != null) {
                getView().showUserVideos(videoResponse.getResponseData().getUserPhotoList());
            }
        }
    }

    public void loadUserVideos(int uid) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getUserVideos");
        params.put("userId", uid);
        addDisposable(getRepository().getUserVideo(params)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(response -> {
                    onUserVideosLoaded(response);
                }, error -> {
                    onUserVideosError(error);
                }));
    }

    /**
     * Uses receiveUid rather than userId and picks its schedulers directly instead of through
     * getCommonHelper. Errors are only printed, so the view hears nothing on failure.
     */
    public void loadReceivedGifts(int uid) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", "Gift.getReceivedGifts");
        map.put("receiveUid", uid);
        addDisposable(getRepository().getGifts(map).e1(b_2.d()).J0(h.a.s0.d.a_2.c()).c1(giftsResponse -> {
            onGiftsLoaded(giftsResponse);
        }, Throwable::printStackTrace));
    }

    private void onGiftsLoaded(GetGiftsResponse resp) throws Exception {
        // Reads getStatus rather than getResponseStatus; only code 0 forwards the gift list.
        if (resp.getStatus().getCode() == 0) {
            getView().showGifts(resp.getGifts());
        }
    }
}
