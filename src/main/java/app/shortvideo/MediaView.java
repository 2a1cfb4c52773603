package app.shortvideo;

import java.util.ArrayList;
import java.util.List;

import app.model.UserInfoResponse;
import app.model.GiftItem;

import app.call2.VideoFeedItem;

import app.ui.base.MvpView;

/**
 * View contract a presenter drives for the short-video media screen. showLoading and hideLoading
 * redeclare the MvpView methods, so one implementation satisfies both interfaces.
 */
public interface MediaView extends MvpView {

    /**
     * Shows the video owner's profile; null when it could not be loaded.
     */
    void showUserInfo(UserInfoResponse response);

    /**
     * Shows the gift list.
     */
    void showGiftList(List<GiftItem> gifts);

    /**
     * Reports whether the video was deleted.
     */
    void showDeleteResult(int mediaId, boolean deleted);

    /**
     * 显示 Toast
     */
    void showToast(String message);

    /**
     * Shows the logout popup.
     */
    void showLogoutPopup();

    /**
     * Called when a report was accepted.
     */
    void showReportSuccess();

    /**
     * Shows the message for a failed gift request; code is the server status, or 1024 when the
     * request itself failed.
     */
    void showGiftError(int code);

    /**
     * 显示媒体列表
     */
    void showMediaList(ArrayList<VideoFeedItem> localMedia);

    /**
     * 显示加载指示器
     */
    @Override
    void showLoading();

    /**
     * 隐藏加载指示器
     */
    @Override
    void hideLoading();

    /**
     * Called when a gift was sent.
     */
    void showGiftSent(GiftItem gift);

    /**
     * Reports the requested like status and whether the server accepted it.
     */
    void showLikeResult(int likeStatus, boolean success);

    /**
     * 清除选择状态
     */
    void clearSelection();

    /**
     * 关闭进度对话框
     */
    void dismissProgressDialog();
}
