/*
 * Callbacks through which OthersPresenter pushes results to the profile screen: user videos, info,
 * photos, gift lists, focus and block outcomes, gift-send results and IM errors. isLoading, which
 * the presenter checks before its actions, is inherited from BaseView.
 */
package com.km.colorful_cat.ui.others;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.Gift;

import java.util.List;
import java.util.Map;

interface OthersView extends BaseView {
    @Override
    void showLoading();
    @Override
    void hideLoading();
    void showUserVideos(List<GetUserVideoResponse.UserVideo> data);
    void showUserInfo(GetUserInfoResponse responseData);
    void showUserPhotos(Map<Integer, String> photos);
    void showError(int code);
    void showGifts(List<Gift> gifts);
    void showReceivedGifts(List<Gift> gifts);
    void onGiftSent(Gift gift);
    /**
     * The presenter passes 0 or 1 here: the new focus state after a successful toggle.
     */
    void updateFocusState(int isFocus);
    void showBlockResult(int type, String msg);
    void showImError(int code, Object extra);
    void onImKickOut();
}
