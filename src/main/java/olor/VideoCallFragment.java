/*
 * Runs one call screen from setup to teardown. onViewCreated reads the CallInfo from the
 * activity's ExtraDataViewModel and, based on the strike-call flag and the chat type argument,
 * starts an outgoing, incoming, match, match-card, phone-style or prerecorded-video call. The
 * presenter reports back through the VmtView callbacks, which move the callState field through
 * CALLING, BE_CALLING, CONNECTING, IN_CALLED, NORMAL and the recharge phases; once connected, the
 * remote renderer is attached and a VideoChatDialog child fragment drives the in-call UI. Two
 * per-second Timers watch unanswered calls and an Rx interval sends heartbeats while connected.
 * Most end paths funnel into onRetry, which leaves the engine channel and then either returns to
 * matching or finishes the activity, holding the finish back while a purchase popup is open.
 */
package olor;

import JNI.pack.ProtoInterface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import application.MainApplication;

import app.ui.base.MvpFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.call2.AppState;
import app.call2.CallInfo;
import app.call2.LuckyCallConfig;

import app.eventbus.RxEventManager;

import app.download.BackgroundRunner;
import app.download.SlideFadeAnimator;

import app.model3.Countdown;
import app.model3.EarningRecord;


import app.call.CallInviteManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import app.match2.MatchCallTimer;

import app.model.UserItem;
import app.model.ChatMessage;
import app.model.EmotionListResponse;
import app.model.GiftItem;
import app.model.ProductListResponse;
import app.model.UserInfoResponse;
import app.model.WalletResponse;

import app.widget.VideoPlayerView;

import jrce.ClickablePopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import app.purchase.BlurController;
import app.purchase.ExtraDataViewModel;
import app.purchase.MatchActivity;
import app.purchase.PurchasePopupHelper;
import app.purchase.ReferralCardManager;

import app.videorecord.VideoRecordLauncher;

import render.RemoteVideoRenderer;

import giis.BeautyCallEngine;
import giis.VChatSignal;


import app.match4.CallRequest;
import app.match4.Response2;
import app.match4.GiftNotice;
import app.match4.ServerResponse;
import app.match4.SessionResponse;
import app.match4.Settlement;
import app.match4.InformMessage;
import app.match4.WalletRefreshMessage;

import stats.CallStats;

import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.FastBlur;
import app.util3.ImageLoader;
import app.util3.LanguageManager;
import app.util3.StatusBarHelper;
import app.util3.TwoButtonToast;
import app.util3.ViewUtils;

/**
 * Implements VmtView so the presenter can push signaling, wallet and profile results here; every
 * callback may arrive after the view is gone, which is why many of them check isAdded() or null
 * views first.
 */
