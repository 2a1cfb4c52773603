/*
 * Callbacks through which VideoPresenter reports results; showLoading and hideLoading are declared
 * again from BaseView.
 */
package com.km.colorful_cat.ui.video;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.Gift;

import java.util.List;

public interface VideoView extends BaseView{
  void showMessage(String msg);

  void onForceLogout();

  @Override
  void showLoading();

  @Override
  void hideLoading();

  /**
   * response is null when the server code is not 0 or the request fails.
   */
  void onUserInfoLoaded(GetUserInfoResponse response);

  void onGiftsLoaded(List<Gift> gifts);

  void onVideoDeleted(int videoId,boolean success);

  void onGiftSent(Gift item);

  void onLikeStatusChanged(int likeStatus, boolean success);

  void onFeedbackSuccess();

  /**
   * code is a server status code, an IM error code, or 1024 for a failed ticket request.
   */
  void onGiftError(int code);
}
