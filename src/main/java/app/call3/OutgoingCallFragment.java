/*
 * Runs the outgoing-call screen: it reads a CallInfo shared through the activity's
 * ExtraDataViewModel, shows the callee, plays a ringtone, starts a presenter timeout and a
 * countdown, and sends a call-start signal. The presenter answers through the CallView callbacks.
 * A successful invite response is kept in callResponse, and onCallConnected or onCallDenied later
 * copy its token, channel and session into CallInfo before navigating onward. Busy, timeout, error
 * responses and endCall instead finish the activity. For male users a countdown tick starts a
 * ReferralCardManager match that can replace the call with another anchor. Analytics values are
 * written into static PageCodes fields before each sendStart or sendEnd, so the order of those
 * assignments matters.
 */
package app.call3;


import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import app.call.CallInviteManager;
import app.call2.AppState;
import app.call2.CallInfo;
import app.eventbus.RxEventManager;
import app.match4.CallRequest;
import app.match4.Response2;
import app.model.UserItem;
import app.model.UserInfoResponse;
import app.purchase.ExtraDataViewModel;
import app.purchase.ReferralCardManager;
import giis.VChatSignal;
import app.stats.PageCodes;
import app.ui.base.MvpFragment;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.StatusBarHelper;
import application.MainApplication;
import app.widget.CountDownView;
import logging2.VideoPlayerView;
import logging2.VideoAllCallback;
import logging2.VideoCallbackHelper;

public class OutgoingCallFragment extends MvpFragment<CallPresenter> implements CallView {

    @BindView(R.id.sp) ImageView ivBg;
    @BindView(R.id.ur) ImageView ivFollow;
    @BindView(R.id.t1) ImageView ivBunnyIncoming;
    @BindView(R.id.t2) ImageView ivBunnyIncomingFollowing;
    @BindView(R.id.ao4) TextView tvNick;
    @BindView(R.id.ajw) TextView tvCallTips;
    @BindView(R.id.aqi) TextView tvTipsBunny;
    @BindView(R.id.jc) CountDownView countdownView;
    @BindView(R.id.ze) LinearLayout layoutCallPriceTip;
    @BindView(R.id.x3) ImageView ivRevDiamond;
    @BindView(R.id.a7v) VideoPlayerView playerView;

    /**
     * Holds the RingtonePlayer that sounds while dialing, despite its name. initTimer starts it,
     * stopTimer stops it on each exit path, and onDestroyView stops it again.
     */
    private RingtonePlayer timer;

    /**
     * Kept so pulseView can cancel the previous set before starting a new one, and so
     * onDestroyView can cancel it.
     */
    private AnimatorSet scaleAnimator;

    /**
     * The same object the activity's view model holds. showUserInfo and handleCallResponse mutate
     * it, and it is written back to the view model before navigating.
     */
    private CallInfo callInfo;
    /**
     * Set only by a response with ret 0. onCallConnected and onCallDenied dereference its data, so
     * they depend on such a response having arrived first.
     */
    private Response2 callResponse;
    private String sessionId;
    /**
     * Set by startMatch and reset at the end of onCallBusy.
     */
    private boolean isMatching;
    /**
     * Set when the match listener's onCancel fires. onCallBusy reads it to decide whether it posts
     * event 10306 itself.
     */
    private boolean isAnchorReady;
    /**
     * Set by onCallBusy and consumed once by onCancel, which then posts event 10306 after 500 ms.
     */
    private boolean isCallEnded;
    /**
     * Lets the countdown start the match at most once.
     */
    private boolean isCountdownPending;
    private boolean isRejected;
    /**
     * True only between the auto-accept takeover in initViews and the first onResume, which clears
     * it and posts showCallTips.
     */
    private boolean isRestored;
    /**
     * Guards endCall so that a click followed by onPause, or a second pause, sends only one
     * cancel.
     */
    private boolean isFinishing;
    /**
     * A non-null goods sid selects the goods variant of the start signal and makes ACTION_DEFAULT
     * "1008" once the call is answered.
     */
    private boolean hasLink;
    private String link;

