/*
 * Drives the random-match screen: when the view is created it binds views, sets up an avatar
 * animation, and then either requests a match at once or waits for a purchase popup to close.
 * Matching runs over VChatSignal as start, heartbeat and stop signals. A countdown ticks at the
 * heartbeat interval from AppState and sends heartbeats while isMatching is set. When timeoutCount
 * reaches 2 without a keep-alive ack resetting it, matching is stopped and restarted one second
 * later. The chat and detail entry points set isNavigating before navigating so that onStop does
 * not tear matching down; any other stop ends matching and finishes the host activity unless
 * setKeepActivityAlive was called.
 */
package chat.matching;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.call2.AppState;
import app.call2.CallInfo;
import app.eventbus.RxEventManager;
import app.match4.AckMessage;
import app.match4.CardMessage;
import app.model.OnlineListResponse;
import app.model.WalletResponse;
import app.purchase.ExtraDataViewModel;
import app.purchase.MatchActivity;
import app.purchase.PurchasePopupHelper;
import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.LocaleUtils;
import app.util3.LanguageManager;
import app.util3.StatusBarHelper;
import app.util3.TipBannerAnimator;
import app.util3.ViewUtils;

import giis.VChatSignal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stats.CallStats;

/**
 * 配对聊天Fragment，负责匹配状态管理和用户匹配流程
 */
public class MatchingChatFragment extends Fragment {
    @BindView(R.id.sc)
    ImageView ivAvatar;
    @BindView(R.id.tq)
    ImageView ivCoinsCharm;
    @BindView(R.id.akb)
    TextView tvCoinsCount;
    @BindView(R.id.afb)
    ConstraintLayout titleBar;
    @BindView(R.id.amz)
    TextView tvTips;
    @BindView(R.id.anp)
    TextView tvMatchingChat;
    @BindView(R.id.z5)
    ConstraintLayout layoutAvatarWithLove;
    @BindView(R.id.vr)
    SVGAImageView ivLove;
    @BindView(R.id.sl)
    ImageView ivAvatarWithSvga;
    @BindView(R.id.zw)
    ConstraintLayout layoutMatchingChat;
    @BindView(R.id.a6v)
    ConstraintLayout layoutParent;
    @BindView(R.id.aql)
    TextView tvTipsMatching;

    private final CompositeDisposable disposables = new CompositeDisposable();  // 组件Disposable容器，管理所有订阅
    private View rootView;  // 根视图
    Unbinder unbinder;  // ButterKnife解绑器
    /**
     * Set before navigating away so that onStop skips exitMatching; initView resets it whenever
     * the view is recreated.
     */
    private boolean isNavigating = false;  // 是否正在导航到其他界面
    private boolean isMatching;  // 是否正在匹配中

    private Disposable matchDisposable;
    private TipBannerAnimator tipBannerAnimator;  // 提示横幅动画器
    private Disposable countdownDisposable;  // 倒计时订阅
    private MatchActivity hostActivity;  // 宿主Activity

    // 动画位置配置：水平和垂直偏移量数组
    private final float[] horizontalOffsets = {51.5f, 191, 81.5f, 219.5f, 137.5f};
    private final float[] verticalOffsets = {63.5f, 86, 188.5f, 216, 63.5f};
    /**
     * Indexes both offset arrays; onAnimationEnd advances it and wraps from 4 back to 0, so it
     * stays within the five entries.
     */
    private int animationIndex = 0;  // 当前动画索引

    /**
     * Checked only by exitMatching; nothing here clears it once set, so every later exit also
     * leaves the activity open.
     */
    private boolean keepActivityAlive = false;  // 是否保持Activity存活

    /**
     * Counts countdown ticks since the last keep-alive ack with ret 0; reaching 2 triggers a toast
     * and a retry.
     */
    private int timeoutCount = 0;  // 超时计数

