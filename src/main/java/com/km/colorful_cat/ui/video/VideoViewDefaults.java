/*
 * Supplies static VideoView callbacks whose bodies are all empty and ignore their arguments.
 * ShortVideoActivity forwards every VideoView callback here, so these calls have no effect on that
 * screen.
 */
package com.km.colorful_cat.ui.video;

import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.Gift;

import java.util.List;

/**
 * Final and stateless; every member is static and needs no instance.
 */
public final class VideoViewDefaults {
  public static void showMessage(VideoView view, String msg) {
  }

  public static void onForceLogout(VideoView view) {
  }

  public static void showLoading(VideoView view) {
  }

  public static void hideLoading(VideoView view) {
  }

  public static void onUserInfoLoaded(VideoView view, GetUserInfoResponse response) {
  }

  public static void onGiftsLoaded(VideoView view, List<Gift> gifts) {
  }

  public static void onVideoDeleted(VideoView view, int videoId, boolean success) {
  }

  public static void onGiftSent(VideoView view, Gift item) {
  }

  public static void onLikeStatusChanged(VideoView view, int likeStatus, boolean success) {
  }

  public static void onFeedbackSuccess(VideoView view) {
  }

  public static void onGiftError(VideoView view, int code) {
  }
}
