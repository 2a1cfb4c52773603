/*
 * Runs the caller's side of a one-to-one outgoing call. initView reads the pending CallState from
 * BunnyCardCache, shows the callee, starts the ringer, countdown and pulse animation, and sends
 * the call-start signal. Presenter callbacks then drive the rest: onCallResponse stores the
 * session and may play the callee's video, and the two accept callbacks copy connection data into
 * CallState and navigate to the video chat. Cancel, hang-up and local-exit paths report a status
 * through AppConfig and finish the activity. For regular users a ForwardRecommendManager flow runs
 * alongside, coordinated by the waitingCountdown, adShowing, adClosed and pendingEnd flags.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.single;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.analytics.SignalSender;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.data.local.CallState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.CallTypedExtra;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.RecommendAnchorInfo;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptInform;
import com.km.colorful_cat.data.model.signal.SignalDataCallResponse;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.ui.chat.one2one.ForwardRecommendManager;
import com.km.colorful_cat.ui.chat.one2one.autoaccept.AutoAcceptCallManager;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.BunnyCardCache;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.event.bus.EventTracker;
import com.km.colorful_cat.weight.CountdownView;
import com.km.colorful_cat.weight.video.MyVideoPlayer;
import com.km.colorful_cat.weight.video.VideoCallback;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * Acts as the OutCallSingleView the presenter calls back into, so every on* method below may
 * arrive at any point after initView has sent the call-start signal.
 */
