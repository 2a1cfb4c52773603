/*
 * Drives the one-to-one matching screen: it shows the user's avatar and balance, runs an
 * online-user carousel that moves an avatar among five positions, and asks SignalSender to start
 * or stop matching. Whether matching starts at once depends on CoinsRechargeManager: if recharge
 * is ready it waits for onWalletUpdated, if the recharge UI is showing it waits for the registered
 * listener, and otherwise it starts right away. After start() begins the countdown, each tick
 * sends a heartbeat while isPagerMatching is true and counts ticks that had no successful
 * keep-alive, restarting matching after two. Match results leave through startChat or
 * openMatchCard, which set isNavigatingToChat so onStop does not finish the activity.
 */
package com.km.colorful_cat.ui.chat.one2one.matching;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.t0;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.km.colorful_cat.R;
import com.km.colorful_cat.analytics.SignalSender;
import com.km.colorful_cat.data.local.CallState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.data.model.api.GetWalletResponse;
import com.km.colorful_cat.data.model.signal.SignalDataMatchInform;
import com.km.colorful_cat.data.model.signal.SignalDataMatchKeepAlive;
import com.km.colorful_cat.media.score.AppScoreManager;
import com.km.colorful_cat.ui.chat.one2one.CoinsRechargeManager;
import com.km.colorful_cat.ui.chat.one2one.One2OneVideoChatActivity;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.BunnyCardCache;
import com.km.colorful_cat.utils.CarouselListenerUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.OnlineUserCarousel;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.opensource.svgaplayer.SVGAImageView;

import h.a.u0.b_2;
import h.a.u0.c_2;

