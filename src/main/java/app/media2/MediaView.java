/*
 * Callbacks that MediaPresenter drives: photo and video lists, which are null on failure,
 * cut-photo info, and an uploaded photo's id and URL.
 */
package app.media2;

import model2.CutPhotoInfo;

import java.util.List;

import app.model.UserPhotoResponse;
import app.model.UserVideoListResponse;

import app.ui.base.MvpView;

public interface MediaView extends MvpView {

    void showVideos(List<UserVideoListResponse.UserVideo> videoList);

    void showPhotos(List<UserPhotoResponse.UserPhoto> photoList);

    void showCutPhotoInfo(CutPhotoInfo info);

    void showUploadResult(Integer photoId, String imgUrl);
}
