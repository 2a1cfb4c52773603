/*
 * Presenter for the media screens: it uploads a photo, loads a user's photo and video lists, and
 * forwards cut-photo events from the app event bus to the attached MediaView. Each request is an
 * Rx chain subscribed on the computation scheduler and observed on the main thread, and its
 * subscription goes to addDisposable. The list and bus handlers return early when no view is
 * attached. List failures reach the view as a null list, whether the status code is non-zero or an
 * error is thrown. The bus subscription is made in onViewAttached, which is called again whenever
 * that stream fails.
 */
package app.media2;


import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import model2.CutPhotoInfo;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.model.ImageResponse;
import app.model.UserPhotoResponse;
import app.model.UserVideoListResponse;

import app.eventbus.RxEventManager;
import app.eventbus.BusEvent;

import app.util3.ImageLoader;
import app.util3.AppUtils;

import app.call2.AppState;

import application.MainApplication;

import app.sign.Signer;

import app.api.DataManager;
import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

import app.ui.base.BasePresenter;

public class MediaPresenter extends BasePresenter<MediaView> {

    @Inject
    public MediaPresenter(ServerApi dataManager,
                          AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Resubscribes to the event bus after the stream errors by calling onViewAttached again, so
     * each failure adds one more subscription through addDisposable.
     */
    private void onRetryError(Throwable error) throws Exception {
        onViewAttached();
    }

    /**
     * Calls hideLoading first and showLoading on every exit: the compression failure below,
     * onUploadResult and onUploadError. The seconds timestamp, e.g. 12345678 ms giving "12345",
     * names the compressed file and is reused for the signature and the request.
     */
    public void uploadPhoto(File file) {
        getView().hideLoading();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        File compressedFile = ImageLoader.compressImageFile(file, timestamp + ".jpg");

        // Compression failed, so an error toast is shown and nothing is sent.
        if (compressedFile == null) {
            getView().showLoading();
            ToastUtil.showNormalToast(AppUtils.getAppContext(), getLocalizedString(R.string.t2));
            return;
        }

        addDisposable(photoRequest(getDataManager(), compressedFile, timestamp)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onUploadResult(compressedFile,response), throwable -> onUploadError(compressedFile,throwable)));
    }

    /**
     * The signed multipart request of User.uploadPhoto for an already compressed photo. The profile
     * edit screen and the sign-up's avatar page send their photos through it too.
     */
    public static Single<ImageResponse> photoRequest(DataManager dataManager, File compressedFile, String timestamp) {
        // LinkedHashMap keeps action, uid and token in insertion order for the signer, which also
        // takes the timestamp; the resulting sign travels with the request.
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("action", "User.uploadPhoto");
        param.put ("uid", AppState.getInstance().getUid() + "");
        param.put ("token", AppState.getInstance().getToken());
        String sign = new Signer().signParams(MainApplication.getInstance(), param,timestamp);
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo",compressedFile.getName(), AppUtils.createFileBody("text/plain", compressedFile));
        // The multipart text parts repeat the three signed values as UTF-8 plain-text bodies, next
        // to the photo part.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        params.put("action",AppUtils.createStringBody("text/plain;charset=UTF-8", "User.uploadPhoto"));
        params.put("uid",AppUtils.createStringBody("text/plain;charset=UTF-8",""+ AppState.getInstance().getUid()));
        params.put("token",AppUtils.createStringBody("text/plain;charset=UTF-8",""+ AppState.getInstance().getToken()));
        return dataManager.uploadPhoto(params, part, timestamp, sign);
    }

    /**
     * The compressed copy is deleted whatever the status. Code 0 shows a success toast and passes
     * the new photo's id and URL to the view, code 1013 shows a different toast, and any other
     * code gets no toast.
     */
    private void onUploadResult(File compressedFile,ImageResponse response) throws Exception {
        getView().showLoading();
        compressedFile.delete();
        if(response.getResponseStatus().getCode() == 0) {
            ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.aam));
            getView().showUploadResult(response.getResponseData().getId(),response.getResponseData().getImgUrl());
        }else if(response.getResponseStatus().getCode() == 1013) {
            ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.aal));
        }
    }

    private void onUploadError(File compressedFile,Throwable throwable) throws Exception {
        getView().showLoading();
        ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.ab1));
        compressedFile.delete();
        throwable.printStackTrace();
       }

    @Override
    public void onViewAttached() {
        // DROP discards bus events that arrive while the subscriber has no outstanding demand,
        // instead of buffering them.
        addDisposable(
            RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe(e -> onCutPhotoLoaded(e),throwable -> onRetryError(throwable)));
    }


    /**
     * 加载用户相册
     */
    public void loadUserPhotos(int uid) {
        // Requests Vmt.getUserPhotos for the given user; onPhotosLoaded or onPhotosError gets the
        // outcome on the main thread.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserPhotos");
        params.put("userId", uid);

        addDisposable(getDataManager()
                .getUserPhotos(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onPhotosLoaded(response), throwable -> onPhotosError(throwable)));
    }

    private void onPhotosLoaded(UserPhotoResponse response) throws Exception {
        // The response can arrive after the view has gone, and is then ignored.
        if (getView() == null) {
            return;
        }

        // Any non-zero status reaches the view as null, the same as a network error, so showPhotos
        // must accept null.
        if (response.getResponseStatus().getCode() == 0) {
            getView().showPhotos(response.getResponseData().getUserPhotoList());
        } else {
            getView().showPhotos(null);
        }
    }

    private void onPhotosError(Throwable throwable) throws Exception {
        if (getView() != null) {
            getView().showPhotos(null);
        }
    }


    /**
     * 加载用户视频
     */
    public void loadUserVideos(int uid) {
        // Same flow as loadUserPhotos, using Vmt.getUserVideos and the video callbacks.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserVideos");
        params.put("userId", uid);

        addDisposable(getDataManager()
                .getUserVideos(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onVideosLoaded(response), throwable -> onVideosError(throwable)));

    }

    private void onVideosLoaded(UserVideoListResponse response) throws Exception {
        if (getView() == null) {
            return;
        }
        if (response.getResponseStatus().getCode() == 0) {
            getView().showVideos(response.getResponseData().getList());
        } else {
            getView().showVideos(null);
        }
    }

    private void onVideosError(Throwable throwable) throws Exception {
        if (getView() != null) {
            getView().showVideos(null);
        }
    }

    private void onCutPhotoLoaded(BusEvent e) throws Exception {
        if (getView() == null) {
            return;
        }
        // 类型 10508 的事件携带裁剪图片信息
        if(e.getType() == 10508) {
            // The message is cast without a check, so a type 10508 event must carry a
            // CutPhotoInfo; events of any other type are ignored.
            getView().showCutPhotoInfo((CutPhotoInfo) e.getMessage());
        }
    }
}
