/*
 * Runs the incoming one-to-one call screen from the moment a call arrives until the user accepts,
 * rejects or the call ends. initView reads the pending CallState from
 * BunnyCardCache.SharedConfigHolder and derives the typed and video flags from its CallTypedExtra.
 * It then starts the presenter timeout, the countdown, the ringtone, the video preview, the pulse
 * and SVGA accept animations, and the price or earning tip. The presenter reports back through the
 * IncomingView callbacks, and each one records an analytics event, stops the ringer, and either
 * finishes the activity or navigates to the video chat fragment. The ringer, timeout, animator and
 * recharge listener are all torn down in onDestroyView.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.incoming;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.analytics.SensorsEventTracker;
import com.km.colorful_cat.analytics.SignalSender;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.data.local.CallState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.CallTypedExtra;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.signal.ChargeInfo;
import com.km.colorful_cat.data.model.signal.PushData;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptResponse;
import com.km.colorful_cat.data.model.signal.SignalDataFinishInform;
import com.km.colorful_cat.network.ServerApi;
import com.km.colorful_cat.ui.chat.one2one.autoaccept.AutoAcceptCallManager;
import com.km.colorful_cat.ui.chat.one2one.calling.incoming.alert.RingtonePlayer;
import com.km.colorful_cat.ui.chat.one2one.CoinsRechargeManager;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.BunnyCardCache;
import com.km.colorful_cat.utils.DeviceSettings;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.ModelConverter;
import com.km.colorful_cat.utils.NotificationUtils;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.weight.CountdownView;
import com.km.colorful_cat.weight.video.MyVideoPlayer;
import com.km.colorful_cat.weight.video.VideoCallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.mmkv.MMKV;

/**
 * Presenter-backed view for a single incoming call; all view fields are bound by ButterKnife and
 * used only after initView.
 */
