/*
 * Reads the call from the activity-scoped ExtraDataViewModel in initViews, derives isTypedCall
 * (extra type 2) and isVideoCall (extra call type 2), then starts the presenter timer, countdown,
 * ringer, background pulse and muted looping preview, and asks the presenter for session info. The
 * presenter answers through the CallView callbacks, and every ending path stops the ringer and
 * finishes the activity. onClick decides accept, deny or follow. Accepting writes callInfo back
 * into the same view model before navigating, so the call page reads this same object.
 * releaseRinger nulls the ringer, so the several teardown paths can each call it.
 */
package joic;


import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import app.call.CallInviteManager;
import app.call2.AppState;
import app.call2.CallInfo;
import app.eventbus.RxEventManager;
import app.match4.ServerResponse;
import app.match4.SessionResponse;
import app.match4.Settlement;
import app.purchase.ExtraDataViewModel;
import app.purchase.PurchasePopupHelper;
import app.ui.base.MvpFragment;
import app.util3.AppUtils;
import app.util3.GlobalDataHolder;
import app.util3.ImageLoader;
import app.util3.StatusBarHelper;
import app.widget.CountDownView;
import giis.AnalyticsEvents;
import giis.VChatSignal;
import logging2.VideoPlayerView;
import ulib.CallRingPlayer;

/**
 * Incoming one-to-one call page (joined from the other version's IncomingFragment). It reads the
 * call from the shared ExtraDataViewModel, rings, shows the caller with a muted preview and the
 * price or earning tip, and ends by accepting (on to the call, R.id.atb), denying, or timing out.
 * A typed (strike) call whose payer must recharge goes on to the call with extra_strike_cne, which
 * ends it there after 4 s.
 */
public class IncomingCallFragment extends MvpFragment<CallPresenter> implements CallView {

    TextView tvCallTips;
    ImageView ivBg;
    TextView tvName;
    CountDownView countdownView;
    LinearLayout layoutCallPriceTip;
    ImageView ivRevDiamond;
    ImageView ivFollow;
    ImageView ivBunnyIncoming;
    ImageView ivBunnyIncomingFollowing;
    /**
     * Muted looping preview of the caller. Its cover is hidden only when the player reports state
     * 2.
     */
    VideoPlayerView playerView;
    TextView tvTipsBunny;
    SVGAImageView ivAccept;
    ImageView ivAcceptSilence;
    TextView tvStrikeTimer;
    LinearLayout clAnchorFreeCallLayout;
    TextView tvLuckyFreeCall;
    TextView tvIncomeNewUser;
    TextView tvEarnRange;

    /**
     * Set once in initViews. openCall hands it back to the view model. updateFollowStatus is the
     * only method here that checks it for null.
     */
    private CallInfo callInfo;
    /**
     * Session id of this call, also stored in AppState. It goes with every accept and deny signal
     * and feeds getReportSource.
     */
    private String roomId;
    /**
     * True only on the typed, payer, charged accept branch; forwarded to the call as
     * extra_strike_cne.
     */
    private boolean strikeCne;
    /**
     * The pulse repeats forever, so onDestroyView cancels it.
     */
    private AnimatorSet pulseAnimator;
    /**
     * From the action_auto_accept_call argument; the first onResume consumes it.
     */
    private boolean autoAcceptCall;
    /**
     * Selects the strike timer label, report source "1006" and the recharge-accept branch in
     * onClick.
     */
    private boolean isTypedCall;
    /**
     * Gives chat type 11 in openCall and the "0"/"1" field of a typed call's receive report.
     */
    private boolean isVideoCall;
    /**
     * Created in initViews and nulled by releaseRinger, so stopRinging runs at most once per
     * ringer.
     */
    private CallRingPlayer ringer;
    /**
     * Set when the fragment object is built. trackReceive reports whole seconds since then, e.g.
     * 7.9 s elapsed reports 7.
     */
    private long startTime = System.currentTimeMillis();

    @Override
    public int getLayoutId() {
        return R.layout.gz;
    }

