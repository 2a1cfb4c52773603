/*
 * Declares the callbacks an MVP presenter uses to drive the profile-editing screen: loading state,
 * a cut photo, upload completion, item text, option lists, photos and stories.
 */
package glnh;

import model2.CutPhotoInfo;

import app.model.UserVideoListResponse;

import app.ui.base.MvpView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

interface ProfileEditView extends MvpView {
    @Override
    void hideLoading();

    void onPhotoCut(CutPhotoInfo info);

    void onUploadDone();

    void setItemText(Integer itemId, String text);

    @Override
    void showLoading();

    void showOptions(Map<Integer, String> options);

    void showPhotos(ArrayList<String> photos);

    void showStories(List<UserVideoListResponse.UserVideo> stories);
}
