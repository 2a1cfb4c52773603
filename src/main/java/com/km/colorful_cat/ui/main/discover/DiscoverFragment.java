/*
 * Drives the discover home screen: a three-page tabbed list (all, new users, high value) plus a
 * header with the user's avatar, VIP icon and balance, a first-charge countdown banner, a new-user
 * counter badge and a few popups. The presenter delivers results through the DiscoverView
 * callbacks, and this fragment routes each list result to the matching injected child fragment by
 * its type code. Many list callbacks and every resume end in requestUserInfo, whose answer comes
 * back through showUserInfo and is applied to the header 100 ms later. A java.util.Timer drives
 * the banner countdown off the main thread, so every view change it makes is posted back to the
 * view.
 */
package com.km.colorful_cat.ui.main.discover;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.adapter.DiscoverTabAdapter;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.InitState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.BunnyCardListResp;
import com.km.colorful_cat.data.model.api.FirstChargeResp;
import com.km.colorful_cat.data.model.api.GetHotClubResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.NewUserPopResp;
import com.km.colorful_cat.data.model.api.PopupsSetResponse;
import com.km.colorful_cat.data.model.api.ResponseStatus;
import com.km.colorful_cat.network.ServerApi;
import com.km.colorful_cat.ui.bunny.card.CardActivity;
import com.km.colorful_cat.ui.main.FirstChargeManager;
import com.km.colorful_cat.ui.main.discover.all.AllDiscoverFragment;
import com.km.colorful_cat.ui.main.discover.news.NewDiscoverFragment;
import com.km.colorful_cat.ui.main.discover.popular.PopularFragment;
import com.km.colorful_cat.ui.main.match.female2.AnchorWorkingPopup;
import com.km.colorful_cat.ui.webview.WebActivity;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.BunnyCardCache;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.DateUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.WalletViewBinder;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.RtlViewPager;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 社区首页
 */
public class DiscoverFragment extends BaseFragment<DiscoverPresenter> implements DiscoverView {

    @BindView(R.id.tabs_discover)
    TabLayout tabsDiscover;

    /**
     * The same injected child instances are handed to the pager adapter and targeted by the
     * routing callbacks, so results always reach the pages that are on screen.
     */
    @Inject
     AllDiscoverFragment allFragment;//全部
    @Inject
     NewDiscoverFragment newFragment;//新人
    @Inject
     PopularFragment popularFragment;//高价值

    @BindView(R.id.iv_bunny)
    ImageView ivBunny;