    @Override
    public int getLayoutId() {
        return R.layout.hb;
    }

    @Override
    public void initViews() {
        // A null CallInfo means there is no call to place, so the activity is closed and nothing
        // else is set up.
        callInfo = new ViewModelProvider(requireActivity())
                .get(ExtraDataViewModel.class)
                .getExtraComplexData();
        if (callInfo == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        isRestored = false;

        link = callInfo.getGoodsSid();
        hasLink = link != null;
        bindCallInfo(callInfo);
        // The result arrives in showUserInfo, which overwrites callInfo fields and calls
        // bindCallInfo a second time.
        getPresenter().fetchUserInfo(callInfo.getToUid());

        // Copies the callee's uid, sex and ipcountry into PageCodes as text. showUserInfo repeats
        // this with the fetched values.
        PageCodes.userId = callInfo.getToUid() + "";
        PageCodes.appId = callInfo.getSex() + "";
        PageCodes.deviceId = callInfo.getIpcountry() + "";

        // Only male users get a countdown listener. The first tick whose countdownTime is 13 or
        // more starts the match, and later ticks are ignored.
        if (AppState.getInstance().isMaleUser()) {
            isCountdownPending = true;
            countdownView.setCountTimeListener((totalTime, countdownTime) -> onCountdownTick(totalTime, countdownTime));
        }

        // Started before any early return below, so it is cancelled in onDestroyView rather than
        // on that path.
        getPresenter().startTimeout();

        countdownView.startCountDown(false);

        StatusBarHelper.initImmersionBarForFragment(this, false);

        initTimer();

        playerView.setMuted(true);

        // A pending auto-accepted invite takes over the call page instead of starting a new call
        CallInviteManager invite = CallInviteManager.getInstance();
        // In the takeover the ringtone, countdown and timeout are already running. The return
        // skips sending any start signal, and onResume later navigates through showCallTips.
        if (invite != null && invite.isAutoAccept() && invite.isSelfCall()) {
            CallInfo restoredInfo = invite.buildCallInfo();
            android.os.Bundle extras = invite.buildAutoAcceptExtras();
            // The page is taken over only when both the rebuilt CallInfo and the extras exist.
            // Otherwise a normal call is placed with the original callInfo.
            if (restoredInfo != null && extras != null) {
                invite.reset();
                new ViewModelProvider(requireActivity())
                        .get(ExtraDataViewModel.class)
                        .setExtraComplexData(restoredInfo);
                isRestored = true;
                return;
            }
        }

        // A non-zero callFrom takes precedence over a goods link. Without either, the plain start
        // signal is sent.
        if (callInfo.getCallFrom() != 0) {
            VChatSignal.getInstance().sendCallStartFrom(
                    AppState.getInstance().getUid(),
                    callInfo.getToUid(),
                    callInfo.getCallFrom() + "");
        } else if (hasLink) {
            VChatSignal.getInstance().sendCallStartWithGoods(
                    AppState.getInstance().getUid(),
                    callInfo.getToUid(),
                    link);
        } else {
            VChatSignal.getInstance().sendCallStart(AppState.getInstance().getUid(), callInfo.getToUid());
        }
    }

    private void initTimer() {
        timer = new RingtonePlayer(getContext());
        timer.play();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void playVideo(String url) {
        // A null or empty URL leaves the player hidden and untouched.
        if (url == null || url.isEmpty()) {
            return;
        }
        GSYVideoType.setShowType(4);
        playerView.setLooping(true);
        playerView.setAutoFullWithSize(false);
        playerView.setReleaseWhenLossAudio(false);
        playerView.setUp(url, true, null, null, "");
        // Each callback forwards to VideoCallbackHelper except logError, which mutes the shared
        // GSYVideoManager instead.
        playerView.setVideoAllCallBack(new VideoAllCallback() {
            @Override
            public void logInit(String url, Object... objects) {
                VideoCallbackHelper.logInit(this, url, objects);
            }

            @Override
            public void logReset(String url, Object... objects) {
                VideoCallbackHelper.logReset(this, url, objects);
            }

            @Override
            public void logPause(String url, Object... objects) {
                VideoCallbackHelper.logPause(this, url, objects);
            }

            @Override
            public void logStart(String url, Object... objects) {
                VideoCallbackHelper.logStart(this, url, objects);
            }

            @Override
            public void logRequest(String url, Object... objects) {
                VideoCallbackHelper.logRequest(this, url, objects);
            }

            @Override
            public void logUpdate(String url, Object... objects) {
                VideoCallbackHelper.logUpdate(this, url, objects);
            }

            @Override
            public void logSeek(String url, Object... objects) {
                VideoCallbackHelper.logSeek(this, url, objects);
            }

            @Override
            public void logSkip(String url, Object... objects) {
                VideoCallbackHelper.logSkip(this, url, objects);
            }

            @Override
            public void logLoad(String url, Object... objects) {
                VideoCallbackHelper.logLoad(this, url, objects);
            }

            @Override
            public void logSave(String url, Object... objects) {
                VideoCallbackHelper.logSave(this, url, objects);
            }

            @Override
            public void logShow(String url, Object... objects) {
                VideoCallbackHelper.logShow(this, url, objects);
            }

            @Override
            public void logSend(String url, Object... objects) {
                VideoCallbackHelper.logSend(this, url, objects);
            }

            @Override
            public void logClick(String url, Object... objects) {
                VideoCallbackHelper.logClick(this, url, objects);
            }

            @Override
            public void logTick(String url, Object... objects) {
                VideoCallbackHelper.logTick(this, url, objects);
            }

            @Override
            public void logHide(String url, Object... objects) {
                VideoCallbackHelper.logHide(this, url, objects);
            }

            @Override
            public void logError(String url, Object... objects) {
                GSYVideoManager.instance().setNeedMute(true);
            }

            @Override
            public void logClose(String url, Object... objects) {
                VideoCallbackHelper.logClose(this, url, objects);
            }

            @Override
            public void logResume(String url, Object... objects) {
                VideoCallbackHelper.logResume(this, url, objects);
            }

            @Override
            public void logRelease(String url, Object... objects) {
                VideoCallbackHelper.logRelease(this, url, objects);
            }

            @Override
            public void logFinish(String url, Object... objects) {
                VideoCallbackHelper.logFinish(this, url, objects);
            }

            @Override
            public void logStop(String url, Object... objects) {
                VideoCallbackHelper.logStop(this, url, objects);
            }

            @Override
            public void logOpen(String url, Object... objects) {
                VideoCallbackHelper.logOpen(this, url, objects);
            }

            @Override
            public void logPlay(String url, Object... objects) {
                VideoCallbackHelper.logPlay(this, url, objects);
            }
        });
        // The player only becomes visible through onPlayStateChanged, once state 2 is reported.
        playerView.setGSYStateUiListener((state) -> onPlayStateChanged(state));
        playerView.startPlayLogic();
    }

    /**
     * Returns early when detached or when countdownTime is below 13. For example, ticks 11 and 12
     * do nothing, 13 starts the match, and 14 finds isCountdownPending false.
     */
    private void onCountdownTick(int startTime, int countdownTime) {
        if (!isAdded() || countdownTime < 13 || !isCountdownPending) {
            return;
        }
        // Cleared before posting, so a burst of ticks cannot queue two matches.
        isCountdownPending = false;
        AppUtils.runOnMainThread(this::startMatch);
    }

    /**
     * Runs 2000 ms after onCallInvited for non-zero codes. By then the fragment may be detached,
     * and then the response is dropped.
     */
    private void handleDelayedResponse(Response2 response) {
        if (!isAdded() || callInfo == null) {
            return;
        }
        handleCallResponse(response);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.stop();
        }
    }

    /**
     * Follows an auto-accept takeover. It records reason "1003" and channel "41104", then
     * navigates to R.id.qg with the invite's auto-accept extras and resets the invite. If the
     * fragment is detached or there is no invite, it does nothing.
     */
    private void showCallTips() {
        if (!isAdded() || tvCallTips == null) {
            return;
        }
        CallInviteManager invite = CallInviteManager.getInstance();
        if (invite == null) {
            return;
        }
        recordCallReason("1003");
        PageCodes.sendStart();
        PageCodes.channel = 41104 + "";
        PageCodes.sendEnd();
        Navigation.findNavController(tvCallTips)
                .navigate(R.id.qg, invite.buildAutoAcceptExtras());
        invite.reset();
    }

    /**
     * Has three outcomes. Codes 41104, 120001 and 130002 close the page with a notice. Any other
     * non-zero code closes it after either a rejection route or a toast. Code 0 stores the
     * response and keeps the page dialing.
     */
    private void handleCallResponse(Response2 response) {
        if (response == null) {
            return;
        }
        int ret = response.getRet();
        if (ret == 41104 || ret == 120001 || ret == 130002) {
            if (ret == 130002) {
                // Both notices are delayed 500 ms and so fire after finish() below. 130002 shows a
                // toast and records reason "2001". The other two post event 10316 with the
                // callee's nick and record reason "1003".
                AppUtils.runOnMainThreadDelayed(() -> showDarkToast(), 500L);
                recordCallReason("2001");
            } else {
                RxEventManager.getInstance().postDelayed(10316, callInfo.getNick(), 500L);
                recordCallReason("1003");
            }
            PageCodes.sendStart();
            // The channel takes the code itself as text, for example "120001".
            PageCodes.channel = ret + "";
            PageCodes.sendEnd();
            stopTimer();
            requireActivity().finish();
            return;
        }

        if (response.getRet() != 0) {
            // Only code 21001 counts as a rejection. It sets channel "1002" and opens a call page
            // through CallRouter with PageCodes.toResultCode(). Any other code shows its number in
            // a toast and uses it as the channel.
            isRejected = ret == 21001;
            if (isRejected) {
                PageCodes.channel = "1002";
                CallRouter.getInstance().openCallPageFrom(PageCodes.toResultCode());
            } else {
                ToastUtil.showNormalToast(MainApplication.getInstance(), "Call fail code: " + ret);
                PageCodes.channel = ret + "";
            }
            PageCodes.sendEnd();
            stopTimer();
            requireActivity().finish();
            return;
        }

        // Kept for onCallConnected and onCallDenied. If data is null, sessionId keeps its previous
        // value, null on a first call, and PageCodes.appVersion receives that.
        callResponse = response;
        if (response.getData() != null) {
            sessionId = response.getData().getSessionId();
            callInfo.setChargeInfo(response.getData().getChargeInfo());
        }
        PageCodes.appVersion = sessionId;

        if (response.getData() != null) {
            Response2.ReceiverInfo videoInfo = response.getData().getReceiverInfo();
            if (videoInfo != null) {
                String videoUrl = videoInfo.getVideo();
                if (videoUrl != null && videoUrl.length() > 0) {
                    // PageCodes.isDebug records whether a receiver video URL was present. It is
                    // left untouched when receiverInfo is missing.
                    PageCodes.isDebug = true;
                    playVideo(videoUrl);
                } else {
                    PageCodes.isDebug = false;
                }
            }
        }

        PageCodes.channel = "1001";
        PageCodes.sendEnd();
    }

    private void onPlayStateChanged(int state) {
        if (state == 2 && playerView != null) {
            playerView.getCoverView().setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs from initViews and again from showUserInfo, so it has to cope with being applied twice.
     * The unsigned branch hides views, while the signed branch only changes them when focused is
     * 1.
     */
    private void bindCallInfo(CallInfo callInfo) {
        if (callInfo.getIsSigned() == 1) {

            if (callInfo.getFocused() == 1) {
                ivBunnyIncomingFollowing.setVisibility(View.VISIBLE);
                ivBunnyIncoming.setVisibility(View.GONE);
            }
            // Visible but fully transparent, so the text takes its space without being seen until
            // its alpha is raised.
            tvTipsBunny.setAlpha(0);
            tvTipsBunny.setVisibility(View.VISIBLE);
            tvTipsBunny.setText(getLocalizedString(R.string.a9a));

            PageCodes.isTest = true;
        } else {
            ivBunnyIncoming.setVisibility(View.GONE);
            tvTipsBunny.setVisibility(View.GONE);

            PageCodes.isTest = false;
        }
        // For example, nick "Ann" and age 22 give "Ann , 22".
        String nick = callInfo.getNick() + " , " + callInfo.getAge();
        tvNick.setText(nick);
        // The callee with uid 10000 gets a bundled drawable instead of the avatar URL. Both use
        // R.drawable.m8 as the placeholder.
        if (10000 == callInfo.getToUid()) {
            ImageLoader.loadImage(getContext(), R.drawable.a15, R.drawable.m8, ivBg);
        } else {
            ImageLoader.loadUrlImage(getContext(), callInfo.getAvatar(), R.drawable.m8, ivBg);
        }
        pulseView(ivBg);
        ivFollow.setVisibility(callInfo.getFocused() == 1 ? View.GONE : View.VISIBLE);

        // Male callers never get the receive-style price tip. The text depends on balance first,
        // then on callFrom 1008 and free call times.
        if (AppState.getInstance().isMaleUser()) {
            if (AppState.getInstance().isBalanceUnder120()) {
                tvCallTips.setText(getLocalizedString(R.string.xq));
            } else if (callInfo.getCallFrom() == 1008) {
                UserInfoResponse.Extra extra = AppState.getInstance().getUserInfo().getExtra();
                // A missing extra counts as zero free calls. It then leads to a80 and clears
                // isMakeNewFriend.
                int freeCallTimes = extra == null ? 0 : extra.getFreeCallTimes();
                if (freeCallTimes > 0) {
                    tvCallTips.setText(getLocalizedString(R.string.xq));
                } else {
                    tvCallTips.setText(getLocalizedString(R.string.a80));
                    callInfo.setIsMakeNewFriend(false);
                }
            } else {
                tvCallTips.setText(getLocalizedString(R.string.a80));
            }
            updatePriceTip(false);
        } else {
            if (callInfo.getSex() == 1) {
                tvCallTips.setText(getLocalizedString(R.string.a9l));
                updatePriceTip(true);
            } else if (callInfo.getIsSigned() != -1) {
                if (callInfo.getIsSigned() == 0 || callInfo.getIsSigned() == 1) {
                    if (AppState.getInstance().isBalanceUnder120()) {
                        tvCallTips.setText(getLocalizedString(R.string.xq));
                    } else {
                        tvCallTips.setText(getLocalizedString(R.string.a80));
                    }
                    updatePriceTip(false);
                }
            } else {
                // With isSigned -1, the second or zero state shows the receive-style tip.
                // Otherwise the balance check chooses the text.
                if (AppState.getInstance().isSecondState() || AppState.getInstance().isZeroState()) {
                    tvCallTips.setText(getLocalizedString(R.string.a9l));
                    updatePriceTip(true);
                } else {
                    if (AppState.getInstance().isBalanceUnder120()) {
                        tvCallTips.setText(getLocalizedString(R.string.xq));
                    } else {
                        tvCallTips.setText(getLocalizedString(R.string.a80));
                    }
                    updatePriceTip(false);
                }
            }
        }
    }

    /**
     * Grows the view to 1.05 over 2000 ms, then reverses, repeating forever. Cancelling first
     * keeps the second bindCallInfo from stacking a second animation.
     */
    private void pulseView(View v) {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        scaleAnimator = new AnimatorSet();
        ValueAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.05f);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.05f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setDuration(2000);
        scaleAnimator.play(scaleX).with(scaleY);
        scaleAnimator.start();
    }

    /**
     * PageCodes.packageName holds the reason code and sdkVersion holds the countdown's elapsed
     * seconds. Without a countdownView, sdkVersion keeps its old value.
     */
    private void recordCallReason(String reason) {
        PageCodes.packageName = reason;
        if (countdownView != null) {
            PageCodes.sdkVersion = countdownView.getElapsedSeconds();
        }
    }

    /**
     * True selects background m1 and shows the diamond icon. False selects zt and hides the icon.
     */
    private void updatePriceTip(boolean isReceive) {
        if (isReceive) {
            layoutCallPriceTip.setBackgroundResource(R.drawable.m1);
            ivRevDiamond.setVisibility(View.VISIBLE);
        } else {
            layoutCallPriceTip.setBackgroundResource(R.drawable.zt);
            ivRevDiamond.setVisibility(View.GONE);
        }
    }

    /**
     * The listener replaces any earlier one on the ReferralCardManager singleton. Its callbacks
     * check isAdded before touching the activity, except onAnchorLoaded, whose endCall does that
     * check itself.
     */
    private void startMatch() {
        isMatching = true;
        if (callInfo != null) {
            ReferralCardManager.getInstance().setCallingAnchorPortrait(callInfo.getAvatar());
        }
        ReferralCardManager.getInstance().setListener(new ReferralCardManager.Listener() {
            @Override
            public void onStart() {
                if (isAdded()) {
                    // Translucent black while the card runs; onFailed sets the status bar back to
                    // fully transparent.
                    requireActivity().getWindow().setStatusBarColor(Color.parseColor("#BF000000"));
                }
            }

            @Override
            public void onFailed(boolean isAutoCalling) {
                if (isAdded()) {
                    requireActivity().getWindow().setStatusBarColor(Color.parseColor("#00000000"));
                }
            }

            @Override
            public void onAnchorLoaded(UserItem anchorInfo) {
                // The dial is cancelled and the page finished before the loaded anchor's card is
                // shown.
                endCall();
                ReferralCardManager.getInstance().show(anchorInfo);
            }

            @Override
            public void onCancel() {
                // Set even when detached, so a pending onCallBusy sees it. If busy came first,
                // isCallEnded makes this callback post event 10306.
                isAnchorReady = true;
                if (!isAdded()) {
                    return;
                }
                if (isCallEnded) {
                    isCallEnded = false;
                    RxEventManager.getInstance().postDelayed(10306, "", 500L);
                }
            }
        });
        ReferralCardManager.getInstance().start();
    }

    private void stopMatching() {
        // Only male users can have started a match, and the card is dismissed only while it is
        // showing.
        if (AppState.getInstance().isMaleUser()) {
            if (ReferralCardManager.getInstance().isShowing()) {
                ReferralCardManager.getInstance().dismiss();
            }
        }
    }

    private void endCall() {
        if (!isAdded() || isFinishing) {
            return;
        }
        // Set before signalling, so any re-entry through onPause returns at the guard. sessionId
        // is null if no successful response arrived yet.
        isFinishing = true;
        //Send end call to peer
        VChatSignal.getInstance().sendCallCancel(
                AppState.getInstance().getUid(),
                callInfo.getToUid(),
                sessionId);
        stopTimer();
        recordCallReason("1005");
        PageCodes.sendStart();
        stopMatching();
        getActivity().finish();
    }

    private void showDarkToast() {
        ToastUtil.showDarkNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.uy));
    }

