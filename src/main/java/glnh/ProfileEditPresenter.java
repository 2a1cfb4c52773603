/*
 * Fetches the own profile data into AppState and the view, sends profile updates and forwards
 * photo uploads to an embedded MediaPresenter. A view must attach first. onViewAttached attaches
 * the inner presenter to an adapter view and subscribes to the event bus, and detachView detaches
 * both presenters. Answers are handled on the main thread. Failed info and photo loads are only
 * printed, while a failed story load passes null to showStories.
 */
package glnh;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;

import model2.CutPhotoInfo;

import app.api.ServerApi;
import app.media2.MediaPresenter;
import app.media2.MediaView;
import app.call2.AppState;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.UpdateResultResponse2;
import app.model.UserInfoResponse;
import app.model.UserPhotoResponse;
import app.model.UserVideoListResponse;
import app.scheduler.AppSchedulerProvider;
import app.ui.base.BasePresenter;

/**
 * Drives the profile edit screen: loads the own info, photos and stories, uploads a cut photo and
 * saves nickname, birthday and sign. Cut photos arrive as event 10508 from PhotoCropActivity.
 * As in MediaPresenter, hideLoading shows the spinner and showLoading hides it.
 */
public class ProfileEditPresenter extends BasePresenter<ProfileEditView> {
    /** The album screen's presenter, whose photo upload the cut photos go through. */
    private final MediaPresenter photoUpload;

    /**
     * The inner MediaPresenter is a separate presenter built on the same data manager and
     * schedulers, so its attach and detach must follow this one's.
     */
    @Inject
    public ProfileEditPresenter(ServerApi dataManager,
                                AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        photoUpload = new MediaPresenter(dataManager, schedulerProvider);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        photoUpload.attachView(new PhotoUploadView());
        // With DROP backpressure, bus events that arrive while the main thread is behind are
        // discarded. The subscription is kept with this presenter's other disposables.
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe(this::onEvent, Throwable::printStackTrace));
    }

    private void onEvent(BusEvent event) {
        // Other event types are ignored, and a cut photo that arrives while no view is attached is
        // lost.
        if (getView() != null && event.getType() == 10508) {
            getView().onPhotoCut((CutPhotoInfo) event.getMessage());
        }
    }

    public void updateProfile(String nick, String birthday, String sign, boolean exitAfterFinish) {
        // Starts the spinner before sending; onProfileUpdated and the error handler are the two
        // places that stop it.
        getView().hideLoading();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.updateUserInfo");
        params.put("nick", nick);
        params.put("birthday", birthday);
        params.put("sign", sign);
        // The update goes out through the data manager's register call, with the action set to
        // Vmt.updateUserInfo.
        addDisposable(getDataManager()
                .register(params)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(response -> onProfileUpdated(response, exitAfterFinish),
                        throwable -> getView().showLoading()));
    }

    private void onProfileUpdated(UpdateResultResponse2 response, boolean exitAfterFinish) {
        getView().showLoading();
        // A failed status only stops the spinner. onUploadDone needs both code 0 and
        // exitAfterFinish: a successful save with exitAfterFinish false stops the spinner and
        // leaves the screen open.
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
        // Only a successful answer updates AppState, and the view is not told either way.
        if (response.getResponseStatus().getCode() == 0) {
            AppState.getInstance().setUserInfo(response.getResponseData());
        }
    }

    /**
     * Photos go to showOptions as id -> url; stories to showStories, their md5 list to showPhotos.
     */
    public void loadMedia(int uid) {
        // Photos and stories are two independent requests; either may finish first, and neither
        // waits for the other.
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
        // LinkedHashMap keeps the server's order; a repeated id keeps its first position with the
        // later url. A null list gives an empty map, which still replaces AppState's map and
        // reaches the view.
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
        // A detached view or a nonzero code drops the answer before AppState is touched, so the
        // stored list stays as it was.
        if (getView() == null || response.getResponseStatus().getCode() != 0) {
            return;
        }
        AppState.getInstance().setVideoList(response.getResponseData().getList());
        // The same list goes both to AppState and to showStories; the md5 list is passed on
        // separately to showPhotos.
        getView().showStories(response.getResponseData().getList());
        getView().showPhotos(response.getResponseData().getMd5List());
    }

    /**
     * The cut copy goes up through the album screen's photo upload (MediaPresenter.uploadPhoto),
     * whose spinner and result this screen shows.
     */
    public void uploadCutPhoto(File file) {
        // The outcome comes back through PhotoUploadView, which passes the new photo's id and url
        // to setItemText and routes the spinner calls to this screen.
        photoUpload.uploadPhoto(file);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Detaching the inner presenter too stops its upload callbacks from reaching a view that
        // is gone.
        photoUpload.detachView();
    }

    /** Hands the album upload's spinner and result to this screen's view. */
    private final class PhotoUploadView implements MediaView {
        /**
         * The album list callbacks have no use on this screen, so they do nothing.
         */
        public void showVideos(List<UserVideoListResponse.UserVideo> videoList) { }

        public void showPhotos(List<UserPhotoResponse.UserPhoto> photoList) { }

        public void showCutPhotoInfo(CutPhotoInfo info) { }

        /**
         * Each successful upload updates the matching item on this screen, by photo id, with its
         * new url.
         */
        public void showUploadResult(Integer photoId, String imgUrl) { getView().setItemText(photoId, imgUrl); }

        public void showLoading() { getView().showLoading(); }

        public void hideLoading() { getView().hideLoading(); }

        /**
         * The inner presenter asks this screen's view whether its spinner is running, so both
         * presenters share one loading state.
         */
        public boolean isLoading() { return getView().isLoading(); }
    }
}