    @BindView(R.id.vp_discover)
    RtlViewPager vpDiscover;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.layout_coins_charm)
    LinearLayout layoutCoinsCharm;

    @BindView(R.id.iv_coins_charm)
    ImageView ivCoinsCharm;

    @BindView(R.id.tv_coins_count)
    TextView tvCoinsCount;

    @BindView(R.id.iv_svga_coins)
    SVGAImageView ivSvgaCoins;

    @BindView(R.id.layout_be_signed_anchor)
    ConstraintLayout layoutBeSignedAnchor;

    @BindView(R.id.iv_be_vip)
    ImageView ivBeVip;
    @BindView(R.id.tv_be_signed_anchor)
    TextView tvBeSignedAnchor;
    @BindView(R.id.tv_coins_arrow)
    ImageView tvCoinsArrow;
    @BindView(R.id.iv_vip_portrait)
    ImageView ivVipPortrait;
    @BindView(R.id.iv_go)
    ImageView ivGo;

    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Created in initView; applyUserInfo later rewrites one of its titles in place, so initView
     * must have run first.
     */
    private DiscoverTabAdapter pagerAdapter;

    private AnchorStatusListener anchorStatusListener;
    /**
     * hasPendingCard and pendingCardResp hold at most one bunny card list that was received before
     * it could be shown.
     */
    private boolean hasPendingCard;
    private BunnyCardListResp pendingCardResp;

    @Inject
    public DiscoverFragment() {
        // Required empty public constructor
    }

    /**
     * A count of 0 hides the badge; any other value shows it, capped at "99+". For example, 7
     * shows "7" and 150 shows "99+".
     */
    @Override
    public void setNewUserFlag(int num) {
        if (num == 0){
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            String showNum;
            if (num > 99){
                showNum = "99+";
            } else {
                showNum = String.valueOf(num);
            }
            tvCount.setText(showNum);
        }
    }

    /**
     * Invoked from showAnchorProfile, and only for anchor accounts, with the raw anchor status
     * value.
     */
    public interface AnchorStatusListener {
        void onAnchorStatusChanged(int status);
    }

    @BindView(R.id.cl_fc_layout)
    ConstraintLayout clFcLayout;
    @BindView(R.id.tv_fc_less)
    TextView tvFCLess;

    /**
     * Seconds still left on the first-charge offer. It is set from the server expiry and counted
     * down by the timer thread.
     */
    private int countdownSeconds;
    private Timer countdownTimer;
    private FirstChargeResp.Data firstChargeData;

    /**
     * Ticks every second starting at once, so the first tick shows the full value. With
     * countdownSeconds at 3 the banner shows 3, 2 and 1 at 0 s, 1 s and 2 s, and the tick at 3 s
     * cancels the task and hides the banner.
     */
    private void startCountdown() {
        // Cancelling any earlier timer first keeps two timers from decrementing the same counter
        // twice a second.
        stopCountdown();
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (DiscoverFragment.this) {
                    if (countdownSeconds <= 0) {
                        cancel();
                        // The TimerTask runs on the timer's own thread, so the hide is posted to the
                        // view's thread. The null check skips it once the view is gone.
                        if (clFcLayout != null) clFcLayout.post(DiscoverFragment.this::hideFcLayout);
                        return;
                    }
                    String t = DateUtils.formatMs(countdownSeconds);
                    if (tvFCLess != null) tvFCLess.post(() -> updateCountdownText(t));
                    countdownSeconds--;
                }
            }
        }, 0, 1000);
    }

    /**
     * Safe to call repeatedly. The timer is cleared to null so a later startCountdown creates a
     * fresh one.
     */
    private void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        stopCountdown();
        super.onDestroyView();
    }

    /**
     * Shows the anchor-working popup inside flContainer when no day is stored under the key (-1)
     * or the stored day is earlier than today's. For example, a stored 40 with today at 41 shows
     * it, while a stored 41 does not.
     */
    private void showDiscoverGuide() {
        int show = MmkvHelper.getInstance().getInt("discover_show_working", -1);
        int day = DateUtils.getDayOfYear();
        if (show == -1 || show < day) {
            AnchorWorkingPopup.getInstance().attachTo(flContainer);
            AnchorWorkingPopup.getInstance().setCloseVisible(true);
            AnchorWorkingPopup.getInstance().requestWorkingData(false, null);
        }
    }

    /**
     * The tip is shown at most once. Only the FINISH state sets isSplashShown, and the state is
     * then stored as GO_MAIN so later resumes no longer match.
     */
    private void showRegisterTip() {
        int registerState = MmkvHelper.getInstance().getInt("sp_register_state", InitState.INIT.getState());
        VMeetApp.getInstance().isSplashShown = registerState == InitState.FINISH.getState();
        if (VMeetApp.getInstance().isSplashShown) {
            MmkvHelper.getInstance().putInt("sp_register_state", InitState.GO_MAIN.getState());
            // Coin-enabled users skip the popup, but the state has already been advanced, so they
            // will not get it on a later resume either.
            if (UserSession.getInstance().isCoinsEnabled()) {
                return;
            }
            CustomCenterPopup dialog = new CustomCenterPopup(requireActivity(), R.layout.popup_init_prohibit_tip);
            dialog.setListener(new int[]{R.id.iv_cancel,R.id.btn_understand}, new PopupCallback() {
                @Override
                public void onIdClick(int id) {
                    dialog.r();
                }

                @Override
                public void onShow(BasePopupView popupView) {
                }
            });
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true)
                    .asCustom(dialog).show();
        }
    }

    /**
     * 页面初始化
     */
    @Override
    public void initView() {
        //初始化viewPager
        pagerAdapter = new DiscoverTabAdapter(getChildFragmentManager(), 1);

        // Titles are listed in reverse order for right-to-left layouts. The fragments are always
        // added all, new user, high value, and applyUserInfo relies on this title order.
        String all = ValuesUtils.getInstance().getString(R.string.all);
        String newUser = ValuesUtils.getInstance().getString(R.string.new_user);
        //高价值
        String popular = ValuesUtils.getInstance().getString(R.string.popular);
        if (AppUtils.isRtlLayout()) {
            pagerAdapter.setTitles(new String[]{popular, newUser, all});
        } else {
            pagerAdapter.setTitles(new String[]{all, newUser, popular});
        }
        //全部
        pagerAdapter.addFragment(allFragment);
        //新人
        pagerAdapter.addFragment(newFragment);
        //高价值
        pagerAdapter.addFragment(popularFragment);

        //关联TabLayout
        tabsDiscover.setupWithViewPager(vpDiscover);
        // Keeps one page on each side of the current page alive.
        vpDiscover.setOffscreenPageLimit(1);
        //添加适配器
        vpDiscover.setAdapter(pagerAdapter);
    }

    public void subscribeFirstCharge() {

        // Asynchronous. The answer can arrive after the view is gone, which is why
        // updateFirstChargeView checks the bound layout first.
        ServerApi.getInstance().getFirstChargeInfo(leftTime -> updateFirstChargeView(leftTime));
    }


    /**
     * A response with a non-empty product map shows the banner, suppresses FirstChargeManager's
     * own display and starts the countdown from the expiry. Any other response hides the banner,
     * stops the timer and lifts the suppression.
     */
    private void updateFirstChargeView(FirstChargeResp leftTime) {
        if (clFcLayout == null) return;
        if (null != leftTime && null != leftTime.getData() && null != leftTime.getData().getProductMap() && leftTime.getData().getProductMap().size() > 0) {
            FirstChargeResp.Data data = leftTime.getData();
            firstChargeData = data;
            clFcLayout.setVisibility(View.VISIBLE);
            FirstChargeManager.getInstance().setSuppressed(true);
            clFcLayout.setOnClickListener(v -> onFirstChargeClick(v));
            synchronized (this) { countdownSeconds = (int) data.getExpire(); }
            startCountdown();
        } else {
            clFcLayout.setVisibility(View.GONE);
            clFcLayout.setOnClickListener(null);
            stopCountdown();
            FirstChargeManager.getInstance().setSuppressed(false);
        }
    }

    private void hideFcLayout() {
        clFcLayout.setVisibility(View.GONE);
    }

    private void updateCountdownText(String t) {
        tvFCLess.setText(t);
    }

    /**
     * Passes the seconds still left to FirstChargeManager so its countdown continues from the
     * banner's value, then lifts the suppression, shows it and retires the banner and timer.
     */
    @SensorsDataInstrumented
    private void onFirstChargeClick(View v) {
        FirstChargeManager.getInstance().setSuppressed(false);
        synchronized (this) { FirstChargeManager.getInstance().setCountdown(countdownSeconds); }
        FirstChargeManager.getInstance().show();
        clFcLayout.setVisibility(View.GONE);
        stopCountdown();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs only after the main guide has been shown. If the popup's data is already visible the
     * guide opens at once; otherwise the working state is fetched and onGuideChecked decides.
     */
    public void checkDiscoverGuide() {
        if (UserSession.getInstance().isGuideShown()) {
            if (AnchorWorkingPopup.getInstance().isDataVisible()) {
                showDiscoverGuide();
            } else {
                AnchorWorkingPopup.getInstance().fetchWorkingState(this::onGuideChecked);
            }
        }
    }

    /**
     * A null answer counts as false. A null container means the view is gone, and the popup is not
     * attached then.
     */
    private void onGuideChecked(Boolean isVisible) {
        if (flContainer != null && isVisible != null && isVisible) {
            showDiscoverGuide();
        }
    }

    /**
     * Status 1 shows the coins arrow. onViewClicked then uses that arrow's visibility to allow
     * opening the anchor center for users without coins.
     */
    @Override
    public void showAnchorProfile(AnchorProfile anchorProfile) {
        int anchorStatus = anchorProfile.getData().getAnchorInfo().getAnchor_status();
        if (UserSession.getInstance().isAnchor()) {
            if (anchorStatus == 1) {
                tvCoinsArrow.setVisibility(View.VISIBLE);
            } else {
                tvCoinsArrow.setVisibility(View.GONE);
            }
            if (anchorStatusListener != null) {
                anchorStatusListener.onAnchorStatusChanged(anchorStatus);
            }
        }
    }

    @Override
    public void showNewUserPop(NewUserPopResp newUserPopResp) {

    }

    @Override
    public void showUserInfo(GetUserInfoResponse GetUserInfoResponse) {
        UserSession.getInstance().setUserInfo(GetUserInfoResponse.getResponseData());
        refreshUserInfo(UserSession.getInstance().getUserInfo());
    }

    /**
     * 刷新列表数据
     *
     * @param type 1: 全部   2：新人  3：高价值
     */
    @Override
    public void showRecommendClubs(int type, List<GetHotClubResponse.HotClub> items) {
        if (type == 1) {
            allFragment.refreshClubs(items);
        } else if (type == 2) {
            newFragment.refreshClubs(items);
        } else if (type == 3) {
            popularFragment.onRefreshLoaded(items);
        }

        getPresenter().requestUserInfo();
    }

    /**
     * Routes by the currently shown page, not by a type code: index 0 goes to all, 1 to new users
     * and any other index to the high-value page. A page not yet added is skipped.
     */
    @Override
    public void showUserVideo(GetUserVideoResponse.UserVideo userVideo) {
        int current = vpDiscover.getCurrentItem();
        if (current == 0) {
            if (allFragment != null && allFragment.isAdded()) {
                allFragment.updateUserVideo(userVideo);
            }
        } else if (current == 1) {
            if (newFragment != null && newFragment.isAdded()) {
                newFragment.updateUserVideo(userVideo);
            }
        } else {
            if (popularFragment != null && popularFragment.isAdded()) {
                popularFragment.onUserVideoChanged(userVideo);
            }
        }
    }

    /**
     * A missing video only triggers a user info refresh, so the header balance can change.
     */
    @Override
    public void showVideoUnavailable() {
        getPresenter().requestUserInfo();
    }

    /**
     * 刷新第二页数据
     */
    @Override
    public void showSecondPageClubs(List<GetHotClubResponse.HotClub> items) {
        newFragment.appendClubs(items);
    }

    @Override
    public void showThirdPageClubs(List<GetHotClubResponse.HotClub> items) {
        popularFragment.onMoreLoaded(items);
    }

    /**
     * 加载第一页数据
     */
    @Override
    public void showFirstPageClubs(List<GetHotClubResponse.HotClub> items) {
        allFragment.appendClubs(items);
    }

    /**
     * Null or empty card lists are ignored. Otherwise the pager moves to index 2, and the list is
     * put in the static BunnyCardCache before CardActivity starts.
     */
    @Override
    public void showBunnyCardList(BunnyCardListResp bunnyCardListResp) {
        if (bunnyCardListResp == null || bunnyCardListResp.getData() == null || bunnyCardListResp.getData().getCardList() == null || bunnyCardListResp.getData().getCardList().isEmpty()) {
            return;
        }
        switchTab(2);
        BunnyCardCache.bunnyCardList = bunnyCardListResp;
        Intent intent = new Intent(getActivity(), CardActivity.class);
        startActivity(intent);
    }

    /**
     * Negative values are ignored. The value 10 jumps to page 0 without animation, and any other
     * value is passed straight to setCurrentItem as a page index.
     */
    public void switchTab(int type) {
        if (type < 0) {
            return;
        }
        if (isAdded() && null != vpDiscover) {
            if (type == 10) {
                vpDiscover.setCurrentItem(0,false);
                return;
            }
            vpDiscover.setCurrentItem(type);
        }
    }

    public void refreshAllFragment() {
        if (allFragment != null && allFragment.isAdded()){
            allFragment.refreshData();
        }
    }

    public void setAnchorStatusListener(AnchorStatusListener listener) {
        this.anchorStatusListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    /**
     * Uses the same type codes as showRecommendClubs. Errors for pages that are not added are
     * dropped.
     */
    @Override
    public void onError(int type, String errorMsg) {
        if (type == 1){
            if (allFragment != null && allFragment.isAdded()){
                allFragment.onLoadError(errorMsg);
            }
        } else if (type == 2){
            if (newFragment != null && newFragment.isAdded()){
                newFragment.finishLoading(errorMsg);
            }
        } else if (type == 3){
            if (popularFragment != null && popularFragment.isAdded()){
                popularFragment.onLoadError(errorMsg);
            }
        }
    }

    /**
     * Each resume re-requests the anchor profile and user info, so the arrow, balance and VIP
     * header follow changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().requestAnchorProfile();
        StatusBarUtils.setupStatusBarForFragment(this, true);
        showRegisterTip();
        getPresenter().requestUserInfo();
        checkDiscoverGuide();
    }

    /**
     * All three balance views share one action. Users with coins open the coins page; other users
     * reach the anchor center web page only while the arrow is visible, that is when anchor status
     * was 1.
     */
    @OnClick({R.id.layout_be_signed_anchor, R.id.tv_coins_count, R.id.iv_coins_charm, R.id.iv_svga_coins, R.id.iv_be_vip})
    public void onViewClicked(View view) {
        CallDialogInfo dialogInfo;
        switch (view.getId()) {
            case R.id.iv_coins_charm:
            case R.id.tv_coins_count:
            case R.id.iv_svga_coins:
                if (UserSession.getInstance().isCoinsEnabled()) {
                    dialogInfo = new CallDialogInfo();
                    dialogInfo.setFromPage("2008");
                    CallLauncher.openCoinsPage(getActivity(), dialogInfo);
                } else {
                    if (tvCoinsArrow.getVisibility() == View.VISIBLE) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("extra_urls", AppConstants.ANCHOR_CENTER_URL);
                        intent.putExtra("anchor_center", true);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_be_vip:
                if (!UserSession.getInstance().isLoggedIn()) {
                    return;
                }
                // A VIP value of 0 opens the VIP purchase dialog. Existing VIPs only log a
                // tracking event.
                if (UserSession.getInstance().getUserInfo().getVip() == 0) {
                    dialogInfo = new CallDialogInfo();
                    dialogInfo.setFromPage("1003");
                    CallLauncher.showVipDialog(getActivity(), dialogInfo);
                } else {
                    EventTracker.getInstance().trackEvent(10302, "");
                }
                break;
            case R.id.layout_be_signed_anchor:
                // Logged-out or sign-blocked users get no anchor guide popup.
                if (!UserSession.getInstance().isLoggedIn() || UserSession.getInstance().isSignedBlocked()) {
                    return;
                }
                PopupHelper.showAnchorGuidePopup(getContext(), UserSession.getInstance().getUserInfo().getIsSigned());
                break;
        }

    }

    /**
     * Posted with a delay, so the fragment may have been detached in the meantime; the isAdded
     * check covers that. A NullPointerException from missing user fields or views is printed, not
     * thrown, so the header can be left partly updated.
     */
    private void applyUserInfo(GetUserInfoResponse.ResponseData userInfo) {
        if (!isAdded()) {
            return;
        }
        try {
            // Renames the last tab (the first in right-to-left order) to "high value" for anchors,
            // once per fragment instance.
            if (!highValueTitleSet && UserSession.getInstance().isAnchor()) {
                //高价值
                if (AppUtils.isRtlLayout()) {
                    pagerAdapter.getTitles()[0] = getResString(R.string.high_value);
                } else {
                    pagerAdapter.getTitles()[2] = getResString(R.string.high_value);
                }
                pagerAdapter.notifyDataSetChanged();
                highValueTitleSet = true;
            }

            // VIP and non-VIP users get different portrait start margin, VIP icon height and tab
            // top margin, in dp: 3.5, 36 and 9 against 2, 32 and 11.
            if (userInfo.getVip() != 0) {
                applyVipLayoutMargins(3.5f, 36f, 9f);
            } else {
                applyVipLayoutMargins(2f, 32f, 11f);
            }

            ImageUtils2.loadUrlCropped(getContext(), userInfo.getAvatar(), UserSession.getInstance().getAvatarResBySex(userInfo.getSex()), ivVipPortrait);

            // Coin-enabled users see a coin balance with no background; other users see a diamond
            // balance on a rounded background. Each branch also pushes the user info to the two
            // child pages through different methods.
            if (UserSession.getInstance().isCoinsEnabled()) {
                WalletViewBinder.bindVipIcon(ivBeVip, true);
                WalletViewBinder.bindBalance(ivCoinsCharm, tvCoinsCount);
                // The animated coin view copies the count text's visibility, so it hides whenever
                // the balance binder hides the count.
                ivSvgaCoins.setVisibility(tvCoinsCount.getVisibility());
                if (newFragment != null) {
                    newFragment.updateVipState(userInfo);
                }
                if (popularFragment != null) {
                    popularFragment.updateVipTip(userInfo);
                }
                layoutCoinsCharm.setBackground(null);
            } else {
                WalletViewBinder.bindVipIcon(ivBeVip, true);
                layoutCoinsCharm.setBackgroundResource(R.drawable.shape_bg_e5f5ff_radius16);
                WalletViewBinder.bindDiamondBalance(ivCoinsCharm, tvCoinsCount, R.color.diamond_dark);
                if (newFragment != null) {
                    newFragment.updateUnlockState(userInfo);
                }
                if (popularFragment != null) {
                    popularFragment.updateUnlockButton(userInfo);
                }
            }
            layoutCoinsCharm.requestLayout();
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Does nothing when there is no host activity. Otherwise the header update waits 100 ms and
     * then goes through applyUserInfo.
     */
    public void refreshUserInfo(GetUserInfoResponse.ResponseData userInfo) {
        if (getActivity() == null) {
            return;
        }
        //延后更新UI
        AppUtils.postDelayed(() -> applyUserInfo(userInfo), 100);
    }

    /**
     * Set once the high-value title is written, so later user info refreshes do not rename the tab
     * again or rebuild the adapter.
     */
    private boolean highValueTitleSet = false;

    //vip icon调整
    private void applyVipLayoutMargins(float marginStartDp, float vipIconHeightDp, float tabTopMarginDp) {
        if (ivVipPortrait == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = ivVipPortrait.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMarginStart(ScreenUtils.dpToPx(marginStartDp));
            ivVipPortrait.setLayoutParams(marginLayoutParams);
        }
        ViewGroup.LayoutParams vipParams = ivBeVip.getLayoutParams();
        if (vipParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vipParams;
            lp.height = ScreenUtils.dpToPx(vipIconHeightDp);
            ivBeVip.setLayoutParams(lp);
        }

        ViewGroup.LayoutParams tabParams = tabsDiscover.getLayoutParams();
        if (tabParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tabParams;
            lp.topMargin = ScreenUtils.dpToPx(tabTopMarginDp);
            tabsDiscover.setLayoutParams(lp);
        }
    }

    /**
     * Wraps the popup payload in a card list response with a new status object. It is shown later
     * by showPendingBunnyCard; a null typed value leaves any earlier pending card in place.
     */
    public void setPendingBunnyCard(PopupsSetResponse.Typed typed) {
        if (typed == null) {
            return;
        }
        hasPendingCard = true;
        pendingCardResp = new BunnyCardListResp(new ResponseStatus(), typed.getPayload());
    }

    /**
     * The flag is cleared before showing, so repeated calls open the card screen only once per
     * pending card, even though the response object is kept.
     */
    public void showPendingBunnyCard() {
        if (pendingCardResp != null && hasPendingCard) {
            hasPendingCard = false;
            showBunnyCardList(pendingCardResp);
        }
    }
}