public class VideoCallFragment extends MvpFragment<VmtPresenter> implements VmtView {
    /**
     * Set only for the two prerecorded-video chat types; onResume clears it once and starts
     * playback 200 ms later, so the player is prepared after the fragment is visible.
     */
    private boolean needStartOnResume;
    /**
     * Keeps onCallError from queuing more than one 10-second onConnectTimeout check;
     * onConnectTimeout clears it when it runs.
     */
    private boolean timeoutScheduled;
    /**
     * True only for chat type 11; onRetry then keeps the chat's local view, and finishWithGoods
     * does not overwrite the end image with a blurred remote frame.
     */
    public boolean videoOnly;
    /**
     * Set by finishVideoOnlyCall; onPause and onResume return early after it, so preview and
     * playback are not restarted on an ended call.
     */
    private boolean callEnded;
    private boolean videoPrepared;
    public boolean outgoingCall;
    /**
     * Set when the strike-call end timeout fires; setFollowState uses it together with
     * outgoingCall to decide whether to close the purchase popup after payment.
     */
    private boolean hungUp;
    /**
     * Guards startCallTimer so a second call while the connect timer runs does not schedule
     * another one.
     */
    private boolean timerRunning;
    private Timer connectTimer;
    /**
     * Seconds counted by connectTimer; the tick that reaches 15 offers referral cards and a tick
     * at 60 or more ends the call with reason 9.
     */
    private int elapsedSeconds;
    /**
     * Set by the 15-second warning; showGiftList reads it to skip a second startAnchorWatch when
     * the referral flow already started.
     */
    private boolean callTimeoutPending;
    /**
     * True only for chat type 12; hanging up then sends a cancel rather than a finish, and
     * showLoadingMore posts the pending proto task instead of an event.
     */
    private boolean phoneCallMode;
    private Timer callingTimer;
    /**
     * Seconds counted by callingTimer for chat type 12, checked against the 60-second limit.
     */
    private int callingSeconds;
    public BlurController blurHelper;
    private boolean callFinished;
    /**
     * Mutable ARGB_8888 copy of a frame delivered by the video player; finishVideoOnlyCall shows
     * it unblurred as the end image if it is still unrecycled, otherwise falls back to the avatar.
     */
    private Bitmap lastFrame;
    /**
     * Set from outside through setVipSubShowing; finish and onRetry treat it like an open purchase
     * popup.
     */
    private boolean vipSubPopupShowing;
    public TextureView remoteTextureView;
    private SlideFadeAnimator followGuideHelper;
    protected boolean followGuideHidden;
    /**
     * Start timestamp received in showMessage and exposed through getTimestamp.
     */
    private String timestamp;
    @BindView(R.id.j0)
    FrameLayout containerRemote;
    @BindView(R.id.jf)
    View coverFollowGuideLayout;
    /**
     * Looked up again inside the connecting stub each time that stub is shown, since the view may
     * be inflated or replaced meanwhile.
     */
    TextView connectingHint;
    private View titleBarView;
    /**
     * Report popup built once in onViewCreated and shown from the report click; hiding the
     * connecting layer dismisses it.
     */
    private ClickablePopup dialog;
    private VideoChatDialog chatDialog;
    private CallInfo callInfo;
    @BindView(R.id.sr)
    ImageView ivBgConnecting;
    @BindView(R.id.ss)
    ImageView ivBlur;
    @BindView(R.id.t8)
    ImageView ivCallEndBlur;
    @BindView(R.id.ts)
    SVGAImageView ivConnecting;
    @BindView(R.id.up)
    TextView ivFocusUnFocus;
    @BindView(R.id.uq)
    TextView ivFocusUnfocusEmpty;
    @BindView(R.id.us)
    ImageView ivFollowGuide;
    @BindView(R.id.v5)
    ImageView ivHangup;
    @BindView(R.id.v6)
    ImageView ivHeadPortrait;
    @BindView(R.id.vw)
    ImageView ivMatchEyes;
    @BindView(R.id.x1)
    ImageView ivReport;
    @BindView(R.id.x_)
    ImageView ivShadow;
    @BindView(R.id.y4)
    ImageView ivUserNew;
    /**
     * Session id used in every signal sent for this call; it comes from CallInfo at setup or from
     * the match response in showProfile.
     */
    private String callId;
    /**
     * Heartbeat interval subscription; replaced each time startTimeoutCountdown runs and also
     * registered with the presenter for disposal.
     */
    private Disposable timeoutSubscription;
    private VideoPlayerView videoView;
    /**
     * Playback position saved in onPause and restored by resumeVideoPlayback.
     */
    private int savedPosition;
    private String userTag;
    /**
     * Value of "extra_video_chat_type" from the arguments; incoming strike calls force it to 11,
     * and onReportSuccess sends a cancel only when it is 0.
     */
    private int chatType;
    private TextView priceText;
    @BindView(R.id.a72)
    ImageView payingUserImg;
    /**
     * Match-card calls hang up with a cancel signal and show their toast once through
     * pendingToast, which clears this flag.
     */
    private boolean matchCardMode;
    private Response2 callResponse;
    @BindView(R.id.aff)
    ConstraintLayout titleBarVChat;
    @BindView(R.id.ao6)
    TextView tvConnectingNick;
    /**
     * Finish notice kept when the call ends while the user is recharging; showGiftList stores it
     * instead of tearing down.
     */
    private SessionResponse pendingInform;
    @BindView(R.id.atd)
    FrameLayout videoPlayLayout;
    @BindView(R.id.aub)
    View viewStubConnecting;
    @BindView(R.id.auf)
    ViewStub viewStubRev;
    /**
     * Set by finishWithGoods for non-match calls so onRetry runs only after the purchase popup is
     * dismissed.
     */
    private boolean pendingRetry;
    /**
     * Set by finish when a purchase popup blocks closing; onPurchasePopupDismissed finishes the
     * activity later.
     */
    private boolean pendingFinish;
    /**
     * When set, onPause does not pause the video and resumeVideoPlayback does not resume it; also
     * passed to the purchase helper as video completion.
     */
    private boolean guideRechargeClicked;
    private boolean videoModel;
    /**
     * -1 means no report reason chosen yet; the confirm button stays disabled until a radio choice
     * sets 1 to 4.
     */
    private int selectedReason = -1;
    private boolean matchModel = false;
    /**
     * Call phase shared by every callback here and read by the chat dialog through getCallState;
     * onRetry and endCall reset it to NORMAL.
     */
    private CallPhase callState = CallPhase.NORMAL;
    /**
     * Set by onCallReady; finish reason 21 in showGiftList checks it to pick between a plain
     * toast-and-retry and the connect-error path.
     */
    private boolean callReady = false;
    /**
     * Heartbeat ticks since the last onFinish; the fifth tick ends the call.
     */
    private int retryCount = 0;
    /**
     * Grows by the heartbeat interval per tick until it reaches 60 or more, then stops; for
     * example with a 20-second interval it goes 20, 40, 60. showPayGuide in match or video mode
     * waits for 60.
     */
    private int accumulatedSeconds = 0;
    /**
     * Hit test for the first touch on the follow-guide cover; returning false leaves the touch
     * unconsumed, and the cover is hidden after any ACTION_DOWN so it handles only one touch.
     */
    private View.OnTouchListener followGuideTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View guide = VideoCallFragment.this.ivFollowGuide;
                if (guide != null) {
                    int[] location = new int[2];
                    // The guide's window position plus its measured size give the rectangle
                    // compared with the raw touch point.
                    guide.getLocationInWindow(location);
                    int width = VideoCallFragment.this.ivFollowGuide.getMeasuredWidth();
                    int height = VideoCallFragment.this.ivFollowGuide.getMeasuredHeight();
                    int touchX = (int) event.getRawX();
                    int touchY = (int) event.getRawY();
                    int left = location[0];
                    // a tap on the guide follows the user, a tap anywhere else fades the guide out
                    if (touchX >= left && touchX <= left + width) {
                        int top = location[1];
                        if (touchY >= top && touchY <= top + height) {
                            if (VideoCallFragment.this.callInfo != null) {
                                VideoCallFragment.this.getPresenter().requestVmtAction("User.focus", VideoCallFragment.this.callInfo.getToUid());
                            }
                        } else {
                            VideoCallFragment.this.stopFollowGuide();
                        }
                    } else {
                        VideoCallFragment.this.stopFollowGuide();
                    }
                    VideoCallFragment.this.coverFollowGuideLayout.setVisibility(View.GONE);
                }
            }
            return false;
        }
    };

    /**
     * Rejects an incoming call with the given reason through the signaling layer, then tears down
     * through onRetry.
     */
    private void endCallWithReason(int reason) {
        VChatSignal.getInstance().sendCallDeny(AppState.getInstance().getUid(), this.callInfo.getToUid(), this.callId, reason);
        onRetry();
    }

    /**
     * Stamps the end time on the shared stats object; the match flag is recorded only for
     * non-video calls.
     */
    private void reportCallEndTime() {
        if (CallStats.getInstance() != null) {
            CallStats.getInstance().setEndTime(System.currentTimeMillis());
            if (!this.videoModel) {
                CallStats.getInstance().setMatchModel(this.matchModel);
            }
        }
    }

    /**
     * Shows the connecting layer for the callee: loads profile and blurred background, wires
     * hang-up and fills nick, age, avatar and follow state.
     */
    private void showConnectingState() {
        this.callState = CallPhase.CONNECTING;
        setConnectingVisibility(View.VISIBLE);
        getPresenter().requestUserInfo(this.callInfo.getToUid());
        ImageLoader.loadUrlImage(getContext(), this.callInfo.getAvatar(), R.drawable.m8, this.ivBgConnecting);
        // titleBarView is assigned only here; timers, navigation and keyboard hiding later use it
        // as an anchor view.
        this.titleBarView = this.titleBarVChat;
        if (this.titleBarView != null) {
            StatusBarHelper.m_initImmersionForFragment(this, false, this.titleBarView);
        }
        this.ivHangup.setOnClickListener(this::onHangupClick);
        this.tvConnectingNick.setText(this.callInfo.getNick() + " , " + this.callInfo.getAge());
        ImageLoader.loadFragmentCircleImage(this, this.callInfo.getAvatar(), AppState.getInstance().getSexIconRes(this.callInfo.getSex()), this.ivHeadPortrait);
        // A focused value of 1 hides the follow button, guide and cover; any other value shows
        // them.
        boolean is_focused = 1 == this.callInfo.getFocused();
        setFocusButtonVisibility(is_focused ? View.GONE : View.VISIBLE);
        this.ivFollowGuide.setVisibility(is_focused ? View.GONE : View.VISIBLE);
        this.coverFollowGuideLayout.setVisibility(is_focused ? View.GONE : View.VISIBLE);
        this.followGuideHidden = this.ivFollowGuide.getVisibility() == View.GONE;
        // Prerecorded match video never shows the follow controls, whatever the focused value.
        if (this.videoModel) {
            setFocusButtonVisibility(View.GONE);
            this.ivFollowGuide.setVisibility(View.GONE);
            this.coverFollowGuideLayout.setVisibility(View.GONE);
            this.followGuideHidden = true;
        }
        // The guide animator and cover touch listener are created only when not already followed,
        // so followGuideHelper can stay null and later calls check it.
        if (!is_focused) {
            this.followGuideHelper = new SlideFadeAnimator(this.ivFollowGuide);
            this.followGuideHelper.slideDown();
            this.followGuideHelper.startFadeIn();
            this.coverFollowGuideLayout.setOnTouchListener(this.followGuideTouchListener);
        }
    }

    /**
     * Hiding the connecting layer also dismisses the report popup and the referral card, so they
     * cannot outlive the connecting screen.
     */
    private void setConnectingVisibility(int visibility) {
        if (this.viewStubConnecting != null) {
            this.viewStubConnecting.setVisibility(visibility);
            if (View.GONE == visibility) {
                if (this.dialog != null && this.dialog.isShow()) {
                    this.dialog.dismiss();
                }
                ReferralCardManager.getInstance().dismiss();
                return;
            }
            // Showing it refreshes the hint text from the localized strings.
            this.connectingHint = this.viewStubConnecting.findViewById(R.id.aki);
            if (this.connectingHint != null) {
                this.connectingHint.setText(getLocalizedString(R.string.vo));
            }
        }
    }

    private void setFocusButtonVisibility(int visibility) {
        if (this.ivFocusUnFocus != null) {
            this.ivFocusUnFocus.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                // The side margin is 20 dp when a match call shows the eyes icon, else 10 dp, and
                // the same margin is applied to the button and its empty placeholder so they line
                // up.
                int margin = ViewUtils.dpToPxDefault(this.matchModel && this.ivMatchEyes.getVisibility() == View.VISIBLE ? 20.0f : 10.0f);
                ViewGroup.LayoutParams layoutParams1 = this.ivFocusUnFocus.getLayoutParams();
                if (layoutParams1 instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) layoutParams1;
                    p.setMarginStart(margin);
                    p.setMarginEnd(margin);
                    this.ivFocusUnFocus.setLayoutParams(p);
                }
                ViewGroup.LayoutParams layoutParams2 = this.ivFocusUnfocusEmpty.getLayoutParams();
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams p2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                    p2.setMarginStart(margin);
                    p2.setMarginEnd(margin);
                    this.ivFocusUnfocusEmpty.setLayoutParams(p2);
                }
                this.ivFocusUnFocus.setText(getLocalizedString(R.string.sk));
            }
        }
    }

    /**
     * Creates the in-call chat dialog only once; later calls find chatDialog non-null and do
     * nothing.
     */
    private void addChatFragment() {
        if (this.chatDialog == null) {
            this.chatDialog = new VideoChatDialog();
            // When arguments exist this is the same Bundle object, so the two mode flags are
            // written into this fragment's own arguments as well.
            Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
            bundle.putBoolean("isMatchModel", this.matchModel);
            bundle.putBoolean("isMatchVideoModel", this.videoModel);
            this.chatDialog.setArguments(bundle);
            this.chatDialog.attachCallFragment(this);
            FragmentTransaction trasaction = getChildFragmentManager().beginTransaction();
            trasaction.add(this.chatDialog, VideoChatDialog.class.getSimpleName());
            // commitNow attaches the dialog at once, so setOtherUid and the calls below reach an
            // added fragment.
            trasaction.commitNow();
            this.chatDialog.setOtherUid(this.callInfo.getToUid());
            if (this.tvConnectingNick != null) {
                this.tvConnectingNick.setVisibility(View.GONE);
            }
            this.chatDialog.setPayGuideStart(System.currentTimeMillis());
            // Fetches the wallet without pay guide; the answer arrives in showWallet and updates
            // the dialog's coin display.
            getPresenter().requestWalletInfo(false);
            if (CallStats.getInstance() != null) {
                CallStats.getInstance().setStartTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * Runs the referral-card flow only for users without the account flag who are not female; it
     * dims the status bar while loading and clears it on load or failure.
     */
    private void startAnchorWatch() {
        if (!AppState.getInstance().hasAccountFlag() && !AppState.getInstance().isFemaleUser()) {
            if (this.callInfo != null) {
                ReferralCardManager.getInstance().setCallingAnchorPortrait(this.callInfo.getAvatar());
            }
            ReferralCardManager.getInstance().setListener(new ReferralCardManager.Listener() {
                @Override
                public void onStart() {
                    if (VideoCallFragment.this.isAdded()) {
                        VideoCallFragment.this.requireActivity().getWindow().setStatusBarColor(Color.parseColor("#7F000000"));
                    }
                }

                @Override
                public void onAnchorLoaded(UserItem anchorInfo) {
                    if (VideoCallFragment.this.isAdded()) {
                        VideoCallFragment.this.requireActivity().getWindow().setStatusBarColor(Color.parseColor("#00000000"));
                        // A loaded anchor cancels the current outgoing call before the card is
                        // shown.
                        VideoCallFragment.this.cancelCall();
                    }
                    ReferralCardManager.getInstance().show(anchorInfo);
                }

                @Override
                public void onFailed(boolean timeout) {
                    if (VideoCallFragment.this.isAdded()) {
                        VideoCallFragment.this.requireActivity().getWindow().setStatusBarColor(Color.parseColor("#00000000"));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            ReferralCardManager.getInstance().start();
        }
    }

    /**
     * The timer thread ticks once a second after a one-second delay; UI work is posted through
     * titleBarView so it runs on the main thread.
     */
    private void startCallTimer() {
        if (!this.timerRunning) {
            this.timerRunning = true;
            stopCallTimer();
            this.connectTimer = new Timer();
            this.connectTimer.schedule(new TimerTask() {
                // after 15 seconds without an answer the referral cards are offered
                private void warningTimeout() {
                    VideoCallFragment.this.callTimeoutPending = true;
                    VideoCallFragment.this.startAnchorWatch();
                }

                private void onTimeout() {
                    VideoCallFragment.this.endCall(9);
                }

                @Override
                public void run() {
                    VideoCallFragment.this.elapsedSeconds++;
                    if (VideoCallFragment.this.elapsedSeconds == 15) {
                        ViewUtils.postOrRun(VideoCallFragment.this.titleBarView, () -> warningTimeout(), null);
                    } else if (VideoCallFragment.this.elapsedSeconds >= 60) {
                        VideoCallFragment.this.stopCallTimer();
                        ViewUtils.postOrRun(VideoCallFragment.this.titleBarView, () -> onTimeout(), null);
                    }
                }
            }, 1000L, 1000L);
        }
    }

    /**
     * Cancels the connect timer and clears timerRunning so startCallTimer may schedule again.
     */
    private void stopCallTimer() {
        this.timerRunning = false;
        if (this.connectTimer != null) {
            this.connectTimer.cancel();
            this.connectTimer = null;
        }
    }

    private void cancelCallingTimer() {
        if (this.callingTimer != null) {
            this.callingTimer.cancel();
            this.callingTimer = null;
        }
    }

    /**
     * Sends a cancel for the outgoing invite, stops both timers and the referral card, then tears
     * down through onRetry.
     */
    private void cancelCall() {
        VChatSignal.getInstance().sendCallCancel(AppState.getInstance().getUid(), this.callInfo.getToUid(), this.callId);
        stopCallTimer();
        cancelCallingTimer();
        ReferralCardManager.getInstance().dismiss();
        onRetry();
    }

    /**
     * Shows the peer's nick and age toast once for match-card calls; clearing the flag keeps later
     * calls silent.
     */
    private void pendingToast() {
        if (this.matchCardMode) {
            this.matchCardMode = false;
            showCallToast(this.callInfo.getNick() + "，" + this.callInfo.getAge());
        }
    }

    private void stopFollowGuide() {
        if (this.followGuideHelper != null) {
            this.followGuideHelper.startFadeOut();
            this.followGuideHidden = true;
        }
    }

    // the activity is only closed once no purchase popup is left on screen
    private void finish() {
        // Counts the VIP subscription popup and any purchase popup as blocking, so the finish
        // waits for onPurchasePopupDismissed.
        boolean vipPopup = this.vipSubPopupShowing || (PurchasePopupHelper.getInstance() != null && PurchasePopupHelper.getInstance().isAnyPopupShowing());
        this.callFinished = true;
        if (!vipPopup) {
            requireActivity().finish();
        } else {
            this.pendingFinish = true;
        }
    }

    /**
     * Hides the soft keyboard using the given view's window token; returns quietly if the system
     * service is missing.
     */
    private void hideKeyboard(@NonNull final View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds the report popup with confirm and close targets; it is not shown here but from the
     * report click in onConnectClick.
     */
    private void showReportDialog() {
        this.dialog = new ClickablePopup(requireActivity(), R.layout.mm);
        this.dialog.setClickTargets(new int[]{R.id.e4, R.id.tn}, new PopupListener() {
            @SensorsDataInstrumented
            private void onRadioChecked(Button confirmButton, RadioGroup group, int checkedId) {
                confirmButton.setEnabled(true);
                // Maps each radio button to a report reason code from 1 to 4; any other id keeps
                // the previous choice but still enables confirm.
                switch (checkedId) {
                    case R.id.e8:
                        VideoCallFragment.this.selectedReason = 3;
                        break;
                    case R.id.ed:
                        VideoCallFragment.this.selectedReason = 4;
                        break;
                    case R.id.ei:
                        VideoCallFragment.this.selectedReason = 1;
                        break;
                    case R.id.ej:
                        VideoCallFragment.this.selectedReason = 2;
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }

            @Override
            public void onShow(BasePopupView popupView) {
                PopupEvents.onShow(this, popupView);
            }

            @Override
            public void onItemClick(int viewId) {
                // Only the confirm target sends the report. Both targets then call dialog.dismiss().
                if (viewId == R.id.e4) {
                    VideoCallFragment.this.getPresenter().reportUser(VideoCallFragment.this.callInfo.getToUid(), VideoCallFragment.this.selectedReason);
                }
                VideoCallFragment.this.dialog.dismiss();
            }

            @Override
            public void onHide(BasePopupView popupView) {
                try {
                    final Button confirmButton = popupView.findViewById(R.id.e4);
                    // With no reason chosen yet the confirm button starts disabled, so a report
                    // cannot be sent with -1.
                    if (VideoCallFragment.this.selectedReason == -1) {
                        confirmButton.setEnabled(false);
                    }
                    ((RadioGroup) popupView.findViewById(R.id.a9d)).setOnCheckedChangeListener((group, checkedReasonId) -> onRadioChecked(confirmButton, group, checkedReasonId));
                    LanguageManager.getInstance()
                            .setText(popupView.findViewById(R.id.aqp), R.string.a59)
                            .setText(popupView.findViewById(R.id.ei), R.string.a5b)
                            .setText(popupView.findViewById(R.id.ej), R.string.a5c)
                            .setText(popupView.findViewById(R.id.e8), R.string.a5_)
                            .setText(popupView.findViewById(R.id.ed), R.string.a5a)
                            .setText(popupView.findViewById(R.id.e4), R.string.uo);
                } catch (NullPointerException nullPointerException) {
                }
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });
    }

    // sends the call heartbeat on every interval tick
    private void startTimeoutCountdown() {
        VChatSignal.getInstance().sendCallHeartbeat(this.callId);
        if (this.timeoutSubscription != null) {
            this.timeoutSubscription.dispose();
            this.timeoutSubscription = null;
        }
        // Interval in seconds from app state; the first tick fires one interval after subscribing.
        final int intervalSeconds = AppState.getInstance().getChatHeartInterval();
        this.timeoutSubscription = io.reactivex.Flowable.interval(intervalSeconds, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onTimeoutTick(intervalSeconds, tick), Throwable::printStackTrace);
        getPresenter().addDisposable(this.timeoutSubscription);
        // Face detection runs only while connected; every teardown path here turns it off again.
        BeautyCallEngine.getInstance().enableFaceDetection();
    }

    /**
     * Runs the retry or finish that were held back while a purchase popup was open; both flags are
     * cleared first so each runs only once.
     */
    private void onPurchasePopupDismissed(boolean dismissed) {
        if (isAdded()) {
            if (this.pendingRetry) {
                this.pendingRetry = false;
                onRetry();
            }
            if (this.pendingFinish) {
                this.pendingFinish = false;
                requireActivity().finish();
            }
        }
    }

    /**
     * Each tick counts toward the limit; the fifth tick ends the call. For example with a
     * 10-second interval, heartbeats go out at 10, 20, 30 and 40 s, and at 50 s the call is
     * finished with reason 2 and accumulatedSeconds is 50.
     */
    private void onTimeoutTick(int intervalSeconds, Long tick) throws Exception {
        int count = ++this.retryCount;
        int accumulated = this.accumulatedSeconds;
        if (accumulated < 60) {
            this.accumulatedSeconds = accumulated + intervalSeconds;
        }
        if (count == 5) {
            showCallToast(this.callInfo.getNick() + "，" + this.callInfo.getAge());
            VChatSignal.getInstance().sendCallFinish(AppState.getInstance().getUid(), this.callInfo.getToUid(), this.callId, 2);
            onRetry();
        } else {
            VChatSignal.getInstance().sendCallHeartbeat(this.callId);
        }
    }

    /**
     * Runs 10 s after a plain-call error; the call is torn down only if the proto layer reports it
     * is no longer logged in, otherwise only the guard flag is cleared.
     */
    private void onConnectTimeout() {
        if (isAdded()) {
            this.timeoutScheduled = false;
            if (!ProtoInterface.getInstance().isLoggedIn()) {
                String text = LanguageManager.getInstance().getString(R.string.a2_);
                ToastUtil.showNormalToast(AppUtils.getAppContext(), text);
                if (PurchasePopupHelper.getInstance() != null) {
                    BeautyCallEngine.getInstance().setRemoteLastView(PurchasePopupHelper.getInstance().isAnyPopupShowing());
                }
                BeautyCallEngine.getInstance().leaveChannel();
                finish();
            }
        }
    }

    /**
     * Callback from the background-running request; the incoming call is rejected with reason 0
     * only when neither flag is set and the fragment is still added.
     */
    private void hangUpIfNotShown(boolean executed, boolean guideRecharge) {
        if (!executed && !guideRecharge && isAdded()) {
            endCallWithReason(0);
        }
    }

    /**
     * Posts event 10617 with an empty payload through the app event bus.
     */
    private static void postRefreshEvent() {
        RxEventManager.getInstance().post(10617, "");
    }

    /**
     * Gives the player the call's video URL and prepares it; onPrepared in the player listener
     * then moves the call to IN_CALLED.
     */
    private void startVideoPlayback() {
        if (isAdded()) {
            if (this.videoView != null && this.callInfo != null) {
                this.videoView.setPath(this.callInfo.getVideoUrl());
                this.videoView.prepare();
            }
        }
    }

    /**
     * Fires 4 s after a strike call set up with the strike flag; it shows purchase popup "2039"
     * and ends, and onRetry holds back the finish while that popup is open.
     */
    private void handleCallEndTimeout() {
        if (isAdded() && this.ivHangup != null) {
            AppState.getInstance().setOnlineCalling(false);
            this.hungUp = true;
            registerStateListener();
            if (PurchasePopupHelper.getInstance() != null) {
                PurchasePopupHelper.getInstance().show("2039", null, null);
                if (this.ivConnecting != null) {
                    this.ivConnecting.setVisibility(View.GONE);
                }
            }
            onRetry();
        }
    }

    private void showBlurredEndImage(Bitmap bitmap) {
        if (this.ivCallEndBlur != null) {
            this.ivCallEndBlur.setVisibility(View.GONE);
            // A mutable copy is kept for the end image before the frame is blurred, and the blur
            // view stays hidden until the video ends.
            this.lastFrame = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.ivCallEndBlur.setImageBitmap(FastBlur.blur(bitmap, 0.2f, 20, false));
        }
    }

    private void postBlurredEndImage(final Bitmap bitmap) {
        if (this.ivCallEndBlur != null) {
            // Posts to the blur view so the bitmap work runs on that view's UI thread.
            this.ivCallEndBlur.post(() -> showBlurredEndImage(bitmap));
        }
    }

    /**
     * Only the "match_card_timeout" reason ends the match-card call, with the peer toast and a
     * cancel signal.
     */
    private void onMatchCardTimeout(String matchCard) {
        if ("match_card_timeout".equals(matchCard)) {
            if (this.callInfo != null) {
                showCallToast(this.callInfo.getNick() + "，" + this.callInfo.getAge());
            }
            cancelCall();
        }
    }

    @SensorsDataInstrumented
    private void onHangupClick(View view) {
        if (this.phoneCallMode) {
            hangUpNow();
        } else {
            hangUp(0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Closes any purchase popup and the chat dialog's popups, then tells the purchase helper
     * whether the recharge guide was clicked.
     */
    private void releaseCallResources() {
        if (PurchasePopupHelper.getInstance() != null && PurchasePopupHelper.getInstance().isAnyPopupShowing()) {
            PurchasePopupHelper.getInstance().dismissPopup();
        }
        if (this.chatDialog != null && this.chatDialog.isAdded()) {
            this.chatDialog.dismissPopups();
        }
        if (PurchasePopupHelper.getInstance() != null) {
            PurchasePopupHelper.getInstance().setVideoCompleted(this.guideRechargeClicked);
        }
    }

    /**
     * Only video modes resume, and only when the player is paused and the recharge guide was not
     * clicked; playback jumps back to the position saved in onPause.
     */
    private void resumeVideoPlayback() {
        if (!this.guideRechargeClicked && (this.videoModel || this.videoOnly)) {
            if (this.videoView != null && this.videoView.isPaused()) {
                this.videoView.resume();
                this.videoView.seekTo(this.savedPosition);
            }
        }
    }

    // ends a video-only call and leaves the last frame blurred on screen
    private void finishVideoOnlyCall() {
        // A call ending while recharging moves to FINISH_AFTER_RECHARGED and closes the purchase
        // popups first.
        if (isAdded()) {
            if (this.callState == CallPhase.RECHARGING) {
                this.callState = CallPhase.FINISH_AFTER_RECHARGED;
                releaseCallResources();
            }
            if (this.chatDialog != null) {
                this.chatDialog.setVideoEnded(true);
            }
            this.videoPlayLayout.setVisibility(View.GONE);
            this.videoView.setPlayFinished(true);
            hideKeyboard(this.videoView);
            // Registers for popup dismissal before onRetry so a finish held back by an open popup
            // can still complete.
            registerStateListener();
            AppState.getInstance().setOnlineCalling(false);
            if (this.lastFrame != null && !this.lastFrame.isRecycled()) {
                this.ivCallEndBlur.setImageBitmap(this.lastFrame);
            } else {
                ImageLoader.loadUrlImage(getContext(), this.callInfo.getAvatar(), R.drawable.m8, this.ivCallEndBlur);
            }
            this.ivCallEndBlur.setVisibility(View.VISIBLE);
            this.callEnded = true;
            this.videoView.release();
            onRetry();
        }
    }

    @Override
    public void showUnreadCount(int uid) {
        this.callState = CallPhase.IN_CALLED;
        stopCallTimer();
        cancelCallingTimer();
        startTimeoutCountdown();
        if (this.blurHelper == null) {
            this.blurHelper = new BlurController();
            this.blurHelper.setBlurView(this.ivBlur);
        }
        addChatFragment();
        setConnectingVisibility(View.GONE);
        // The engine creates the remote view in containerRemote; the cast requires it to be a
        // RemoteVideoRenderer, which the blur controller then watches.
        this.remoteTextureView = BeautyCallEngine.getInstance().setupRemoteRenderer(this.containerRemote, uid);
        RemoteVideoRenderer renderer = (RemoteVideoRenderer) this.remoteTextureView;
        this.blurHelper.setRemoteView(renderer);
        AppState.getInstance().setOnlineCalling(true);
        // A connected call resets the pending-invite state.
        CallInviteManager.getInstance().reset();
    }

    public void setCallFinished(boolean callFinished) {
        this.callFinished = callFinished;
    }

    @Override
    public void showDetail(EarningRecord stageIncome) {
        if (this.chatDialog != null) {
            this.chatDialog.showStageIncome(stageIncome);
        }
    }

    public void setGuideRechargeClicked(boolean clickedGuideToRecharge) {
        this.guideRechargeClicked = clickedGuideToRecharge;
    }

    @Override
    public void showUserCard(GiftNotice message) {
        if (this.chatDialog != null) {
            message.getGid();
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setAvatar(this.callInfo.getAvatar());
            chatMessage.setGiftMsg(message);
            chatMessage.setItemType(2);
            this.chatDialog.addChatMessage(chatMessage);
        }
        // Adds the gift's diamonds to the locally cached wallet; for example 200 held plus 50
        // received gives 250 until the next wallet refresh.
        long diamonds = AppState.getInstance().getUserInfo().getWallet().getDiamonds() + message.getDiamond();
        AppState.getInstance().getUserInfo().getWallet().setDiamonds(diamonds);
        String namePlaceholder = getLocalizedString(R.string.a3e);
        // The name placeholder string is swapped for the sender's name; users with sex 2 also get
        // a sentence with the diamond amount.
        String tip = getLocalizedString(R.string.ac2).replace(namePlaceholder, message.getName());
        if (AppState.getInstance().getUserInfo().getSex() == 2) {
            String amountPlaceholder = getLocalizedString(R.string.a3c);
            tip = tip + getLocalizedString(R.string.ac3).replace(amountPlaceholder, String.valueOf(message.getDiamond()));
        }
        this.chatDialog.showFreeTip(tip);
        this.chatDialog.refreshCoins();
    }

    @Override
    public void showWallet(boolean payGuide, WalletResponse.WalletBalance wallet) {
        // Overwrites the cached coins and diamonds with the server balance before refreshing the
        // dialog and popup text.
        AppState.getInstance().getUserInfo().getWallet().setCoins(wallet.getBalance());
        AppState.getInstance().getUserInfo().getWallet().setDiamonds(wallet.getDiamond());
        if (this.chatDialog != null) {
            this.chatDialog.refreshCoins();
            // A pay-guide refresh restarts the dialog's pay-guide clock and sets chat type 1.
            if (payGuide) {
                this.chatDialog.setPayGuideStart(System.currentTimeMillis());
                this.chatDialog.setChatType(1);
            }
        }
        if (PurchasePopupHelper.getInstance() != null) {
            PurchasePopupHelper.getInstance().updateCoinsText();
        }
    }

    public void setCallState(CallPhase state) {
        this.callState = state;
    }

    @Override
    public void onRemoteLeft() {
        // On remote leave timers and cards are stopped in every mode, but only plain calls still
        // connecting or connected are torn down here.
        hideKeyboard(this.titleBarView);
        stopCallTimer();
        cancelCallingTimer();
        ReferralCardManager.getInstance().dismiss();
        if (this.chatDialog != null) {
            this.chatDialog.hideSoftKeyboard();
        }
        if ((this.callState == CallPhase.IN_CALLED || this.callState == CallPhase.CONNECTING) && isPlainCall()) {
            showCallToast(this.callInfo.getNick() + "，" + this.callInfo.getAge());
            onRetry();
        }
    }

    public void setVipSubShowing(boolean vipSubShowing) {
        this.vipSubPopupShowing = vipSubShowing;
    }

    @Override
    public void onStatusChanged() {
        if (this.ivFollowGuide != null) {
            if (this.ivFocusUnFocus != null) {
                setFocusButtonVisibility(View.GONE);
            }
            if (this.followGuideHelper != null) {
                this.followGuideHelper.startFadeOut();
            }
        }
        if (this.callInfo != null) {
            this.callInfo.setFocused(1);
        }
        if (this.chatDialog != null) {
            this.chatDialog.onFocusFailed();
        }
        if (this.callInfo != null) {
            VChatSignal.getInstance().sendFollow(this.callInfo.getToUid(), this.callId);
        }
    }

    @Override
    public void setCallState(CallState netState) {
        // Passes the network state to the chat dialog; a disconnected state also carries whether
        // the remote bit rate is empty.
        if (isAdded() && netState != null && this.chatDialog != null) {
            if (netState.isConnected()) {
                this.chatDialog.showNetError(true, false);
            } else {
                this.chatDialog.showNetError(netState.isRemoteBitEmpty(), true);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Switches the chat dialog to its loading display; there is no null check, so the dialog
        // must already exist.
        this.chatDialog.showLoading();
    }

    public void showCallToast(String v) {
        // The toast anchors to the call-session popup when it is showing; when the coins tip is up
        // and that popup exists, no toast is shown at all.
        View anchor = null;
        if (this.chatDialog != null && this.chatDialog.isAdded()) {
            TwoButtonToast popup = this.chatDialog.getCallSession();
            if (this.chatDialog.isCoinsTipShown()) {
                if (popup != null) {
                    return;
                }
            } else if (popup != null && popup.isShowing()) {
                anchor = popup.getXtoast().getContentView();
            }
        }
        // The message is the given text with a localized suffix appended.
        ToastUtil.showNormalToast(AppUtils.getAppContext(), anchor, v + getLocalizedString(R.string.z2));
    }

    public void onRefresh() {
    }

    @Override
    public void showGiftInfo(Countdown countdown) {
    }

    @Override
    public void onFinish() {
        // Restarts the heartbeat limit count for a new heartbeat cycle.
        String.valueOf(System.currentTimeMillis());
        this.retryCount = 0;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm;
    }

    @Override
    public void showBalance(app.model2.CallInfo callStartInform) {
        if (this.chatDialog != null) {
            this.chatDialog.setCallStartInfo(callStartInform);
        }
    }

    @Override
    public void showTitle(String imgUrl) {
        // Looks up the emotion by the given key in the app's entry map; unknown keys are ignored.
        EmotionListResponse.Emotion emotion = AppState.getInstance().getEntryMap().get(imgUrl);
        if (emotion != null) {
            if (this.chatDialog != null) {
                this.chatDialog.onEmotionSelected(emotion);
            }
        }
    }

    @Override
    public void showList(ArrayList<ProductListResponse.VipProduct> list) {
        // Binds the first product whose type is 1 and stops; lists without one change nothing.
        if (list != null && list.size() > 0 && this.chatDialog != null) {
            Iterator<ProductListResponse.VipProduct> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    ProductListResponse.VipProduct vipProduct = it.next();
                    if (vipProduct.getType() == 1) {
                        this.chatDialog.bindVipProduct(vipProduct);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    @Override
    public void showProfile(Response2 callResponse) {
        // Only a response MatchCallTimer counts as success updates the call; it copies token,
        // channel, session id and charge info into CallInfo, which showVideoInfo later uses to
        // join.
        if (MatchCallTimer.getInstance().isSuccess(callResponse)) {
            this.callResponse = callResponse;
            if (this.callInfo != null) {
                this.callState = CallPhase.CONNECTING;
                String token = callResponse.getData().getAroraToken();
                String channel = callResponse.getData().getChannelName();
                String sessionId = callResponse.getData().getSessionId();
                this.callId = sessionId;
                this.callInfo.setSessionId(sessionId);
                AppState.getInstance().setSessionId(this.callId);
                this.callInfo.setTokenAgora(token);
                this.callInfo.setChannelName(channel);
                this.callInfo.setChargeInfo(callResponse.getData().getChargeInfo());
            }
        }
    }

    @Override
    public void showNoData() {
        if (this.chatDialog != null) {
            this.chatDialog.reloadEmotion();
            this.chatDialog.showFreeTip(getLocalizedString(R.string.a8f));
        }
    }

    @Override
    public void showLevel(int detection) {
        // A detection value of 1000 hides the chat dialog's blur; any other value shows it.
        int visibility = detection == 1000 ? View.GONE : View.VISIBLE;
        if (this.chatDialog != null) {
            this.chatDialog.setBlurVisibilityFromCall(visibility);
        }
    }

    /**
     * Registers under this class's simple name; onDestroyView removes the listener under the same
     * key.
     */
    public void registerStateListener() {
        if (PurchasePopupHelper.getInstance() != null) {
            PurchasePopupHelper.getInstance().addDismissListener(getClass().getSimpleName(), dismissed -> onPurchasePopupDismissed(dismissed));
        }
    }

    @Override
    public void setState(int code) {
        if (!isAdded()) {
            return;
        }
        if (code == 0) {
            if (this.chatDialog != null) {
                this.chatDialog.onPauseCall();
                this.chatDialog.endCallAndReport();
            }
        } else if (this.chatDialog != null) {
            this.chatDialog.setVipChargeRequested(false);
        }
        // The rest applies only while this activity is on top.
        if (!AppUtils.isTopActivity(requireActivity(), requireActivity().getClass().getName())) {
            return;
        }
        // If the call ended during recharge, an open popup gets a wallet refresh and dismissal
        // listener before the teardown; otherwise the call returns to IN_CALLED.
        if (this.callState == CallPhase.FINISH_AFTER_RECHARGED) {
            if (PurchasePopupHelper.getInstance().isAnyPopupShowing()) {
                getPresenter().requestWalletInfo(false);
                registerStateListener();
            }
            onRetry();
        } else {
            this.callState = CallPhase.IN_CALLED;
            getPresenter().requestWalletInfo(false);
            AppState.getInstance().setOnlineCalling(true);
        }
    }

    @Override
    public void showContent() {
        // Ends a call the server rejected: the match-card toast, timers and referral card are
        // cleared, the peer toast is shown, then onRetry.
        pendingToast();
        stopCallTimer();
        cancelCallingTimer();
        ReferralCardManager.getInstance().dismiss();
        showCallToast(this.callInfo.getNick() + "，" + this.callInfo.getAge());
        onRetry();
    }

    public void reportCallEndEvent(boolean isFromPCDialog, boolean isFreeEndTip) {
        // Picks the purchase entry code: "2004" for match and "2005" otherwise; from the dialog it
        // becomes "2033" or "2038", or "2049" or "2048" for a matched call. For example a matched
        // call from the dialog without the free-end tip gives "2048".
        String reason = this.matchModel ? "2004" : "2005";
        if (isFromPCDialog) {
            reason = isFreeEndTip ? "2033" : "2038";
            if (this.chatDialog != null && this.chatDialog.isMatchedCall()) {
                reason = isFreeEndTip ? "2049" : "2048";
            }
        }
        if (this.chatDialog != null) {
            this.chatDialog.setGoCoinsPage(reason);
        }
        if (PurchasePopupHelper.getInstance() != null) {
            PurchasePopupHelper.getInstance().show(reason, null, null);
        }
    }

    public void finishWithGoods(boolean notShowGoodsDialog) {
        // Non-match calls hold their retry until the purchase popup is dismissed.
        this.pendingRetry = !this.matchModel;
        Fragment fragment = this.chatDialog;
        if (fragment != null && fragment.isAdded() && !notShowGoodsDialog) {
            reportCallEndEvent(false, false);
        }
        // Without the goods dialog, the last remote frame is blurred into the end image unless
        // this is a video-only call.
        if (notShowGoodsDialog && this.remoteTextureView != null) {
            Bitmap frame = this.remoteTextureView.getBitmap();
            if (frame != null && !this.videoOnly) {
                this.ivCallEndBlur.setImageBitmap(FastBlur.blur(frame, 0.2f, 20, false));
            }
        }
        // The engine is told whether a purchase popup is showing before leaving the channel.
        BeautyCallEngine.getInstance().setRemoteLastView(PurchasePopupHelper.getInstance().isAnyPopupShowing());
        BeautyCallEngine.getInstance().leaveChannel();
        reportCallEndTime();
        // Match calls that show the goods dialog go straight back to the matching destination.
        if (this.matchModel && !notShowGoodsDialog) {
            AppConfig.matchingActiveFlag = true;
            androidx.navigation.Navigation.findNavController(this.titleBarView).navigate(R.id.a3q);
        }
    }

    @Override
    public void onRetry() {
        this.callState = CallPhase.NORMAL;
        reportCallEndTime();
        if (this.chatDialog != null && !this.videoOnly) {
            this.chatDialog.clearLocalView();
        }
        BeautyCallEngine.getInstance().disableFaceDetection();
        // The engine is told whether any purchase or VIP popup is open before leaving the channel.
        BeautyCallEngine.getInstance().setRemoteLastView(this.vipSubPopupShowing || (PurchasePopupHelper.getInstance() != null && PurchasePopupHelper.getInstance().isAnyPopupShowing()));
        BeautyCallEngine.getInstance().leaveChannel();
        if (this.matchModel) {
            // A match user with a requested sex filter and under 10 coins leaves the activity; for
            // example 9 coins finishes it while 10 returns to matching.
            if (AppState.getInstance().getReqSex() != 0 && AppState.getInstance().getUserInfo().getWallet().getCoins() < 10L) {
                if (PurchasePopupHelper.getInstance() != null && PurchasePopupHelper.getInstance().isAnyPopupShowing()) {
                    PurchasePopupHelper.getInstance().dismissPopup();
                }
                requireActivity().finish();
            } else {
                AppConfig.matchingActiveFlag = true;
                androidx.navigation.Navigation.findNavController(this.containerRemote).navigate(R.id.a3q);
            }
        } else {
            // Non-match calls end through finish, which waits for open popups.
            finish();
        }
        AppState.getInstance().setOnlineCalling(false);
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void onChatOpened() {
        if (this.chatDialog != null) {
            this.chatDialog.onChatOpened();
        }
    }

    public CallPhase getCallState() {
        return this.callState;
    }

    public void onChatClosed() {
        if (this.chatDialog != null) {
            this.chatDialog.onChatClosed();
        }
    }

    @Override
    public void onCallError() {
        // Plain calls wait 10 s and recheck the login state; every other mode tears down at once.
        if (isPlainCall()) {
            if (!this.timeoutScheduled) {
                this.timeoutScheduled = true;
                AppUtils.runOnMainThreadDelayed(() -> onConnectTimeout(), 10000L);
            }
        } else {
            BeautyCallEngine.getInstance().setRemoteLastView(PurchasePopupHelper.getInstance().isAnyPopupShowing());
            BeautyCallEngine.getInstance().leaveChannel();
            finish();
        }
    }

    public void hangUp(int reason) {
        // Match-card calls were never connected, so they send a cancel; others send a finish with
        // the given reason.
        if (this.matchCardMode) {
            VChatSignal.getInstance().sendCallCancel(AppState.getInstance().getUid(), this.callInfo.getToUid(), this.callId);
        } else {
            VChatSignal.getInstance().sendCallFinish(AppState.getInstance().getUid(), this.callInfo.getToUid(), this.callId, reason);
        }
        onRetry();
    }

    @Override
    public void showSummary(Response2 callResponse) {
        // Return codes 41104 and 120001 post event 10316 with the peer's nick after 500 ms and
        // close the activity; any other nonzero code shows the code in a toast and closes it.
        if (callResponse.getRet() == 41104 || callResponse.getRet() == 120001) {
            RxEventManager.getInstance().postDelayed(10316, this.callInfo.getNick(), 500L);
            getActivity().finish();
            return;
        }
        if (callResponse.getRet() != 0) {
            ToastUtil.showNormalToast(MainApplication.getInstance(), "Call fail code: " + callResponse.getRet());
            getActivity().finish();
            return;
        }
        this.callResponse = callResponse;
        this.callInfo.setChargeInfo(callResponse.getData().getChargeInfo());
        // Without a price label only the response and charge info are stored.
        if (this.priceText == null) {
            return;
        }
        // price label differs for the paying side and the receiving side
        Settlement.ChargeRule rule = callResponse.getData().getChargeInfo().getCharge();
        // The payer sees the minimum charge, the other side the minimum earning, each written over
        // the literal "120" in its localized template.
        if (callResponse.getData().getChargeInfo().getPayer() == AppState.getInstance().getUserInfo().getUserId()) {
            String amt = String.valueOf(rule.getMinCharge());
            String fullText = getLocalizedString(R.string.a80).replace("120", amt);
            this.priceText.setText(fullText);
        } else {
            String amt = String.valueOf(rule.getMinEarning());
            String fullText = getLocalizedString(R.string.a9l).replace("120", amt);
            this.priceText.setText(fullText);
        }
    }

    @Override
    public void showLoadingMore() {
        // Phone-style calls post the pending proto task to the top activity; others post event
        // 10306 after 500 ms.
        if (this.phoneCallMode) {
            ProtoInterface.getInstance().postToActivity(MainApplication.getInstance().getTopActivity(), ProtoInterface.getInstance().pendingTaskId);
        } else {
            RxEventManager.getInstance().postDelayed(10306, "", 500L);
        }
        pendingToast();
    }

    @Override
    public void showCover(WalletRefreshMessage.WalletChange walletChange) {
        // Refreshes the wallet in pay-guide mode; a diamond change also shows a tip with the
        // amount written over "0" in the template.
        getPresenter().requestWalletInfo(true);
        String coinType = walletChange.getType();
        if (this.chatDialog != null && "diamond".equals(coinType)) {
            this.chatDialog.showFreeTip(getLocalizedString(R.string.a8e).replace("0", String.valueOf(walletChange.getAmount())));
        }
    }

    /**
     * Cancels the call regardless of mode and tears down through onRetry.
     */
    public void hangUpNow() {
        VChatSignal.getInstance().sendCallCancel(AppState.getInstance().getUid(), this.callInfo.getToUid(), this.callId);
        onRetry();
    }

    @Override
    public void showGift(ServerResponse acceptResponse) {
        // Only return code 41102 ends the screen here, with the peer toast.
        if (this.callInfo != null && acceptResponse != null && acceptResponse.getRet() == 41102) {
            showCallToast(this.callInfo.getNick() + "，" + this.callInfo.getAge());
            requireActivity().finish();
        }
    }

    public void endCall(int reason) {
        // The dismissal listener is registered first so a finish held back by a popup can complete
        // later.
        registerStateListener();
        VChatSignal.getInstance().sendCallFinish(AppState.getInstance().getUid(), this.callInfo.getToUid(), this.callId, reason);
        this.callState = CallPhase.NORMAL;
        if (this.chatDialog != null) {
            this.chatDialog.clearLocalView();
        }
        BeautyCallEngine.getInstance().disableFaceDetection();
        if (PurchasePopupHelper.getInstance() != null) {
            BeautyCallEngine.getInstance().setRemoteLastView(PurchasePopupHelper.getInstance().isAnyPopupShowing());
        }
        BeautyCallEngine.getInstance().leaveChannel();
        if (this.matchModel) {
            // Match calls also pop the navigation back stack before finish runs.
            androidx.navigation.Navigation.findNavController(this.titleBarView).popBackStack();
        }
        if (this.videoView != null && this.videoView.isPlaying()) {
            this.videoView.release();
        }
        finish();
    }

    @Override
    public void showUserInfo(UserInfoResponse response) {
        // Profile answers arriving before the chat dialog exists are ignored.
        if (isAdded() && this.chatDialog != null && response != null && response.getUser() != null) {
            int sex = response.getUser().getSex();
            this.chatDialog.setOthersSex(sex);
            // While the connecting layer is up, only the paying-user badge is updated for users
            // with the account flag, and the lucky-call new-user flag is cleared.
            if (this.viewStubConnecting.getVisibility() == View.VISIBLE && this.payingUserImg != null) {
                if (AppState.getInstance().hasAccountFlag()) {
                    if (response.getUser() != null) {
                        this.payingUserImg.setVisibility(response.getUser().getUserType() == 1 ? View.VISIBLE : View.GONE);
                    } else {
                        this.payingUserImg.setVisibility(View.GONE);
                    }
                }
                LuckyCallConfig.isCallNewUser = false;
                return;
            }
            // Gender 0 counts as female; the dialog receives the inverse along with the paying
            // flag and the viewer's language.
            boolean isFemale = response.getUser().getGender() == 0;
            boolean isPaying = response.getUser().getUserType() == 1;
            String otherInfo = AppState.getInstance().getUserInfo().getLanguage();
            this.chatDialog.showTranslatedMessage(response, otherInfo, isPaying, !isFemale);
            if (AppState.getInstance().hasAccountFlag()) {
                this.chatDialog.setNewUser(response.getUser().isNewUser());
                if (this.ivUserNew != null) {
                    this.ivUserNew.setVisibility(response.getUser().isNewUser() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    @Override
    public void showVmtList(List<GiftItem> giftList) {
        if (this.chatDialog != null) {
            this.chatDialog.setGiftList(giftList);
        }
    }

    public boolean isPendingFinish() {
        return this.pendingFinish;
    }

    @Override
    public void showCount(int detection) {
        // Forwards the local detection result to the peer through the signaling layer.
        int uid = AppState.getInstance().getUid();
        VChatSignal.getInstance().sendDetection(uid, this.callInfo.getToUid(), this.callId, detection);
    }

    /**
     * True only when none of the match, video and match-card modes is active.
     */
    public boolean isPlainCall() {
        return !this.matchModel && !this.videoModel && !this.matchCardMode;
    }

    @Override
    public void showMessage(String timestamp) {
        // Stores the call start time and lets the chat dialog run its timer from it.
        this.timestamp = timestamp;
        if (this.chatDialog != null) {
            this.chatDialog.startCallTimerFrom(timestamp);
        }
    }

    public boolean isCallFinished() {
        return this.callFinished;
    }

    @Override
    public void showStatus(int gid) {
        // Looks up the gift by id in the dialog's gift map; unknown ids are ignored.
        GiftItem model = this.chatDialog.getGiftMap().get(gid);
        if (model != null) {
            this.chatDialog.sendGift(model);
            // The price is deducted from the cached coins; for example 100 coins and a price of 30
            // leave 70.
            long coins = AppState.getInstance().getUserInfo().getWallet().getCoins() - model.getPrice();
            AppState.getInstance().getUserInfo().getWallet().setCoins(coins);
            this.chatDialog.refreshCoins();
            this.chatDialog.setSendGiftPayGuide(true);
            this.chatDialog.setChatType(2);
        }
    }

    @Override
    public void showErrorMessage(String err) {
        ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.aav) + err);
    }

    @Override
    public void showPayGuide(ProductListResponse.CoinProduct product) {
        // Plain calls schedule a coins check; match or video calls show the VIP popup only after
        // 60 accumulated heartbeat seconds.
        if (this.chatDialog != null) {
            if (!this.videoModel && !this.matchModel) {
                this.chatDialog.scheduleCoinsCheck(false, null);
            } else if (this.accumulatedSeconds >= 60) {
                this.chatDialog.showVipPopup(product, true, 60.0f);
            }
        }
    }

    @Override
    public void onReportSuccess() {
        if (this.chatDialog != null) {
            this.chatDialog.clearLocalView();
        }
        BeautyCallEngine.getInstance().disableFaceDetection();
        BeautyCallEngine.getInstance().leaveChannel();
        if (this.chatType == 0) {
            cancelCall();
            RxEventManager.getInstance().postDelayed(10306, "", 500L);
        }
        stopCallTimer();
        cancelCallingTimer();
        ReferralCardManager.getInstance().dismiss();
        requireActivity().finish();
    }

    @Override
    public void setFollowState(boolean isCoins, boolean isSuccess) {
        if (this.chatDialog != null) {
            this.chatDialog.onPayResult(isCoins, isSuccess);
        }
        // For a male caller whose strike call timed out, an open purchase popup is closed and a
        // refresh event is posted one second later.
        if (this.outgoingCall && this.hungUp && AppState.getInstance().isMaleUser() && PurchasePopupHelper.getInstance() != null && PurchasePopupHelper.getInstance().isAnyPopupShowing()) {
            PurchasePopupHelper.getInstance().dismissPopup();
            AppUtils.runOnMainThreadDelayed(() -> postRefreshEvent(), 1000L);
        }
    }

    @Override
    public void showVideoInfo(CallRequest accept) {
        if (this.callInfo != null) {
            MatchCallTimer.getInstance().setAccepted(true);
            BeautyCallEngine.getInstance().joinChannel(this.callInfo.getTokenAgora(), this.callInfo.getChannelName(), AppState.getInstance().getUid());
        }
    }

    public String getUserTag() {
        return this.userTag;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MatchActivity) getActivity()).setCurrentFragment(this);
    }

    @OnClick({R.id.up, R.id.us, R.id.v6, R.id.a1p, R.id.a72, R.id.ao6, R.id.x1})
    public void onConnectClick(View view) {
        switch (view.getId()) {
            case R.id.up:
            case R.id.us:
                if (this.callInfo != null) {
                    getPresenter().requestVmtAction("User.focus", this.callInfo.getToUid());
                }
                break;
            case R.id.v6:
            case R.id.a1p:
            case R.id.a72:
            case R.id.ao6:
                stopFollowGuide();
                break;
            case R.id.x1:
                stopFollowGuide();
                if (this.dialog != null && isAdded()) {
                    new XPopup.Builder(getContext()).asCustom(this.dialog).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BeautyCallEngine.getInstance().disableFaceDetection();
        BeautyCallEngine.getInstance().setRemoteLastView(false);
        if (PurchasePopupHelper.getInstance() != null) {
            PurchasePopupHelper.getInstance().removeDismissListener(getClass().getSimpleName());
        }
        MatchCallTimer.getInstance().reset();
        stopCallTimer();
        cancelCallingTimer();
        if (this.followGuideHelper != null) {
            this.followGuideHelper.destroy();
        }
        if (this.blurHelper != null) {
            this.blurHelper.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CallPhase state = this.callState;
        if (state == CallPhase.CALLING) {
            cancelCall();
            return;
        }
        if (state == CallPhase.BE_CALLING) {
            new BackgroundRunner().requestBackgroundRunning(AppUtils.getAppContext(), (executed, guideShown) -> hangUpIfNotShown(executed, guideShown));
        } else if (state == CallPhase.IN_CALLED) {
            BeautyCallEngine.getInstance().stopPreview();
        }
        if (this.callEnded) {
            return;
        }
        // Video playback is paused and its position saved, except after the recharge guide was
        // clicked.
        if (this.videoView != null && !this.guideRechargeClicked) {
            this.savedPosition = this.videoView.getCurrentPosition();
            this.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a video-only call ended, nothing is restarted.
        if (this.callEnded) {
            return;
        }
        BeautyCallEngine.getInstance().startPreview();
        if (this.needStartOnResume) {
            this.needStartOnResume = false;
            AppUtils.runOnMainThreadDelayed(() -> startVideoPlayback(), 200L);
        }
        resumeVideoPlayback();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppConfig.m_chargeFlag = false;
        Bundle bundle = getArguments();
        this.needStartOnResume = false;
        this.guideRechargeClicked = false;
        if ((this.callInfo = new ViewModelProvider(requireActivity()).get(ExtraDataViewModel.class).getExtraComplexData()) == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        this.userTag = "" + this.callInfo.getToUid();
        VideoRecordLauncher.getInstance().setRecordType(2);
        this.chatType = bundle.getInt("extra_video_chat_type");
        this.matchModel = false;
        this.videoModel = false;
        this.matchCardMode = false;
        this.followGuideHidden = false;
        this.videoOnly = false;
        this.callEnded = false;
        this.videoPrepared = false;
        this.callTimeoutPending = false;
        this.phoneCallMode = false;
        // Strike calls that are not type 2 are outgoing: they join the channel at once and either
        // end after 4 s or start the connect timer, then return before the switch; type 2
        // continues as chat type 11.
        if (this.callInfo.isStrikeCall()) {
            boolean strikeCne = bundle.getBoolean("extra_strike_cne", false);
            if (this.callInfo.getCallType() != 2) {
                this.outgoingCall = true;
                this.callState = CallPhase.CALLING;
                showConnectingState();
                this.callId = this.callInfo.getSessionId();
                BeautyCallEngine.getInstance().joinChannel(this.callInfo.getTokenAgora(), this.callInfo.getChannelName(), AppState.getInstance().getUid());
                this.hungUp = false;
                if (strikeCne) {
                    view.postDelayed(() -> handleCallEndTimeout(), 4000L);
                } else {
                    this.callTimeoutPending = false;
                    startCallTimer();
                }
                return;
            }
            this.chatType = 11;
            stopCallTimer();
            cancelCallingTimer();
        }
        // Types 0 and 5 are outgoing calls, 1 is incoming, 3 a match video, 4 a match call, 10 a
        // match card, 11 video-only and 12 phone-style.
        switch (this.chatType) {
            case 0:
            case 5:
                this.callState = CallPhase.CALLING;
                showConnectingState();
                this.callId = this.callInfo.getSessionId();
                AppState.getInstance().setSessionId(this.callId);
                BeautyCallEngine.getInstance().joinChannel(this.callInfo.getTokenAgora(), this.callInfo.getChannelName(), AppState.getInstance().getUid());
                break;
            case 1:
                // Incoming calls join the channel without the connecting layer, so titleBarView
                // stays unset for them.
                this.callState = CallPhase.BE_CALLING;
                BeautyCallEngine.getInstance().joinChannel(this.callInfo.getTokenAgora(), this.callInfo.getChannelName(), AppState.getInstance().getUid());
                break;
            case 3:
                this.matchModel = true;
                this.videoModel = true;
                this.videoPlayLayout.setVisibility(View.VISIBLE);
                this.videoView = this.videoPlayLayout.findViewById(R.id.ats);
                this.videoView.setPlayerListener(new VideoPlayerView.PlayerListener() {
                    @Override
                    public void onCompletion() {
                        // When the match video ends it returns to the matching destination; a call
                        // in recharge first moves to FINISH_AFTER_RECHARGED.
                        if (VideoCallFragment.this.isAdded()) {
                            if (VideoCallFragment.this.callState == CallPhase.RECHARGING) {
                                VideoCallFragment.this.callState = CallPhase.FINISH_AFTER_RECHARGED;
                                VideoCallFragment.this.releaseCallResources();
                            }
                            VideoCallFragment.this.videoPlayLayout.setVisibility(View.GONE);
                            VideoCallFragment.this.hideKeyboard(VideoCallFragment.this.videoView);
                            AppConfig.matchingActiveFlag = true;
                            androidx.navigation.Navigation.findNavController(VideoCallFragment.this.titleBarView).navigate(R.id.a3q);
                            AppState.getInstance().setOnlineCalling(false);
                            VideoCallFragment.this.videoView.release();
                        }
                    }

                    @Override
                    public void onError() {
                        if (VideoCallFragment.this.isAdded()) {
                            if (VideoCallFragment.this.callState == CallPhase.RECHARGING) {
                                VideoCallFragment.this.callState = CallPhase.FINISH_AFTER_RECHARGED;
                                VideoCallFragment.this.releaseCallResources();
                            }
                            VideoCallFragment.this.videoPlayLayout.setVisibility(View.GONE);
                            VideoCallFragment.this.hideKeyboard(VideoCallFragment.this.videoView);
                            AppConfig.matchingActiveFlag = true;
                            androidx.navigation.Navigation.findNavController(VideoCallFragment.this.titleBarView).navigate(R.id.a3q);
                            AppState.getInstance().setOnlineCalling(false);
                            VideoCallFragment.this.videoView.release();
                        }
                    }

                    @Override
                    public void onPrepared() {
                        if (VideoCallFragment.this.isAdded()) {
                            VideoCallFragment.this.callState = CallPhase.IN_CALLED;
                            VideoCallFragment.this.setConnectingVisibility(View.GONE);
                            VideoCallFragment.this.addChatFragment();
                            BeautyCallEngine.getInstance().startPreview();
                            if (VideoCallFragment.this.chatDialog != null) {
                                VideoCallFragment.this.chatDialog.setBlurVisibilityFromCall(View.GONE);
                            }
                            AppState.getInstance().setOnlineCalling(true);
                        }
                    }
                });
                // Playback starts from onResume, after the connecting layer is shown.
                this.needStartOnResume = true;
                showConnectingState();
                if (CallStats.getInstance() != null) {
                    CallStats.getInstance().markVideoStart();
                }
                break;
            case 4:
                this.matchModel = true;
                showConnectingState();
                this.callId = this.callInfo.getSessionId();
                AppState.getInstance().setSessionId(this.callId);
                String tokenAgora = this.callInfo.getTokenAgora();
                String channelName = this.callInfo.getChannelName();
                BeautyCallEngine.getInstance().joinChannel(tokenAgora, channelName, AppState.getInstance().getUid());
                break;
            case 10:
                this.matchModel = true;
                this.matchCardMode = true;
                showConnectingState();
                MatchCallTimer.getInstance().reset();
                // Match-card timeouts come back through onMatchCardTimeout; the inform is set
                // before callUser starts the timed invite.
                MatchCallTimer.getInstance().setCallback(reason -> onMatchCardTimeout(reason));
                MatchCallTimer.getInstance().setInform(this.callInfo.getMatchInform());
                MatchCallTimer.getInstance().callUser(this.callInfo.getToUid());
                break;
            case 11:
                this.videoModel = false;
                this.videoOnly = true;
                this.videoPlayLayout.setVisibility(View.VISIBLE);
                this.videoView = this.videoPlayLayout.findViewById(R.id.ats);
                // Each delivered frame is kept as the possible end image, blurred on the UI
                // thread.
                this.videoView.setFrameListener(bitmap -> postBlurredEndImage(bitmap));
                this.videoView.setPlayerListener(new VideoPlayerView.PlayerListener() {
                    private void endCallAfterVideo() {
                        VideoCallFragment.this.finishVideoOnlyCall();
                    }

                    private void onCoinsChecked(Boolean coins) {
                        if (VideoCallFragment.this.isAdded() && VideoCallFragment.this.videoView != null) {
                            VideoCallFragment.this.videoView.post(() -> endCallAfterVideo());
                        }
                    }

                    @Override
                    public void onCompletion() {
                        VideoCallFragment.this.finishVideoOnlyCall();
                    }

                    @Override
                    public void onError() {
                        VideoCallFragment.this.finishVideoOnlyCall();
                    }

                    @Override
                    public void onPrepared() {
                        if (VideoCallFragment.this.isAdded()) {
                            VideoCallFragment.this.callState = CallPhase.IN_CALLED;
                            VideoCallFragment.this.setConnectingVisibility(View.GONE);
                            VideoCallFragment.this.addChatFragment();
                            BeautyCallEngine.getInstance().startPreview();
                            // Repeat onPrepared calls only hide the connecting layer and restart
                            // preview; the blur, coins check and online flag run for the first
                            // one.
                            if (VideoCallFragment.this.videoPrepared) {
                                return;
                            }
                            VideoCallFragment.this.videoPrepared = true;
                            if (VideoCallFragment.this.chatDialog != null) {
                                VideoCallFragment.this.chatDialog.setBlurVisibilityFromCall(8);
                                // The coins check ends the video call through finishVideoOnlyCall,
                                // posted on the player view.
                                VideoCallFragment.this.chatDialog.scheduleCoinsCheck(true, result -> onCoinsChecked(result));
                            }
                            AppState.getInstance().setOnlineCalling(true);
                        }
                    }
                });
                this.needStartOnResume = true;
                showConnectingState();
                if (CallStats.getInstance() != null) {
                    CallStats.getInstance().markVideoStart();
                }
                break;
            case 12:
                this.phoneCallMode = true;
                this.callState = CallPhase.CALLING;
                showConnectingState();
                this.callId = this.callInfo.getSessionId();
                BeautyCallEngine.getInstance().joinChannel(this.callInfo.getTokenAgora(), this.callInfo.getChannelName(), AppState.getInstance().getUid());
                // Phone-style calls run their own per-second timer, created once.
                if (this.callingTimer == null) {
                    this.callingTimer = new Timer();
                    this.callingTimer.schedule(new TimerTask() {
                        private void finishUnanswered() {
                            ProtoInterface.getInstance().postToActivity(MainApplication.getInstance().getTopActivity(), ProtoInterface.getInstance().pendingTaskId);
                            VideoCallFragment.this.onReportSuccess();
                        }

                        // gives up after 60 seconds without the call being answered
                        @Override
                        public void run() {
                            VideoCallFragment.this.callingSeconds++;
                            // After 60 s, the call is given up if it is still connecting or the
                            // chat dialog was never added.
                            if (VideoCallFragment.this.callingSeconds >= 60 && (VideoCallFragment.this.callState == CallPhase.CONNECTING || VideoCallFragment.this.chatDialog == null)) {
                                VideoCallFragment.this.cancelCallingTimer();
                                View nick = VideoCallFragment.this.tvConnectingNick;
                                if (nick != null) {
                                    // The give-up is posted to the nick view for the UI thread; it
                                    // posts the pending task and reuses the report-success
                                    // teardown.
                                    nick.post(() -> finishUnanswered());
                                }
                            }
                        }
                    }, 1000L, 1000L);
                }
                break;
            default:
                break;
        }
        if (this.titleBarView != null) {
            StatusBarHelper.m_initImmersionForFragment(this, false, this.titleBarView);
        }
        // Strike outgoing calls return earlier and never build the report popup, so dialog stays
        // null for them.
        showReportDialog();
    }

    @Override
    public void showEmpty() {
        // Hangs up with finish reason 3.
        hangUp(3);
    }

    @Override
    public void onCallReady() {
        // Marks the call as ready; finish reason 21 reads this flag.
        this.callReady = true;
    }

    @Override
    public void showRoom(InformMessage message) {
        if (this.chatDialog != null) {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setAvatar(this.callInfo.getAvatar());
            chatMessage.setTextMsg(message);
            chatMessage.setSex(this.callInfo.getSex());
            chatMessage.setItemType(1);
            this.chatDialog.addChatMessage(chatMessage);
        }
    }

    @Override
    public void showWelcome() {
    }

    public void handleBackPressed() {
        // Back is ignored while the chat dialog reports an active call; otherwise it cancels,
        // rejects or hangs up according to the phase.
        if (this.chatDialog != null && this.chatDialog.isCalling()) {
            return;
        }
        CallPhase state = this.callState;
        if (state == CallPhase.CALLING) {
            cancelCall();
        } else if (state == CallPhase.BE_CALLING) {
            endCallWithReason(0);
        } else if (state == CallPhase.IN_CALLED || state == CallPhase.CONNECTING) {
            hangUp(0);
        }
    }

    @Override
    public void showGiftList(SessionResponse inform) {
        stopCallTimer();
        ReferralCardManager.getInstance().dismiss();
        // An outgoing call whose 15-second warning did not fire starts the referral flow now; the
        // flag is cleared either way.
        if (this.outgoingCall) {
            if (!this.callTimeoutPending) {
                startAnchorWatch();
            }
            this.callTimeoutPending = false;
        }
        cancelCallingTimer();
        // During recharge the notice is only stored and the phase moved, so the recharge result in
        // setState handles teardown.
        if (this.callState == CallPhase.RECHARGING) {
            this.callState = CallPhase.FINISH_AFTER_RECHARGED;
            this.pendingInform = inform;
            return;
        }
        hideKeyboard(this.titleBarView);
        if (this.chatDialog != null) {
            this.chatDialog.hideSoftKeyboard();
        }
        this.callState = CallPhase.NORMAL;
        registerStateListener();
        // A notice from the other side marks a pending recharge in the dialog.
        if (this.chatDialog != null && inform.getUid() != AppState.getInstance().getUid()) {
            this.chatDialog.markPendingRecharge();
        }
        // A call still active in the dialog ends through finishWithGoods without the goods dialog.
        if (this.chatDialog != null && this.chatDialog.isCalling()) {
            finishWithGoods(true);
            return;
        }
        // Reasons 0, 10, 11 and 12 show the peer toast and retry; 22 shows the goods dialog for
        // match or video calls; unknown reasons just retry.
        switch (inform.getFinishReason()) {
            case 0:
            case 10:
            case 11:
            case 12:
                showCallToast(this.callInfo.getNick() + "，" + this.callInfo.getAge());
                onRetry();
                break;
            case 21:
                // With the call ready, reason 21 is treated like a normal end; otherwise it shows
                // the error toast and goes through the connect-error path.
                if (this.callReady && this.callState != CallPhase.IN_CALLED) {
                    showCallToast(this.callInfo.getNick() + "，" + this.callInfo.getAge());
                    onRetry();
                    return;
                }
                ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.a2_));
                onCallError();
                break;
            case 22:
                if (this.matchModel || this.videoModel) {
                    finishWithGoods(false);
                }
                break;
            default:
                onRetry();
                break;
        }
    }
}
