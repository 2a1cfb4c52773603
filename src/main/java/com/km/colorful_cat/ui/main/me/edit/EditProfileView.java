/*
 * Callbacks that EditProfilePresenter drives: loading on and off, upload and update results, photo
 * and video lists, and files from the event bus. showUserVideos must accept null, which the
 * presenter passes when the video request fails.
 */
package com.km.colorful_cat.ui.main.me.edit;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

interface EditProfileView extends BaseView {
    void onPhotoUploaded(Integer photoId, String imageUrl);

    void onFileReady(File file);

    @Override
    void hideLoading();

    @Override
    void showLoading();

    void showUserPhotos(Map<Integer, String> userPhotoList);

    void onUpdateSuccess();

    void showUserVideos(List<GetUserVideoResponse.UserVideo> data);

    void showMd5List(ArrayList<String> arrayList);
}