public class OutCallSingleFragment extends BaseFragment<CallingPresenter> implements OutCallSingleView {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_name)
    TextView tvNick;
    @BindView(R.id.count_down_view)
    CountdownView countdownView;
    /**
     * Shared CallState taken from BunnyCardCache.SharedConfigHolder. It is refreshed by
     * onUserInfoLoaded and handleCallResponse, and written back to the holder before navigating so
     * the next screen gets the session, token and channel.
     */
    private CallState callInfo;
    /**
     * Set from the call response and used by endCall's cancel signal, so a cancel sent before any
     * successful response carries null.
     */
    private String sessionId;
    /**
     * True when CallState carried a goods sid. It picks sendCallStartWithExtra and forces the
     * "1008" platform code on acceptance.
     */
    private boolean hasPendingId;
    @BindView(R.id.layout_call_price_tip)
    LinearLayout layoutCallPriceTip;
    @BindView(R.id.player_view)
    MyVideoPlayer playerView;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_bunny_incoming)
    ImageView ivBunnyIncoming;
    @BindView(R.id.iv_bunny_incoming_following)
    ImageView ivBunnyIncomingFollowing;
    @BindView(R.id.tv_call_tips)
    TextView tvCallTips;
    @BindView(R.id.tv_tips_bunny)
    TextView tvTipsBunny;
    @BindView(R.id.iv_rev_diamond)
    ImageView ivRevDiamond;

    private AnimatorSet pulseAnimator;
    private String pendingId;
    private RingtonePlayer ringer;
    private boolean isRetryCall;
    private boolean pendingEnd; // 等待推荐流程结束后再上报挂断
    private boolean hasExited; // endCall 幂等标志
    private boolean waitingCountdown; // 等待倒计时到达后开始推荐流程
    private boolean adShowing; // 推荐流程已开始
    private boolean adClosed; // 已收到 onRecommendEmpty 回调
    /**
     * Kept from the successful call response; both accept callbacks read the token, channel name
     * and session id from it.
     */
    private SignalDataCallResponse callResponse;
    /**
     * Fills the header from CallState and picks the tip text and price style; it runs once in
     * initView and again after the user info loads.
     */
    private void bindCallInfo(CallState callInfo){
    if (callInfo.getIsSigned() == 1) {
        // Only for signed callees: a followed one gets the following badge instead of the plain
        // badge, while an unfollowed one keeps whatever visibility the layout gave the plain
        // badge.
        if (callInfo.getFocused() == 1) {            ivBunnyIncomingFollowing.setVisibility(View.VISIBLE);
            ivBunnyIncoming.setVisibility(View.GONE);
        }
        // The bunny tip is made visible at zero alpha, so it takes space but shows nothing until
        // something else raises its alpha.
        tvTipsBunny.setAlpha(0f);
        tvTipsBunny.setVisibility(View.VISIBLE);
        AppConfig.isLoggedIn = true;
    }else{
        ivBunnyIncoming.setVisibility(View.GONE);
        tvTipsBunny.setVisibility(View.GONE);
        AppConfig.isLoggedIn = false;
    }
    tvNick.setText(callInfo.getNick() + " , " + callInfo.getAge());
    // This uid gets a local placeholder drawable instead of an avatar URL, with bg_connecting as
    // the fallback in both branches.
    if (10000L == callInfo.getToUid()) {
        ImageUtils2.loadCircle(getContext(),R.drawable.shape_bg_v_chat_placeholder,R.drawable.bg_connecting, ivBg);
    } else {
        ImageUtils2.loadCircleFromUrl(getContext(),callInfo.getAvatar(),R.drawable.bg_connecting, ivBg);
    }
    // bindCallInfo runs twice; startPulse cancels the animator of the earlier run before it builds
    // and starts a new one.
    startPulse(ivBg);
    ivFollow.setVisibility(callInfo.getFocused() == 1 ? View.GONE : View.VISIBLE);

    // Tip selection order: a regular user always sees the free-call or price tip; otherwise a
    // callee with sex 1 gets the receive tip; otherwise isSigned decides. For example, isSigned -1
    // with an anchor or certified user gives the receive tip and the diamond style. Any isSigned
    // value other than 1, 0 or -1 leaves the tip text and style as they were.
    if (UserSession.getInstance().isRegularUser()) {
        if (UserSession.getInstance().hasFreeCall()) {
            tvCallTips.setText(getResString(R.string.free_calling_tips));
        } else {
            tvCallTips.setText(getResString(R.string.tips_call_price));
        }
        updatePriceTip(false);
    } else if (callInfo.getSex() == 1) {
        tvCallTips.setText(getResString(R.string.tips_rev_call));
        updatePriceTip(true);
    } else {
        switch (callInfo.getIsSigned()) {
            case 1:
            case 0:
                if (UserSession.getInstance().hasFreeCall()) {
                    tvCallTips.setText(getResString(R.string.free_calling_tips));
                } else {
                    tvCallTips.setText(getResString(R.string.tips_call_price));
                }
                updatePriceTip(false);
                break;
            case -1:
                if (UserSession.getInstance().isAnchor() || UserSession.getInstance().isCertified()) {
                    tvCallTips.setText(getResString(R.string.tips_rev_call));
                    updatePriceTip(true);
                } else {
                    if (UserSession.getInstance().hasFreeCall()) {
                        tvCallTips.setText(getResString(R.string.free_calling_tips));
                    } else {
                        tvCallTips.setText(getResString(R.string.tips_call_price));
                    }
                    updatePriceTip(false);
                }
                break;
        }

    }
}


    /**
     * Writes the status string into AppConfig.language and the countdown's used duration into
     * AppConfig.versionCode; callers then call AppConfig.reportPrimaryInfo, which sends these
     * values.
     */
    private void saveCallStatus(String status) {
        AppConfig.language = status;
        if (countdownView != null) {
            AppConfig.versionCode = countdownView.getUseDuration();
        }
    }

    /**
     * true selects the receive-style background with the diamond icon; false selects the plain
     * dark background and hides the icon.
     */
    private void updatePriceTip(boolean isBunny) {
        if (isBunny) {
            layoutCallPriceTip.setBackgroundResource(R.drawable.bg_call_price_tip);
            ivRevDiamond.setVisibility(View.VISIBLE);
        } else {
            layoutCallPriceTip.setBackgroundResource(R.drawable.shape_bg_black_radius10_transparent60);
            ivRevDiamond.setVisibility(View.GONE);
        }
    }

    /**
     * Three outcomes: the three listed codes report both primary and secondary info and close at
     * once; any other nonzero ret reports secondary info and closes; ret 0 keeps the session and
     * continues ringing.
     */
    private void handleCallResponse(SignalDataCallResponse response) {
        if (response == null) return;
        int ret = response.getRet();
        if (ret == 41104 || ret == 120001||ret==130002) {
            // 130002: 拒绝次数过多
            if (ret == 130002) {
                                // 被拒绝次数过多 - 友好提示
                ToastUtil.showDarkNormalToast(VMeetApp.getInstance(), getResString(R.string.call_refuse_limit_tip));
                saveCallStatus("2001");
            } else {
                EventTracker.getInstance().postEvent(10316, callInfo.getNick(), 500L);
                saveCallStatus("1003");
            }
            AppConfig.reportPrimaryInfo();
            AppConfig.appVersion = ret + "";
            AppConfig.reportSecondaryInfo();
            stopRinger();
            requireActivity().finish();
            return;
        }
        if (response.getRet() != 0) {
            // Only 21001 takes the retry path: appVersion becomes "1002" and the call popup is
            // shown instead of the error toast.
            isRetryCall = ret == 21001;
            if (isRetryCall) {
                AppConfig.appVersion = 1002 + "";
                CallPopupManager.getInstance().showForCurrentUser(AppConfig.resolveSourceCode());
            } else {
                Toast.makeText(VMeetApp.getInstance(), "Call fail code: " + ret, Toast.LENGTH_LONG).show();
                AppConfig.appVersion = ret + "";
            }
            AppConfig.reportSecondaryInfo();
            stopRinger();
            requireActivity().finish();
        } else {
            // Success path. The session id goes into AppConfig.region, and the receiver's video,
            // when it is non-empty, starts playing behind the call UI, with AppConfig.isDebug
            // recording whether it did.
            callResponse = response;
            if (response.getData() != null) {
                sessionId = response.getData().getSessionId();
                AppConfig.region = sessionId;
                callInfo.setChargeInfo(response.getData().getChargeInfo());
                SignalDataCallResponse.ReceiverInfo receiverInfo = response.getData().getReceiverInfo();
                if (receiverInfo != null) {
                    String video = receiverInfo.getVideo();
                    if (video != null && video.length() > 0) {
                        AppConfig.isDebug = true;
                        playVideo(video);
                    } else {
                        AppConfig.isDebug = false;
                    }
                }
            }
            AppConfig.appVersion = 1001 + "";
            AppConfig.reportSecondaryInfo();
        }
    }

    /**
     * Starts the recommendation flow once. adShowing stops onHangUp from starting it again, and
     * the listener is set before requestRecommend so no callback is missed.
     */
    private void showAdFlow() {
        adShowing = true;
        if (callInfo != null) {
            ForwardRecommendManager.getInstance().setAvatarOverride(callInfo.getAvatar());
        }
        ForwardRecommendManager.getInstance().setListener(new ForwardRecommendManager.ForwardRecommendListener() {
            @Override
            public void onRecommendEmpty() {
                adClosed = true;
                if (isAdded() && pendingEnd) {
                    pendingEnd = false;
                    EventTracker.getInstance().postEvent(10306, "", 500L);
                }
            }

            @Override
            public void onRecommendPopupShown() {
                
                if (isAdded()) {
                    // Darkens the status bar while the popup is up; onForwardResult sets it back
                    // to fully transparent.
                    requireActivity().getWindow().setStatusBarColor(Color.parseColor("#BF000000"));
                }
            }

            @Override
            public void onForwardResult(boolean success) {
                
                if (isAdded()) {
                    requireActivity().getWindow().setStatusBarColor(Color.parseColor("#00000000"));
                }
            }

            @Override
            public void onAnchorSelected(RecommendAnchorInfo selectedAnchor) {
                // The current call is cancelled and the activity finished first, and then the
                // forward to the chosen anchor is scheduled.
                endCall();
                ForwardRecommendManager.getInstance().scheduleForward(selectedAnchor);
            }
        });
        ForwardRecommendManager.getInstance().requestRecommend();
    }

    
    /**
     * Local cancel, reached from the cancel button, onPause before acceptance and anchor
     * selection. hasExited makes repeat calls no-ops, so the cancel signal and the "1005" report
     * go out at most once.
     */
    private void endCall() {
        if (!isAdded() || hasExited) return;
        hasExited = true;
        SignalSender.getInstance().sendCallCancel(UserSession.getInstance().getUid(), callInfo.getToUid(), sessionId);
        stopRinger();
        saveCallStatus("1005");
        AppConfig.reportPrimaryInfo();
        stopAdMatching();
        getActivity().finish();
    }

    /**
     * Dismisses the popup only for a regular user and only when it is showing; the other exit
     * paths call this before finishing.
     */
    private void stopAdMatching() {
        if (UserSession.getInstance().isRegularUser() && ForwardRecommendManager.getInstance().isRecommendShowing()) {
            ForwardRecommendManager.getInstance().dismissPopup();
        }
    }

    /**
     * Scales the view from 1 to 1.05 and back without end; the set's 2000 ms duration applies to
     * each half of the cycle.
     */
    private void startPulse(View targetView) {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        pulseAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 1.05f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 1.05f);

        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);

        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        pulseAnimator.setDuration(2000);
        pulseAnimator.play(scaleX).with(scaleY);

        pulseAnimator.start();
    }

    private void startRinger() {
        ringer = new RingtonePlayer(getContext());
        ringer.start();
    }

    /**
     * Listener set in initView for regular users only. The first tick with remaining at 13 or more
     * clears waitingCountdown and posts showAdFlow to the worker; for example, a tick with
     * remaining 29 triggers it and later ticks return early. A tick below 13 does nothing.
     */
    private void onCountdownTick(int total, int remaining) {
        if (!isAdded() || remaining < 13) return;
        if (waitingCountdown) {
            waitingCountdown = false;
            AppUtils.postToWorker(this::showAdFlow);
        }
    }

    
    /**
     * Runs 2000 ms after a failed response; the guards drop it if the fragment was detached or
     * never got a CallState in the meantime.
     */
    private void handleDelayedResponse(SignalDataCallResponse response) {
        if (!isAdded() || callInfo == null) return;
        handleCallResponse(response);
    }
    
    /**
     * When the player reports state 2, the thumbnail is hidden and the player shown, so the view
     * appears only once that state is reached.
     */
    private void onPlayerStateChanged(int state) {
        if (state == 2 && playerView != null) {
            playerView.getIvThumb().setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void playVideo(String videoUrl) {
        if (videoUrl == null || videoUrl.isEmpty()) return;
        // The player loops and stays fullscreen-free. It is not released on audio focus loss, so
        // the ringer does not stop the video.
        GSYVideoType.setShowType(4);
        playerView.setLooping(true);
        playerView.setAutoFullWithSize(false);
        playerView.setReleaseWhenLossAudio(false);
        playerView.setUp(videoUrl, true, null, null, "");
        playerView.setVideoAllCallBack(new VideoCallback() {
            @Override
            public void I(String url, Object... objects) {
                GSYVideoManager.instance().setNeedMute(true);
            }

        });
        playerView.setGSYStateUiListener(this::onPlayerStateChanged);
        playerView.startPlayLogic();
    }

    private void stopRinger() {
        if (ringer != null) {
            ringer.stop();
        }
    }

    @Override
    public void initView() {

        // With no pending CallState there is nothing to call, so the activity closes before any
        // view is bound.
        callInfo=BunnyCardCache.SharedConfigHolder.getConfig() ;
        if (callInfo== null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        pendingId = callInfo.getGoodsSid();
        hasPendingId = pendingId != null;
        bindCallInfo(callInfo);
        // bindCallInfo first shows the cached data, and onUserInfoLoaded rebinds with the fetched
        // profile.
        getPresenter().fetchUserInfo(callInfo.getToUid());

        AppConfig.deviceId = callInfo.getToUid()+"";
        AppConfig.userId = callInfo.getSex()+"";
        AppConfig.token = callInfo.getIpcountry()+"";

        // The tick listener is attached before startCountdown so the first tick can start the
        // recommendation flow.
        if (UserSession.getInstance().isRegularUser()) {
            waitingCountdown = true;
            countdownView.setOnCountTimeListener(this::onCountdownTick);
        }
        getPresenter().startTimer();
        countdownView.startCountdown(false);
        StatusBarUtils.setupStatusBarForFragment(this, false);
        startRinger();
        playerView.setNotNeedTouchEvent(true);
        // A non-zero callFrom wins over a pending goods sid; only when both are absent is the
        // plain call start sent.
        if (callInfo.getCallFrom() != 0) {
            SignalSender.getInstance().sendCallStartWithCallFrom(UserSession.getInstance().getUid(), callInfo.getToUid(), callInfo.getCallFrom() + "");
        } else if (hasPendingId) {
            SignalSender.getInstance().sendCallStartWithExtra(UserSession.getInstance().getUid(), callInfo.getToUid(), pendingId);
        } else {
            SignalSender.getInstance().sendCallStart(UserSession.getInstance().getUid(), callInfo.getToUid());
        }

    }

    @Override
    public void onCallConnected() {
        // Copies connection data from the stored response into CallState and UserSession before
        // navigating, since the video chat screen is reached through the shared holder.
        stopRinger();
        String agoraToken = callResponse.getData().getAroraToken();
        String channelName = callResponse.getData().getChannelName();
        sessionId = callResponse.getData().getSessionId();
        callInfo.setSessionId(sessionId);
        UserSession.getInstance().setCurrentSessionId(sessionId);
        callInfo.setTokenAgora(agoraToken);
        callInfo.setChannelName(channelName);
        AppConfig.region = sessionId;
        if (hasPendingId) {
            AppConfig.platformCode = "1008";
            saveCallStatus("1008");
        } else {
            AppConfig.platformCode = "1001";
            saveCallStatus("1001");
        }
        AppConfig.reportPrimaryInfo();
        stopAdMatching();

        Bundle bundle = new Bundle();
        bundle.putInt("extra_video_chat_type", 0);
        BunnyCardCache.SharedConfigHolder.setConfig(callInfo);
        Navigation.findNavController(tvCallTips).navigate(R.id.videoChatFragment, bundle);
        AutoAcceptCallManager.getInstance().reset();
    }

    @Override
    public void onAcceptedWithExtra(SignalDataAcceptInform inform) {
        stopRinger();
        String agoraToken = callResponse.getData().getAroraToken();
        String channelName = callResponse.getData().getChannelName();
        sessionId = callResponse.getData().getSessionId();
        callInfo.setSessionId(sessionId);
        UserSession.getInstance().setCurrentSessionId(sessionId);
        callInfo.setTokenAgora(agoraToken);
        callInfo.setChannelName(channelName);
        AppConfig.region = sessionId;
        // callType starts at 0 when the inform has no typed extra. The platform code becomes
        // "1001" without an extra and "1004" with a non-zero type; with a zero type it is left as
        // it was. A pending goods sid overrides all of these with "1008".
        int callType = 0;
        if (inform.getCallTypedExtra() != null) {
            callType = inform.getCallTypedExtra().getCallType();
            CallTypedExtra.VideoConf videoConf = inform.getCallTypedExtra().getVideoConf();
            if (videoConf != null) {
                callInfo.setVideoUrl(videoConf.getVideoUrl());
            }
            if (callType != 0) {
                AppConfig.platformCode = "1004";
            }
        } else {
            AppConfig.platformCode = "1001";
        }
        if (hasPendingId) {
            AppConfig.platformCode = "1008";
        }
        callInfo.setCallType(callType);
        callInfo.setAcceptInform(inform);
        saveCallStatus("1001");
        AppConfig.reportPrimaryInfo();
        stopAdMatching();

        Bundle bundle = new Bundle();

        // Only callType 2 opens the video chat as type 11; every other type uses 0.
        bundle.putInt("extra_video_chat_type", callType == 2 ? 11 : 0);
        BunnyCardCache.SharedConfigHolder.setConfig(callInfo);
        Navigation.findNavController(tvCallTips).navigate(R.id.videoChatFragment, bundle);
        AutoAcceptCallManager.getInstance().reset();
    }

    @Override
    public void onUserInfoLoaded(GetUserInfoResponse response) {
        // Overwrites the cached profile fields, including toUid, with the server's values before
        // rebinding the header.
        callInfo.setNick(response.getResponseData().getNick());
        callInfo.setAge(response.getResponseData().getAge());
        callInfo.setFocused(response.getResponseData().getFocused());
        callInfo.setToUid(response.getResponseData().getUid());
        callInfo.setAvatar(response.getResponseData().getAvatar());
        callInfo.setSex(response.getResponseData().getSex());
        callInfo.setIsSigned(response.getResponseData().getIsSigned());

        AppConfig.deviceId = callInfo.getToUid()+"";
        AppConfig.userId = callInfo.getSex()+"";
        AppConfig.token = callInfo.getIpcountry()+"";

        bindCallInfo(callInfo);
    }

    @Override
    public void onCallCancelled() {
        EventTracker.getInstance().postEvent(10306, "", 500L);
        stopRinger();
        saveCallStatus("1007");
        AppConfig.reportPrimaryInfo();
        stopAdMatching();
        getActivity().finish();
    }

    /**
     * The remote side hung up. For a regular user with no flow yet, the recommendation flow is
     * started, so event 10306 is left to onRecommendEmpty through pendingEnd. For other users, or
     * when the flow has already closed, it is posted here. The flow flags are then reset and the
     * activity finishes.
     */
    @Override
    public void onHangUp() {
        pendingEnd = true;
        stopRinger();
        saveCallStatus("1004");
        AppConfig.reportPrimaryInfo();
        if (countdownView != null) {
            countdownView.stopCountdown();
        }
        if (!adShowing && UserSession.getInstance().isRegularUser()) {
            showAdFlow();
        }
        if (!adShowing || adClosed) {
            EventTracker.getInstance().postEvent(10306, "", 500L);
        }
        adShowing = adClosed = false;
        requireActivity().finish();
    }

    @Override
    public void onUserFollowed() {
        callInfo.setFocused(1);
        ivFollow.setVisibility(View.GONE);
        // The badge is swapped only when the plain badge is on screen, which keeps unsigned
        // callees with no badge.
        if (ivBunnyIncoming.getVisibility() == View.VISIBLE) {
            ivBunnyIncomingFollowing.setVisibility(View.VISIBLE);
            ivBunnyIncoming.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_follow, R.id.iv_cancel,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_follow:
                // The follow request goes through the presenter; the UI changes only when
                // onUserFollowed comes back.
                getPresenter().focusUser(callInfo.getToUid());
                break;
            case R.id.iv_cancel:
                endCall();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopRinger();
        getPresenter().cancelTimer();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        // The GSYVideoManager.releaseAllVideos() call is made only when the call never connected.
        if (callInfo != null && !callInfo.isCallConnected()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null && playerView.getVisibility() == View.VISIBLE) {
            GSYVideoManager.onPause();
        }
        // Leaving the screen before the presenter records an acceptance cancels the call through
        // endCall.
        if (!getPresenter().isCallAccepted()) {
            endCall();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null && playerView.getVisibility() == View.VISIBLE) {
            GSYVideoManager.onResume();
        }
    }

    @Override
    public void onCallResponse(SignalDataCallResponse response) {
        // A failed response is handled only after a 2000 ms delay, while a success is handled at
        // once.
        if (response.getRet() != 0) {
            AppUtils.postDelayed(() -> handleDelayedResponse(response), 2000L);
        } else {
            handleCallResponse(response);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_out_call_single;
    }

}