import javax.inject.Inject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MatchingFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_coins_charm)
    ImageView ivCoinsCharm;
    @BindView(R.id.tv_coins_count)
    TextView tvCoinsCount;
    @BindView(R.id.title_bar)
    ConstraintLayout titleBar;
    @BindView(R.id.tv_history_tip)
    TextView tvTips;
    @BindView(R.id.tv_matching_chat)
    TextView tvMatchingChat;
    @BindView(R.id.layout_avatar_with_love)
    ConstraintLayout layoutAvatarWithLove;
    @BindView(R.id.iv_love)
    SVGAImageView ivLove;
    @BindView(R.id.iv_avatar_with_svga)
    ImageView ivAvatarWithSvga;
    @BindView(R.id.layout_matching_chat)
    ConstraintLayout layoutMatchingChat;
    @BindView(R.id.parent)
    ConstraintLayout layoutParent;

    private View rootView;
    private c_2 matchSubscription;
    private final b_2 autoAcceptManager = new b_2();
    /**
     * Set before leaving for a chat or a match card; onStop skips exitMatching while it is true.
     */
    private boolean isNavigatingToChat = false;
    private One2OneVideoChatActivity videoChatActivity;
    /**
     * True while this screen counts as matching; onTick sends heartbeats only then, and
     * stopMatching clears it.
     */
    private boolean isPagerMatching;
    private OnlineUserCarousel matchingPresenter;
    /**
     * avatarXOffsets and avatarYOffsets are parallel dp offsets indexed by animIndex, which cycles
     * from 0 to 4.
     */
    private final float[] avatarXOffsets = {51.5f, 191, 81.5f, 219.5f, 137.5f};
    private final float[] avatarYOffsets = {63.5f, 86, 188.5f, 216, 63.5f};
    private int animIndex = 0;
    /**
     * Set by markExiting; exitMatching then stops matching without finishing the activity.
     */
    private boolean isExiting = false;
    /**
     * Counts ticks since the last keep-alive with ret 0; onTick restarts matching when it reaches
     * 2.
     */
    private int keepAliveFailCount = 0;
    private c_2 pendingSubscription;

    @Inject
    public MatchingFragment() {

    }

    private void startChat(int videoChatType, SignalDataMatchInform matchInform) {
        // Set before release and navigation so the onStop that follows leaving this screen does
        // not call exitMatching.
        isNavigatingToChat = true;
        matchingPresenter.release();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_video_chat_type", videoChatType);
        CallState callState = new CallState();
        callState.setToUid(matchInform.getMatchUinfo().getUid());
        callState.setNick(matchInform.getMatchUinfo().getNick());
        callState.setAge(matchInform.getMatchUinfo().getAge());
        callState.setAvatar(matchInform.getMatchUinfo().getAvatar());
        callState.setFocused(matchInform.getMatchUinfo().getFocused());
        callState.setSessionId(matchInform.getSessionId());
        callState.setTokenAgora(matchInform.getAroraToken());
        callState.setChannelName(matchInform.getChannelName());
        callState.setChargeInfo(matchInform.getChargeInfo());
        callState.setMatchInform(matchInform);
        callState.setSex(matchInform.getMatchUinfo().getSex());
        callState.setVideoUrl(matchInform.getMatchUinfo().getVideoUrl());
        // The call details travel through the shared holder, while the bundle carries only the
        // chat type: 3 from startVideoChat or 4 from startChatAsCall.
        BunnyCardCache.SharedConfigHolder.setConfig(callState);
        t0.e(titleBar).t(R.id.videoChatFragment, bundle);
    }

    private void initViews() {
        ImageUtils2.loadUrlCropped(getContext(), UserSession.getInstance().getUserInfo().getAvatar(), UserSession.getInstance().getDefaultAvatarRes(), ivAvatar);
        Bundle arguments = getArguments();
        // Both flags are reset because the fragment's fields outlive its view, so a recreated view
        // would otherwise keep the old values.
        this.isNavigatingToChat = false;
        this.isPagerMatching = false;
        if (arguments != null) {
            this.isPagerMatching = arguments.getBoolean("extra_pager_matching", false);
        }
        if (LocaleUtils.isRtl(getContext())) {
            tvMatchingChat.setBackgroundResource(R.drawable.bg_matching_chat_ar);
        } else {
            tvMatchingChat.setBackgroundResource(R.drawable.bg_matching_chat);
        }
        this.matchingPresenter =
            new OnlineUserCarousel(getContext(), ivAvatarWithSvga, ivLove, tvTips, tvMatchingChat, layoutMatchingChat);
        this.matchingPresenter.setListener(new OnlineUserCarousel.CarouselListener() {

            @Override
            public void onCarouselStart() {
                CarouselListenerUtils.removeCarouselListener(this);
            }

            @Override
            public void onAnimationEnd() {
                // Wraps after 4 so the next index always falls within the five-entry offset
                // arrays: 4 goes back to 0.
                animIndex++;
                if (animIndex > 4) {
                    animIndex = 0;
                }
                animateAvatars();
            }
        });
        StatusBarUtils.setupFragmentTitleBar(this, false, titleBar);
        if (CoinsRechargeManager.getInstance() == null) {
            CoinsRechargeManager.initialize(getContext());
        }
        // Recharge is ready, so matching waits until onWalletUpdated sees isReady, clears it and
        // calls requestMatch.
        if (CoinsRechargeManager.getInstance().isReady()) {
            isPagerMatching = false;
            return;
        }
        // The recharge UI is not showing, so matching starts right away.
        if(!CoinsRechargeManager.getInstance().isShowing()) {
            isPagerMatching = true;
            requestMatch();
            if (arguments != null && arguments.getBoolean("extra_restart_match", false)) {
                arguments.putBoolean("extra_restart_match", false);
                if (!isPagerMatching) {
                    isPagerMatching = true;
                    requestMatch();
                }
            }
            return;
        }
        // The recharge UI is showing, so matching starts from onRechargeChanged once it reports.
        // The class simple name is the key that onDestroyView unregisters.
        CoinsRechargeManager.getInstance().registerListener(getClass().getSimpleName(), success -> onRechargeChanged(success));
    }

    private void startCountdown() {
        // Cancelling first keeps at most one countdown subscription alive when start() is called
        // again.
        cancelCountdown();
        // UserSession.getBlockedCount() is passed with TimeUnit.SECONDS; each emission runs
        // onTick, and errors are only printed.
        matchSubscription = h.a.l_2.u3(UserSession.getInstance().getBlockedCount(), TimeUnit.SECONDS)
                .q6(h.a.e1.b_2.d())
                .q4(h.a.s0.d.a_2.c())
                .l6(l -> onTick(l), Throwable::printStackTrace);
        autoAcceptManager.b(matchSubscription);
    }

    private void onRechargeChanged(boolean isSuccess) {
        if(isAdded()) {
            // Matching restarts whether or not the recharge succeeded, but only while the fragment
            // is attached.
            isPagerMatching = true;
            requestMatch();
        }
    }

    private void onTick(Long l) throws Exception {
        keepAliveFailCount++;
        // Example: if a keep-alive with ret 0 arrives after tick 1, the count resets to 0; without
        // it, tick 2 brings the count to 2, so it resets and matching restarts.
        if (keepAliveFailCount >= 2) {
            keepAliveFailCount = 0;
            // The network message is skipped when the balance is low.
            if (!UserSession.getInstance().isBalanceLow()) {
                String networkError = ValuesUtils.getInstance().getString(R.string.network_not_available);
                com.faceunity.myrelfu.ui.ToastUtil.showNormalToast(AppUtils.getApp(), networkError);
            }
            restartMatching();
        }
        // If this tick restarted matching, stopMatching has already cleared isPagerMatching, so no
        // heartbeat is sent until resumeMatching sets it again.
        if (isPagerMatching) {
            SignalSender.getInstance().sendMatchHeartbeat();
        }
    }

    private void resumeMatching() {
        // The delayed call can land after the fragment is detached, so it checks isAdded first. It
        // restarts SignalSender matching but not the countdown that stopMatching cancelled; only
        // start() starts that.
        if(isAdded()) {
            isPagerMatching = true;
            SignalSender.getInstance().startMatch();
        }
    }

    private void cancelCountdown() {
        if (matchSubscription != null) {
            matchSubscription.f();
            matchSubscription = null;
        }
    }

    private void restartMatching() {
        try {
            stopMatching();
            AppUtils.postDelayed(this::resumeMatching, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestMatch() {
        // When auto-accept is on and the guide flag is set, matching is stopped instead of started
        // and event 10603 is tracked. The flag is cleared on every call, so that branch runs at
        // most once each time the flag is set.
        if (UserSession.getInstance().isAutoAcceptEnabled() && AppConstants.isGuideShown) {
            stopMatching();
            EventTracker.getInstance().track(10603, "");
        } else {
            SignalSender.getInstance().startMatch();
        }
        AppConstants.isGuideShown = false;
    }

    private void stopMatching() {
        isPagerMatching = false;
        cancelCountdown();
        if (autoAcceptManager != null) {
            autoAcceptManager.g();
        }
        SignalSender.getInstance().stopMatch();
    }

    private void animateAvatars() {
        // Example: animIndex 2 places the avatar group 81.5 dp and 188.5 dp from iv_matching,
        // converted to pixels.
        int leftOffset = ScreenUtils.dpToPx(avatarXOffsets[animIndex]);
        int topOffset = ScreenUtils.dpToPx(avatarYOffsets[animIndex]);
        androidx.constraintlayout.widget.d_2 set = new androidx.constraintlayout.widget.d_2();
        // layoutParent is null after unbind, so a carousel callback arriving after onDestroyView
        // changes nothing.
        if (layoutParent != null) {
            set.H(layoutParent);
            // Anchor sides: 6 is start, 4 is bottom.
            set.L(R.id.layout_avatar_with_love, 6, R.id.iv_matching, 6, leftOffset);
            set.L(R.id.layout_avatar_with_love, 4, R.id.iv_matching, 4, topOffset);
            set.r(layoutParent);
        }
    }

    public void setMatchingEnabled(boolean isEnabled) {
        isPagerMatching = isEnabled;
        // Enabling only restarts SignalSender matching; disabling goes through exitMatching, which
        // finishes the activity unless markExiting was called.
        if (isEnabled) {
            SignalSender.getInstance().startMatch();
        } else {
            exitMatching();
        }
    }

    public void openMatchCard(SignalDataMatchInform inform) {
        if(isAdded()) {
            isNavigatingToChat = true;
            matchingPresenter.release();
            stopMatching();
            Bundle bundle = new Bundle();
            // The match is passed as JSON under extra_data, serialized with the app's Gson.
            bundle.putString("extra_data", AppUtils.getApp().getGson().toJson(inform));
            t0.e(titleBar).t(R.id.matchCardFragment, bundle);
        }
    }

    public void exitMatching() {
        try {
            matchingPresenter.release();
            stopMatching();
            // finish is skipped once markExiting has been called or when the fragment is detached.
            if (!isExiting && getActivity() != null) {
                getActivity().finish();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void startVideoChat(SignalDataMatchInform signalDataMatchInform) {
        startChat(3, signalDataMatchInform);
    }

    public void onWalletUpdated(GetWalletResponse.ResponseData data) {
        if(isAdded() && ivCoinsCharm != null && tvCoinsCount != null) {
            UserSession.getInstance().showBalance(ivCoinsCharm, tvCoinsCount, R.color.diamond_light, getActivity());
            // An open recharge UI refreshes its own balance as well.
            if(CoinsRechargeManager.getInstance() != null && CoinsRechargeManager.getInstance().isShowing()) {
                CoinsRechargeManager.getInstance().refreshBalance();
            }
        }
        // Pairs with initViews: a recharge left ready there starts matching here once, because
        // setReady(false) clears it; otherwise matching starts only if the recharge UI is closed
        // and none is running.
        if (CoinsRechargeManager.getInstance() != null && CoinsRechargeManager.getInstance().isReady()) {
            CoinsRechargeManager.getInstance().setReady(false);
            isPagerMatching = true;
            requestMatch();
        } else if (CoinsRechargeManager.getInstance() != null && !CoinsRechargeManager.getInstance().isShowing()
            && !isPagerMatching) {
            isPagerMatching = true;
            requestMatch();
        }
    }

    public void start() {
        startCountdown();
    }

    public void markExiting() {
        isExiting = true;
    }

    public void showOnlineUsers(List<GetVChatHistoryResponse.OnlineUser> list) {
        this.matchingPresenter.addOnlineUsers(list);
    }

    public void startChatAsCall(SignalDataMatchInform inform) {
        startChat(4, inform);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be One2OneVideoChatActivity, and onResume relies on this
        // field being set.
        videoChatActivity = (One2OneVideoChatActivity) getActivity();
        videoChatActivity.setCurrentFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_matching, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Cleared before initViews decides whether to start matching.
        isPagerMatching = false;
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        cancelCountdown();
        if (autoAcceptManager != null) {
            autoAcceptManager.g();
        }
        // Uses the same key as the listener registered in initViews.
        if(CoinsRechargeManager.getInstance() != null) {
            CoinsRechargeManager.getInstance().unregisterListener(getClass().getSimpleName());
        }
        // A pending short ask is cleared and event 10505 is tracked when this view goes away.
        if (AppScoreManager.getInstance() != null && AppScoreManager.getInstance().isShortAskPending()) {
            AppScoreManager.getInstance().setShortAskPending(false);
            EventTracker.getInstance().track(10505, "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads 10 online users and refreshes the balance each time the screen resumes.
        videoChatActivity.getPresenter().loadOnlineUsers(10);
        UserSession.getInstance().showBalance(ivCoinsCharm, tvCoinsCount, R.color.diamond_light, getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving for a chat or a match card keeps the activity; any other stop exits matching and
        // may finish it.
        if (!isNavigatingToChat) {
            exitMatching();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        exitMatching();
    }

    public void onKeepAlive(SignalDataMatchKeepAlive keepAlive) {
        // Any other ret leaves the count as it is, so onTick moves toward a restart.
        if (keepAlive.getRet() == 0) {
            keepAliveFailCount = 0;
        }
    }
}
