/*
 * Runs a discover screen that hosts three tab pages in a view pager, takes list, error, video and
 * user callbacks from its presenter, and passes each one on to the tab fragment that matches it. A
 * header shows the avatar, the VIP icon, and a coin or diamond balance chosen by the user's sex.
 * Each onResume starts the presenter, may show a one-time post-registration popup, refreshes data,
 * checks the working widget, and asks the server for a first-charge offer. A non-empty offer shows
 * a floating panel whose countdown runs on a Timer thread and posts its view changes back to the
 * views. User data arrives through onUserInfoResponse, then onUserInfo, then a delayed
 * updateUserInfo.
 */
package app.discover2;


import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.ServerApi2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import dego.WebActivity;

import app.discover.DiscoverAllFragment;

import giis.AnalyticsEvents;

import app.bunny.BunnyCardActivity;

import app.call2.AppState;
import app.call2.DialogInfo;
import app.call2.RegisterState;

import app.eventbus.RxEventManager;

import app.match3.WorkWidget;

import app.model.IxteRenResponse;
import app.model.CallResponse;
import app.model.ItemListResponse;
import app.model.PaymentData;
import app.model.ProductListResponse3;
import app.model.ResponseEnvelope;
import app.model.ResponseStatus;
import app.model.UserInfoResponse;
import app.model.UserVideoListResponse;
import app.model.ClubResponse;

import javax.inject.Inject;
import androidx.annotation.NonNull;

import app.ui.TabPagerAdapter;
import app.ui.base.MvpFragment;

import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.ViewUtils;
import app.util3.GlobalDataHolder;
import app.util3.ImageLoader;
import app.util3.JumpRouter;
import app.util3.LanguageManager;
import app.util3.PopupDialogs;
import app.util3.PreferenceStore;
import app.util3.StatusBarHelper;
import app.util3.UserBadgeViews;

import app.widget.IxteRenViewPager;

import application.MainApplication;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import jrce.ClickablePopup;
import jrce.PopupListener;

import app.discovernew.DiscoverNewFragment;

import tunp.FirstChargePopup;

import waxn.VipPurchaseDialog;

import zvmh.DiscoverPopularFragment;

/**
 * Presenter callbacks use two numberings: showPageClubs and onError take 1-based positions (1 is
 * the first tab), while onUserVideoUpdated reads the pager's 0-based current item.
 */
public class DiscoverFragment extends MvpFragment<RecommendPresenter> implements HotClubView {

    /**
     * Empty constructor annotated for injection; the three tab fragments are supplied by field
     * injection.
     */
    @Inject
    public DiscoverFragment() {
    }


    /**
     * Timer behind the first-charge countdown. It is null when no countdown runs, replaced by
     * startCountdown and cleared by cancelCountdown.
     */
    private Timer countdownTimer;


    /**
     * Reads a stored day-of-year under "discover_show_working"; this class only reads that key. -1
     * (never stored) or a day before today shows the widget, while a stored 120 on day 120 or 121
     * returns early. Across a year change, a stored 360 and a today of 5 shows the widget, because
     * 5 is smaller.
     */
    private void showFcPanel() {
        int lastShowDay = PreferenceStore.getInstance().getInt("discover_show_working", -1);
        int today = DateUtils.getDayOfYear();
        if (lastShowDay != -1 && lastShowDay >= today) return;
        WorkWidget.getInstance().attachTo(flContainer);
        WorkWidget.getInstance().setIconVisible(true);
        WorkWidget.getInstance().refreshStatus(false, null);
    }