    /**
     * R.id.ur is the follow icon bound to ivFollow. R.id.td ends the call. The click is reported
     * to the analytics helper afterwards in both cases.
     */
    @OnClick({R.id.ur, R.id.td})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ur:
                getPresenter().followUser(callInfo.getToUid());
                break;
            case R.id.td:
                endCall();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showUserInfo(UserInfoResponse response) {
        // Overwrites identity fields from the fetched user, including toUid. ipcountry is not
        // refreshed, so deviceId is written with its old value.
        callInfo.setNick(response.getUser().getNick());
        callInfo.setAge(response.getUser().getAge());
        callInfo.setFocused(response.getUser().getFocused());
        callInfo.setToUid(response.getUser().getUid());
        callInfo.setAvatar(response.getUser().getAvatar());
        callInfo.setSex(response.getUser().getSex());
        callInfo.setIsSigned(response.getUser().getIsSigned());
        PageCodes.userId = callInfo.getToUid() + "";
        PageCodes.appId = callInfo.getSex() + "";
        PageCodes.deviceId = callInfo.getIpcountry() + "";
        bindCallInfo(callInfo);
    }

    @Override
    public void onCallInvited(Response2 response) {
        // Failure codes wait 2000 ms before handling, while code 0 is handled at once.
        if (response.getRet() != 0) {
            AppUtils.runOnMainThreadDelayed(() -> handleDelayedResponse(response), 2000);
        } else {
            handleCallResponse(response);
        }
    }