    /**
     * 构造函数，Dagger注入需要
     */
    @javax.inject.Inject
    public MatchingChatFragment() {
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        // Nulling after dispose makes repeated calls no-ops; the same disposable also sits in
        // disposables, where disposing it again has no effect.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * 取消匹配并调度重试
     */
    private void scheduleRetry() {
        // releaseMatching clears isMatching and stops the countdown, so the tick that called this
        // sends no heartbeat. One second later resumeMatching sends a fresh start if the fragment
        // is still added; the countdown itself is not restarted here.
        try {
            releaseMatching();
            AppUtils.runOnMainThreadDelayed(() -> resumeMatching(), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestMatch() {
        // When both the account flag and the one-shot matchingActiveFlag are set, matching is
        // stopped and event 10603 is posted instead of a start signal. The flag is cleared
        // afterwards in either case, so a second call right after always sends sendMatchStart.
        if (AppState.getInstance().hasAccountFlag() && AppConfig.matchingActiveFlag) {
            this.releaseMatching();
            RxEventManager.getInstance().post(10603, "");
        } else {
            VChatSignal.getInstance().sendMatchStart();
        }

        AppConfig.matchingActiveFlag = false;
    }

    private void releaseMatching() {
        isMatching = false;
        cancelCountdown();
        if (disposables != null) {
            // Clearing disposes every subscription added to the container, the countdown included,
            // but leaves the container usable for later adds.
            disposables.clear();
        }
        VChatSignal.getInstance().sendMatchStop();
    }

    /**
     * 打开视频聊天界面
     *
     * @param type  聊天类型
     * @param inform 消息数据对象
     */
    private void openVideoChat(int type, CardMessage inform) {
        // isNavigating is set first so the onStop caused by navigation does not call exitMatching;
        // unlike openInformDetail, matching is not released here.
        isNavigating = true;
        tipBannerAnimator.destroy();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_video_chat_type", type);
        // The profile is built from the matched user on the card, with two fixed zero arguments,
        // plus the card's token, channel name and session id, then converted into the CallInfo
        // passed on.
        CallInfo callInfo = new model2.CallInfo().setProfile(inform.getMatchUinfo().getNick(), inform.getMatchUinfo().getAge(), 0, inform.getMatchUinfo().getUid(), inform.getMatchUinfo().getAvatar(), inform.getMatchUinfo().getSex(), 0).setAgoraSession(inform.getAroraToken(), inform.getChannelName(), inform.getSessionId()).toCallSession();
        callInfo.setChargeInfo(inform.getChargeInfo());
        callInfo.setMatchInform(inform);
        callInfo.setVideoUrl(inform.getMatchUinfo().getVideoUrl());
        callInfo.setIsMakeNewFriend(false);
        // The bundle carries only the chat type; the full CallInfo travels through the
        // ExtraDataViewModel scoped to the activity, which fragments of the same activity share.
        ExtraDataViewModel mExtraDataHandler = (new ViewModelProvider(requireActivity())).get(ExtraDataViewModel.class);
        mExtraDataHandler.setExtraComplexData(callInfo);
        Navigation.findNavController(titleBar).navigate(R.id.atb, bundle);
    }

    /**
     * 更新布局边距，实现动画效果
     */
    private void updateLayoutMargins() {
        // Example: with animationIndex 2 the avatar layout is placed 81.5dp from the start and
        // 188.5dp from the bottom of view vy, after conversion to pixels.
        float horizontalMarginDp = horizontalOffsets[animationIndex];
        float verticalMarginDp = verticalOffsets[animationIndex];
        int marginHorizontalPx = ViewUtils.dpToPxDefault(horizontalMarginDp);
        int marginVerticalPx = ViewUtils.dpToPxDefault(verticalMarginDp);

        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout parentLayout = layoutParent;
        // layoutParent is null after unbind, so an animation end that arrives after onDestroyView
        // changes nothing.
        if (parentLayout != null) {
            constraintSet.clone(parentLayout);
            constraintSet.connect(R.id.z5, ConstraintSet.START, R.id.vy, ConstraintSet.START, marginHorizontalPx);
            constraintSet.connect(R.id.z5, ConstraintSet.BOTTOM, R.id.vy, ConstraintSet.BOTTOM, marginVerticalPx);
            constraintSet.applyTo(layoutParent);
        }
    }

    private void initView() {
        ImageLoader.loadCircleUrlImage(getContext(), AppState.getInstance().getUserInfo().getAvatar(), AppState.getInstance().getUserIconRes(), ivAvatar);
        Bundle arguments = getArguments();
        // Both flags are reset because the same fragment instance can have its view recreated; the
        // arguments may then ask for matching.
        isNavigating = false;
        isMatching = false;
        if (arguments != null) {
            isMatching = arguments.getBoolean("extra_pager_matching", false);
        }

        if (LocaleUtils.isSupported(getContext())) {
            tvMatchingChat.setBackgroundResource(R.drawable.mh);
        } else {
            tvMatchingChat.setBackgroundResource(R.drawable.mg);
        }

        tipBannerAnimator = new TipBannerAnimator(getContext(), ivAvatarWithSvga, ivLove, tvTips, tvMatchingChat, layoutMatchingChat);
        tipBannerAnimator.setListener(new TipBannerAnimator.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                // Wraps after index 4, so the avatar cycles through the five offset pairs.
                animationIndex++;
                if (animationIndex > 4) {
                    animationIndex = 0;
                }
                updateLayoutMargins();
            }
        });
        // Pushes the title bar down by the status bar height; the immersion bar setup runs 200 ms
        // later and is skipped if the views were unbound by then.
        ViewUtils.setMargins(titleBar, 0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        titleBar.postDelayed(this::updateStatusBar, 200);
        tvTipsMatching.setText(LanguageManager.getInstance().getString(R.string.a91));

        // The helper is created on demand when absent, before it is queried below.
        if (PurchasePopupHelper.getInstance() == null) {
            PurchasePopupHelper.create(getContext());
        }

        // A finished video leaves matching off here; onWalletUpdated later clears that state and
        // starts matching.
        if (PurchasePopupHelper.getInstance().isVideoCompleted()) {
            isMatching = false;
            return;
        }

        // requestMatch can leave isMatching false: with the account flag and matchingActiveFlag
        // set, it calls releaseMatching and posts 10603. A pending restart argument then runs
        // requestMatch a second time, which sees the flag cleared and sends a start signal.
        // Setting the argument to false consumes it.
        if (!PurchasePopupHelper.getInstance().isAnyPopupShowing()) {
            isMatching = true;
            requestMatch();
            if (arguments != null && arguments.getBoolean("extra_restart_match", false)) {
                arguments.putBoolean("extra_restart_match", false);
                if (!isMatching) {
                    isMatching = true;
                    requestMatch();
                }
            }
        } else {
            // While a popup is showing, matching waits for its dismissal; the listener is keyed by
            // the class's simple name and removed under that key in onDestroyView.
            PurchasePopupHelper.getInstance().addDismissListener(this.getClass().getSimpleName(),
                    isKeepAlive -> onKeepAliveChanged(isKeepAlive));
        }
    }

    private void startCountdown() {
        // Any earlier countdown is cancelled first, so only one interval runs. The first tick
        // fires after one full heartbeat interval, and ticks are handled on the main thread.
        // Adding it to disposables means releaseMatching and onDestroyView stop it too.
        cancelCountdown();
        countdownDisposable = io.reactivex.Flowable.interval(AppState.getInstance().getMatchHeartInterval(), TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                tick -> onCountdownTick(tick), Throwable::printStackTrace);

        disposables.add(countdownDisposable);
    }

    private void updateStatusBar() {
        // A non-null titleBar shows the views are still bound.
        if (titleBar != null) {
            StatusBarHelper.initImmersionBarForFragment(this, false);
        }
    }

    private void onKeepAliveChanged(boolean isKeepAlive) {
        // The keep-alive argument is not consulted; any dismissal while attached starts matching.
        if (isAdded()) {
            isMatching = true;
            requestMatch();
        }
    }

    private void onCountdownTick(Long tick) throws Exception {
        // Example: with a 5 s interval, the tick at 5 s sets the count to 1 and sends a heartbeat.
        // An ack with ret 0 resets it to 0. With no ack, the tick at 10 s reaches 2, resets the
        // count and calls scheduleRetry.
        timeoutCount++;
        if (timeoutCount >= 2) {
            timeoutCount = 0;

            // The toast is skipped when the balance is under 10; the retry happens either way.
            if (!AppState.getInstance().isBalanceUnder10()) {
                String tip = LanguageManager.getInstance().getString(R.string.a2_);
                ToastUtil.showNormalToast(AppUtils.getAppContext(), tip);
            }
            scheduleRetry();
        }

        if (isMatching) {
            VChatSignal.getInstance().sendMatchHeartbeat();
        }
    }


    private void resumeMatching() {
        // The delayed retry may fire after the fragment has been detached; isAdded prevents a
        // start signal then.
        if (isAdded()) {
            isMatching = true;
            VChatSignal.getInstance().sendMatchStart();
        }
    }

    public void onWalletUpdated(WalletResponse.WalletBalance walletBalance) {
        // The null checks keep unbound views from being touched; the popup's coin text is
        // refreshed only while a popup is open.
        if (isAdded() && ivCoinsCharm != null && tvCoinsCount != null) {
            AppState.getInstance().updateCoinsView(ivCoinsCharm, tvCoinsCount, R.color.lg, getActivity());
            if (PurchasePopupHelper.getInstance() != null && PurchasePopupHelper.getInstance().isAnyPopupShowing()) {
                PurchasePopupHelper.getInstance().updateCoinsText();
            }
        }

        // A completed video clears its flag, marks matching as running and requests a match.
        // Otherwise matching starts only when no popup is showing and none is already running.
        if (PurchasePopupHelper.getInstance() != null && PurchasePopupHelper.getInstance().isVideoCompleted()) {
            PurchasePopupHelper.getInstance().setVideoCompleted(false);
            isMatching = true;
            this.requestMatch();
        } else if (PurchasePopupHelper.getInstance() != null && !PurchasePopupHelper.getInstance().isAnyPopupShowing() && !isMatching) {
            isMatching = true;
            requestMatch();
        }
    }

    /**
     * 退出匹配时不关闭Activity
     */
    public void setKeepActivityAlive() {
        keepActivityAlive = true;
    }

    /**
     * 设置是否继续匹配
     *
     * @param shouldContinue 是否继续匹配
     */
    public void setContinueMatching(boolean shouldContinue) {
        // Stopping goes through exitMatching, so the host activity is finished unless
        // setKeepActivityAlive was called. Starting sends a start signal without the account-flag
        // check in requestMatch and without starting the countdown.
        isMatching = shouldContinue;
        if (isMatching) {
            VChatSignal.getInstance().sendMatchStart();
        } else {
            exitMatching();
        }
    }

    /**
     * 打开消息详情，停止匹配并跳转
     *
     * @param inform 消息数据对象
     */
    public void openInformDetail(CardMessage inform) {
        if (isAdded()) {
            // Matching is released and isNavigating set before navigating; the card is passed as a
            // JSON string under extra_data.
            isNavigating = true;
            tipBannerAnimator.destroy();
            releaseMatching();
            Bundle bundle = new Bundle();
            String messageDataJson = AppUtils.getAppContext().getGson().toJson(inform);
            bundle.putString("extra_data", messageDataJson);
            Navigation.findNavController(titleBar).navigate(R.id.a3l, bundle);
        }
    }

    /**
     * 停止匹配并关闭界面
     */
    public void exitMatching() {
        // If tipBannerAnimator is still null because no view was created, the NullPointerException
        // is caught and matching is neither released nor the activity finished.
        try {
            tipBannerAnimator.destroy();
            releaseMatching();
            if (!keepActivityAlive && getActivity() != null) {
                getActivity().finish();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws unless the host is a MatchActivity; the reference is kept for onResume,
        // which runs later.
        hostActivity = (MatchActivity) getActivity();
        hostActivity.setCurrentFragment(this); // 记录当前fragment到Activity
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.h4, container, false);
        unbinder = ButterKnife.bind(this, this.rootView);
        isMatching = false;

        initView();

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view, so callbacks that run later must check for null views, as
        // updateLayoutMargins and updateStatusBar do.
        if (unbinder != null) {
            unbinder.unbind();
        }
        cancelCountdown();
        if (disposables != null) {
            disposables.clear();
        }

        // Removes the popup dismiss listener that initView may have registered.
        if (PurchasePopupHelper.getInstance() != null) {
            PurchasePopupHelper.getInstance().removeDismissListener(this.getClass().getSimpleName());
        }

        // If CallStats reports playback, it is switched off and event 10505 is posted.
        if (CallStats.getInstance() != null && CallStats.getInstance().isPlaying()) {
            CallStats.getInstance().setPlaying(false);
            RxEventManager.getInstance().post(10505, "");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Each resume asks the host presenter to load 10 online users and refreshes the coin
        // display.
        hostActivity.getPresenter().loadUserList(10);
        AppState.getInstance().updateCoinsView(ivCoinsCharm, tvCoinsCount, R.color.lg, getActivity());
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Whatever was written to outState is removed, so the fragment's saved-state bundle is
        // empty.
        outState.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping without navigating, such as the app going to the background, ends matching and
        // may finish the activity.
        if (!isNavigating) {
            this.exitMatching();
        }
    }

    @OnClick({R.id.sm})
    public void onViewClicked() {
        exitMatching();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void updateUserList(List<OnlineListResponse.OnlineUser> users) {
        // tipBannerAnimator is created in initView, so this needs the view to exist.
        tipBannerAnimator.setUsers(users);
    }

    /**
     * 启动视频聊天
     *
     * @param inform 消息数据对象
     */
    public void startVideoChat(CardMessage inform) {
        // extra_video_chat_type is 4 for video here and 3 for voice in startVoiceChat.
        this.openVideoChat(4, inform);
    }

    /**
     * 启动语音聊天
     *
     * @param inform 消息数据对象
     */
    public void startVoiceChat(CardMessage inform) {
        this.openVideoChat(3, inform);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void restartCountdown() {
        startCountdown();
    }

    public void onMatchKeepAlive(AckMessage ack) {
        // Only an ack with ret 0 resets the count; other acks leave the two-tick limit running.
        if(ack.getRet() == 0) {
            timeoutCount = 0;
        }
    }
}