    private void checkRegisterState() {
        // True only when the stored state equals FINISH. The result is also written into the
        // application's isDebugBuild field before anything else runs.
        boolean init = PreferenceStore.getInstance().getInt("sp_register_state", RegisterState.INIT.getValue()) == RegisterState.FINISH.getValue();
        MainApplication.getInstance().isDebugBuild = init;
        if (init) {
            // The state moves to GO_MAIN before the sex check, so male users also leave FINISH and
            // the popup can open at most once per FINISH state.
            PreferenceStore.getInstance().putInt("sp_register_state", RegisterState.GO_MAIN.getValue());
            if (AppState.getInstance().isMaleUser()) return;
            ClickablePopup popup = new ClickablePopup(requireActivity(), R.layout.m1);
            // Both click targets just dismiss the popup; no target gets its own action.
            popup.setClickTargets(new int[]{R.id.td, R.id.ey}, new PopupListener() {
                @Override
                public void onItemClick(int id) {
                    popup.dismiss();
                }

                @Override
                public void onHide(BasePopupView popupView) {
                    LanguageManager.getInstance().setText(popupView.findViewById(R.id.aqf), R.string.a3w);
                    LanguageManager.getInstance().setText(popupView.findViewById(R.id.ey), R.string.yy);
                }
            });
            // isDestroyOnDismiss(true) releases the popup after it closes, which is why a new
            // ClickablePopup is built on each qualifying resume.
            new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                    .asCustom(popup).show();
        }
    }

    /**
     * Hands the panel's remaining seconds to FirstChargePopup so the full popup continues the same
     * countdown. Only after that does it hide the panel and stop the local timer.
     */
    private void onFcLayoutClick(View view) {
        FirstChargePopup.getInstance().setFloatShowing(false);
        FirstChargePopup.getInstance().setCountdown(countdownSeconds);
        FirstChargePopup.getInstance().show();
        clFcLayout.setVisibility(View.GONE);
        cancelCountdown();
    }

    /**
     * 查询首充活动回调，根据数据令 FC Panel 显示/隐藏
     */
    private void onFcDataLoaded(ProductListResponse3 resp) {
        // The bound views are null while the fragment is unbound, so a late server answer is
        // dropped here.
        if (clFcLayout == null) return;
        // A null answer or an empty product list tears the offer down completely: it hides the
        // panel, removes its click handler, stops the timer and clears the float flag. A non-null
        // resp is assumed to have non-null data.
        if (resp == null || resp.getData().getProductList() == null || resp.getData().getProductList().size() <= 0) {
            clFcLayout.setVisibility(View.GONE);
            clFcLayout.setOnClickListener(null);
            cancelCountdown();
            FirstChargePopup.getInstance().setFloatShowing(false);
            return;
        }
        // 有首充活动：显示 FC 浮窗
        clubInfo = resp.getData();
        clFcLayout.setVisibility(View.VISIBLE);
        // The offer is the answer's first product, keyed by its product id; the popup is built
        // here once, and setFloatShowing then keeps further answers from showing it again.
        Map.Entry<String, ProductListResponse3.ProductItem> offer = clubInfo.getProductList().entrySet().iterator().next();
        FirstChargePopup.getInstance().showFirstCharge(getActivity(), offer.getKey(), offer.getValue(), (int) clubInfo.getExpire());
        FirstChargePopup.getInstance().setFloatShowing(true);
        clFcLayout.setOnClickListener(this::onFcLayoutClick);
        // 倒计时
        countdownSeconds = (int) clubInfo.getExpire();
        startCountdown();
    }


    /**
     * True once the coin animation has started; onPause resets it so a later call can start the
     * animation again.
     */
    private boolean svgaPlayed;