    @Override
    public void initViews() {
        StatusBarHelper.initImmersionBarForFragment(this, false);
        // The same activity-scoped instance that openCall later writes to.
        callInfo = new ViewModelProvider(requireActivity()).get(ExtraDataViewModel.class).getExtraComplexData();
        // With no call, nothing is started (timer, ringer, animations), so teardown has nothing to
        // stop.
        if (callInfo == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        isTypedCall = callInfo.getExtraType() == 2;
        isVideoCall = callInfo.getExtraCallType() == 2;
        // Stored on the shared object so the call page, which gets this same CallInfo, sees it.
        callInfo.setIsStrikeCall(isTypedCall);

        getPresenter().startTimer(isTypedCall);
        // Typed calls show the seconds label fed by the countdown listener.
        if (isTypedCall) {
            tvStrikeTimer.setVisibility(View.VISIBLE);
            // The label shows total minus countdownTime, e.g. total 15 and countdownTime 4 give
            // "11s".
            countdownView.setCountTimeListener((totalTime, countdownTime) -> showStrikeTimer(totalTime - countdownTime));
        } else {
            tvStrikeTimer.setVisibility(View.GONE);
        }
        countdownView.startCountDown(isTypedCall);

        Bundle bundle = getArguments();
        // Missing arguments count as false.
        autoAcceptCall = bundle != null && bundle.getBoolean(CallInviteManager.ACTION_AUTO_ACCEPT_CALL, false);
        // Focused 1 means already followed, so the follow button hides.
        ivFollow.setVisibility(callInfo.getFocused() == 1 ? View.GONE : View.VISIBLE);
        // For signed callers the label is made visible at alpha 0, so it takes space but shows
        // nothing until its alpha changes.
        if (callInfo.getIsSigned() == 1) {
            if (callInfo.getFocused() == 1) {
                ivBunnyIncomingFollowing.setVisibility(View.VISIBLE);
                ivBunnyIncoming.setVisibility(View.GONE);
            }
            tvTipsBunny.setAlpha(0);
            tvTipsBunny.setVisibility(View.VISIBLE);
        } else {
            ivBunnyIncoming.setVisibility(View.GONE);
            tvTipsBunny.setVisibility(View.GONE);
        }
        // Reuses an existing ringer rather than starting a second one.
        if (ringer == null) {
            ringer = new CallRingPlayer(requireActivity());
        }
        ringer.startRinging();
        clAnchorFreeCallLayout.setVisibility(View.GONE);
        tvLuckyFreeCall.setVisibility(View.GONE);
        pulseView(ivBg);
        // This uid gets a bundled drawable and the bare nick; others the avatar and "nick , age".
        if (10000 == callInfo.getToUid()) {
            ImageLoader.loadImage(getContext(), R.drawable.a15, R.drawable.m8, ivBg);
            tvName.setText(callInfo.getNick());
        } else {
            ImageLoader.loadUrlImage(getContext(), callInfo.getAvatar(), R.drawable.m8, ivBg);
            tvName.setText(callInfo.getNick() + " , " + callInfo.getAge());
        }
        roomId = callInfo.getSessionId();
        // Stored globally before the presenter request, so code reading AppState during the ring
        // sees this session.
        AppState.getInstance().setSessionId(roomId);
        getPresenter().fetchSessionInfo(roomId);
        bindPriceTip();
        // A null or empty URL leaves the player as laid out.
        playVideo(callInfo.getVideoUrlCall());
        scheduleAcceptAnimation();
    }

    /**
     * The payer sees the pay-style tip; a male non-payer sees none; others see the receive-style
     * tip with the earning range.
     */
    private void bindPriceTip() {
        Settlement chargeInfo = callInfo.getChargeInfo();
        // Without charge info the tip keeps its layout defaults.
        if (chargeInfo == null) {
            return;
        }
        if (chargeInfo.getPayer() == AppState.getInstance().getUid()) {
            // The payer's text depends on whether the balance is under 120.
            tvCallTips.setText(getLocalizedString(AppState.getInstance().isBalanceUnder120() ? R.string.xq : R.string.a80));
            layoutCallPriceTip.setBackgroundResource(R.drawable.zt);
            ivRevDiamond.setVisibility(View.GONE);
        } else if (AppState.getInstance().isMaleUser()) {
            layoutCallPriceTip.setVisibility(View.GONE);
            ivRevDiamond.setVisibility(View.GONE);
        } else {
            tvCallTips.setText(getLocalizedString(R.string.a9l));
            layoutCallPriceTip.setBackgroundResource(R.drawable.m1);
            ivRevDiamond.setVisibility(View.VISIBLE);
            // An empty range leaves the layout's text in place.
            if (!TextUtils.isEmpty(callInfo.getBonusRange())) {
                tvEarnRange.setText(callInfo.getBonusRange());
            }
        }
    }

    private void playVideo(String videoUrl) {
        if (videoUrl == null || videoUrl.isEmpty()) {
            return;
        }
        // GSYVideoType holds static settings, so this show type applies to every GSY player, not
        // only this one.
        GSYVideoType.setShowType(4);
        // Mute goes through the GSYVideoManager singleton rather than this view alone.
        playerView.setMuted(true);
        playerView.setLooping(true);
        playerView.setAutoFullWithSize(false);
        playerView.setReleaseWhenLossAudio(false);
        playerView.setUp(videoUrl, true, null, null, "");
        playerView.setGSYStateUiListener(this::onPlayStateChanged);
        playerView.startPlayLogic();
    }

    private void onPlayStateChanged(int state) {
        // playerView is checked because the callback can come after onDestroyView nulls nothing
        // but releases the player.
        if (state == 2 && playerView != null) {
            playerView.getCoverView().setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
        }
    }

    private void showStrikeTimer(int remainingSeconds) {
        if (tvStrikeTimer != null) {
            // post runs the text change on the view's UI thread, whatever thread the countdown
            // listener calls from.
            tvStrikeTimer.post(() -> tvStrikeTimer.setText(remainingSeconds + "s"));
        }
    }

    private void pulseView(View v) {
        pulseAnimator = new AnimatorSet();
        // Scales 1.0 to 1.05 and back, each leg 2000 ms, repeating until cancelled.
        ValueAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.05f);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.05f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setDuration(2000);
        pulseAnimator.play(scaleX).with(scaleY);
        pulseAnimator.start();
    }

