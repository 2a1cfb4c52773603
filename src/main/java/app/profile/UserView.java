/*
 * Callbacks UserPresenter invokes to render profile data, block and follow state, gifts, errors
 * and IM events, plus the MvpView loading methods it redeclares.
 */
package app.profile;

import java.util.List;
import java.util.Map;

import app.model.GiftItem;
import app.model.UserInfoResponse;
import app.model.UserVideoListResponse;

import app.ui.base.MvpView;

interface UserView extends MvpView {
    @Override
    void hideLoading();

    void showBlockResult(int type, String message);

    void showBlockedNotice();

    void showError(int code);

    void showImMessage(int type, Object message);

    @Override
    void showLoading();

    void showReceivedGifts(List<GiftItem> list);

    void showSentGift(GiftItem giftItem);

    void showUserInfo(UserInfoResponse userInfoResponse);

    void showUserPhotos(Map<Integer, String> map);

    /**
     * Receives null when the video request fails.
     */
    void showUserVideos(List<UserVideoListResponse.UserVideo> list);

    void showVmtList(List<GiftItem> list);

    void updateFocusState(int focused);
}