    @Override
    public void onCallTimeout() {
        // Event 10306 is posted after 500 ms. Reason "1007" is recorded before sendStart, and any
        // match card is dismissed before the activity finishes.
        RxEventManager.getInstance().postDelayed(10306, "", 500L);
        stopTimer();
        recordCallReason("1007");
        PageCodes.sendStart();
        stopMatching();
        getActivity().finish();
    }

    @Override
    public void onCallBusy() {
        // Lets a later match onCancel know that the call already ended.
        isCallEnded = true;
        stopTimer();
        recordCallReason("1004");
        PageCodes.sendStart();
        if (countdownView != null) {
            countdownView.cancelCountDown();
        }
        // A male caller not yet matching starts a match here, which sets isMatching.
        if (!isMatching && AppState.getInstance().isMaleUser()) {
            startMatch();
        }
        // Example: a male caller with no match yet gets isMatching true and isAnchorReady false,
        // so nothing is posted here and onCancel posts event 10306 later. A female caller posts it
        // now.
        if (isMatching && !isAnchorReady) {
            // Continue matching
        } else {
            RxEventManager.getInstance().postDelayed(10306, "", 500L);
        }
        isMatching = false;
        isAnchorReady = false;
        requireActivity().finish();
    }

    /**
     * Reads token, channel and session from callResponse and stores them in callInfo and AppState.
     * It then navigates to R.id.atb with chat type 0, as a connected call of type 0 would.
     */
    @Override
    public void onCallDenied() {
        stopTimer();
        String token = callResponse.getData().getAroraToken();
        String channel = callResponse.getData().getChannelName();
        sessionId = callResponse.getData().getSessionId();
        callInfo.setSessionId(sessionId);
        AppState.getInstance().setSessionId(sessionId);
        callInfo.setTokenAgora(token);
        callInfo.setChannelName(channel);
        PageCodes.appVersion = sessionId;
        // The goods link picks "1008" and otherwise "1001". That value is both ACTION_DEFAULT and
        // the recorded reason.
        if (hasLink) {
            PageCodes.ACTION_DEFAULT = "1008";
            recordCallReason(PageCodes.ACTION_DEFAULT);
        } else {
            PageCodes.ACTION_DEFAULT = "1001";
            recordCallReason(PageCodes.ACTION_DEFAULT);
        }
        PageCodes.sendStart();
        stopMatching();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_video_chat_type", 0);
        new ViewModelProvider(requireActivity())
                .get(ExtraDataViewModel.class)
                .setExtraComplexData(callInfo);
        Navigation.findNavController(tvCallTips).navigate(R.id.atb, bundle);
        CallInviteManager.getInstance().reset();
    }

