/*
 * Callbacks the me-screen presenter uses to push results to its view: profile, photos, videos,
 * gifts, recharge success and loading state.
 */
package com.km.colorful_cat.ui.main.me;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.Gift;

import java.util.List;
import java.util.Map;

public interface MeView extends BaseView {
    /**
     * Receives null when the request failed or returned a non-zero status code.
     */
    void showUserInfo(GetUserInfoResponse userInfoRepos);

    void showAnchorProfile(AnchorProfile anchorProfile);

    void showUserPhotos(Map<Integer, String> map);

    void showRechargeSuccess();

    void stopRefreshing();

    void showEmptyState();

    void showUserVideos(List<GetUserVideoResponse.UserVideo> list);

    void showGifts(List<Gift> list);
}
