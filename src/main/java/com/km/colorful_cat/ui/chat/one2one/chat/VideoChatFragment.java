/*
 * Runs the screen for a single one-to-one video session. It reads the other party from
 * BunnyCardCache and a mode code from the "extra_video_chat_type" argument, then either joins the
 * RTC channel, waits for a card match, or plays a recorded video. After that it reacts to the
 * presenter's signalling callbacks through the VideoChatView methods. The field callState is the
 * shared state machine: most callbacks check it to decide whether to end the call, defer the end,
 * or carry on, and showCallEndBlur resets it to NORMAL while tearing down RTC. A
 * ChatDialogFragment is attached as a child once the session is live and receives messages, gifts,
 * balance and popups, so many methods null-check it. Every ending path reaches showCallEndBlur or
 * finishOrFlag, which finish the activity at once or wait for the CoinsRechargeManager listener
 * when the recharge popup is open.
 */
package com.km.colorful_cat.ui.chat.one2one.chat;

import JNI.pack.ProtoInterface;
import JNI.pack.models.Insufficient;
import JNI.pack.models.StageIncome;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.analytics.RtcManager;
import com.km.colorful_cat.analytics.SignalSender;
import com.km.colorful_cat.data.local.CallUser;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.ChatMessage;
import com.km.colorful_cat.data.model.api.EmotionListResp;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetWalletResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.data.model.api.RecommendAnchorInfo;
import com.km.colorful_cat.data.model.signal.ChargeInfo;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptInform;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptResponse;
import com.km.colorful_cat.data.model.signal.SignalDataCallResponse;
import com.km.colorful_cat.data.model.signal.SignalDataFinishInform;
import com.km.colorful_cat.data.model.signal.SignalDataRefreshWallet;
import com.km.colorful_cat.data.model.signal.SignalDataRevGift;
import com.km.colorful_cat.data.model.signal.SignalDataRevText;
import com.km.colorful_cat.callback.BackgroundRunningTask;
import com.km.colorful_cat.callback.ViewFadeAnimator;
import com.km.colorful_cat.media.score.AppScoreManager;
import com.km.colorful_cat.third_part.agora.MyTextureView;
import com.km.colorful_cat.ui.chat.one2one.BlurBackgroundHelper;
import com.km.colorful_cat.ui.chat.one2one.CoinsRechargeManager;
import com.km.colorful_cat.ui.chat.one2one.ForwardRecommendManager;
import com.km.colorful_cat.ui.chat.one2one.One2OneVideoChatActivity;
import com.km.colorful_cat.ui.chat.one2one.autoaccept.AutoAcceptCallManager;
import com.km.colorful_cat.ui.chat.one2one.card.MatchCardManager;
import com.km.colorful_cat.ui.coupons.models.CallStartInform;
import com.km.colorful_cat.ui.diamonds.videorecord.VideoRecordLauncher;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.BitmapBlur;
import com.km.colorful_cat.utils.BunnyCardCache;
import com.km.colorful_cat.utils.ImageLoader;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.SNSVideoView;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import h.a.e1.b_2;
import h.a.s0.d.a_2;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 播放本地推荐页视频
 * 匹配随机聊天视频
 * 视频聊天
 */