    @Override
    public void onCallConnected(CallRequest acceptInform) {
        stopTimer();
        String token = callResponse.getData().getAroraToken();
        String channel = callResponse.getData().getChannelName();
        sessionId = callResponse.getData().getSessionId();
        callInfo.setSessionId(sessionId);
        AppState.getInstance().setSessionId(sessionId);
        callInfo.setTokenAgora(token);
        callInfo.setChannelName(channel);
        PageCodes.appVersion = sessionId;

        final int callType;
        // No extra means call type 0 and ACTION_DEFAULT "1001". An extra with type 0 leaves
        // ACTION_DEFAULT as it was, while a non-zero type sets "1004".
        app.model.CallInfo extra = acceptInform.getExtra();
        if (extra == null) {
            callType = 0;
            PageCodes.ACTION_DEFAULT = "1001";
        } else {
            callType = acceptInform.getExtra().getCallType();
            app.model.CallInfo.VideoConf videoConf = acceptInform.getExtra().getVideoConf();
            if (videoConf != null) {
                callInfo.setVideoUrl(videoConf.getVideoUrl());
            }
            if (callType != 0) {
                PageCodes.ACTION_DEFAULT = "1004";
            }
        }

        // A goods link overrides whatever the call type chose.
        if (hasLink) {
            PageCodes.ACTION_DEFAULT = "1008";
        }
        callInfo.setCallType(callType);
        // The recorded reason is always "1001" here, independent of ACTION_DEFAULT.
        recordCallReason("1001");
        PageCodes.sendStart();
        stopMatching();
        Bundle bundle = new Bundle();
        // Call type 2 maps to chat type 11, and every other type to 0. CallInfo goes back into the
        // view model before navigating so the next destination reads the updated copy.
        bundle.putInt("extra_video_chat_type", callType == 2 ? 11 : 0);
        new ViewModelProvider(requireActivity())
                .get(ExtraDataViewModel.class)
                .setExtraComplexData(callInfo);
        Navigation.findNavController(tvCallTips).navigate(R.id.atb, bundle);
        CallInviteManager.getInstance().reset();
    }

