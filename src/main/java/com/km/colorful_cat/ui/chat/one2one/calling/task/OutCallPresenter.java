/*
 * Drives an outgoing one-to-one call as a small state machine. cancelCall and startCall send
 * signals through SignalSender and move state to a waiting value. Events on the EventTracker bus,
 * observed from onViewAttached, are dispatched by code in onSignalResponse. It compares each event
 * with state before notifying the view or sending the next signal. The sessionId from a call
 * response is kept for cancelCall, and the view's anchor supplies the uid for every signal and
 * follow request. loadIxteRen separately fetches anchor tasks page by page.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.task;

import android.widget.Toast;

import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorApplyInfoResp;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.AnchorShowTask;
import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.EmotionListResp;
import com.km.colorful_cat.data.model.api.FocusUnFocusResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.LoginResponse;
import com.km.colorful_cat.data.model.api.LotteryDollar;
import com.km.colorful_cat.data.model.api.LotteryLogResponse;
import com.km.colorful_cat.data.model.api.MatchBonusInfoResp;
import com.km.colorful_cat.data.model.api.RewardResponse;
import com.km.colorful_cat.data.model.api.UpdateUserInfoResponse;
import com.km.colorful_cat.data.model.api.UploadAuthResponse;
import com.km.colorful_cat.data.model.api.UploadPhotoResponse;
import com.km.colorful_cat.data.model.api.UserChargeInfoResponse;
import com.km.colorful_cat.data.model.api.VideoUploadResp;
import com.km.colorful_cat.data.model.signal.SignalDataCallResponse;
import com.km.colorful_cat.analytics.SignalSender;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.ApiHelper;
import com.km.colorful_cat.utils.ApiResultNotifier;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.bus.BusEvent;
import com.km.colorful_cat.utils.rx.bus.EventTracker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OutCallPresenter extends BasePresenter<OutCallView> {

  /**
   * pageNum starts at 2 and grows by one after each anchor-task response. With pageSize 20, the
   * first loadIxteRen asks for page 2 of 20 items and the next asks for page 3.
   */
  private int pageNum = 2;
  private int pageSize = 20;
  /**
   * The constructor does not set this, so it stays null until setState, startCall or cancelCall
   * assigns it. Until then, bus events that test for a specific state take their other branch.
   */
  private CallState state;
  /**
   * Replaced only when a call response carrying data arrives. cancelCall sends whatever value it
   * holds at that moment.
   */
  private String sessionId = "";

  @Inject
  public OutCallPresenter(ApiRepository repository, SchedulerProvider schedulerProvider) {
    super(repository, schedulerProvider);
  }

  /**
   * Requires the view to return a non-null anchor. The WAITING_CANCEL_RESULT state makes the next
   * 10501 event prepare a redial instead of dialling at once.
   */
  public void cancelCall() {
    SignalSender.getInstance()
        .sendCallCancel(UserSession.getInstance().getUid(), getView().getAnchor().getUid(), sessionId);
    state = CallState.WAITING_CANCEL_RESULT;
  }

  /**
   * The listener passes most callbacks, with itself as the first argument, to the matching
   * ApiResultNotifier methods. Anchor-task responses only advance pageNum; their body is not used
   * here.
   */
  public void loadIxteRen(int callStatus) {
    AppUtils.getApp().getApi().getAnchorTasks(getTag(), callStatus, pageNum, pageSize,
        new ApiHelper.ResponseListener() {
          @Override
          public void onOnlineUsers(List list) {
            ApiResultNotifier.notifyList(this, list);
          }

          @Override
          public void onLogin(LoginResponse response) {
            ApiResultNotifier.notifyLogin(this, response);
          }

          @Override
          public void onUserInfoUpdated(UpdateUserInfoResponse response) {
            ApiResultNotifier.notifyUserInfoUpdated(this, response);
          }

          @Override
          public void onProfileLoaded(AnchorProfile anchorProfile) {
            ApiResultNotifier.notifyAnchorProfile(this, anchorProfile);
          }

          @Override
          public void onPhotoUploaded(UploadPhotoResponse response) {
            ApiResultNotifier.notifyPhotoUpload(this, response);
          }

          @Override
          public void onUnblocked(boolean success) {
            ApiResultNotifier.notifyVerified(this, success);
          }

          @Override
          public void onLotteryLog(LotteryLogResponse response) {
            ApiResultNotifier.notifyLotteryLog(this, response);
          }

          @Override
          public void onAnchorTasks(IxteRenResponse response) {
            pageNum++;
          }

          @Override
          public void onEmotionList(EmotionListResp response) {
            ApiResultNotifier.notifyEmotionList(this, response);
          }

          @Override
          public void onLotteryDollar(LotteryDollar response) {
            ApiResultNotifier.notifyLotteryDollar(this, response);
          }

          @Override
          public void onApplyResult(boolean result) {
            ApiResultNotifier.notifyStatus(this, result);
          }

          @Override
          public void onAnchorApplied(AutoResponse response) {
            ApiResultNotifier.notifyAutoResult(this, response);
          }

          @Override
          public void onMatchBonus(MatchBonusInfoResp response) {
            ApiResultNotifier.notifyMatchBonus(this, response);
          }

          @Override
          public void onVideoUploaded(VideoUploadResp response) {
            ApiResultNotifier.notifyVideoUpload(this, response);
          }

          @Override
          public void onUploadAuth(UploadAuthResponse.AuthInfo authInfo) {
            ApiResultNotifier.notifyUploadAuth(this, authInfo);
          }

          @Override
          public void onChargeInfo(UserChargeInfoResponse response) {
            ApiResultNotifier.notifyChargeInfo(this, response);
          }

          @Override
          public void onReward(RewardResponse.Result result) {
            ApiResultNotifier.notifyReward(this, result);
          }

          @Override
          public void onError(int errorCode, String errorMsg) {

          }

          @Override
          public void onUserInfo(GetUserInfoResponse response) {
            ApiResultNotifier.notifyUserInfo(this, response);
          }

          @Override
          public void onApplyInfo(AnchorApplyInfoResp response) {
            ApiResultNotifier.notifyAnchorApplyInfo(this, response);
          }

          @Override
          public void onBlocked(boolean blocked) {
            ApiResultNotifier.notifySwitchState(this, blocked);
          }

          @Override
          public void onShowTask(AnchorShowTask response) {
            ApiResultNotifier.notifyAnchorShowTask(this, response);
          }

          @Override
          public void onFeedbackReported(boolean reported) {
            ApiResultNotifier.notifyEnabled(this, reported);
          }

          @Override
          public void onWithdrawTips(String message) {
            ApiResultNotifier.notifyMessage(this, message);
          }

          @Override
          public void onComplete() {
            ApiResultNotifier.notifyStarted(this);
          }

          @Override
          public void onStart() {
            ApiResultNotifier.notifyFinished(this);
          }
        });
  }

  /**
   * Does nothing when the view has no anchor, leaving state unchanged. Otherwise it sends the
   * start signal and waits for the call result.
   */
  private void startCall() {
    if (getView().getAnchor() != null) {
      SignalSender.getInstance().sendCallStart(UserSession.getInstance().getUid(),
          getView().getAnchor().getUid());
      state = CallState.WAITING_CALL_RESULT;
    }
  }

  // Dispatches signalling bus events by their event code.
  private void onSignalResponse(BusEvent event) throws Exception {
    // Worked trace of cancel-then-redial: cancelCall sets WAITING_CANCEL_RESULT. Event 10501 then
    // sets START_CALL_NEXT instead of dialling. The later 10270 sees START_CALL_NEXT and calls
    // startCall, which moves to WAITING_CALL_RESULT. Without the cancel, 10501 calls startCall at
    // once and 10270 reports a cancel to the view. Codes not listed are ignored.
    switch (event.getCode()) {
      case 10251:
        System.out.println(state == CallState.WAITING_CALL_RESULT);
        // A call response is accepted only while one is awaited. A duplicate or late response,
        // after state has moved on, neither reaches the view nor overwrites sessionId.
        if (state == CallState.WAITING_CALL_RESULT) {
          SignalDataCallResponse response = (SignalDataCallResponse) event.getData();
          getView().onCallDataReceived(response);
          // A response without data still moves to WAITING_ACCEPT but keeps the previous
          // sessionId.
          if (response.getData() != null) {
            sessionId = response.getData().getSessionId();
          }
          state = CallState.WAITING_ACCEPT;
        }
        break;
      case 10258:
        getView().onCallRejected();
        break;
      case 10270:
        if (state == CallState.START_CALL_NEXT) {
          startCall();
        } else {
          getView().onCallCanceled();
        }
        break;
      case 10501:
        if (state == CallState.WAITING_CANCEL_RESULT) {
          state = CallState.START_CALL_NEXT;
        } else {
          startCall();
        }
        break;
      case 10252:
        // Acceptance is applied in any state, unlike the call result.
        state = CallState.ACCEPT;
        getView().onCallAccepted();
        break;
      case 10503:
        // These two codes trigger requests directly, whatever the current state.
        followUser();
        break;
      case 10500:
        cancelCall();
        break;
    }
  }

  /**
   * Handles a bus error by calling onViewAttached, which registers a new observation of the bus,
   * and then prints the stack trace.
   */
  private void onSignalError(Throwable e) throws Exception {
    onViewAttached();
    e.printStackTrace();
  }

  @Override
  public void onViewAttached() {
    super.onViewAttached();
    // Every call adds another subscription through addDisposable, with onSignalResponse and
    // onSignalError as its handlers.
    addDisposable(EventTracker.getInstance()
        .observe(getCommonHelper().io(), getCommonHelper().ui())
        .I5(this::onSignalResponse, this::onSignalError));
  }

  public CallState getState() {
    return state;
  }

  /**
   * Lets a caller put the presenter into a state, such as START_CALL_NEXT, that changes how the
   * next bus events are handled.
   */
  public void setState(CallState state) {
    this.state = state;
  }

  private void onFollowResponse(FocusUnFocusResponse response) throws Exception {
    // Requires both a zero status code and a true result; otherwise nothing happens.
    if (response.getResponseStatus().getCode() == 0 && response.isResult()) {
      getView().onFollowSuccess();
      // The regex character class [\\] matches a single backslash, and replaceAll removes every
      // one of them, so a stored text a\b is shown as ab.
      Toast.makeText(VMeetApp.getInstance(), ValuesUtils.getInstance()
          .getString(R.string.toast_focused_user_success)
          .replaceAll("[\\\\]", ""), Toast.LENGTH_SHORT).show();
    }
  }

  private void followUser() {
    // LinkedHashMap keeps insertion order, so the request lists action before toUid.
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("action", "User.focus");
    data.put("toUid", getView().getAnchor().getUid());
    addDisposable(getRepository().focusUser(data)
        .e1(getCommonHelper().io())
        .J0(getCommonHelper().ui())
        .c1(this::onFollowResponse, e -> {
        }));
  }

  /**
   * This presenter assigns or tests WAITING_CALL_RESULT, WAITING_CANCEL_RESULT, WAITING_ACCEPT,
   * ACCEPT and START_CALL_NEXT. The remaining values reach it only through setState.
   */
  public enum CallState {
    NORMAL, START_CALL, WAITING_CALL_RESULT, WAITING_CANCEL_RESULT, WAITING_ACCEPT, ACCEPT, START_CALL_NEXT, CONNECTING
  }
}
