/*
 * Static event hooks, each taking a MediaView as its first parameter and named after the page's
 * events: progress, nickname, report, gift list and gift results, error codes, video list, user
 * info, deletion, like status and refresh. Every body is empty, so calling any of them does
 * nothing.
 */
package app.shortvideo;

import app.model.GiftItem;
import app.model.UserInfoResponse;

import java.util.ArrayList;
import java.util.List;

public final class VideoEventsKt {
    public static void showProgress(MediaView _this) {
    }

    public static void hideProgress(MediaView _this) {
    }

    public static void onNickLoaded(MediaView _this, String nick) {
    }

    public static void onReportSuccess(MediaView _this) {
    }

    public static void onGiftListLoaded(MediaView _this, List giftList) {
    }

    public static void onGiftSuccess(MediaView _this) {
    }

    public static void onErrorCode(MediaView _this, int errCode) {
    }

    public static void onGiftReceived(MediaView _this, GiftItem gift) {
    }

    public static void onVideoListEmpty(MediaView _this) {
    }

    public static void onVideoListUpdated(MediaView _this, ArrayList list) {
    }

    public static void onUserInfoShown(MediaView _this, UserInfoResponse response) {
    }

    /**
     * videoId and success match the pair that the presenter passes to showDeleteResult.
     */
    public static void onVideoDeleted(MediaView _this, int videoId, boolean success) {
    }

    public static void onLikeStatusChanged(MediaView _this, int targetStatus, boolean success) {
    }

    public static void onRefreshComplete(MediaView _this) {
    }
}