    /**
     * Marks the callee as followed and hides the follow icon. If the plain incoming icon is
     * showing, it swaps to the following variant.
     */
    @Override
    public void onCoinsInsufficient() {
        callInfo.setFocused(1);
        ivFollow.setVisibility(View.GONE);
        if (ivBunnyIncoming.getVisibility() == View.VISIBLE) {
            ivBunnyIncomingFollowing.setVisibility(View.VISIBLE);
            ivBunnyIncoming.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ringtone and cancels the presenter timeout however the page was left. The releaseAllVideos
        // call is skipped when callInfo asks not to release the call video.
        stopTimer();
        getPresenter().cancelTimeout();
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        // A CallInfo asking to keep its video skips the global release, and so does a null
        // CallInfo.
        if (callInfo != null && !callInfo.getNotReleaseCallVideo()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared player is paused only if this page's video became visible.
        if (playerView != null && playerView.getVisibility() == View.VISIBLE) {
            GSYVideoManager.onPause();
        }
        // Leaving the page ends the call unless the presenter reports a follow. isFinishing turns
        // repeat pauses into no-ops.
        if (!getPresenter().isFollowed()) {
            endCall();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null && playerView.getVisibility() == View.VISIBLE) {
            GSYVideoManager.onResume();
        }
        // The flag is cleared first so later resumes do nothing. showCallTips runs 200 ms after
        // the post and checks isAdded itself.
        if (isRestored) {
            isRestored = false;
            tvCallTips.postDelayed(() -> showCallTips(), 200);
        }
    }
}