public class VideoChatFragment
        extends BaseFragment<ChatPresenter>
        implements VideoChatView {
    /**
     * Session id sent with every cancel, finish, deny, follow and heartbeat signal; taken from
     * matchUser in onViewCreated or from a matched call response.
     */
    private String sessionId;
    /**
     * The other party, read from BunnyCardCache in onViewCreated; when it is null the activity
     * finishes before any mode is set up, so the remaining methods use it without a check in most
     * places.
     */
    private CallUser matchUser;
    /**
     * Last successful call response, kept by onCallRequest and onMatchCallResponse.
     */
    private SignalDataCallResponse callResponse;
    /**
     * Value last passed to setNickName and returned by getSessionTag.
     */
    private String sessionTag;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.iv_hangup)
    ImageView ivHangup;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_focus_unfocus)
    TextView ivFocusUnFocus;
    @BindView(R.id.view_stub_rev)
    ViewStub viewStubRev;
    @BindView(R.id.iv_shadow)
    ImageView ivShadow;
    @BindView(R.id.view_stub_connecting)
    View viewStubConnecting;
    @BindView(R.id.iv_bg_connecting)
    ImageView ivBgConnecting;
    @BindView(R.id.tv_name_age)
    TextView tvConnectingNick;
    @BindView(R.id.iv_connecting)
    SVGAImageView ivConnecting;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.iv_followGuide)
    ImageView ivFollowGuide;
    @BindView(R.id.coverFollowGuideLayout)
    View coverFollowGuideLayout;
    @BindView(R.id.container_remote)
    FrameLayout containerRemote;
    @BindView(R.id.videoPlayLayout)
    FrameLayout videoPlayLayout;
    @BindView(R.id.iv_user_new)
    ImageView ivUserNew;
    @BindView(R.id.title_bar_vchat)
    ConstraintLayout titleBarVChat;
    @BindView(R.id.iv_focus_unfocus_empty)
    TextView ivFocusUnfocusEmpty;
    @BindView(R.id.payingUserImg)
    ImageView payingUserImg;
    @BindView(R.id.iv_call_end_blur)
    ImageView ivCallEndBlur;
    @BindView(R.id.iv_match_eyes)
    ImageView ivMatchEyes;
    /**
     * Texture returned by RtcManager.setupRemoteView once the call connects; finishVideoCall reads
     * its current bitmap to build the blurred end image.
     */
    public TextureView remoteView;
    /**
     * True only for strike calls whose call type is not 2; onFinishInform then asks for a forward
     * recommendation.
     */
    public boolean isOutgoing;
    /**
     * Set for mode 11, where a video file plays instead of a live stream; showCallEndBlur then
     * leaves the dialog's local view in place.
     */
    public boolean isLocalVideo;
    /**
     * Mode code from the arguments; onViewCreated handles 0, 5, 1, 4, 10, 12, 3 and 11, and a
     * strike call of call type 2 overwrites it with 11.
     */
    private int videoChatType;
    /**
     * Playback position saved by onPause and restored by resumeIfPlaying.
     */
    private int videoPosition;
    /**
     * When true, onPause keeps the current position and resumeIfPlaying does nothing;
     * releaseCallGuard also passes it to CoinsRechargeManager.setReady.
     */
    private boolean isPaused;
    /**
     * Set for modes 3 and 11 so that the first onResume opens the video after 200 ms; it is
     * cleared there, so this happens once.
     */
    private boolean needResume;
    private SNSVideoView videoView;
    /**
     * Created at most once, by showChatDialog, when the session becomes live; null while
     * connecting.
     */
    private ChatDialogFragment chatDialog;
    /**
     * Exists only when the user had not followed matchUser at connect time; fadeOutFollowGuide does
     * nothing without it.
     */
    private ViewFadeAnimator connectingAnimator;
    private CustomCenterPopup reportPopup;
    /**
     * -1 means no reason chosen yet; the report button stays disabled until a radio choice sets 1
     * to 4.
     */
    private int reportReason = -1;
    /**
     * Set by onConnectFailed; when finish reason 21 arrives it makes the end count as the other
     * user leaving instead of a network loss.
     */
    private boolean isEnding = false;
    /**
     * True for modes 3, 4 and 10; ending then returns to matchingFragment instead of finishing the
     * activity.
     */
    private boolean isMatching = false;
    /**
     * True only for mode 3, the recorded-video match.
     */
    private boolean isPlaybackMode;
    /**
     * Set by finishVideoCall to the inverse of isMatching; when the recharge listener fires,
     * onCallBackResult runs showCallEndBlur once and clears it.
     */
    private boolean backToMatch;
    /**
     * Set by finishOrFlag when the recharge popup blocks finishing; onCallBackResult then finishes
     * the activity and clears it.
     */
    private boolean finishOnDismiss;
    private boolean isTimerRunning;
    /**
     * Incremented once per second by callTimer on its own thread; 15 requests a recommendation and
     * 60 or more ends the call with reason 9.
     */
    private int secondsElapsed;
    private MediaPlayer mediaPlayer;
    private View rootView;
    private Timer callTimer;
    private Timer reconnectTimer;
    /**
     * Starts as NORMAL; startConnecting, setFocusState, setBalance2 and the playback listeners
     * move it forward, and showCallEndBlur and onFinishInform set it back to NORMAL.
     */
    private CallState callState = CallState.NORMAL;
    /**
     * True for mode 10; hangUp then sends a cancel instead of a finish, and notifyRechargeLeft
     * clears it after its toast so the toast appears once.
     */
    private boolean isCardMatch;
    /**
     * onCallRequest writes the price text only when this view is non-null.
     */
    private TextView callPriceView;
    /**
     * Finish notice kept when the call ends while callState is RECHARGING.
     */
    private SignalDataFinishInform finishInform;
    /**
     * matchUser's target uid as text, returned by getUserIdText.
     */
    private String userIdText;
    /**
     * Number of countdown ticks since the last hideCallView; reaching 5 ends the call with reason
     * 2.
     */
    private int tickCount = 0;
    /**
     * Current countdown subscription; startCountdown disposes the old one before it makes a new
     * one.
     */
    private h.a.u0.c_2 countdownDisposable;
    private boolean isMatchingFlag = false;
    /**
     * Makes the one-time setup in the mode-11 onPrepared run only on the first prepare, even when
     * the video is opened again after a resume.
     */
    private boolean hasPrepared;
    /**
     * Once true, onPause and onResume return early, so neither the paused position nor the camera
     * preview is touched after playback ended.
     */
    private boolean isVideoEnded; // 标记视频是否已结束
    /**
     * Keeps onNetworkLost from queuing more than one 10-second network check; retryNetworkCheck
     * clears it.
     */
    private boolean isRetryScheduled;
    /**
     * Created by setFocusState on first connect and bound to ivBlur and the remote texture;
     * onDestroyView stops it.
     */
    public BlurBackgroundHelper blurHelper;
    protected boolean isFollowGuideHidden;
    /**
     * Sum of countdown intervals, added only while under 60; showCoinProduct uses 60 or more to
     * allow the discount popup. With an interval of 25 it goes 25, 50, 75 and then stays at 75.
     */
    private int elapsedSeconds = 0;
    /**
     * Ticks of reconnectTimer in mode 12, one per second.
     */
    private int timerTicks;
    /**
     * Set when callTimer hits 15 seconds and already asked for a recommendation; onFinishInform
     * then skips a second request and clears it.
     */
    private boolean isMatchingTimeout;
    /**
     * True for mode 12; hang-up sends a cancel through hangUpByUser, and hideFollowGuide shows the
     * ProtoInterface message instead of tracking an event.
     */
    private boolean isManualCall;
    /**
     * Taps on the profile area only fade the follow guide; follow buttons ask the presenter to
     * follow matchUser with the "User.focus" action; the report button shows the popup built by
     * showReportPopup, but only while attached.
     */
    @OnClick({R.id.iv_focus_unfocus, R.id.iv_followGuide, R.id.ll_bg_u_info, R.id.iv_head_portrait, R.id.tv_name_age, R.id.payingUserImg, R.id.iv_report})
    public void onConnectClick(View view) {
        switch (view.getId()) {
            case R.id.payingUserImg:
            case R.id.ll_bg_u_info:
            case R.id.tv_name_age:
            case R.id.iv_head_portrait:
                fadeOutFollowGuide();
                break;
            case R.id.iv_followGuide:
            case R.id.iv_focus_unfocus:
                // Nothing is sent when the cached user is missing.
                if (matchUser != null)
                    getPresenter().followUser("User.focus", matchUser.getToUid());
                break;
            case R.id.iv_report:
                fadeOutFollowGuide();
                if (reportPopup != null && isAdded()) {
                    new XPopup.Builder(getContext()).asCustom(reportPopup).show();
                }
                break;
        }
    }

    /**
     * Releases call-wide resources when the view goes away: face detection and video are turned
     * off, the recharge listener registered by addCallListener is removed under the same key, the
     * match-card state is reset, and the follow animation, report popup and blur helper are
     * stopped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RtcManager.getInstance().disableFaceDetection();
        RtcManager.getInstance().setVideoEnabled(false);
        if (CoinsRechargeManager.getInstance() != null)
            CoinsRechargeManager.getInstance().unregisterListener(getClass().getSimpleName());
        MatchCardManager.getInstance().reset();
        cancelCallTimer();
        cancelReconnectTimer();
        if (connectingAnimator != null)
            connectingAnimator.destroy();
        if (reportPopup != null)
            reportPopup.dismiss();
        if (blurHelper != null) {
            blurHelper.stopBlur();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void chargeSuccessResult() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_chat;
    }

    /**
     * Tears the call down and closes the screen: it clears the local view and leaves the channel,
     * and for mode 0 it also cancels the outgoing call and tracks event 10306. Then it stops both
     * timers, closes the recommendation popup and finishes the activity. The mode-12 timeout also
     * reaches this method.
     */
    @Override
    public void dismissLoading() {
        if (chatDialog != null)
            chatDialog.clearLocalView();
        RtcManager.getInstance().disableFaceDetection();
        RtcManager.getInstance().leaveChannel();
        // Only mode 0 sends the cancel here; other modes just leave the channel.
        if (videoChatType == 0) {
            finishCallWithRecord();
            EventTracker.getInstance().track(10306, "", 500L);
        }

        cancelCallTimer();
        cancelReconnectTimer();
        ForwardRecommendManager.getInstance().dismissPopup();
        requireActivity().finish();
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public String getUserIdText() {
        return userIdText;
    }

    public void setCallState(CallState callState) {
        this.callState = callState;
    }

    public CallState getCallState() {
        return callState;
    }

    /**
     * True only when the session is none of matching, recorded playback or card match; network
     * loss and remote-offline handling depend on it.
     */
    public boolean isRandomCall() {
        return !isMatching && !isPlaybackMode && !isCardMatch;
    }

    /**
     * Ends the session with the signal that fits callState: CALLING cancels, BE_CALLING denies
     * with reason 0, and IN_CALLED or CONNECTING calls hangUp(0). NORMAL, RECHARGING and
     * FINISH_AFTER_RECHARGED send nothing. While the chat dialog's popup is showing it does
     * nothing at all.
     */
    public void hangUpByState() {
        if (chatDialog != null && chatDialog.isPopupShowing()) {
            return;
        }
        if (callState == CallState.CALLING) {
            finishCallWithRecord();
        } else if (callState == CallState.BE_CALLING) {
            declineCall(0);
        } else if (callState == CallState.IN_CALLED || callState == CallState.CONNECTING) {
            hangUp(0);
        }
    }

    /**
     * Handles the server answer to an outgoing call. Codes 41104 and 120001 track event 10316 and
     * close the screen, any other non-zero code shows its number in a toast and closes, and 0
     * keeps the response and updates the price hint.
     */
    @Override
    public void onCallRequest(SignalDataCallResponse data) {
        if (data.getRet() == 41104 || data.getRet() == 120001) {
            EventTracker.getInstance().track(10316, matchUser.getNick(), 500L);
            getActivity().finish();
            return;
        }

        if (data.getRet() != 0) {
            Toast.makeText(VMeetApp.getInstance(), "Call fail code: " + data.getRet(), Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        callResponse = data;
        // Charge info is copied into matchUser before the view check, so it is kept even when
        // there is no price view.
        matchUser.setChargeInfo(data.getData().getChargeInfo());
        if (callPriceView == null) {
            return;
        }
        ChargeInfo.Charge charge = data.getData().getChargeInfo().getCharge();
        // When this user is the payer the minimum charge is shown, otherwise the minimum earning.
        // For a minimum charge of 60, every "120" in the template text becomes "60".
        if (data.getData().getChargeInfo().getPayer() == UserSession.getInstance().getUserInfo().getUid()) {
            String gold = String.valueOf(charge.getMinCharge());
            String tips = getLocalizedString(R.string.tips_call_price).replace("120", gold);
            callPriceView.setText(tips);
        } else {
            String gold = String.valueOf(charge.getMinEarning());
            String tips = getLocalizedString(R.string.tips_rev_call).replace("120", gold);
            callPriceView.setText(tips);
        }
    }

    /**
     * Takes only responses that MatchCardManager recognises as its pending match; it copies the
     * token, channel and session into matchUser and the global session so that onAcceptInform can
     * later join with them.
     */
    @Override
    public void onMatchCallResponse(SignalDataCallResponse response) {
        if (MatchCardManager.getInstance().isMatchResponse(response)) {
            callResponse = response;
            if (matchUser != null) {
                callState = CallState.CONNECTING;
                String agoraToken = response.getData().getAroraToken();
                String channelName = response.getData().getChannelName();
                sessionId = response.getData().getSessionId();
                matchUser.setSessionId(sessionId);
                UserSession.getInstance().setCurrentSessionId(sessionId);
                matchUser.setTokenAgora(agoraToken);
                matchUser.setChannelName(channelName);
                matchUser.setChargeInfo(response.getData().getChargeInfo());
            }
        }
    }

    /**
     * Hides the dialog's promote view when the call is reported as started.
     */
    @Override
    public void onCallStart() {
        if (chatDialog != null) {
            chatDialog.hidePromoteView();
        }

    }

    /**
     * Applies a successful follow: hides the follow button, fades the guide, marks matchUser as
     * followed (1), updates the dialog and sends the follow signal to the peer with the session
     * id.
     */
    @Override
    public void onCallEnded() {
        if (ivFollowGuide != null) {
            if (ivFocusUnFocus != null) {
                setFocusVisible(View.GONE);
            }
            if (connectingAnimator != null) {
                connectingAnimator.startFadeOut();
            }
        }

        if (matchUser != null) {
            matchUser.setFocused(1);
        }
        if (chatDialog != null) {
            chatDialog.onFocusSuccess();
        }
        if (matchUser != null) {
            SignalSender.getInstance().sendFollow(matchUser.getToUid(), sessionId);
        }
    }

    /**
     * Handles the server's end-of-call notice. The order is timers off, then recommendation, then
     * the recharge check, then the reset, then the reason switch: a finish during recharge is only
     * recorded, and the UI end is left to setBalance2.
     */
    @Override
    public void onFinishInform(SignalDataFinishInform data) {
        cancelCallTimer();
        ForwardRecommendManager.getInstance().dismissPopup();
        // For outgoing calls a recommendation is requested unless the 15-second timer already
        // asked for one; the flag is then cleared for the next call.
        if (isOutgoing) {
            if (!isMatchingTimeout) {
                registerRechargeListener();
            }
            isMatchingTimeout = false;
        }

        cancelReconnectTimer();
        // During recharge the state becomes FINISH_AFTER_RECHARGED and the notice is kept, so
        // setBalance2 ends the call after payment.
        if (callState == CallState.RECHARGING) {
            callState = CallState.FINISH_AFTER_RECHARGED;
            finishInform = data;
            return;
        }

        if (rootView != null) {
            hideKeyboard(rootView);
        }
        if (chatDialog != null) {
            chatDialog.hideKeyboard();
        }

        // The state is reset and the recharge listener registered before the reason is read, so
        // every branch below starts from NORMAL.
        callState = CallState.NORMAL;
        addCallListener();
        if (chatDialog != null) {
            // The dialog skips its check when the finish came from the other uid and not from this
            // user.
            if (data.getUid() != UserSession.getInstance().getUserId()) {
                chatDialog.markSkipInsCheck();
            }
        }

        // With the dialog popup open, finishVideoCall(true) blurs the last frame and leaves the
        // channel without navigating, so the popup stays usable.
        if (chatDialog != null && chatDialog.isPopupShowing()) {
            finishVideoCall(true);
            return;
        }

        // Reasons 0, 10, 11 and 12 show the "has left" toast and end. Reason 22 is ignored outside
        // matching and playback, leaving the screen open, and otherwise goes to
        // finishVideoCall(false). Any unlisted reason just ends.
        switch (data.getFinishReason()) {
            case 0:
            case 10:
            case 11:
            case 12:
                ToastUtil.showNormalToast(AppUtils.getApp(), matchUser.getNick() + getLocalizedString(R.string.has_left));
                showCallEndBlur();
                break;
            case 22:
                if (!isMatching && !isPlaybackMode) {
                    return;
                }
                finishVideoCall(false);
                break;
            case 21:
                // callState was set to NORMAL above, so this branch depends only on isEnding;
                // otherwise a network toast is shown and onNetworkLost decides.
                if (isEnding && callState != CallState.IN_CALLED) {
                    String userName = matchUser.getNick() + "，" + matchUser.getAge() + getLocalizedString(R.string.has_left);
                    ToastUtil.showNormalToast(AppUtils.getApp(), userName);
                    showCallEndBlur();
                } else {
                    Toast.makeText(VMeetApp.getInstance(), getLocalizedString(R.string.network_not_available), Toast.LENGTH_SHORT).show();

                    onNetworkLost();
                }
                break;
            default:
                showCallEndBlur();
                break;
        }
    }

    /**
     * Stores the value and restarts the dialog's call timer from it when the dialog exists.
     */
    @Override
    public void setNickName(String nickName) {
        sessionTag = nickName;
        if (chatDialog != null) {
            this.chatDialog.startCallTimerFrom(nickName);
        }

    }

    /**
     * Shows the gift-failure toast with the given text appended.
     */
    @Override
    public void setHeadPortrait(String msg) {
        Toast.makeText(VMeetApp.getInstance(), getLocalizedString(R.string.toast_sent_gift_fail) + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Switches to the live call: IN_CALLED, connect timers stopped, heartbeat countdown started,
     * chat dialog shown, connecting layer hidden, and the remote video attached using the value
     * passed in. The blur helper is created once and rebound to the new texture on each call.
     */
    @Override
    public void setFocusState(int isFocus) {
        callState = CallState.IN_CALLED;
        cancelCallTimer();
        cancelReconnectTimer();
        startCountdown();
        if (blurHelper == null) {
            blurHelper = new BlurBackgroundHelper();
            blurHelper.setImageView(ivBlur);
        }
        showChatDialog();
        setConnectingVisible(View.GONE);
        remoteView = RtcManager.getInstance().setupRemoteView(containerRemote, isFocus);
        // The cast requires setupRemoteView to return a MyTextureView; any other type throws here.
        blurHelper.setTextureView((MyTextureView) remoteView);
        UserSession.getInstance().setOnlineCalling(true);
        AutoAcceptCallManager.getInstance().reset();
    }

    /**
     * Reloads emotions in the dialog and shows the kiss-sent tip.
     */
    @Override
    public void showConnectingView() {
        if (chatDialog != null) {
            chatDialog.reloadEmotion();
            String tips = getLocalizedString(R.string.tips_emotion_kiss_sent);
            chatDialog.showFreeTip(tips);
        }
    }

    /**
     * Ends the call with finish reason 3, or with a cancel in card-match mode, through hangUp.
     */
    @Override
    public void showRechargeView() {
        hangUp(3);
    }

    /**
     * Asks ForwardRecommendManager for another anchor to forward to, except in new-user mode or
     * for guests. The listener darkens the status bar while the popup is up and restores it
     * afterwards.
     */
    private void registerRechargeListener() {
        if (UserSession.getInstance().isNewUserMode() || UserSession.getInstance().isGuestUser()) {
            return;
        }
        if (matchUser != null) {
            ForwardRecommendManager.getInstance().setAvatarOverride(matchUser.getAvatar());
        }
        ForwardRecommendManager.getInstance().setListener(new ForwardRecommendManager.ForwardRecommendListener() {
            @Override
            public void onRecommendPopupShown() {
                if (isAdded()) {
                    // Status-bar colour changes need the activity, so each callback checks isAdded
                    // first.
                    requireActivity().getWindow().setStatusBarColor(Color.parseColor("#BF000000"));
                }
            }

            @Override
            public void onAnchorSelected(RecommendAnchorInfo anchor) {
                if (isAdded()) {
                    requireActivity().getWindow().setStatusBarColor(Color.parseColor("#00000000"));
                    // The current call is cancelled and torn down before the forward to the chosen
                    // anchor is scheduled; scheduleForward runs even when the fragment is
                    // detached.
                    finishCallWithRecord();
                }
                ForwardRecommendManager.getInstance().scheduleForward(anchor);
            }

            @Override
            public void onForwardResult(boolean success) {
                if (isAdded()) {
                    requireActivity().getWindow().setStatusBarColor(Color.parseColor("#00000000"));
                }
            }

            @Override
            public void onRecommendEmpty() {
            }
        });
        ForwardRecommendManager.getInstance().requestRecommend();
    }

    /**
     * Called after a charge. Type 0 stops the dialog's timers. Nothing more happens unless this
     * activity is on top. A finish deferred during recharge is now completed through
     * showCallEndBlur; otherwise the call goes back to IN_CALLED and the wallet is reloaded.
     */
    @Override
    public void setBalance2(int chargeType) {
        if (isAdded() && chargeType == 0) {
            if (chatDialog != null) {
                chatDialog.stopInsTimers();
            }
        }
        if (!AppUtils.isActivityOnTop(getActivity(), getActivity().getClass().getName())) {
            return;
        }
        if (callState == CallState.FINISH_AFTER_RECHARGED) {
            // The wallet reload and listener registration happen only while the recharge popup is
            // still open, so its later close can still finish the screen.
            if (CoinsRechargeManager.getInstance().isShowing()) {
                getPresenter().loadWallet(false);
                addCallListener();
            }
            showCallEndBlur();
        } else {
            callState = CallState.IN_CALLED;
            getPresenter().loadWallet(false);
            UserSession.getInstance().setOnlineCalling(true);
        }
    }

    /**
     * Exactly 1000 hides the dialog's blur layer; any other value shows it.
     */
    @Override
    public void setCallDuration(int callTime) {
        int visibility = callTime == 1000 ? View.GONE : View.VISIBLE;
        if (chatDialog != null)
            chatDialog.updateBlurVisibility(visibility);
    }

    /**
     * Adds the gift as a type-2 message, credits its diamonds to the cached wallet, and shows a
     * tip. A wallet of 100 diamonds and a gift worth 30 gives 130. Only users with sex 2 get the
     * extra earned-diamonds sentence.
     */
    @Override
    public void onGiftReceived(SignalDataRevGift data) {
        if (chatDialog != null) {
            data.getImg();
            ChatMessage msg = new ChatMessage();
            msg.setAvatar(matchUser.getAvatar());
            msg.setGiftMsg(data);
            msg.setItemType(2);
            chatDialog.onMessageReceived(msg);
        }

        long diamond = UserSession.getInstance().getUserInfo().getWallet().getDiamond() + data.getDiamond();
        UserSession.getInstance().getUserInfo().getWallet().setDiamond(diamond);

        String name = getLocalizedString(R.string.placeholder_giftName);
        // The placeholder text from resources is swapped for the gift name, so the template must
        // contain that placeholder exactly.
        String tips = getLocalizedString(R.string.vchat_rev_gift).replace(name, data.getName());

        if (UserSession.getInstance().getUserInfo().getSex() == 2) {
            String diamondNum = getLocalizedString(R.string.placeholder_diamonds_num);
            tips += getLocalizedString(R.string.vchat_rev_gift_earn_diamonds).replace(diamondNum, String.valueOf(data.getDiamond()));
        }
        if (chatDialog != null) {
            chatDialog.showFreeTip(tips);
            chatDialog.refreshBalance();
        }
    }

    /**
     * Reloads the wallet for any change; for the "diamond" type the tip replaces every "0"
     * character in the template with the amount, so an amount of 25 turns each "0" into "25".
     */
    @Override
    public void onWalletChanged(SignalDataRefreshWallet.WalletChange wallet) {
        getPresenter().loadWallet(true);
        String type = wallet.getType();
        if (chatDialog != null && "diamond".equals(type)) {
            String tips = getLocalizedString(R.string.tips_earned_diamonds).replace("0", String.valueOf(wallet.getAmount()));
            chatDialog.showFreeTip(tips);
        }
    }

    @Override
    public void showGiftList(List<Gift> gifts) {
        if (chatDialog != null) {
            chatDialog.setGiftList(gifts);
        }
    }

    /**
     * Adds an incoming text as a type-1 message with the partner's avatar and sex.
     */
    @Override
    public void onTextReceived(SignalDataRevText msg) {
        if (chatDialog != null) {
            ChatMessage msg2 = new ChatMessage();
            msg2.setAvatar(matchUser.getAvatar());
            msg2.setTextMsg(msg);
            msg2.setSex(matchUser.getSex());
            msg2.setItemType(1);
            chatDialog.onMessageReceived(msg2);
        }
    }

    /**
     * Shared end-of-call teardown: state to NORMAL, end time recorded, RTC released, and then
     * either back to matching, finish, or wait for the recharge popup. Online calling is cleared
     * last.
     */
    @Override
    public void showCallEndBlur() {
        callState = CallState.NORMAL;
        recordCallEnd();
        if (chatDialog != null && !isLocalVideo)
            chatDialog.clearLocalView();
        RtcManager.getInstance().disableFaceDetection();
        // Video stays enabled only while the recharge popup is showing; otherwise it is turned off
        // before leaving the channel.
        RtcManager.getInstance().setVideoEnabled(CoinsRechargeManager.getInstance() != null && CoinsRechargeManager.getInstance().isShowing());
        RtcManager.getInstance().leaveChannel();
        if (isMatching) {
            // In matching mode the user returns to matchingFragment when the gift count is 0 or
            // the balance is at least 10. With gifts and a balance of 8, the recharge popup is
            // closed and the activity finishes instead.
            if (UserSession.getInstance().getGiftCount() == 0
                    || UserSession.getInstance().getUserInfo().getWallet().getBalance() >= 10) {
                AppConstants.isGuideShown = true;
                Navigation.e(containerRemote).s(R.id.matchingFragment);
            } else {
                if (CoinsRechargeManager.getInstance() != null && CoinsRechargeManager.getInstance().isShowing())
                    CoinsRechargeManager.getInstance().dismissPopup();
                requireActivity().finish();
            }
        } else {
            finishOrFlag();
        }
        UserSession.getInstance().setOnlineCalling(false);
    }

    /**
     * Hiding the connecting layer also acts on the report popup and closes the recommendation
     * popup, so neither stays above the live call.
     */
    private void setConnectingVisible(final int visibile) {
        if (viewStubConnecting != null) {
            viewStubConnecting.setVisibility(visibile);
            if (View.GONE == visibile) {
                if (reportPopup != null && reportPopup.isShow()) {
                    reportPopup.r();
                }
                ForwardRecommendManager.getInstance().dismissPopup();
            }
        }
    }

    /**
     * When the follow button is shown, both follow views get equal start and end margins: 20 dp in
     * matching mode while the eyes icon is visible, otherwise 10 dp.
     */
    private void setFocusVisible(final int visibility) {
        if (ivFocusUnFocus != null) {
            ivFocusUnFocus.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                int margin = ScreenUtils.dpToPx(isMatching && ivMatchEyes.getVisibility() == View.VISIBLE ? 20 : 10);
                ViewGroup.LayoutParams params = ivFocusUnFocus.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                    marginParams.setMarginStart(margin);
                    marginParams.setMarginEnd(margin);
                    ivFocusUnFocus.setLayoutParams(marginParams);
                }
                // ivFocusUnfocusEmpty is read without a null check here.
                ViewGroup.LayoutParams paramsEmpty = ivFocusUnfocusEmpty.getLayoutParams();
                if (paramsEmpty instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) paramsEmpty;
                    marginParams.setMarginStart(margin);
                    marginParams.setMarginEnd(margin);
                    ivFocusUnfocusEmpty.setLayoutParams(marginParams);
                }
            }
        }
    }

    /**
     * Used by the mode-12 hang-up button: sends a cancel (not a finish) and tears down.
     */
    public void hangUpByUser() {
        SignalSender.getInstance().sendCallCancel(UserSession.getInstance().getUserId(), matchUser.getToUid(), sessionId);
        showCallEndBlur();
    }

    /**
     * Ends the call with the given finish reason; callTimer uses 9 after 60 seconds. The recharge
     * listener is registered first so that a deferred finish can still happen. Matching mode pops
     * the navigation stack, and a playing video is released.
     */
    public void endCallWithReason(int reason) {
        addCallListener();
        SignalSender.getInstance().sendCallFinish(UserSession.getInstance().getUserId(), matchUser.getToUid(), sessionId, reason);
        this.callState = CallState.NORMAL;
        if (chatDialog != null)
            chatDialog.clearLocalView();
        RtcManager.getInstance().disableFaceDetection();
        if (CoinsRechargeManager.getInstance() != null)
            RtcManager.getInstance().setVideoEnabled(CoinsRechargeManager.getInstance().isShowing());
        RtcManager.getInstance().leaveChannel();

        if (isMatching) {
            Navigation.e(rootView).G();
        }
        if (videoView != null) {
            if (videoView.isPlaying())
                videoView.release();
        }
        finishOrFlag();
    }

    /**
     * Finishes the activity now unless the recharge popup is showing; then it only sets
     * finishOnDismiss, and onCallBackResult finishes later.
     */
    private void finishOrFlag() {
        boolean needPopPage = CoinsRechargeManager.getInstance() != null && CoinsRechargeManager.getInstance().isShowing();
        if (!needPopPage) {
            requireActivity().finish();
        } else {
            finishOnDismiss = true;
        }
    }

    /**
     * Card matches send a cancel, without reason; all others send a finish carrying the reason.
     */
    public void hangUp(int reason) {
        if (isCardMatch) {
            SignalSender.getInstance().sendCallCancel(UserSession.getInstance().getUserId(), matchUser.getToUid(), sessionId);
        } else {
            SignalSender.getInstance().sendCallFinish(UserSession.getInstance().getUserId(), matchUser.getToUid(), sessionId, reason);
        }
        showCallEndBlur();
    }

    public String getSessionTag() {
        return sessionTag;
    }

    /**
     * Does nothing if the dialog already exists. Otherwise it adds the dialog to the child
     * fragment manager under its class simple name, sets the target user and start time, hides the
     * connecting name and loads the wallet.
     */
    private void showChatDialog() {
        if (chatDialog == null) {
            chatDialog = new ChatDialogFragment(matchUser, isMatching, isPlaybackMode);
            chatDialog.attachVideoChat(this);
            FragmentTransaction transaction = getChildFragmentManager().r();
            transaction.k(chatDialog, ChatDialogFragment.class.getSimpleName());
            transaction.t();
            chatDialog.setTargetUserId(matchUser.getToUid());
            if (tvConnectingNick != null) {
                tvConnectingNick.setVisibility(View.GONE);
            }
            chatDialog.setStartTime(System.currentTimeMillis());
            getPresenter().loadWallet(false);
            if (AppScoreManager.getInstance() != null)
                AppScoreManager.getInstance().setTracking(System.currentTimeMillis());
        }
    }

    /**
     * Copies the server balance and diamonds into the cached wallet and refreshes both the dialog
     * and the recharge popup. A free call restarts the dialog's clock with popup type 1.
     */
    @Override
    public void showWalletResult(boolean isFreeCallEnable, GetWalletResponse.ResponseData responseData) {
        UserSession.getInstance().getUserInfo().getWallet().setBalance(responseData.getBalance());
        UserSession.getInstance().getUserInfo().getWallet().setDiamond(responseData.getDiamond());
        if (chatDialog != null) {
            chatDialog.refreshBalance();
            if (isFreeCallEnable) {
                chatDialog.setStartTime(System.currentTimeMillis());
                chatDialog.setPopupType(1);
            }
        }

        if (CoinsRechargeManager.getInstance() != null) {
            CoinsRechargeManager.getInstance().refreshBalance();
        }
    }


    /**
     * Starts a once-per-second timer, first tick after 1 s, for outgoing strike calls. TimerTask
     * runs on a background thread, so UI work is posted through ScreenUtils.postOrRun on rootView.
     * At 15 ticks a recommendation is requested; at 60 the timer stops and the call ends with
     * reason 9.
     */
    private void startCallTimer() {
        if (!isTimerRunning) {
            isTimerRunning = true;
            // Any earlier timer is cancelled before a new one is made, so at most one callTimer
            // runs.
            cancelCallTimer();
            callTimer = new Timer();
            callTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    secondsElapsed++;
                    // The equality check makes the recommendation fire only once per count.
                    if (secondsElapsed == 15) {
                        ScreenUtils.postOrRun(rootView, () -> onMatchingTimeout(), null);
                    } else if (secondsElapsed >= 60) {
                        cancelCallTimer();
                        ScreenUtils.postOrRun(rootView, () -> onMatchingEndTimeout(), null);
                    }
                }

                private void onMatchingEndTimeout() {
                    endCallWithReason(9);
                }

                private void onMatchingTimeout() {
                    isMatchingTimeout = true;
                    // 计时到 15 秒时弹出推荐
                    registerRechargeListener();
                }
            }, 1000L, 1000L);
        }
    }

    /**
     * Calling it with no timer only clears the flag.
     */
    private void cancelCallTimer() {
        isTimerRunning = false;
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }

    }

    private void cancelReconnectTimer() {
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
    }

    /**
     * On ACTION_DOWN over the cover, checks whether the raw touch point lies inside the follow
     * guide's bounds. Inside it follows matchUser, outside it fades the guide, and either way the
     * cover is hidden. It returns false so the touch still reaches the views below.
     */
    private View.OnTouchListener coverTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (ivFollowGuide != null) {
                    int[] location = new int[2];
                    ivFollowGuide.getLocationInWindow(location);

                    int width = ivFollowGuide.getMeasuredWidth();
                    int height = ivFollowGuide.getMeasuredHeight();
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();

                    if (x >= location[0] && x <= location[0] + width &&
                            y >= location[1] && y <= location[1] + height) {
                        if (matchUser != null)
                            getPresenter().followUser("User.focus", matchUser.getToUid());
                    } else {
                        fadeOutFollowGuide();
                    }

                    coverFollowGuideLayout.setVisibility(View.GONE);
                }
            }
            return false;
        }
    };

    /**
     * Fades the guide out and marks it hidden, only when the follow animation was created.
     */
    private void fadeOutFollowGuide() {
        if (connectingAnimator != null) {
            connectingAnimator.startFadeOut();
            isFollowGuideHidden = true;
        }
    }

    /**
     * Closes the soft keyboard for the window that holds the given view; nothing happens when the
     * input service is missing.
     */
    private void hideKeyboard(@NonNull View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Picks the payment entry id, "2004" for matching and "2005" otherwise, or "2038"/"2036" by
     * charged-user status after a recharge. It gives the id to the dialog and opens the recharge
     * popup with it. chatDialog must exist here.
     */
    public void reportCallStart(boolean isRecharged) {
        String proId = isMatching ? "2004" : "2005";
        if (isRecharged) {
            proId = UserSession.getInstance().getUserInfo().isChargedUser() ? "2038" : "2036";
        }
        chatDialog.setPayEntry(proId);
        if (CoinsRechargeManager.getInstance() != null)
            CoinsRechargeManager.getInstance().showPopup(proId, null, null);
    }

    /**
     * Stops the session in place of a full teardown. Without an open popup it opens the recharge
     * popup and, in matching mode, returns to matchingFragment. With one open it keeps the popup
     * and shows a blurred last remote frame.
     */
    public void finishVideoCall(boolean isPopupShowing) {
        // For a non-matching session this makes the later recharge callback run showCallEndBlur.
        backToMatch = !isMatching;
        if (chatDialog != null && chatDialog.isAdded() && !isPopupShowing) {
            reportCallStart(false);
        }
        if (isPopupShowing) {
            if (remoteView != null) {
                Bitmap bitmap = remoteView.getBitmap();
                if (bitmap != null) {
                    // The last remote frame is scaled by 0.2 and blurred with radius 20, which
                    // keeps the blur small and cheap.
                    ivCallEndBlur.setImageBitmap(BitmapBlur.scaleAndBlur(bitmap, 0.2F, 20));
                }
            }
        }
        // No null check on CoinsRechargeManager here, unlike most other callers.
        RtcManager.getInstance().setVideoEnabled(CoinsRechargeManager.getInstance().isShowing());
        RtcManager.getInstance().leaveChannel();
        recordCallEnd();
        if (isMatching && !isPopupShowing) {
            AppConstants.isGuideShown = true;
            Navigation.e(rootView).s(R.id.matchingFragment);
        }
    }

    /**
     * Passes stage income to the dialog when it exists.
     */
    @Override
    public void showIncome(StageIncome income) {
        if (chatDialog != null)
            chatDialog.onStageIncome(income);
    }

    /**
     * Sends the remaining-seconds count to the peer as a general command for this session.
     */
    @Override
    public void showRemainingSeconds(int remainingSeconds) {
        int selfId = UserSession.getInstance().getUserId();
        SignalSender.getInstance().sendGeneralCmdWithType(selfId, matchUser.getToUid(), sessionId, remainingSeconds);
    }

    @Override
    public void onInsufficient(Insufficient msg) {
    }

    /**
     * 显示用户信息
     */
    @Override
    public void showUserInfo(GetUserInfoResponse responseData) {
        // Applies loaded profile data. While the connecting layer is visible, only the paying-user
        // badge is updated, and only for paying or subscribed viewers, before returning. Otherwise
        // the dialog gets the profile, the viewer's language and the translate flag.
        if (!isAdded()) {
            return;
        }
        if (chatDialog != null && responseData != null && responseData.getResponseData() != null) {
            int gender = responseData.getResponseData().getSex();
            chatDialog.setSourceType(gender);
            if (viewStubConnecting.getVisibility() == View.VISIBLE && payingUserImg != null) {
                if (UserSession.getInstance().isPayingUser() || UserSession.getInstance().isSubscribed()) {
                    if (responseData.getResponseData() != null) {
                        payingUserImg.setVisibility(responseData.getResponseData().getUserType() == 1
                                ? View.VISIBLE : View.GONE);
                    } else {
                        payingUserImg.setVisibility(View.GONE);
                    }
                }
                return;
            }


            // getIsTranslate() of 0 means needTranslate is true and the dialog receives false; any
            // other value makes it receive true.
            boolean needTranslate = responseData.getResponseData().getIsTranslate() == 0;
            boolean localIsParyUser = responseData.getResponseData().getUserType() == 1;
            String userLang = UserSession.getInstance().getUserInfo().getRealLang();

            chatDialog.onUserInfoLoaded(responseData, userLang, localIsParyUser, !needTranslate);

            // New-user badges are shown only when this session is in new-user mode.
            if (UserSession.getInstance().isNewUserMode()) {
                chatDialog.setNewUserVisible(responseData.getResponseData().isNewUser());
                if (ivUserNew != null) {
                    ivUserNew.setVisibility(responseData.getResponseData().isNewUser() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Registers this fragment with the host, which must be a One2OneVideoChatActivity or the
        // cast fails.
        super.onActivityCreated(savedInstanceState);
        ((One2OneVideoChatActivity) getActivity()).setCurrentFragment(this);
    }

    /**
     * Leaving the screen while calling cancels the outgoing call at once. While being called, the
     * app-state check declines only if the app is neither in the background nor running. During a
     * live call only the preview stops. Afterwards, unless playback ended or was paused by hand,
     * the video position is saved and the video paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (callState == CallState.CALLING) {
            finishCallWithRecord();
            return;
        }
        if (callState == CallState.BE_CALLING) {
            new BackgroundRunningTask().isAppRunningBackground(AppUtils.getApp(), this::handleInterruptResult);
        } else if (callState == CallState.IN_CALLED) {
            // 通话中，暂停本地预览
            RtcManager.getInstance().stopPreview();
        }

        if (isVideoEnded)
            return;
        if (videoView != null && !isPaused) {
            videoPosition = videoView.getCurrentPosition();
            videoView.pause();

        }
    }

    /**
     * Declines with reason 0 only when both checks report false and the fragment is still
     * attached.
     */
    private void handleInterruptResult(boolean isRunningBackground, boolean isAppRunning) {
        if (isRunningBackground || isAppRunning) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        declineCall(0);
    }

    /**
     * Sends a deny with the reason and tears down; used for incoming calls in BE_CALLING.
     */
    private void declineCall(int reason) {
        SignalSender.getInstance().sendCallDeny(UserSession.getInstance().getUserId(), matchUser.getToUid(), sessionId, reason);
        showCallEndBlur();
    }

    /**
     * Restarts the camera preview; on the first resume of a video mode it opens the video after
     * 200 ms, then continues a paused video. Once playback has ended nothing runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVideoEnded)
            return;
        RtcManager.getInstance().startPreview();
        if (needResume) {
            needResume = false;
            AppUtils.postDelayed(() -> resumeVideoPlayback(), 200L);
        }
        resumeIfPlaying();
    }

    /**
     * Reopens the video from matchUser's URL if the fragment is still attached after the delay.
     */
    private void resumeVideoPlayback() {
        if (!isAdded())
            return;
        if (videoView == null || matchUser == null)
            return;
        videoView.setPath(matchUser.getVideoUrl());
        videoView.openVideo();
    }

    /**
     * Only modes 3 and 11 resume; play is called before seekTo so playback continues from the
     * saved position.
     */
    private void resumeIfPlaying() {
        if (isPaused)
            return;
        if (isPlaybackMode || isLocalVideo) {
            if (videoView != null && videoView.isPaused()) {
                videoView.play();
                videoView.seekTo(videoPosition);

            }
        }
    }

    /**
     * Picks the session mode and starts it. A strike call that is not call type 2 returns early as
     * an outgoing call, skipping the report popup. Otherwise each mode code sets its flags, state
     * and start path, and the report popup is built at the end.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppConstants.isRefreshing = false;
        Bundle arguments = getArguments();
        needResume = false;
        isPaused = false;
        // Without a cached user there is nothing to call, so the activity finishes and setup
        // stops.
        matchUser = BunnyCardCache.SharedConfigHolder.getConfig();
        if (matchUser == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        userIdText = "" + matchUser.getToUid();
        VideoRecordLauncher.getInstance().setRecordFrom(2);
        // Arguments must be present; the mode flags are reset below so each view creation starts
        // clean.
        videoChatType = arguments.getInt("extra_video_chat_type");
        isMatching = false;
        isPlaybackMode = false;
        isCardMatch = false;
        isFollowGuideHidden = false;
        isLocalVideo = false;
        isVideoEnded = false;
        hasPrepared = false;
        isMatchingTimeout = false;

        isManualCall = false;
        if (matchUser.getIsStrikeCall()) {
            boolean isCnCall = arguments.getBoolean("extra_strike_cne", false);
            if (matchUser.getCallType() != 2) {
                isOutgoing = true;
                callState = CallState.CALLING;
                startConnecting();
                sessionId = matchUser.getSessionId();
                RtcManager.getInstance().joinChannel(matchUser.getTokenAgora(), matchUser.getChannelName(), UserSession.getInstance().getUserId());
                // With "extra_strike_cne" set, the call hangs up by itself after 4 seconds;
                // otherwise the 60-second call timer runs.
                if (isCnCall)
                    view.postDelayed(() -> autoHangUp(), 4 * 1000);
                else {
                    isMatchingTimeout = false;
                    startCallTimer();
                }
                return;
            }
            // Strike calls of call type 2 are played as a local video (mode 11) and any running
            // timers are stopped.
            videoChatType = 11;
            cancelCallTimer();
            cancelReconnectTimer();
        }

        // Modes 0 and 5 place an outgoing call; mode 1 joins for an incoming call without the
        // connecting layer, so rootView stays null; mode 4 joins a random match.
        if (videoChatType == 0 || videoChatType == 5) {
            callState = CallState.CALLING;
            startConnecting();
            sessionId = matchUser.getSessionId();
            UserSession.getInstance().setCurrentSessionId(sessionId);
            RtcManager.getInstance().joinChannel(matchUser.getTokenAgora(), matchUser.getChannelName(), UserSession.getInstance().getUserId());
        } else if (videoChatType == 1) {
            callState = CallState.BE_CALLING;
            RtcManager.getInstance().joinChannel(matchUser.getTokenAgora(), matchUser.getChannelName(), UserSession.getInstance().getUserId());
        } else if (videoChatType == 4) {
            isMatching = true;
            startConnecting();
            sessionId = matchUser.getSessionId();
            UserSession.getInstance().setCurrentSessionId(sessionId);
            RtcManager.getInstance().joinChannel(matchUser.getTokenAgora(), matchUser.getChannelName(), UserSession.getInstance().getUserId());
        } else if (videoChatType == 10) {
            isMatching = true;
            isCardMatch = true;
            startConnecting();
            MatchCardManager.getInstance().reset();
            MatchCardManager.getInstance().setTimeoutListener(reason -> {
                onCardTimeout(reason);
            });
            MatchCardManager.getInstance().setMatchInform(matchUser.getMatchInform());
            MatchCardManager.getInstance().sendCallRequest(matchUser.getToUid());
        } else if (videoChatType == 12) {
            isManualCall = true;
            callState = CallState.CALLING;
            startConnecting();
            sessionId = matchUser.getSessionId();
            RtcManager.getInstance().joinChannel(matchUser.getTokenAgora(), matchUser.getChannelName(), UserSession.getInstance().getUserId());
            if (reconnectTimer == null) {
                reconnectTimer = new Timer();
                reconnectTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timerTicks++;
                        if (timerTicks >= 60 && (callState == CallState.CONNECTING || chatDialog == null)) {
                            cancelReconnectTimer();
                            if (tvConnectingNick != null) {
                                tvConnectingNick.post(() -> handleCallTimeout());
                            }
                        }
                    }

                    private void handleCallTimeout() {
                        ProtoInterface.getInstance().showMessage(VMeetApp.getInstance().getCurrentActivity(),ProtoInterface.getInstance().strikerTaskId);
                        dismissLoading();
                    }
                }, 1000L, 1000L);
            }
        } else if (videoChatType == 3) {
            // Mode 3 plays a recorded video as a match; error and completion both return to
            // matchingFragment and release the player, and a recharge in progress is converted so
            // it ends afterwards.
            isMatching = true;
            isPlaybackMode = true;
            videoPlayLayout.setVisibility(View.VISIBLE);
            videoView = videoPlayLayout.findViewById(R.id.video_view);
            videoView.setOnLocalVideoViewListener(new SNSVideoView.PlaybackListener() {
                @Override
                public void onError() {
                    if (!isAdded()) return;
                    if (callState == CallState.RECHARGING) {
                        callState = CallState.FINISH_AFTER_RECHARGED;
                        releaseCallGuard();
                    }
                    videoPlayLayout.setVisibility(View.GONE);
                    hideKeyboard(videoView);
                    AppConstants.isGuideShown = true;
                    Navigation.e(rootView).s(R.id.matchingFragment);
                    UserSession.getInstance().setOnlineCalling(false);
                    videoView.release();
                }

                @Override
                public void onPrepared() {
                    if (!isAdded()) return;
                    // Preparation counts as connecting: the state becomes IN_CALLED and the dialog
                    // appears with its blur hidden.
                    callState = CallState.IN_CALLED;
                    setConnectingVisible(View.GONE);
                    showChatDialog();
                    RtcManager.getInstance().startPreview();
                    if (chatDialog != null) {
                        chatDialog.updateBlurVisibility(View.GONE);
                    }
                    UserSession.getInstance().setOnlineCalling(true);
                }

                @Override
                public void onCompletion() {
                    if (!isAdded()) return;
                    if (callState == CallState.RECHARGING) {
                        callState = CallState.FINISH_AFTER_RECHARGED;
                        releaseCallGuard();
                    }
                    videoPlayLayout.setVisibility(View.GONE);
                    hideKeyboard(videoView);
                    AppConstants.isGuideShown = true;
                    Navigation.e(rootView).s(R.id.matchingFragment);
                    UserSession.getInstance().setOnlineCalling(false);
                    videoView.release();
                }
            });
            needResume = true;
            startConnecting();
            if (AppScoreManager.getInstance() != null) {
                AppScoreManager.getInstance().resetTimers();
            }
        } else if (videoChatType == 11) {
            // Mode 11 plays a local video: each frame becomes a blurred image for the end screen,
            // and error, completion or the popup result all lead to onVideoFinished.
            isPlaybackMode = false;
            isLocalVideo = true;
            videoPlayLayout.setVisibility(View.VISIBLE);
            videoView = videoPlayLayout.findViewById(R.id.video_view);
            videoView.setOnLVideoFrameListener(bitmap -> {
                showBlurFrame(bitmap);
            });

            videoView.setOnLocalVideoViewListener(new SNSVideoView.PlaybackListener() {
                @Override
                public void onError() {
                    onVideoFinished();
                }

                @Override
                public void onPrepared() {
                    if (!isAdded()) return;
                    callState = CallState.IN_CALLED;
                    setConnectingVisible(View.GONE);
                    showChatDialog();
                    RtcManager.getInstance().startPreview();
                    // The first prepare alone schedules the popup; its result ends playback on the
                    // video view's thread.
                    if (hasPrepared)
                        return;
                    hasPrepared = true;
                    if (chatDialog != null) {
                        chatDialog.updateBlurVisibility(View.GONE);
                        chatDialog.scheduleInsPopup(true, result -> onInsPopupResult(result));
                    }
                    UserSession.getInstance().setOnlineCalling(true);

                }

                private void onInsPopupResult(Boolean result) {
                    if (!isAdded() || videoView == null) return;
                    videoView.post(() -> finishVideoPlayback());
                }

                private void finishVideoPlayback() {
                    onVideoFinished();
                }

                @Override
                public void onCompletion() {
                    onVideoFinished();
                }
            });
            needResume = true;
            startConnecting();
            if (AppScoreManager.getInstance() != null) {
                AppScoreManager.getInstance().resetTimers();
            }
        }
        // rootView is set only by startConnecting, so mode 1 skips the title-bar setup.
        View coverView = this.rootView;
        if (coverView != null) {
            StatusBarUtils.setupFragmentTitleBar(this, false, coverView);
        }

        showReportPopup();
    }

    /**
     * Shows the connecting layer: state CONNECTING, the partner's profile is loaded, avatars
     * drawn, the name shown as "nick , age", and the hang-up button wired. The follow guide and
     * its animation appear only when matchUser is not followed yet, and playback mode hides them.
     */
    private void startConnecting() {
        callState = CallState.CONNECTING;
        setConnectingVisible(View.VISIBLE);
        getPresenter().loadUserInfo(matchUser.getToUid());
        ImageLoader.loadCircleFromUrl(getContext(), matchUser.getAvatar(), R.drawable.bg_connecting, ivBgConnecting);
        // rootView is used later for posting timer work, hiding the keyboard and navigation, so it
        // has to be set before those run.
        rootView = titleBarVChat;
        if (rootView != null) {
            StatusBarUtils.setupFragmentTitleBar(this, false, rootView);
        }
        ivHangup.setOnClickListener(v -> onHangupClick(v));
        String name = matchUser.getNick() + " , " + matchUser.getAge();
        tvConnectingNick.setText(name);

        ImageLoader.loadFragmentCropped(this, matchUser.getAvatar(),
                UserSession.getInstance().getAvatarResBySex(matchUser.getSex()), ivHeadPortrait);

        boolean isFocused = matchUser.getFocused() == 1;
        setFocusVisible(isFocused ? View.GONE : View.VISIBLE);
        ivFollowGuide.setVisibility(isFocused ? View.GONE : View.VISIBLE);
        coverFollowGuideLayout.setVisibility(isFocused ? View.GONE : View.VISIBLE);
        isFollowGuideHidden = ivFollowGuide.getVisibility() == View.GONE;
        if (isPlaybackMode) {
            setFocusVisible(View.GONE);
            ivFollowGuide.setVisibility(View.GONE);
            coverFollowGuideLayout.setVisibility(View.GONE);
            isFollowGuideHidden = true;
        }
        if (!isFocused) {
            connectingAnimator = new ViewFadeAnimator(ivFollowGuide);
            connectingAnimator.startBobbing();
            connectingAnimator.startFadeIn();
            coverFollowGuideLayout.setOnTouchListener(coverTouchListener);
        }
    }


    /**
     * Manual calls (mode 12) send a cancel, the other modes a finish with reason 0; the click is
     * then reported to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onHangupClick(View v) {
        if (isManualCall) {
            hangUpByUser();
        } else {
            hangUp(0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs for each countdown emission. elapsedSeconds grows by the interval until it reaches 60.
     * The fifth tick without a hideCallView reset ends the call with reason 2 and a "has left"
     * toast, and every other tick sends a heartbeat.
     */
    private void onCountdownTick(int secondsLimit, Long elapsed) throws Exception {
        tickCount++;
        if (elapsedSeconds < 60) {
            elapsedSeconds += secondsLimit;
        }
        if (tickCount == 5) {
            String userName = matchUser.getNick() + "，" + matchUser.getAge() + getLocalizedString(R.string.has_left);
            ToastUtil.showNormalToast(AppUtils.getApp(), userName);
            SignalSender.getInstance().sendCallFinish(UserSession.getInstance().getUserId(), matchUser.getToUid(), sessionId, 2);
            showCallEndBlur();
        } else {
            SignalSender.getInstance().sendCallHeartbeat(sessionId);
        }
    }

    /**
     * Sends a heartbeat at once, replaces any earlier countdown, and builds a new one from the
     * session's secondary value. It registers the subscription with the presenter and starts RTC
     * call monitoring.
     */
    private void startCountdown() {
        SignalSender.getInstance().sendCallHeartbeat(sessionId);
        if (countdownDisposable != null) {
            countdownDisposable.f();
            countdownDisposable = null;
        }
        // The same value is handed to the stream and added to elapsedSeconds on each tick.
        int secondsLimit = UserSession.getInstance().getSecondaryValue();
        countdownDisposable = h.a.l_2.u3(secondsLimit, TimeUnit.SECONDS).q6(b_2.d())
                .q4(a_2.c()).l6(elapsed -> onCountdownTick(secondsLimit, elapsed), Throwable::printStackTrace);
        getPresenter().addDisposable(countdownDisposable);
        RtcManager.getInstance().startCallMonitor();
    }

    /**
     * Builds the report popup. Continue reports matchUser with the current reason and any button
     * closes it. When the popup shows, the continue button is disabled until a type is chosen, and
     * a missing view is silently skipped.
     */
    private void showReportPopup() {
        reportPopup = new CustomCenterPopup(requireActivity(), R.layout.popup_report);
        reportPopup.setListener(new int[]{R.id.btn_continue, R.id.iv_close}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                if (id == R.id.btn_continue) {
                    getPresenter().reportUser(matchUser.getToUid(), reportReason);
                }
                reportPopup.r();
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                try {
                    Button btn = popupView.findViewById(R.id.btn_continue);
                    if (reportReason == -1) {
                        btn.setEnabled(false);
                    }
                    ((RadioGroup) popupView.findViewById(R.id.rg_report_type)).setOnCheckedChangeListener((group, checkedId) -> onReportTypeChecked(btn, group, checkedId));
                } catch (NullPointerException e) {
                }
            }

            @SensorsDataInstrumented
            private void onReportTypeChecked(Button btn, RadioGroup group, int checkedId) {
                btn.setEnabled(true);
                // Each radio id maps to a reason code sent with the report; any other id keeps the
                // previous reason but still enables the button.
                switch (checkedId) {
                    case R.id.btn_nudity:
                        reportReason = 2;
                        break;
                    case R.id.btn_harassment:
                        reportReason = 4;
                        break;
                    case R.id.btn_false_gender:
                        reportReason = 3;
                        break;
                    case R.id.btn_nothing:
                        reportReason = 1;
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);

            }
        });
    }

    /**
     * Cancels the call toward the peer, stops both timers and the recommendation popup, and runs
     * the shared teardown.
     */
    private void finishCallWithRecord() {
        SignalSender.getInstance().sendCallCancel(UserSession.getInstance().getUserId(), matchUser.getToUid(), sessionId);
        cancelCallTimer();
        cancelReconnectTimer();
        ForwardRecommendManager.getInstance().dismissPopup();
        showCallEndBlur();
    }

    /**
     * Frame callbacks are posted to the image view so the bitmap is set on that view's thread.
     */
    private void showBlurFrame(final Bitmap bitmap) {
        if (ivCallEndBlur != null) {
            ivCallEndBlur.post(() -> applyBlurBitmap(bitmap));
        }
    }

    /**
     * The view stays hidden while frames come in; onVideoFinished makes the last blurred frame
     * visible.
     */
    private void applyBlurBitmap(Bitmap bitmap) {
        if (ivCallEndBlur != null) {
            ivCallEndBlur.setVisibility(View.GONE);
            ivCallEndBlur.setImageBitmap(BitmapBlur.scaleAndBlur(bitmap, 0.2f, 20));
        }
    }

    /**
     * Only the "match_card_timeout" reason ends the card match, with a "has left" toast when the
     * user is known.
     */
    private void onCardTimeout(String reason) {
        if ("match_card_timeout".equals(reason)) {
            if (matchUser != null) {
                String userName = matchUser.getNick() + "，" + matchUser.getAge() + getLocalizedString(R.string.has_left);
                ToastUtil.showNormalToast(AppUtils.getApp(), userName);
            }
            finishCallWithRecord();
        }
    }

    /**
     * Used 4 seconds after a strike call marked "extra_strike_cne". It clears online calling,
     * registers the recharge listener, opens the recharge popup with entry "2039", hides the
     * connecting animation and tears down.
     */
    private void autoHangUp() {
        if (!isAdded() || ivHangup == null) return;
        UserSession.getInstance().setOnlineCalling(false);
        addCallListener();

        if (CoinsRechargeManager.getInstance() != null) {
            CoinsRechargeManager.getInstance().showPopup("2039", null, null);
            if (ivConnecting != null) {

                ivConnecting.setVisibility(View.GONE);
            }
        }
        showCallEndBlur();
    }

    /**
     * Ends mode-11 playback. A running recharge becomes a finish afterwards, the player is hidden
     * and released, and the blurred last frame is shown. isVideoEnded is set before release so
     * lifecycle callbacks stop touching the player.
     */
    private void onVideoFinished() {
        if (!isAdded()) return;
        if (callState == CallState.RECHARGING) {
            callState = CallState.FINISH_AFTER_RECHARGED;
            releaseCallGuard();
        }
        if (chatDialog != null) {
            chatDialog.setLocalViewHidden(true);
        }

        videoPlayLayout.setVisibility(View.GONE);
        videoView.setPlayFinished(true);
        hideKeyboard(videoView);
        addCallListener();
        UserSession.getInstance().setOnlineCalling(false);
        ivCallEndBlur.setVisibility(View.VISIBLE);
        isVideoEnded = true;
        videoView.release();
        showCallEndBlur();
    }

    /**
     * Registers onCallBackResult with the recharge manager under this class's simple name, the
     * same key that onDestroyView removes.
     */
    public void addCallListener() {
        if (CoinsRechargeManager.getInstance() != null) {
            CoinsRechargeManager.getInstance().registerListener(getClass().getSimpleName(), result -> onCallBackResult(result));
        }
    }

    /**
     * Runs after the recharge flow reports back, whatever the result: it first finishes a pending
     * back-to-match teardown, then a pending activity finish.
     */
    private void onCallBackResult(boolean result) {
        if (!isAdded()) {
            return;
        }
        if (backToMatch) {
            backToMatch = false;
            showCallEndBlur();
        }
        if (finishOnDismiss) {
            finishOnDismiss = false;
            requireActivity().finish();
        }
    }

    /**
     * Runs 10 seconds after a network loss in a random call. If ProtoInterface reports a login,
     * the call simply continues; otherwise it shows a toast, leaves the channel, and finishes or
     * waits for the recharge popup.
     */
    private void retryNetworkCheck() {
        if (!isAdded()) return;
        isRetryScheduled = false;
        if (!ProtoInterface.getInstance().isLogined()) {
            String toast = ValuesUtils.getInstance().getString(R.string.network_not_available);
            ToastUtil.showNormalToast(AppUtils.getApp(), toast);
            if (CoinsRechargeManager.getInstance() != null)
                RtcManager.getInstance().setVideoEnabled(CoinsRechargeManager.getInstance().isShowing());
            RtcManager.getInstance().leaveChannel();
            finishOrFlag();
        }
    }

    /**
     * Closes the recharge popup and all dialog popups so that an ending video does not leave
     * payment UI open, then passes isPaused to setReady.
     */
    private void releaseCallGuard() {
        if (CoinsRechargeManager.getInstance() != null) {
            if (CoinsRechargeManager.getInstance().isShowing()) {
                CoinsRechargeManager.getInstance().dismissPopup();
            }
        }
        if (chatDialog != null && chatDialog.isAdded()) {
            chatDialog.dismissAllPopups();
        }

        if (CoinsRechargeManager.getInstance() != null) {
            CoinsRechargeManager.getInstance().setReady(isPaused);
        }
    }

    /**
     * In card-match mode shows a single "has left" toast and leaves card-match mode.
     */
    private void notifyRechargeLeft() {
        if (isCardMatch) {
            isCardMatch = false;
            String userName = matchUser.getNick() + "，" + matchUser.getAge() + getLocalizedString(R.string.has_left);
            ToastUtil.showNormalToast(AppUtils.getApp(), userName);
        }
    }

    /**
     * During a call the blur is hidden with the second flag false; otherwise it is hidden only
     * when the remote bitmap is empty, with the second flag true.
     */
    @Override
    public void updateNetState(AgoraNetState state) {
        if (!isAdded() || state == null || chatDialog == null) {
            return;
        }
        if (state.isCalling()) {
            chatDialog.setBlurHidden(true, false);
        } else {
            boolean isBitMapEmpty = state.isRemoteBitEmpty();
            chatDialog.setBlurHidden(isBitMapEmpty, true);
        }
    }

    /**
     * Random calls wait 10 seconds for the connection to return before ending, with at most one
     * check queued; all other modes leave the channel and end at once.
     */
    @Override
    public void onNetworkLost() {
        if (isRandomCall()) {
            if (!isRetryScheduled) {
                isRetryScheduled = true;
                AppUtils.postDelayed(() -> retryNetworkCheck(), 10 * 1000L);
            }
        } else {
            RtcManager.getInstance().setVideoEnabled(CoinsRechargeManager.getInstance().isShowing());
            RtcManager.getInstance().leaveChannel();
            finishOrFlag();
        }
    }

    /**
     * Records the end time, and posts the score for every mode except recorded playback, passing
     * whether it was a match.
     */
    private void recordCallEnd() {
        if (AppScoreManager.getInstance() != null) {
            AppScoreManager.getInstance().setEndTime(System.currentTimeMillis());
            if (!isPlaybackMode)
                AppScoreManager.getInstance().postScheduled(isMatching);
        }
    }

    /**
     * In match or playback modes the discount popup appears only after 60 counted seconds; other
     * calls schedule the dialog popup without a callback.
     */
    @Override
    public void showCoinProduct(ProductListResponse.CoinProduct coinProduct) {
        if (chatDialog != null) {
            if (isPlaybackMode || isMatching) {
                if (elapsedSeconds >= 60) {
                    chatDialog.showDiscountPopup(coinProduct, true, 60);
                }
            } else {
                chatDialog.scheduleInsPopup(false, null);
            }
        }
    }

    /**
     * Treats the string as a key into the session's emotion map and plays the emotion in the
     * dialog when one is found.
     */
    @Override
    public void showToast(String toast) {
        EmotionListResp.Emotion emotion = UserSession.getInstance().getEmotions().get(toast);
        if (emotion != null && chatDialog != null) {
            chatDialog.onEmotionReceived(emotion);
        }
    }

    /**
     * Only code 41102 is handled: it shows a "has left" toast and closes the screen; other codes
     * are ignored.
     */
    @Override
    public void onAcceptResponse(SignalDataAcceptResponse data) {
        if (matchUser != null && data != null) {
            if (data.getRet() == 41102) {
                String userName = matchUser.getNick() + getLocalizedString(R.string.has_left);
                ToastUtil.showNormalToast(AppUtils.getApp(), userName);
                requireActivity().finish();
            }
        }
    }

    /**
     * Passes the call-start notice to the dialog when it exists.
     */
    @Override
    public void onCallStarted(CallStartInform data) {
        if (chatDialog != null) {
            chatDialog.setCallStartInform(data);
        }
    }

    /**
     * The peer hung up: leave card-match mode, stop timers and the recommendation popup, show a
     * "has left" toast and tear down.
     */
    @Override
    public void onRemoteHangup() {
        notifyRechargeLeft();
        cancelCallTimer();
        cancelReconnectTimer();
        ForwardRecommendManager.getInstance().dismissPopup();
        String userName = matchUser.getNick() + "，" + matchUser.getAge() + getLocalizedString(R.string.has_left);
        ToastUtil.showNormalToast(AppUtils.getApp(), userName);
        showCallEndBlur();
    }

    /**
     * Timers stop and keyboards close in every case, but the call ends here only for random calls
     * that are connecting or live; the dialog keyboard is closed only when the dialog exists.
     */
    @Override
    public void onRemoteUserOffline() {
        if (rootView != null) {
            hideKeyboard(rootView);
        }
        cancelCallTimer();
        cancelReconnectTimer();
        ForwardRecommendManager.getInstance().dismissPopup();
        if (chatDialog != null)
            chatDialog.hideKeyboard();
        if ((callState == CallState.IN_CALLED || callState == CallState.CONNECTING) && isRandomCall()) {
            String userName = matchUser.getNick() + "，" + matchUser.getAge() + getLocalizedString(R.string.has_left);
            ToastUtil.showNormalToast(AppUtils.getApp(), userName);
            showCallEndBlur();
        }
    }

    @Override
    public void refreshChat() {
        chatDialog.refreshChat();
    }

    /**
     * Sends the dialog's stored gift at the given index, which must be inside that list, and
     * deducts its price from the cached balance: 500 minus 120 leaves 380. It then pauses the
     * dialog and sets popup type 2.
     */
    @Override
    public void setCallStatus(int index) {
        Gift gift = chatDialog.getSentGifts().get(index);
        if (gift != null) {
            chatDialog.sendGift(gift);
            long balance = UserSession.getInstance().getUserInfo().getWallet().getBalance() - gift.getPrice();
            UserSession.getInstance().getUserInfo().getWallet().setBalance(balance);
            chatDialog.refreshBalance();
            chatDialog.setPaused(true);
            chatDialog.setPopupType(2);
        }
    }

    /**
     * Joins the channel with the token and channel stored by onMatchCallResponse once the card
     * match is accepted.
     */
    @Override
    public void onAcceptInform(SignalDataAcceptInform data) {
        if (matchUser != null) {
            MatchCardManager.getInstance().setAccepted(true);
            RtcManager.getInstance().joinChannel(matchUser.getTokenAgora(), matchUser.getChannelName(), UserSession.getInstance().getUserId());
        }
    }

    /**
     * Resets tickCount, which keeps the countdown from reaching its fifth tick.
     */
    @Override
    public void hideCallView() {
        String.valueOf(System.currentTimeMillis());
        tickCount = 0;
    }

    /**
     * Manual calls show the ProtoInterface message, other calls track event 10306, and then the
     * card-match "has left" toast runs.
     */
    @Override
    public void hideFollowGuide() {
        if (isManualCall) {
            ProtoInterface.getInstance().showMessage(VMeetApp.getInstance().getCurrentActivity(),ProtoInterface.getInstance().strikerTaskId);
        } else {
            EventTracker.getInstance().track(10306, "", 500L);
        }
        notifyRechargeLeft();
    }

    /**
     * Forwards the loading indicator to the dialog when it exists.
     */
    @Override
    public void showLoading() {
        if (chatDialog != null) {
            chatDialog.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (chatDialog != null) {
            chatDialog.hideLoading();
        }
    }

    /**
     * Marks the connection as failed so a later finish with reason 21 counts as the user leaving.
     */
    @Override
    public void onConnectFailed() {
        isEnding = true;
    }
}