    /**
     * Three guards apply: a bound view, a visible view (the visibility copied from the coin count
     * in updateUserInfo), and an animation not already playing. Parsing completes later, so the
     * callback checks the view again; onError leaves svgaPlayed false, so the next call retries.
     */
    private void playCoinsSvga() {
        if (ivSvgaCoins == null) return;
        if (ivSvgaCoins.getVisibility() != View.VISIBLE) return;
        if (svgaPlayed) return;
        ImageLoader.parseSvgaAsset("home_page_gold.svga",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoEntity) {
                        if (ivSvgaCoins == null) {
                            return;
                        }
                        // Stops any running animation before the drawable is swapped, so only the
                        // new entity plays.
                        ivSvgaCoins.stopAnimation();
                        SVGADrawable svgaDrawable = new SVGADrawable(videoEntity);
                        ivSvgaCoins.setImageDrawable(svgaDrawable);
                        ivSvgaCoins.startAnimation();
                        svgaPlayed = true;
                    }

                    @Override
                    public void onError() {
                    }
                }
        );
    }

    private void updateMnfInclude(UserInfoResponse.UserInfo userInfo) {
        if (mnfInclude == null) return;
        // Female users, or any user for whom AppUtils.isAllowed is true, never get the button, and
        // an open club popup is closed along with it.
        if (!AppState.getInstance().isMaleUser() || AppUtils.isAllowed()) {
            if (mnfInclude != null) {
                mnfInclude.setVisibility(View.GONE);
                if (ClubPopupManager.getInstance().isShowing()) {
                    ClubPopupManager.getInstance().dismiss();
                }
            }
            return;
        }
        UserInfoResponse.Extra extra = userInfo.getExtra();
        // The free-call count comes from the extra block; a missing extra counts as 0.
        pendingCount = extra == null ? 0 : extra.getFreeCallTimes();
        // Child views are looked up once. A null mnfButton marks the first pass, which also wires
        // the click handler and sets the label text.
        if (mnfInclude != null && mnfButton == null) {
            View root = getView();
            if (root == null) return;
            mnfButton = root.findViewById(R.id.asr);
            mnfIcon = root.findViewById(R.id.v_);
            mnfLabel = root.findViewById(R.id.aqb);
            mnfCountText = root.findViewById(R.id.amd);
            mnfBadge = root.findViewById(R.id.yh);
            mnfButton.setOnClickListener(clickedView -> onMnfClick(userInfo, clickedView));
            LanguageManager.getInstance().setText(mnfLabel, R.string.a10);
        }
        // The include is shown only while the pager sits on its first page, which the page
        // listener records in mnfVisible.
        if (mnfInclude != null && mnfVisible) {
            mnfInclude.setVisibility(View.VISIBLE);
        }
        if (mnfButton != null) {
            // The flagged state picks one set of button and icon drawables with white text;
            // otherwise a second set with dark text is used, and the badge is hidden.
            if (AppState.getInstance().isUserInfoFlagged()) {
                mnfButton.setBackgroundResource(R.drawable.a41);
                mnfBadge.setVisibility(View.VISIBLE);
                mnfLabel.setTextColor(Color.parseColor("#FFFFFF"));
                mnfIcon.setBackgroundResource(R.drawable.p0);
            } else {
                mnfButton.setBackgroundResource(R.drawable.a40);
                mnfBadge.setVisibility(View.GONE);
                mnfLabel.setTextColor(Color.parseColor("#121212"));
                mnfIcon.setBackgroundResource(R.drawable.p1);
            }
            if (mnfCountText != null) {
                // Label and count show together only for a positive count; 3 shows both with "3",
                // and 0 hides both.
                if (pendingCount > 0) {
                    mnfLabel.setVisibility(View.VISIBLE);
                    mnfCountText.setVisibility(View.VISIBLE);
                } else {
                    mnfLabel.setVisibility(View.GONE);
                    mnfCountText.setVisibility(View.GONE);
                }
                mnfCountText.setText(String.valueOf(pendingCount));
            }
        }
        // With no free calls left, an open club popup is closed.
        if (pendingCount == 0 && ClubPopupManager.getInstance().isShowing()) {
            ClubPopupManager.getInstance().dismiss();
        }
    }

    /**
     * Cancelling first keeps at most one countdown running. The task runs on the Timer's own
     * thread, so each view change is posted to the view's thread.
     */
    private void startCountdown() {
        cancelCountdown();
        countdownTimer = new Timer();
        // The task cancels this captured Timer rather than the field, so it still stops its own
        // timer if the field has since been replaced or cleared.
        final Timer timer = countdownTimer;
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling the Timer here stops this task and ends the timer thread.
                if (countdownSeconds <= 0) {
                    timer.cancel();
                    if (clFcLayout != null) clFcLayout.post(this::hideLayout);
                    return;
                }
                // The text is formatted before the decrement. Starting from 3, the task shows 3, 2
                // and 1 at 0 s, 1 s and 2 s, and at 3 s it sees 0 and hides the panel.
                String timeStr = DateUtils.formatHoursMinutesSeconds(countdownSeconds);
                if (tvFCLess != null) tvFCLess.post(() -> showRemaining(timeStr));
                countdownSeconds--;
            }

            private void hideLayout() {
                clFcLayout.setVisibility(View.GONE);
            }

            private void showRemaining(String time) {
                tvFCLess.setText(time);
            }
        }, /*delay=*/0, /*period=*/1000);
    }

    private void onWorkingStateChanged(Boolean working) {
        // A null state means no answer was received. Only true acts; false leaves the current
        // display unchanged.
        if (flContainer == null || working == null) {
            return;
        }
        // 有工作中的服务，显示 WorkWidget
        if (working) {
            showFcPanel();
        }
    }

    /**
     * 根据用户信息，设置UI
     */
    private void updateUserInfo(UserInfoResponse.UserInfo userInfo) {
        // This runs 100 ms after onUserInfo, so the fragment may have been detached in the
        // meantime.
        if (!isAdded()) {
            return;
        }
        try {
            updateMnfInclude(userInfo);
            // Female users get one tab title replaced, once. RTL reversed the title array in
            // initViews, so the third title sits at index 0 there and at index 2 otherwise.
            if (!tabsInitialized && AppState.getInstance().isFemaleUser()) {
                if (AppUtils.isRtlLayout()) {
                    pagerAdapter.getTitles()[0] = getLocalizedString(R.string.z9);
                } else {
                    pagerAdapter.getTitles()[2] = getLocalizedString(R.string.z9);
                }
                pagerAdapter.notifyDataSetChanged();
                tabsInitialized = true;
            }
            // VIP users get a larger VIP icon and a smaller tab top margin; the three values are
            // in dp.
            if (userInfo.getVip() != 0) {
                setVipLayoutMargins(3.5f, 36.0f, 9.0f);
            } else {
                setVipLayoutMargins(2.0f, 32.0f, 11.0f);
            }
            ImageLoader.loadCircleUrlImage(getContext(), userInfo.getAvatar(), AppState.getInstance().getSexIconRes(userInfo.getSex()), ivVipPortrait);
            if (AppState.getInstance().isMaleUser()) {
                UserBadgeViews.updateVipIcon(ivBeVip, true);
                UserBadgeViews.updateCoinsView(ivCoinsCharm, tvCoinsCount);
                // The coin animation view follows the coin count's visibility, which is what lets
                // playCoinsSvga run.
                ivSvgaCoins.setVisibility(tvCoinsCount.getVisibility());
                playCoinsSvga();
                if (secondTabFragment != null) {
                    secondTabFragment.updateLockState(userInfo);
                }
                if (thirdTabFragment != null) {
                    thirdTabFragment.onVipStatusChanged(userInfo);
                }
                layoutCoinsCharm.setBackground(null);
            } else {
                ivSvgaCoins.setVisibility(View.GONE);
                UserBadgeViews.updateVipIcon(ivBeVip, true);
                layoutCoinsCharm.setBackgroundResource(R.drawable.a0d);
                UserBadgeViews.updateDiamondsView(ivCoinsCharm, tvCoinsCount, R.color.lf);
                if (secondTabFragment != null) {
                    secondTabFragment.updateUnlockState(userInfo);
                }
                if (thirdTabFragment != null) {
                    thirdTabFragment.onUserInfoChanged(userInfo);
                }
            }
            layoutCoinsCharm.requestLayout();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Floating first-charge panel; onFcDataLoaded shows it, and it hides on click, on an empty
     * answer or when the countdown ends.
     */
    @BindView(R.id.h_)
    ConstraintLayout clFcLayout;
    /**
     * Remaining offer seconds. onFcDataLoaded sets it, and the timer thread reads and decrements
     * it.
     */
    private int countdownSeconds;
    /**
     * Data from the last non-empty first-charge answer.
     */
    private ProductListResponse3.ProductListData clubInfo;
    @BindView(R.id.am2)
    TextView tvFCLess;
    @BindView(R.id.nk)
    FrameLayout flContainer;


    @BindView(R.id.z7)
    ConstraintLayout layoutBeSignedAnchor;

    @BindView(R.id.zg)
    LinearLayout layoutCoinsCharm;

    @BindView(R.id.akb)
    TextView tvCoinsCount;

    @BindView(R.id.ak9)
    ImageView tvCoinsArrow;

    @BindView(R.id.tq)
    ImageView ivCoinsCharm;

    @BindView(R.id.xs)
    SVGAImageView ivSvgaCoins;

    @BindView(R.id.ym)
    ImageView ivVipPortrait;

    @BindView(R.id.so)
    ImageView ivBeVip;

    @BindView(R.id.sy)
    ImageView ivBunny;

    @BindView(R.id.ajd)
    TextView tvBeSignedAnchor;
    /**
     * Included layout for the friends button, whose child views updateMnfInclude looks up on
     * demand.
     */
    @BindView(R.id.qb)
    View mnfInclude;
    private View mnfButton;
    private ImageView mnfIcon;
    private ImageView mnfBadge;
    private TextView mnfLabel;
    private TextView mnfCountText;
    /**
     * True while the pager shows page 0; it gates the include's visibility in updateMnfInclude.
     */
    private boolean mnfVisible;
    /**
     * True only during initViews, so the page listener ignores the selections fired while the
     * adapter is attached.
     */
    private boolean initializing;
    /**
     * Free-call count from the latest user info; onMnfClick and the popup dismissal depend on it.
     */
    private int pendingCount;
    /**
     * dataLoaded and anchorData are set together by onTypedData and consumed once by
     * resetDataFlag.
     */
    private boolean dataLoaded;
    private ResponseEnvelope anchorData;

    @BindView(R.id.akr)
    TextView tvCount;

    @BindView(R.id.v0)
    ImageView ivGo;

    @BindView(R.id.ads)
    TabLayout tabsDiscover;

    /**
     * The three tab fragments are added to the adapter in this order: first, second, third.
     */
    @Inject
    DiscoverAllFragment firstTabFragment;

    @Inject
    DiscoverNewFragment secondTabFragment;

    @Inject
    DiscoverPopularFragment thirdTabFragment;

    @BindView(R.id.auu)
    IxteRenViewPager vpDiscover;
    private TabPagerAdapter pagerAdapter;
    /**
     * Guards the one-time tab title replacement in updateUserInfo.
     */
    private boolean tabsInitialized = false;

    @Override
    public int getLayoutId() {
        return R.layout.go;
    }

    public void refreshFcStatus() {
        // Nothing happens without the account flag. With an active work item the widget shows at
        // once; otherwise the status is queried and the answer goes to onWorkingStateChanged.
        if (AppState.getInstance().hasAccountFlag()) {
            if (WorkWidget.getInstance().hasActiveWork()) {
                // 有工作中的服务
                showFcPanel();
            } else {
                WorkWidget.getInstance().queryStatus(this::onWorkingStateChanged);
            }
        }
    }

    @Override
    public void initViews() {
        initializing = true;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page's fragment; the
        // other pages stay at STARTED.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        String firstTitle = LanguageManager.getInstance().getString(R.string.te);
        String secondTitle;
        // The second title depends on the user's sex. The order of the titles is reversed for RTL
        // layouts.
        if (AppState.getInstance().isFemaleUser()) {
            secondTitle = LanguageManager.getInstance().getString(R.string.a2h);
        } else {
            secondTitle = LanguageManager.getInstance().getString(R.string.a2g);
        }
        String thirdTitle = LanguageManager.getInstance().getString(R.string.a3n);
        if (AppUtils.isRtlLayout()) {
            pagerAdapter.setTitles(new String[]{thirdTitle, secondTitle, firstTitle});
        } else {
            pagerAdapter.setTitles(new String[]{firstTitle, secondTitle, thirdTitle});
        }

        pagerAdapter.addFragment(firstTabFragment);
        pagerAdapter.addFragment(secondTabFragment);
        pagerAdapter.addFragment(thirdTabFragment);
        mnfInclude.setVisibility(View.GONE);
        vpDiscover.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only male users get the include, and only on page 0.
                if (mnfInclude == null || initializing || !AppState.getInstance().isMaleUser())
                    return;
                mnfVisible = position == 0;
                mnfInclude.setVisibility(mnfVisible ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabsDiscover.setupWithViewPager(vpDiscover);
        // With state saving off, the pager does not restore its own page after the fragment is
        // recreated.
        vpDiscover.setSaveEnabled(false);
        vpDiscover.setSaveFromParentEnabled(false);
        // Keeps one page on each side of the current page alive.
        vpDiscover.setOffscreenPageLimit(1);
        vpDiscover.setAdapter(pagerAdapter);
        // Always true at this point. Once the listener is active again, this sets the starting
        // visibility from the pager's actual current item.
        if (initializing) {
            initializing = false;
            mnfVisible = vpDiscover.getCurrentItem() == 0;
            if (AppState.getInstance().isMaleUser()) {
                mnfInclude.setVisibility(mnfVisible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void selectTab(int tab) {
        // Negative values and a detached fragment are ignored. 10 jumps to page 0 without
        // animation; any other value scrolls smoothly, and ViewPager clamps values past the last
        // page.
        if (tab < 0 || !isAdded()) return;

        if (vpDiscover != null) {
            if (tab == 10) {
                vpDiscover.setCurrentItem(0, false);
            } else {
                vpDiscover.setCurrentItem(tab);
            }
        }
    }

    /**
     * 通知第一页刷新
     */
    public void refreshFirstTab() {
        if (firstTabFragment == null || !firstTabFragment.isAdded()) {
            return;
        }
        firstTabFragment.refreshHotClubs();
    }

    @Override
    public void appendClubs(List<ClubResponse.ClubItem> hot) {
        thirdTabFragment.onDataLoaded(hot);
    }

    @Override
    public void showClubs(List<ClubResponse.ClubItem> hot) {
        secondTabFragment.appendItems(hot);
    }

    @Override
    public void showUserInfo(ResponseEnvelope ixteRenResponse) {
        try {
            if (ixteRenResponse == null || ixteRenResponse.getResponseData() == null || ixteRenResponse.getResponseData().getCardItems() == null || ixteRenResponse.getResponseData().getCardItems().isEmpty()) {
                return;
            }
            selectTab(2);
            GlobalDataHolder.signListResponse = ixteRenResponse;
            startActivity(new Intent(getActivity(), BunnyCardActivity.class));
        } catch (NullPointerException ignext) {
        }
    }

    @Override
    public void showPageClubs(int position, List<ClubResponse.ClubItem> hot) {
        if (position == 1) {
            firstTabFragment.showHotClubs(hot);
        } else if (position == 2) {
            secondTabFragment.showRefreshedItems(hot);
        } else if (position == 3) {
            thirdTabFragment.onRefreshDataLoaded(hot);
        }
        getPresenter().refresh();
    }

    @Override
    public void onResult(CallResponse resp) {
    }

    @Override
    public void showEmpty() {
        getPresenter().refresh();
    }

    @Override
    public void onUserVideoUpdated(UserVideoListResponse.UserVideo userVideo) {
        int position = vpDiscover.getCurrentItem();
        if (position == 0) {
            if (firstTabFragment != null && firstTabFragment.isAdded()) {
                firstTabFragment.onUserVideoUpdated(userVideo);
            }
        } else if (position == 1) {
            if (secondTabFragment != null && secondTabFragment.isAdded()) {
                secondTabFragment.onUserVideoChanged(userVideo);
            }
        } else {
            if (thirdTabFragment != null && thirdTabFragment.isAdded()) {
                thirdTabFragment.onUserVideoChanged(userVideo);
            }
        }
    }

    @Override
    public void showBanner(IxteRenResponse response) {
        int level = response.getData().getAnchorInfo().getAnchorStatus(); //获取返回的女主播的等级
        if (AppState.getInstance().isFemaleUser()) {
            if (level == 1) {
                tvCoinsArrow.setVisibility(View.VISIBLE);
            } else {
                tvCoinsArrow.setVisibility(View.GONE);
            }
            if (levelListener != null) {
                levelListener.onLevelChanged(level);
            }
        }
    }

    public void onUserInfo(final UserInfoResponse.UserInfo response) {
        // The attached check is made now and again when the delayed update runs.
        if (!isAdded()) {
            return;
        }
        AppUtils.runOnMainThreadDelayed(() -> updateUserInfo(response), 100);
    }

    public void onTypedData(ItemListResponse.TypedItem item) {
        // A null item leaves both flags unchanged; a null payload still sets dataLoaded and leaves
        // anchorData null.
        if (item == null) {
            return;
        }
        dataLoaded = true;
        anchorData = null;
        Object data = item.getPayload();
        if (data != null) {
            // A Gson round trip turns the untyped payload into PaymentData by serializing it to
            // JSON and parsing that into the class.
            String json = MainApplication.getInstance().getGson().toJson(data);
            if (json != null) {
                PaymentData paymentData = MainApplication.getInstance().getGson().fromJson(json, PaymentData.class);
                anchorData = new ResponseEnvelope(new ResponseStatus(), paymentData);
            }
        }
    }

    public void resetDataFlag() {
        // The flag is cleared only after a payload has been converted, so the cards it holds open once.
        if (anchorData != null && dataLoaded) {
            dataLoaded = false;
            showUserInfo(anchorData);
        }
    }

    @OnClick({R.id.so, R.id.z7, R.id.xs, R.id.tq, R.id.akb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.so: // 开通VIP
                // Does nothing until user info has been set. A VIP user posts event 10302 with an
                // empty payload; anyone else gets the data dialog tagged "1003".
                if (!AppState.getInstance().isHasSetUInfo()) return;
                boolean isVip = AppState.getInstance().getUserInfo().getVip() != 0;
                if (isVip) {
                    RxEventManager.getInstance().post(10302, "");
                } else {
                    DialogInfo info = new DialogInfo();
                    info.setFromPage("1003");
                    JumpRouter.showDataDialog(getActivity(), info);
                }
                break;
            case R.id.z7:
                // Needs user info, and the gift popup opens only when the user is not in the
                // second state.
                if (!AppState.getInstance().isHasSetUInfo()) return;
                if (!AppState.getInstance().isSecondState()) {
                    PopupDialogs.showGiftPopup(getContext(), AppState.getInstance().getUserInfo().getStatus());
                }
                break;
            case R.id.xs:
            case R.id.tq:
            case R.id.akb:
                // Male users open the data page. Female users open the anchor center web page only
                // when showBanner has made the arrow visible; otherwise the click does nothing.
                if (AppState.getInstance().isMaleUser()) {
                    DialogInfo info = new DialogInfo();
                    info.setFromPage("2008");
                    JumpRouter.openDataPage(getActivity(), info);
                } else if (tvCoinsArrow.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("extra_urls", AppConfig.anchorCenterUrl);
                    intent.putExtra("anchor_center", true);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onLikeChanged(int count) {
        if (count == 0) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    @Override
    public void onError(int position, String message) {
        if (position == 1) {
            if (firstTabFragment != null && firstTabFragment.isAdded()) {
                firstTabFragment.onLoadFailed(message);
            }
        } else if (position == 2) {
            if (secondTabFragment != null && secondTabFragment.isAdded()) {
                secondTabFragment.onLoadError(message);
            }
        } else if (position == 3) {
            if (thirdTabFragment != null && thirdTabFragment.isAdded()) {
                thirdTabFragment.onLoadError(message);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ivSvgaCoins != null) {
            ivSvgaCoins.stopAnimation();
            svgaPlayed = false;
        }
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().start();
        StatusBarHelper.initImmersionBarForFragment(this, true);
        checkRegisterState();
        getPresenter().refresh();
        refreshFcStatus();
        observeFcState();
    }


    /**
     * A type-one user with no free calls left gets the VIP purchase dialog; everyone else gets the
     * club popup. Each branch logs a different tag.
     */
    private void onMnfClick(UserInfoResponse.UserInfo userInfo, View view) {
        if (userInfo.isUserTypeOne() && pendingCount <= 0) {
            DialogInfo info = new DialogInfo();
            info.setFromPage("1013");
            new VipPurchaseDialog(requireActivity(), info).show();
            AnalyticsEvents.trackMakeFriendsPop("1003");
        } else {
            ClubPopupManager.getInstance().show(getActivity(), null, true);
            AnalyticsEvents.trackMakeFriendsPop("1002");
        }
    }

    /**
     * Notified by showBanner with the anchor status, for female users only.
     */
    public interface LevelListener {
        void onLevelChanged(int level);
    }

    private LevelListener levelListener;

    @Override
    public void onUserInfoResponse(UserInfoResponse response) {
        AppState.getInstance().setUserInfo(response.getResponseData());
        onUserInfo(AppState.getInstance().getUserInfo());
    }

    public void setLevelListener(LevelListener listener) {
        this.levelListener = listener;
    }

    @Override
    public void showRecommendClubs(List<ClubResponse.ClubItem> hot) {
        firstTabFragment.appendHotClubs(hot);
    }

    /**
     * Values are in dp and converted to pixels. They set the portrait's start margin, the VIP
     * icon's height and the tab strip's top margin, each only when the view's params are
     * MarginLayoutParams.
     */
    private void setVipLayoutMargins(float start, float height, float topMargin) {
        if (ivVipPortrait == null) return;

        ViewGroup.LayoutParams params = ivVipPortrait.getLayoutParams();
        if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams marginParams = (android.view.ViewGroup.MarginLayoutParams) params;
            marginParams.setMarginStart(ViewUtils.dpToPxDefault(start));
            ivVipPortrait.setLayoutParams(marginParams);
        }

        ViewGroup.LayoutParams heightParams = ivBeVip.getLayoutParams();
        if (heightParams instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams marginParams = (android.view.ViewGroup.MarginLayoutParams) heightParams;
            marginParams.height = ViewUtils.dpToPxDefault(height);
            ivBeVip.setLayoutParams(marginParams);
        }

        ViewGroup.LayoutParams topMarginParams = tabsDiscover.getLayoutParams();
        if (topMarginParams instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams marginParams = (android.view.ViewGroup.MarginLayoutParams) topMarginParams;
            marginParams.topMargin = ViewUtils.dpToPxDefault(topMargin);
            tabsDiscover.setLayoutParams(marginParams);
        }
    }


    private void cancelCountdown() {
        // Safe to call repeatedly. Clearing the field marks that no countdown is running.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /** 查询首充活动，结果交给 onFcDataLoaded 令浮窗显隐 */
    public void observeFcState() {
        // Called on every resume, so the panel follows the server's latest offer each time the
        // screen comes back.
        ServerApi2.getInstance().getFirstChargeActivity(this::onFcDataLoaded);
    }
}