    /**
     * Runs from initViews and on every onResume, so the accept animation restarts in the
     * foreground.
     */
    private void scheduleAcceptAnimation() {
        if (isAdded() && ivAccept != null) {
            // isAdded is checked again after the 100 ms delay because the fragment can detach
            // meanwhile.
            AppUtils.runOnMainThreadDelayed(() -> {
                if (isAdded()) ImageLoader.parseSvgaAsset("call.svga", new SvgaLoadListener(this));
            }, 100);
        }
    }

    private void releaseRinger() {
        if (ringer != null) {
            ringer.stopRinging();
            ringer = null;
        }
    }

    private void trackReceive(String result) {
        // The last field is "0" for a typed video call, "1" for another typed call and empty when
        // untyped.
        AnalyticsEvents.trackCallReceive(isTypedCall ? "1006" : getReportSource(roomId), callInfo.getToUid() + "", callInfo.getSex() + "",
                callInfo.getIpcountry(), (int) ((System.currentTimeMillis() - startTime) / 1000), result,
                !TextUtils.isEmpty(callInfo.getVideoUrlCall()), callInfo.getIsSigned() == 1, roomId,
                isTypedCall ? (isVideoCall ? "0" : "1") : "");
    }

    /**
     * "1001" by default, "1002" for a robot room, "1005" for a card room.
     */
    private String getReportSource(String roomId) {
        if (roomId == null) return "1001";
        // Order matters: a room id holding both "robot_" and "card_" reports "1002".
        if (roomId.contains("robot_")) return "1002";
        if (roomId.contains("card_")) return "1005";
        return "1001";
    }

    /**
     * Sends the deny signal (0 reject, 1 recharge) and finishes unless the coin popup is showing;
     * its dismiss listener finishes the activity then.
     */
    private void endCall(int reason) {
        // Deny is signalled before the ringer stops. The activity stays open while the coin popup
        // shows.
        VChatSignal.getInstance().sendCallDeny(AppState.getInstance().getUid(), callInfo.getToUid(), roomId, reason);
        releaseRinger();
        if (PurchasePopupHelper.getInstance() == null || !PurchasePopupHelper.getInstance().isPopupShowing()) {
            requireActivity().finish();
        }
    }

