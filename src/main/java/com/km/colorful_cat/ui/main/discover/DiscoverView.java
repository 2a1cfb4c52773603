/*
 * Receives from DiscoverPresenter the recommendation lists, bunny cards, popups, anchor profile,
 * user info, video events and errors for the discover screen.
 */
package com.km.colorful_cat.ui.main.discover;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.BunnyCardListResp;
import com.km.colorful_cat.data.model.api.GetHotClubResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.NewUserPopResp;

import java.util.List;

/**
 * There are two list paths. showRecommendClubs gets the full list from a fresh load, while
 * showFirstPageClubs, showSecondPageClubs and showThirdPageClubs get only unseen clubs from paged
 * loads, possibly an empty list. onError receives page type 4 for sign-list failures and an empty
 * message when the server returns a non-zero code. setNewUserFlag is called for page type 2 only.
 */
public interface DiscoverView extends BaseView {

    /**
     * 显示用户视频。
     * @param userVideo 用户视频。
     */
    void showUserVideo(GetUserVideoResponse.UserVideo userVideo);

    /**
     * Called for bus event 10602, with no data.
     */
    void showVideoUnavailable();

    /**
     * 展示类型 1 的推荐列表。
     * @param clubUids 推荐列表。
     */
    void showFirstPageClubs(List<GetHotClubResponse.HotClub> clubUids);

    /**
     * 展示类型 2 的推荐列表。
     * @param clubUids 推荐列表。
     */
    void showSecondPageClubs(List<GetHotClubResponse.HotClub> clubUids);

    /**
     * 展示类型 3 的推荐列表。
     * @param clubUids 推荐列表。
     */
    void showThirdPageClubs(List<GetHotClubResponse.HotClub> clubUids);

    /**
     * 展示新人弹窗。
     * @param newUserPopResp 新人弹窗内容。
     */
    void showNewUserPop(NewUserPopResp newUserPopResp);

    /**
     * 显示请求的错误信息。
     * @param pageType 出错的请求类型。
     * @param errorMessage 错误信息。
     */
    void onError(int pageType, String errorMessage);

    /**
     * 设置新用户标记。
     * @param newUserFlag 新用户标记。
     */
    void setNewUserFlag(int newUserFlag);

    /**
     * 显示兔子卡片列表。
     * @param bunnyCardListResp 兔子卡片列表。
     */
    void showBunnyCardList(BunnyCardListResp bunnyCardListResp);

    /**
     * 展示推荐接口返回的列表。
     * @param type 推荐类型。
     * @param clubList 推荐列表。
     */
    void showRecommendClubs(int type, List<GetHotClubResponse.HotClub> clubList);

    /**
     * 展示用户信息。
     * @param getUserInfoResponse 用户信息。
     */
    void showUserInfo(GetUserInfoResponse getUserInfoResponse);

    /**
     * 展示主播信息。
     * @param anchorProfile 主播信息。
     */
    void showAnchorProfile(AnchorProfile anchorProfile);
}
