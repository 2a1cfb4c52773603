/*
 * Defines the callbacks that drive the video chat screen. They cover call signalling from request
 * to finish, call duration and remaining seconds, balance and wallet updates, income stages, gifts
 * and texts from the other side, and follow and recharge prompts. Most callbacks take the signal
 * or response model as their argument, leaving its handling to the implementer.
 */
package com.km.colorful_cat.ui.chat.one2one.chat;

import JNI.pack.models.Insufficient;
import JNI.pack.models.StageIncome;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetWalletResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptInform;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptResponse;
import com.km.colorful_cat.data.model.signal.SignalDataCallResponse;
import com.km.colorful_cat.data.model.signal.SignalDataFinishInform;
import com.km.colorful_cat.data.model.signal.SignalDataRefreshWallet;
import com.km.colorful_cat.data.model.signal.SignalDataRevGift;
import com.km.colorful_cat.data.model.signal.SignalDataRevText;
import com.km.colorful_cat.ui.coupons.models.CallStartInform;

import java.util.List;

/**
 * Extends BaseView, so implementers must also provide BaseView's members.
 */
public interface VideoChatView extends BaseView {
  void setFocusState(int state);

  void setBalance2(int coin);

  void setHeadPortrait(String headPortrait);


  void setNickName(String nickName);

  void setCallDuration(int duration);


  //显示奖池
  void showIncome(StageIncome stageIncome);

  //通话中
  void onCallStarted(CallStartInform callStartInform);

  //通话结束
  void onCallEnded();

  //对方挂断
  void onRemoteHangup();

  /**
   * Shares its parameter type with onCallResponse, so both receive the same fields.
   */
  void onCallRequest(SignalDataCallResponse callRequest);


  //对方拒绝通话
  void onCallRefused();

  //被接通信息
  void onCallResponse(SignalDataCallResponse callResponse);

  //服务端确认开始计时
  void onCallStart();

  void onCallTimeout();

  //通话连接中
  void showConnectingView();

  //接收后台 连接成功验证
  void onAcceptResponse(SignalDataAcceptResponse accept);

  //接收后台 连接成功或退出 通知
  void onAcceptInform(SignalDataAcceptInform acceptInform);

  void onFinishInform(SignalDataFinishInform finishInform);

  void onCallEnd(int code);

  //跟新对方网络链接状态
  void updateNetState(AgoraNetState agoraNetState);

  void showToast(String msg);


  void showRemainingSeconds(int seconds);

  //余额不足 通知
  void showInsufficientBalance(Insufficient insufficient);

  //隐藏正在呼叫
  void hideCallView();

  //显示挂断View
  void showCallEndBlur();

  void showRechargeTip();

  void showRechargeView();

  void showUserInfo(GetUserInfoResponse getUserInfoResponse);

  /**
   * Receives a single wallet change entry, not a full wallet response.
   */
  void onWalletChanged(SignalDataRefreshWallet.WalletChange change);

  //收到对方礼物
  void onGiftReceived(SignalDataRevGift signalDataRevGift);

  //收到对方文本信息
  void onTextReceived(SignalDataRevText signalDataRevText);

  //显示关注提示
  void showFollowGuide();

  //隐藏关注提示
  void hideFollowGuide();

  void dismissLoading();

  /**
   * Receives one default coin product, not the full product list.
   */
  void showCoinProduct(ProductListResponse.CoinProduct defaultCoinProduct);

  /**
   * Takes the whole gift list in one call.
   */
  void showGiftList(List<Gift> giftList);

  void showWalletResult(boolean syncBalance, GetWalletResponse.ResponseData responseData);

  void onConnectFailed();
}