    private void finishActivity() {
        // Guards the popup's dismiss callback, which may arrive after the fragment is gone.
        if (isAdded() && getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Accept: a typed charged call whose payer must recharge goes on with strikeCne and a deny
     * (reason 1); a charged call whose payer must recharge shows the coin popup and denies; every
     * other accept goes on to the call and sends the accept signal.
     */
    public void onClick(View view) {
        int id = view.getId();
        // Both ids are accept buttons and take the same path.
        if (id == R.id.s5 || id == R.id.s6) {
            Settlement chargeInfo = callInfo.getChargeInfo();
            boolean iamPayer = chargeInfo != null && chargeInfo.getPayer() == AppState.getInstance().getUid()
                    && AppState.getInstance().isBalanceUnder10();
            // isChargedCall tests extra call type 0 and isVideoCall tests 2, so both are never
            // true together; the strike branch therefore always opens chat type 0.
            boolean isChargedCall = callInfo.getExtraCallType() == 0;
            if (isTypedCall && iamPayer && isChargedCall) {
                strikeCne = true;
                // Navigates first, then reports "2002", then denies with reason 1 so the caller
                // side ends; the call page ends it after 4 s via strikeCne.
                openCall();
                trackReceive("2002");
                VChatSignal.getInstance().sendCallDeny(AppState.getInstance().getUid(), callInfo.getToUid(), roomId, 1);
            } else {
                trackReceive("1006");
                strikeCne = false;
                if (iamPayer && isChargedCall) {
                    if (PurchasePopupHelper.getInstance() != null) {
                        // Dismissing the popup finishes the activity. endCall(1) below sends the
                        // deny but, with the popup showing, leaves the finish to it.
                        PurchasePopupHelper.getInstance().show("2022", null, isPurchased -> finishActivity());
                        releaseRinger();
                    }
                    endCall(1);
                    // Returns so an unaffordable call never reaches openCall.
                    return;
                }
                openCall();
                VChatSignal.getInstance().sendCallAccept(AppState.getInstance().getUid(), callInfo.getToUid(), roomId);
            }
        } else if (id == R.id.ur) {
            // The result comes back through onFollowSuccess.
            getPresenter().followUser(callInfo.getToUid());
        } else if (id == R.id.x0) {
            // Deny reason 0, reported as "1005".
            endCall(0);
            trackReceive("1005");
        }
    }

    /**
     * Goes on to the call: chat type 11 for a video-only typed call, else 0, with strikeCne.
     */
    private void openCall() {
        // The ringer stops before navigation, and callInfo is written back so the destination
        // reads it.
        releaseRinger();
        Bundle args = new Bundle();
        // 11 whenever extra call type is 2, typed or not.
        args.putInt("extra_video_chat_type", isVideoCall ? 11 : 0);
        args.putBoolean("extra_strike_cne", strikeCne);
        new ViewModelProvider(requireActivity()).get(ExtraDataViewModel.class).setExtraComplexData(callInfo);
        // The nav controller is found from a view of this page, so it must still be attached.
        Navigation.findNavController(tvCallTips).navigate(R.id.atb, args);
        // Reset only after navigating, once this invite has been handed on.
        CallInviteManager.getInstance().reset();
    }

    @Override
    public void showPriceInfo() {
        // Null-checked because the reply can arrive after the views are gone.
        if (tvCallTips != null) {
            tvCallTips.setText(GlobalDataHolder.callPriceText);
        }
    }

    /**
     * The accept reply: ret 41102 means the caller already left.
     */
    @Override
    public void showRoomInfo(ServerResponse response) {
        // Any other ret or a null response leaves the ring going.
        if (response != null && response.getRet() == 41102) {
            // Posts event 10316 with the caller's nick after 500 ms, then closes the page.
            RxEventManager.getInstance().postDelayed(10316, callInfo.getNick(), 500L);
            releaseRinger();
            requireActivity().finish();
        }
    }

    /**
     * The caller finished the call before it was answered.
     */
    @Override
    public void showNotice(SessionResponse response) {
        // Takes the same path as a cancel, so it is also reported as "1008".
        onCallTimeout();
    }

    /**
     * The caller cancelled (bus 10259).
     */
    @Override
    public void onCallTimeout() {
        trackReceive("1008");
        RxEventManager.getInstance().postDelayed(10316, callInfo.getNick(), 500L);
        releaseRinger();
        requireActivity().finish();
    }

    @Override
    public void onRingTimeout() {
        // Reported as "1007"; no event is posted, unlike a cancel.
        trackReceive("1007");
        releaseRinger();
        requireActivity().finish();
    }

    @Override
    public void onFollowSuccess() {
        updateFollowStatus(true);
    }

    @Override
    public void updateFollowStatus(boolean focused) {
        // An unfollow, or a call that never loaded, changes nothing.
        if (!focused || callInfo == null) {
            return;
        }
        callInfo.setFocused(1);
        ivFollow.setVisibility(View.GONE);
        // The following variant replaces the plain one only when the plain one is visible.
        if (ivBunnyIncoming.getVisibility() == View.VISIBLE) {
            ivBunnyIncomingFollowing.setVisibility(View.VISIBLE);
            ivBunnyIncoming.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        releaseRinger();
        // Stops the presenter timer so no ring timeout fires after the views are gone.
        getPresenter().cancelTimer();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        if (playerView != null) {
            // The listener is cleared before release so a late state change does not touch the
            // cover.
            playerView.setGSYStateUiListener(null);
            playerView.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleAcceptAnimation();
        if (autoAcceptCall) {
            // Cleared first, so only the first resume clicks accept; the 200 ms delay and the
            // isAdded check guard against a detached fragment.
            autoAcceptCall = false;
            AppUtils.runOnMainThreadDelayed(() -> {
                if (isAdded() && ivAccept != null) ivAccept.performClick();
            }, 200);
        }
    }
}
