package glnh;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;

import model2.CutPhotoInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.api.ServerApi;
import app.call2.AppState;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.ImageResponse;
import app.model.UpdateResultResponse2;
import app.model.UserInfoResponse;
import app.model.UserPhotoResponse;
import app.model.UserVideoListResponse;
import app.scheduler.AppSchedulerProvider;
import app.sign.Signer;
import app.ui.base.BasePresenter;
import app.util3.AppUtils;
import app.util3.ImageLoader;

import application.MainApplication;

/**
 * Drives the profile edit screen: loads the own info, photos and stories, uploads a cut photo and
 * saves nickname, birthday and sign. Cut photos arrive as event 10508 from PhotoCropActivity.
 * As in MediaPresenter, hideLoading shows the spinner and showLoading hides it.
 */
public class ProfileEditPresenter extends BasePresenter<ProfileEditView> {

    @Inject
    public ProfileEditPresenter(ServerApi dataManager,
                                AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe(this::onEvent, Throwable::printStackTrace));
    }

    private void onEvent(BusEvent event) {
        if (getView() != null && event.getType() == 10508) {
            getView().onPhotoCut((CutPhotoInfo) event.getMessage());
        }
    }

    public void updateProfile(String nick, String birthday, String sign, boolean exitAfterFinish) {
        getView().hideLoading();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.updateUserInfo");
        params.put("nick", nick);
        params.put("birthday", birthday);
        params.put("sign", sign);
        addDisposable(getDataManager()
                .register(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onProfileUpdated(response, exitAfterFinish),
                        throwable -> getView().showLoading()));
    }

    private void onProfileUpdated(UpdateResultResponse2 response, boolean exitAfterFinish) {
        getView().showLoading();
        if (response.getResponseStatus().getCode() == 0 && exitAfterFinish) {
            getView().onUploadDone();
        }
    }

    public void loadUserInfo(int uid) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserInfo");
        params.put("userId", uid);
        addDisposable(getDataManager()
                .getUserInfo(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onUserInfoLoaded, Throwable::printStackTrace));
    }

    private void onUserInfoLoaded(UserInfoResponse response) {
        if (response.getResponseStatus().getCode() == 0) {
            AppState.getInstance().setUserInfo(response.getResponseData());
        }
    }

    /**
     * Photos go to showOptions as id -> url; stories to showStories, their md5 list to showPhotos.
     */
    public void loadMedia(int uid) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getUserPhotos");
        params.put("userId", uid);
        addDisposable(getDataManager()
                .getUserPhotos(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onPhotosLoaded, Throwable::printStackTrace));

        Map<String, Object> videoParams = new LinkedHashMap<>();
        videoParams.put("action", "Vmt.getUserVideos");
        videoParams.put("userId", uid);
        addDisposable(getDataManager()
                .getUserVideos(videoParams)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(this::onVideosLoaded, throwable -> {
                    if (getView() != null) {
                        getView().showStories(null);
                    }
                }));
    }

    private void onPhotosLoaded(UserPhotoResponse response) {
        if (getView() == null || response.getResponseStatus().getCode() != 0) {
            return;
        }
        Map<Integer, String> photos = new LinkedHashMap<>();
        List<UserPhotoResponse.UserPhoto> list = response.getResponseData().getUserPhotoList();
        if (list != null) {
            for (UserPhotoResponse.UserPhoto photo : list) {
                photos.put(photo.getId(), photo.getImgUrl());
            }
        }
        AppState.getInstance().setPhotoMap(photos);
        getView().showOptions(photos);
    }

    private void onVideosLoaded(UserVideoListResponse response) {
        if (getView() == null || response.getResponseStatus().getCode() != 0) {
            return;
        }
        AppState.getInstance().setVideoList(response.getResponseData().getList());
        getView().showStories(response.getResponseData().getList());
        getView().showPhotos(response.getResponseData().getMd5List());
    }

    /**
     * Same signed multipart request as MediaPresenter.uploadPhoto, on the cut copy.
     */
    public void uploadCutPhoto(File file) {
        getView().hideLoading();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        File compressedFile = ImageLoader.compressImageFile(file, timestamp + ".jpg");
        if (compressedFile == null) {
            getView().showLoading();
            ToastUtil.showNormalToast(AppUtils.getAppContext(), getString5(R.string.t2));
            return;
        }

        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("action", "User.uploadPhoto");
        param.put("uid", AppState.getInstance().getUid() + "");
        param.put("token", AppState.getInstance().getToken());
        String signature = new Signer().signParams(MainApplication.getInstance(), param, timestamp);
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", compressedFile.getName(), AppUtils.createFileBody("text/plain", compressedFile));
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        parts.put("action", AppUtils.createStringBody("text/plain;charset=UTF-8", "User.uploadPhoto"));
        parts.put("uid", AppUtils.createStringBody("text/plain;charset=UTF-8", "" + AppState.getInstance().getUid()));
        parts.put("token", AppUtils.createStringBody("text/plain;charset=UTF-8", "" + AppState.getInstance().getToken()));
        addDisposable(getDataManager()
                .uploadPhoto(parts, part, timestamp, signature)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onPhotoUploaded(compressedFile, response),
                        throwable -> onPhotoUploadError(compressedFile, throwable)));
    }

    private void onPhotoUploaded(File compressedFile, ImageResponse response) {
        getView().showLoading();
        compressedFile.delete();
        if (response.getResponseStatus().getCode() == 0) {
            ToastUtil.showNormalToast(MainApplication.getInstance(), getString5(R.string.aam));
            getView().setItemText(response.getResponseData().getId(), response.getResponseData().getImgUrl());
        } else if (response.getResponseStatus().getCode() == 1013) {
            ToastUtil.showNormalToast(MainApplication.getInstance(), getString5(R.string.aal));
        }
    }

    private void onPhotoUploadError(File compressedFile, Throwable throwable) {
        getView().showLoading();
        ToastUtil.showNormalToast(MainApplication.getInstance(), getString5(R.string.ab1));
        compressedFile.delete();
        throwable.printStackTrace();
    }
}