public class IncomingFragment extends BaseFragment<IncomingPresenter> implements IncomingView {

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.iv_bunny_incoming)
    ImageView ivBunnyIncoming;

    @BindView(R.id.iv_bunny_incoming_following)
    ImageView ivBunnyIncomingFollowing;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_accept_silence)
    ImageView ivAcceptSilence;
    @BindView(R.id.iv_accept)
    SVGAImageView ivAccept;
    @BindView(R.id.count_down_view)
    CountdownView countdownView;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;

    @BindView(R.id.player_view)
    MyVideoPlayer playerView;

    @BindView(R.id.tv_call_tips)
    TextView tvCallTips;

    @BindView(R.id.tv_tips_bunny)
    TextView tvTipsBunny;

    @BindView(R.id.layout_call_price_tip)
    LinearLayout layoutCallPriceTip;

    @BindView(R.id.tv_strike_timer)
    TextView tvStrikeTimer;

    @BindView(R.id.iv_rev_diamond)
    ImageView ivRevDiamond;

    @BindView(R.id.cl_anchor_free_call)
    LinearLayout clAnchorFreeCallLayout;

    @BindView(R.id.tv_lucky_free_call)
    TextView tvLuckyFreeCall;

    /**
     * Read once in initView; when it is null there is no pending call and the activity finishes.
     * It is written back to the shared holder before navigating so the video chat screen gets the
     * same state.
     */
    private CallState callInfo;
    /**
     * Copied from the call's session id; used in the accept and deny signals, in every analytics
     * event and in getReportSource.
     */
    private String roomId;
    /**
     * True only on the typed, payer, charged accept branch; forwarded to the video chat screen as
     * extra_strike_cne.
     */
    private boolean strikeCne;
    private AnimatorSet pulseAnimator;
    /**
     * Taken from the action_auto_accept_call argument and consumed by the first onResume, so
     * auto-accept fires at most once.
     */
    private boolean autoAcceptCall;

    /**
     * These four flags stay false unless CallTypedExtra is present; isTypedCall comes from its
     * type equal to 2, the others from its callType equal to 1, 2 or 3.
     */
    private boolean isCallTypeOne;
    private boolean isCallTypeThree;
    private boolean isTypedCall;
    private boolean isVideoCall;

    /**
     * Created lazily in initView; releaseRinger nulls it, so repeated releases do nothing.
     */
    private RingtonePlayer ringer;
    /**
     * Set when the fragment is constructed; events report whole elapsed seconds, so 12,500 ms
     * becomes 12.
     */
    private long startTime = System.currentTimeMillis();

    @Override
    public int getLayoutId() {
        // Motorola devices get their own layout; both layouts must contain every bound view id.
        return DeviceSettings.isMoto() ? R.layout.fragment_incoming_motorola : R.layout.fragment_incoming;
    }


    @Override
    public void initView() {
        AppConstants.isRefreshing = false;
        PopupHelper.dismissStrikeOrderPopup();
        // The preview video is muted so only the ringtone is heard; the VideoCallback below
        // reapplies the mute.
        GSYVideoManager.instance().setNeedMute(true);
        com.shuyu.gsyvideoplayer.player.IjkPlayerManager.setLogLevel(6);
        StatusBarUtils.setupStatusBarForFragment(this, false);
        // The call comes from the shared holder, not from arguments; the arguments only carry the
        // auto-accept flag.
        callInfo = BunnyCardCache.SharedConfigHolder.getConfig();

        if (callInfo != null && callInfo.getCallExtra() != null) {
            CallTypedExtra callTypedExtra = callInfo.getCallExtra().getCallTypedExtra();
            if (callTypedExtra != null) {
                isTypedCall = callTypedExtra.getType() == 2;
                isVideoCall = callTypedExtra.getCallType() == 2;
                isCallTypeOne = callTypedExtra.getCallType() == 1;
                isCallTypeThree = callTypedExtra.getCallType() == 3;
            }
        }

        if (callInfo != null) {
            AppUtils.logMessage("收到来电信息： " + VMeetApp.getInstance().getGson().toJson(callInfo));
        }

        // The presenter timer and the on-screen countdown both receive isTypedCall, so they run in
        // the same mode; the presenter later calls onCallTimeout.
        getPresenter().startTimeout(isTypedCall);

        // Typed calls show a plain seconds label fed by the countdown listener; other calls show
        // the countdown view itself.
        if (isTypedCall) {
            tvStrikeTimer.setVisibility(View.VISIBLE);
            countdownView.setOnCountTimeListener((remainingSeconds, totalSeconds) -> updateStrikeTimer(remainingSeconds, totalSeconds));
        } else {
            tvStrikeTimer.setVisibility(View.GONE);
            countdownView.setVisibility(View.VISIBLE);
        }
        countdownView.startCountdown(isTypedCall);

        Bundle bundle = getArguments();
        playerView.setNotNeedTouchEvent(true);
        if (callInfo != null) {
            callInfo.setTypedCall(isTypedCall);
            autoAcceptCall = bundle.getBoolean("action_auto_accept_call", false);
            // A follow state of 1 means the caller is already followed, so the follow button is
            // hidden.
            ivFollow.setVisibility(callInfo.getFollowState() == 1 ? View.GONE : View.VISIBLE);
            // For signed callers the tip text is made visible but fully transparent, so it takes
            // up layout space without showing; for other callers both the bunny icon and the tip
            // are removed.
            if (callInfo.getIsSigned() == 1) {
                if (callInfo.getFollowState() == 1) {
                    ivBunnyIncomingFollowing.setVisibility(View.VISIBLE);
                    ivBunnyIncoming.setVisibility(View.GONE);
                }
                tvTipsBunny.setAlpha(0);
                tvTipsBunny.setVisibility(View.VISIBLE);
            } else {
                ivBunnyIncoming.setVisibility(View.GONE);
                tvTipsBunny.setVisibility(View.GONE);
            }
            if (ringer == null) {
                ringer = new RingtonePlayer(getActivity());
                // The ringer's callback persists this call as a notification plus MMKV entries
                // through saveCallingState.
                ringer.setCallback(() -> saveCallingState());
            }
            ringer.start();
            // The free-call badge starts hidden and is shown only if the user-info response passes
            // every check in showFreeCallBadge.
            clAnchorFreeCallLayout.setVisibility(View.GONE);
            tvLuckyFreeCall.setVisibility(View.GONE);
            final String uid = callInfo.getToUid() + "";
            ServerApi.getInstance().fetchUserInfo(uid, false, data -> {
                showFreeCallBadge(data);
            });
            startPulseAnimation(ivBg);
            // A caller uid of 10000 gets the placeholder drawable and the bare name; any other uid
            // gets the avatar URL and "name , age".
            bindAvatarAndName((10000 == callInfo.getToUid()), ivBg, tvName);
            roomId = callInfo.getSessionId();
            // The room id is stored in the session before loadSessionInfo checks it; the result
            // arrives in onSessionValidated.
            UserSession.getInstance().setCurrentRoomId(roomId);
            getPresenter().loadSessionInfo(roomId);
            if (callInfo.getChargeInfo() != null) {
                ChargeInfo chargeInfo = callInfo.getChargeInfo();
                ChargeInfo.Charge charge = chargeInfo.getCharge();
                // When the current user is the payer, every "120" in the price template is
                // replaced by minCharge; for example, a minCharge of 60 turns "120" into "60". A
                // callType other than 0 shows the free-calling text instead.
                if (chargeInfo.getPayer() == UserSession.getInstance().getUid()) {

                    String minCharge = String.valueOf(charge.getMinCharge());
                    final String callPrice = getString5(R.string.tips_call_price).replace("120", minCharge);
                    boolean isFreeCall = false;
                    if (callInfo != null && callInfo.getCallExtra() != null && callInfo.getCallExtra().getCallTypedExtra() != null)
                        isFreeCall = callInfo.getCallExtra().getCallTypedExtra().getCallType() != 0;
                    if (isFreeCall) {
                        tvCallTips.setText(getString5(R.string.free_calling_tips));
                    } else {
                        tvCallTips.setText(callPrice);
                    }

                    layoutCallPriceTip.setBackgroundResource(R.drawable.shape_bg_black_radius10_transparent60);
                    ivRevDiamond.setVisibility(View.GONE);
                } else {
                    // When the current user is not the payer, sex 1 hides the tip row entirely;
                    // otherwise the earning template gets minEarning substituted for "120" in the
                    // same way.
                    if (UserSession.getInstance().getUserInfo().getSex() == 1) {
                        layoutCallPriceTip.setVisibility(View.GONE);
                        ivRevDiamond.setVisibility(View.GONE);
                    } else {
                        String minEarning = String.valueOf(charge.getMinEarning());
                        final String callRev = getString5(R.string.tips_rev_call).replace("120", minEarning);
                        tvCallTips.setText(callRev);
                    }

                }
            }
            // playVideo ignores a null or empty URL, so calls without a preview keep the static
            // background.
            playVideo(callInfo.getVideoUrlCall());
            scheduleAcceptAnimation();
        } else {
            releaseRinger();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Sets up a looping, muted preview; the player stays hidden until onVideoStateChanged reports
     * state 2.
     */
    private void playVideo(String videoUrl) {
        if (videoUrl != null && !videoUrl.isEmpty()) {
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
            playerView.setGSYStateUiListener(this::onVideoStateChanged);
            playerView.startPlayLogic();
        }
    }

    /**
     * Sends a deny signal with the given reason (0 from reject, 1 from the recharge path) and
     * stops the ringer. The activity is finished only when no recharge popup is showing, so an
     * open popup stays on screen and its listener finishes the activity later.
     */
    private void endCall(int reason) {
        if (callInfo != null) {
            SignalSender.getInstance().sendCallDeny(UserSession.getInstance().getUid(), callInfo.getToUid(), roomId, reason);
        }
        releaseRinger();
        if (CoinsRechargeManager.getInstance() == null || !CoinsRechargeManager.getInstance().isShowing()) {
            requireActivity().finish();
        }
    }

    /**
     * Builds the push payload from the call and shows it as a notification, then stores the time
     * and JSON under calling_time and calling_data. The isAdded check skips this once the fragment
     * has detached.
     */
    private void saveCallingState() {
        if (callInfo != null && isAdded()) {
            PushData pushData = ModelConverter.buildCallInformPush(callInfo);
            String content = AppUtils.getApp().getGson().toJson(pushData);
            NotificationUtils.showPushNotification("VMeet", "📞  " + callInfo.getNick() + " is calling you", content);
            MMKV.defaultMMKV().putLong("calling_time", System.currentTimeMillis());
            MMKV.defaultMMKV().putString("calling_data", content);
        }
    }

    /**
     * Runs from initView and again on every onResume, so the SVGA accept animation restarts after
     * the screen returns to the foreground; the 100 ms delay lets the view settle first.
     */
    private void scheduleAcceptAnimation() {
        if (isAdded() && ivAccept != null) {
            AppUtils.postDelayed(this::playSvgaAnimation, 100);
        }
    }

    /**
     * Picks an analytics source for untyped calls: the default is "1001", a room id containing
     * "robot_" gives "1002", and one containing "card_" gives "1005". A non-zero sourceType
     * overrides all of these, so "card_x" with sourceType 7 yields "7".
     */
    private String getReportSource(String roomId) {
        String roomReportSource = "1001";
        if (roomId.contains("robot_")) roomReportSource = "1002";
        else if (roomId.contains("card_")) roomReportSource = "1005";
        if (callInfo != null && callInfo.getSourceType() != 0) roomReportSource = "" + callInfo.getSourceType();
        return roomReportSource;
    }

    /**
     * Scales the view from 1 to 1.05 and back forever, with 2000 ms per leg set on the
     * AnimatorSet; the set is kept in a field so onDestroyView can cancel it.
     */
    private void startPulseAnimation(View view) {
        pulseAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.05f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.05f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setDuration(2000);
        pulseAnimator.play(scaleX).with(scaleY);
        pulseAnimator.start();
    }

    /**
     * Uses callInfo directly, so it must run only after the null check in initView.
     */
    private void bindAvatarAndName(boolean showLoadImage, ImageView ivBg, TextView tvName) {
        if (showLoadImage) {
            ImageUtils2.loadCircle(getContext(), R.drawable.shape_bg_v_chat_placeholder, R.drawable.shape_bg_v_chat_placeholder, ivBg);
            tvName.setText(callInfo.getNick());
        } else {
            ImageUtils2.loadCircleFromUrl(getContext(), callInfo.getAvatar(), R.drawable.bg_connecting, ivBg);
            tvName.setText(callInfo.getNick() + " , " + callInfo.getAge());
        }
    }

    /**
     * Stops the ringer and drops it so later calls do nothing; it is called from every exit path
     * and from onDestroyView.
     */
    private void releaseRinger() {
        if (ringer != null) {
            ringer.stop();
            ringer = null;
        }
    }

    /**
     * Parses the call.svga asset and swaps it into the accept button. Half a second later the
     * silent accept button is hidden, but only if the SVGA is still animating. On a parse error
     * nothing changes, so the silent button stays as the fallback, since both buttons share the
     * accept handling in onClick.
     */
    private void playSvgaAnimation() {
        if (!isAdded()) return;
        ImageUtils2.playSvgaAsset("call.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoEntity) {
                // The parse completes asynchronously, so the fragment may already be detached.
                if (!isAdded() || ivAccept == null) return;
                ivAccept.clearAnimation();
                SVGADrawable drawable = new SVGADrawable(videoEntity);
                ivAccept.setImageDrawable(drawable);
                ivAccept.startAnimation();
                ivAcceptSilence.postDelayed(() -> hideAcceptSilence(), 500);
            }

            private void hideAcceptSilence() {
                if (!isAdded()) return;
                if (ivAccept.isAnimating()) ivAcceptSilence.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Formats the remaining count as, for example, "15s".
     */
    private void showStrikeTimerText(int remainingSeconds) {
        String text = remainingSeconds + "s";
        if (tvStrikeTimer != null) tvStrikeTimer.setText(text);
    }

    /**
     * Posts to the label's queue so the text is set on the main thread, whatever thread the
     * countdown listener runs on.
     */
    private void updateStrikeTimer(int remainingSeconds, int totalSeconds) {
        if (tvStrikeTimer != null) tvStrikeTimer.post(() -> showStrikeTimerText(remainingSeconds));
    }

    /**
     * Shows the lucky free-call badge only when the caller is a new user, the call type is 1 or 3,
     * and free calls are enabled for this session; any failed check leaves the badge hidden.
     */
    private void showFreeCallBadge(GetUserInfoResponse.ResponseData data) {
        if (data == null || !data.isNewUser()) return;
        if (clAnchorFreeCallLayout == null) return;
        if (!isCallTypeOne && !isCallTypeThree) return;
        if (!UserSession.getInstance().isFreeCallEnabled()) return;
        clAnchorFreeCallLayout.setVisibility(View.VISIBLE);
        tvLuckyFreeCall.setVisibility(View.VISIBLE);
    }

    /**
     * Listener for the recharge popup, registered in onClick; it finishes the host only while the
     * fragment is still attached.
     */
    private void finishActivity(boolean success) {
        if (!isAdded() || getActivity() == null) return;
        getActivity().finish();
    }

    /**
     * Clicks the accept button programmatically, so auto-accept goes through exactly the same
     * payer and recharge checks as a manual tap.
     */
    private void performAutoAccept() {
        if (!isAdded()) return;
        if (ivAccept != null) ivAccept.performClick();
    }

    /**
     * Only state 2 reveals the player and hides its thumbnail; onPause and onResume use that
     * visibility to decide whether to pause or resume video.
     */
    private void onVideoStateChanged(int state) {
        if (state == 2) {
            if (playerView != null) {
                playerView.getIvThumb().setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An invalid session ends the screen quietly, without sending a deny signal or analytics.
     */
    @Override
    public void onSessionValidated(boolean valid) {
        if (!valid) {
            releaseRinger();
            if (!isAdded() || getActivity() == null) return;
            getActivity().finish();
        }
    }

    /**
     * Records result "1008" with the elapsed seconds. Typed calls use the fixed source "1006" and
     * a media flag of "0" for video or "1" otherwise; untyped calls use getReportSource and an
     * empty flag. It then shows the caller's name with the has_left text and finishes.
     */
    @Override
    public void onCallHungUp() {
        if (isTypedCall) {
            SensorsEventTracker.trackCallReceive("1006", callInfo.getToUid() + "", callInfo.getSex() + "", callInfo.getIpcountry(), (int) ((System.currentTimeMillis() - startTime) / 1000), "1008", !TextUtils.isEmpty(callInfo.getVideoUrlCall()), callInfo.getIsSigned() == 1, roomId, isVideoCall ? "0" : "1");
        } else {
            SensorsEventTracker.trackCallReceive(getReportSource(roomId), callInfo.getToUid() + "", callInfo.getSex() + "", callInfo.getIpcountry(), (int) ((System.currentTimeMillis() - startTime) / 1000), "1008", !TextUtils.isEmpty(callInfo.getVideoUrlCall()), callInfo.getIsSigned() == 1, roomId, "");
        }
        final String hangupMsg = callInfo.getNick() + getString5(R.string.has_left);
        ToastUtil.showNormalToast(AppUtils.getApp(), hangupMsg);
        releaseRinger();
        requireActivity().finish();
    }

    /**
     * Same reporting as onCallHungUp but with result "1007", and no message is shown.
     */
    @Override
    public void onCallTimeout() {
        if (isTypedCall) {
            SensorsEventTracker.trackCallReceive("1006", callInfo.getToUid() + "", callInfo.getSex() + "", callInfo.getIpcountry(), (int) ((System.currentTimeMillis() - startTime) / 1000), "1007", !TextUtils.isEmpty(callInfo.getVideoUrlCall()), callInfo.getIsSigned() == 1, roomId, isVideoCall ? "0" : "1");
        } else {
            SensorsEventTracker.trackCallReceive(getReportSource(roomId), callInfo.getToUid() + "", callInfo.getSex() + "", callInfo.getIpcountry(), (int) ((System.currentTimeMillis() - startTime) / 1000), "1007", !TextUtils.isEmpty(callInfo.getVideoUrlCall()), callInfo.getIsSigned() == 1, roomId, "");
        }
        releaseRinger();
        requireActivity().finish();
    }

    /**
     * A finish inform from the other side is handled exactly like a hang-up.
     */
    @Override
    public void onCallFinished(SignalDataFinishInform data) {
        onCallHungUp();
    }

    /**
     * The bunny icon is swapped for the following variant only if the plain icon is visible, so
     * callers who are not signed, whose icon is GONE, are left unchanged.
     */
    @Override
    public void onFocusSuccess() {
        if (callInfo != null) callInfo.setFollowState(1);
        ivFollow.setVisibility(View.GONE);
        if (ivBunnyIncoming.getVisibility() == View.VISIBLE) {
            ivBunnyIncomingFollowing.setVisibility(View.VISIBLE);
            ivBunnyIncoming.setVisibility(View.GONE);
        }
    }

    /**
     * Accept has three paths. On a typed, charged call where the user pays and needs a recharge,
     * it navigates with strikeCne true, tracks "2002" and sends a deny with reason 1. Otherwise it
     * tracks "1006", and if the user pays on a charged call and needs a recharge, it shows the
     * recharge popup and denies through endCall(1). In every other case it navigates first and
     * then sends the accept signal.
     */
    @OnClick({R.id.iv_accept, R.id.iv_reject, R.id.iv_follow, R.id.iv_accept_silence})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_accept:
            case R.id.iv_accept_silence:
                long payer = callInfo.getChargeInfo().getPayer();
                // Counts as the payer only if the payer uid matches this user and the session also
                // reports that a recharge is needed.
                boolean iamPayer = payer == UserSession.getInstance().getUid() && UserSession.getInstance().needsRecharge();
                boolean isChargedCall = false;
                if (callInfo.getCallExtra() != null && callInfo.getCallExtra().getCallTypedExtra() != null) {
                    isChargedCall = callInfo.getCallExtra().getCallTypedExtra().getCallType() == 0;
                }
                if (isTypedCall && iamPayer && isChargedCall) {
                    strikeCne = true;
                    onCallAccepted(null);
                    SensorsEventTracker.trackCallReceive("1006", callInfo.getToUid() + "", callInfo.getSex() + "", callInfo.getIpcountry(), (int) ((System.currentTimeMillis() - startTime) / 1000), "2002", !TextUtils.isEmpty(callInfo.getVideoUrlCall()), callInfo.getIsSigned() == 1, roomId, isVideoCall ? "0" : "1");
                    SignalSender.getInstance().sendCallDeny(UserSession.getInstance().getUid(), callInfo.getToUid(), roomId, 1);
                } else {
                    if (isTypedCall) {
                        SensorsEventTracker.trackCallReceive("1006", callInfo.getToUid() + "", callInfo.getSex() + "", callInfo.getIpcountry(), (int) ((System.currentTimeMillis() - startTime) / 1000), "1006", !TextUtils.isEmpty(callInfo.getVideoUrlCall()), callInfo.getIsSigned() == 1, roomId, isVideoCall ? "0" : "1");
                    } else {
                        SensorsEventTracker.trackCallReceive(getReportSource(roomId), callInfo.getToUid() + "", callInfo.getSex() + "", callInfo.getIpcountry(), (int) ((System.currentTimeMillis() - startTime) / 1000), "1006", !TextUtils.isEmpty(callInfo.getVideoUrlCall()), callInfo.getIsSigned() == 1, roomId, "");
                    }
                    strikeCne = false;
                    if (iamPayer && isChargedCall) {
                        if (CoinsRechargeManager.getInstance() != null) {
                            // The listener is keyed by the class's simple name, the same key that
                            // onDestroyView unregisters.
                            CoinsRechargeManager.getInstance().registerListener(getClass().getSimpleName(), success -> finishActivity(success));
                            if (CoinsRechargeManager.getInstance() != null)
                                CoinsRechargeManager.getInstance().showPopup("2022", null, null);
                            releaseRinger();
                        }
                        endCall(1);
                        return;
                    }
                    onCallAccepted(null);
                    SignalSender.getInstance().sendCallAccept(UserSession.getInstance().getUid(), callInfo.getToUid(), this.roomId);
                }
                break;
            case R.id.iv_follow:
                getPresenter().focusUser(callInfo.getToUid());
                break;
            case R.id.iv_reject:
                // endCall runs before tracking, but callInfo is still set, so the event can be
                // built after the deny is sent.
                endCall(0);
                if (isTypedCall) {
                    SensorsEventTracker.trackCallReceive("1006", callInfo.getToUid() + "", callInfo.getSex() + "", callInfo.getIpcountry(), (int) ((System.currentTimeMillis() - startTime) / 1000), "1005", !TextUtils.isEmpty(callInfo.getVideoUrlCall()), callInfo.getIsSigned() == 1, roomId, isVideoCall ? "0" : "1");
                } else {
                    SensorsEventTracker.trackCallReceive(getReportSource(roomId), callInfo.getToUid() + "", callInfo.getSex() + "", callInfo.getIpcountry(), (int) ((System.currentTimeMillis() - startTime) / 1000), "1005", !TextUtils.isEmpty(callInfo.getVideoUrlCall()), callInfo.getIsSigned() == 1, roomId, "");
                }
                break;
        }
    }

    /**
     * Cleans up everything started in initView; cancelling the timeout prevents a late
     * onCallTimeout after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseRinger();
        if (UserSession.getInstance().isCalling()) GSYVideoManager.releaseAllVideos();
        getPresenter().cancelTimeout();
        if (pulseAnimator != null) pulseAnimator.cancel();
        if (CoinsRechargeManager.getInstance() != null)
            CoinsRechargeManager.getInstance().unregisterListener(getClass().getSimpleName());

    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null && playerView.getVisibility() == View.VISIBLE) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null && playerView.getVisibility() == View.VISIBLE) {
            GSYVideoManager.onResume();
        }
        scheduleAcceptAnimation();
        // Auto-accept is cleared before it is scheduled, so a second resume cannot trigger it
        // again; the 200 ms delay runs after the accept animation is scheduled.
        if (autoAcceptCall) {
            autoAcceptCall = false;
            AppUtils.postDelayed(this::performAutoAccept, 200);
        }
    }

    /**
     * A response with ret 41102 is handled like a hang-up: the name and has_left message are shown
     * and the activity finishes. Any other response, or null from the local accept paths,
     * navigates to the video chat screen with a video chat type of 11 when callType is 2 and 0
     * otherwise. The auto-accept manager is reset on both paths.
     */
    @Override
    public void onCallAccepted(SignalDataAcceptResponse response) {
        if (ringer != null) ringer.stop();
        if (response != null && response.getRet() == 41102) {
            final String hangupMsg = callInfo.getNick() + getString5(R.string.has_left);
            ToastUtil.showNormalToast(AppUtils.getApp(), hangupMsg);
            requireActivity().finish();
        } else {
            Bundle args = new Bundle();
            int flag = (callInfo != null && callInfo.getCallExtra() != null && callInfo.getCallExtra().getCallTypedExtra() != null && callInfo.getCallExtra().getCallTypedExtra().getCallType() == 2 ? 11 : 0);
            args.putInt("extra_video_chat_type", flag);
            args.putBoolean("extra_strike_cne", strikeCne);
            BunnyCardCache.SharedConfigHolder.setConfig(callInfo);
            // Navigation is started from tvCallTips, so the view hierarchy must still be attached
            // when this runs.
            Navigation.findNavController(tvCallTips).navigate(R.id.videoChatFragment, args);
        }

        AutoAcceptCallManager.getInstance().reset();
    }

}
