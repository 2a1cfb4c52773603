/*
 * Runs a lucky-wheel screen. It loads the wheel configuration, spins the wheel to the prize the
 * server picks, lists the user's won prizes with paged loading, and lists tasks that earn more
 * spins. Wheel data comes either through the static handoff set by launch or through the
 * presenter, and both paths sort the rewards by id before refreshUi draws them. A spin tap asks
 * the presenter for a prize, onLuckyReward turns the prize id into a wheel segment, and
 * wheelListener shows the matching popup when the wheel stops and then reloads the wheel. Item
 * prizes of type 2 go through a Google Play purchase chain: startPurchase, then consumePurchase,
 * then onConsumeResult.
 */
package app.promo;


import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ServerApi2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.ui.LotteryBannerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jrce.ClickablePopup;
import jrce.PopupListener;

import app.model.ApiResponse;
import app.model.LotteryResponse;
import app.model.CouponRewardResponse;

import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.util3.AppUtils;
import app.util3.StatusBarHelper;
import app.util3.PromotionDialogs;

import app.model2.ShopItem;
import app.model2.ProductPrice;

import app.widget.ScrollUpScrollView;
import app.widget.PrivilegeRecyclerView;

import application.MainApplication;

import app.ui.base.MvpActivity;

import app.eventbus.RxEventManager;

import app.image.GlideHelper;

import app.transition.TransitionCallback;

import giis.GooglePayManager;

public class SpinActivity extends MvpActivity<TurntableGamePresenter>
        implements TurntableView {

    @BindView(R.id.a_z)
    PrivilegeRecyclerView rvRecords;
    @BindView(R.id.aa4)
    RecyclerView rvTasks;
    @BindView(R.id.a69)
    ScrollUpScrollView nsvDaily;
    @BindView(R.id.d0)
    Banner advBanner;
    @BindView(R.id.apj)
    TextView tvRoulette;
    @BindView(R.id.apw)
    TextView tvSpinCount;
    @BindView(R.id.aq7)
    TextView tvTime;
    @BindView(R.id.aoc)
    TextView tvNoData;
    @BindView(R.id.wa)
    ImageView ivNoData;
    @BindView(R.id.ui)
    ImageView ivEmptyBg;
    @BindView(R.id.apk)
    TextView tvRules;
    @BindView(R.id.apb)
    TextView tvRecordTip;
    @BindView(R.id.qc)
    ConstraintLayout includeLoading;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    @BindView(R.id.av3)
    WheelSurfView wheelView;
    @BindView(R.id.aqa)
    TextView tvSpinTimes;

    /**
     * Handoff from launch to the next instance's first onResume. finish clears it, so a later
     * start without data falls back to a presenter request.
     */
    private static LotteryResponse.LotteryData sharedData;

    private LotteryBannerAdapter bannerAdapter;
    private SpinChanceAdapter taskAdapter;
    private SpinRecordAdapter recordAdapter;

    private ClickablePopup rulesPopup;
    private ClickablePopup rewardPopup;
    private ClickablePopup confirmPopup;
    /**
     * Current wheel configuration. Its reward list is kept sorted by id ascending, and both the
     * segment lookup in onLuckyReward and the reverse index in wheelListener rely on that order.
     */
    private LotteryResponse.LotteryData wheelData;
    /**
     * Last successful spin response. wheelListener reads it to pick the popup, and the reward
     * popup reads it to show the amount.
     */
    private ApiResponse luckyResult;
    /**
     * Item prize waiting for purchase confirmation. It is set when the wheel stops on an item of
     * type 2 and is read by the confirm popup.
     */
    private ApiResponse.ItemDesc selectedReward;
    /**
     * Coin count of the product being bought. It replaces the "0" in the toast shown for result
     * 10338.
     */
    private int remainingSpins;
    /**
     * Number of records already loaded, used as the offset of the next page request. loadFirstPage
     * resets it to 0 and each non-empty page advances it.
     */
    private int recordOffset;
    private int pageSize;
    /**
     * Time of the last load-more request in milliseconds. The value 0 means no request yet, so the
     * first request is never throttled.
     */
    private long lastScrollTime;

    /**
     * Set while a wheel configuration request is in flight, so requestWheelData sends only one at
     * a time. onWheelDataLoaded and the first onResume clear it.
     */
    private boolean dataLoading;
    /**
     * Set while a purchase flow runs. startPurchase starts no second flow, and onRewardCallback
     * ignores type 2 item clicks until onConsumeResult clears it.
     */
    private boolean linkPending;
    /**
     * True from the spin tap until the wheel stops or the spin request fails. It blocks new spins,
     * wheel rebuilding in refreshUi and load-more requests.
     */
    private boolean spinInProgress;
    /**
     * Makes reportSpinFailure post its event at most once per activity instance.
     */
    private boolean failureReported;
    /**
     * Set when a load-more page is requested. It stays set until showRewardRecords receives a
     * result with isLoadMore true.
     */
    private boolean isLoadingMore;
    /**
     * Stays true until an onResume finds sharedData, so that resume reuses the handed-off data
     * instead of requesting it.
     */
    private boolean firstResume;

    /**
     * 滚动到底部时加载更多奖品记录（两次加载至少间隔1秒）
     */
    private void loadMoreIfAtBottom() {
        if (this.nsvDaily == null || this.nsvDaily.getChildCount() == 0 || this.spinInProgress) {
            return;
        }
        View child = this.nsvDaily.getChildAt(0);
        int scrollY = this.nsvDaily.getScrollY();
        // Loads only when the scroll position equals content height minus viewport height exactly,
        // and at least 1000 ms after the previous request. For example, with content 3000 px and
        // viewport 1800 px it loads only at scrollY 1200.
        if (this.isLoadingMore || child == null || scrollY != child.getMeasuredHeight() - this.nsvDaily.getMeasuredHeight()
                || this.lastScrollTime != 0L && System.currentTimeMillis() - this.lastScrollTime < 1000L) {
            return;
        }

        this.lastScrollTime = System.currentTimeMillis();
        this.isLoadingMore = true;
        // The offset is the count loaded so far, so each request continues after the last page.
        this.getPresenter().getRewardDetails(this.recordOffset, this.pageSize);
    }

    /**
     * 选择了商品后开始发起支付
     *
     * @param link 商品信息
     */
    private void startPurchase(LotteryResponse.Link link) {
        if (link == null) {
            return;
        }

        // The loading overlay shows even when a purchase is already pending; onConsumeResult hides
        // it.
        this.showLoading(true);
        if (!this.linkPending) {
            this.linkPending = true;
            this.remainingSpins = link.getCoins();
            // Product details are queried first, and the callback continues the order in
            // consumePurchase.
            GooglePayManager.Companion.getInstance().queryOrFetchProduct(link.getProductId(), link.toPurchaseItem(), purchase -> consumePurchase(link, purchase));
        }
    }

    /**
     * 该方法会请求转盘配置信息
     */
    private void requestWheelData() {
        if (this.dataLoading) {
            return;
        }

        this.dataLoading = true;
        // Records reload from offset 0 alongside the wheel, without waiting for the wheel
        // response.
        this.getPresenter().getLotteryDetails(data -> onWheelDataLoaded(data));
        loadFirstPage();
    }

    /**
     * 该方法会刷新用户获得的奖品
     */
    private void loadFirstPage() {
        // Resetting the offset before the request makes it start from the first record.
        recordOffset = 0;
        this.getPresenter().getRewardDetails(this.recordOffset, this.pageSize);
    }

    /**
     * 根据商品信息发起应用内购买订单。
     *
     * @param link     商品信息
     * @param purchase 查询到的商品
     */
    private void consumePurchase(LotteryResponse.Link link, com.android.billingclient.api.ProductDetails purchase) {
        // The product callback can arrive after the screen starts closing; no order is placed
        // then.
        if (isFinishing()) {
            return;
        }

        GooglePayManager.Companion.getInstance().setAppVersion("2046");
        // The order result, consumed or not, goes to onConsumeResult.
        GooglePayManager.Companion.getInstance().requestOrder("inapp", link.getProductId(), this, purchase, link.toPurchaseItem(), success -> onConsumeResult(success));
    }

    /**
     * 订单付款完成回调，结果是否消耗回调
     *
     * @param success false 如果未消耗成功，否则 true
     */
    private void onConsumeResult(Boolean success) {
        if (isFinishing()) {
            return;
        }

        this.linkPending = false;
        this.showLoading(false);
        // Only an explicit false shows the failure toast; null and true count as success. While
        // the confirm popup is showing, the toast is anchored to its content.
        if (success != null && !success) {
            ToastUtil.showDarkNormalToast(this,
                    this.confirmPopup != null && this.confirmPopup.isShow() ? this.confirmPopup.getPopupContentView() : null,
                    LanguageManager.getInstance().getString(R.string.yx));
        }
    }

    /**
     * 【比较方法】按奖品序号从小到大比较两个奖品。
     *
     * @param first  第一个奖品
     * @param second 第二个奖品
     * @return 比较结果
     */
    private static int compareByIndex(LotteryResponse.Reward first, LotteryResponse.Reward second) {
        // Ascending by id, so ids 3, 1, 2 sort to 1, 2, 3.
        return Integer.compare(first.getId(), second.getId());
    }

    /**
     * 【回调方法】幸运转盘配置加载完成后回调，奖品按序号排序后刷新界面。
     *
     * @param data 幸运转盘配置
     */
    private void onWheelDataLoaded(LotteryResponse.LotteryData data) {
        // Returns without clearing dataLoading when the screen is finishing.
        if (isFinishing()) {
            return;
        }
        this.dataLoading = false;
        this.wheelData = data;
        if (this.wheelData != null && this.wheelData.getRewardList() != null) {
            //  奖品数组按序号排序
            Collections.sort(this.wheelData.getRewardList(), (first, second) -> compareByIndex(first, second));
        }
        // With null data, refreshUi throws a NullPointerException, catches it and skips drawing.
        this.refreshUi();
    }

    /**
     * 埋点回调
     *
     * @param view 相关View控件
     */
    @SensorsDataInstrumented
    private static void trackClick(View view) {
        // Reports the click to the analytics helper; it serves as the loading overlay's click
        // listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onGameStarted() {
        TurntableViewDefaults.showEmptyState(this);
    }

    @Override
    public void onGameEvent(int result) {
        showLoading(false);
        // Only result 10338 is handled; any other value just hides the loading overlay.
        if (result == 10338) {
            if (this.confirmPopup != null && this.confirmPopup.isShow()) {
                TextView displayView = this.confirmPopup.findViewById(R.id.ape);
                if (displayView != null) {
                    // Clearing the tip before dismissing keeps stale text from showing if onShow
                    // later leaves it unset.
                    displayView.setText(null);
                }
                this.confirmPopup.dismiss();
            }

            this.requestWheelData();
            // String.replace swaps every "0" in the localized text. With one 0 and remainingSpins
            // 50, the toast shows 50 in its place.
            String displayText = this.getLocalizedString(R.string.aao).replace("0", String.valueOf(this.remainingSpins));
            ToastUtil.showNormalToast(AppUtils.getContext(), displayText);
        }
    }

    @Override
    public void showExpiredItems(ArrayList list) {
        TurntableViewDefaults.showPrizeItems(this, list);
    }

    @Override
    public void showValidItems(ArrayList items) {
        TurntableViewDefaults.showRewardItems(this, items);
    }

    @Override
    public void showRewardRecords(ArrayList<LotteryResponse.RewardDetail> records, boolean isLoadMore) {
        // Load-more pages are appended, so recordAdapter must already exist from a first page.
        if (isLoadMore) {
            recordAdapter.appendRecords(records);
            isLoadingMore = false;
        } else if (recordAdapter == null) {
            ArrayList<LotteryResponse.RewardDetail> dataList = new ArrayList<>();
            if (records != null && records.size() > 0) {
                dataList.addAll(records);
                showEmptyState(false);
            } else {
                showEmptyState(true);
            }

            rvRecords.setLayoutManager(new LinearLayoutManager(this));
            recordAdapter = new SpinRecordAdapter(this, dataList);
            recordAdapter.setOnUseClickListener((index, detail) -> onRecordClicked(index, detail));
            rvRecords.setAdapter(recordAdapter);
        } else if (records != null && records.size() > 0) {
            recordAdapter.setRecords(records);
            showEmptyState(false);
        } else {
            // An empty later first page keeps the adapter content but hides the list behind the
            // empty state.
            showEmptyState(true);
        }

        // The offset grows by the size actually returned. Pages of 20 and then 7 give an offset of
        // 27.
        if (records != null && records.size() > 0) {
            this.recordOffset += records.size();
        }
    }

    @Override
    public void finish() {
        // Clears the handoff so a later instance does not reuse old data. Event 10613 is posted
        // after super.finish.
        sharedData = null;
        super.finish();
        RxEventManager.getInstance().post(10613, "");
    }

    /**
     * 初始化文字、弹窗、公告栏和滚动监听。
     */
    @Override
    public void init() {
        StatusBarHelper.initImmersionBar(this, false);
        recordOffset = 0;
        // Each record request asks for 20 items.
        pageSize = 20;
        firstResume = true;

        LanguageManager.getInstance().setText(tvNoData, R.string.a2s)
                .setText(tvRecordTip, R.string.a20)
                .setText(tvRules, R.string.a5o)
                .setText(tvRoulette, R.string.a4b);

        this.confirmPopup = new ClickablePopup(this, R.layout.fw);
        // In the confirm popup, target aoj with a selected link starts the purchase and leaves the
        // popup open. Any other click clears the tip and closes it.
        this.confirmPopup.setClickTargets(new int[]{R.id.tn, R.id.aoj}, new PopupListener() {

            TextView tipView;

            @Override
            public void onItemClick(int viewId) {
                if (viewId == R.id.aoj && SpinActivity.this.selectedReward != null && SpinActivity.this.selectedReward.getLink() != null) {
                    LotteryResponse.Link link = SpinActivity.this.selectedReward.getLink().toLinkModel();
                    startPurchase(link);
                    return;
                }

                if (this.tipView != null) {
                    this.tipView.setText(null);
                }
                confirmPopup.dismiss();
            }

            @Override
            public void onShow(BasePopupView basePopupView) {
                TextView titleView = basePopupView.findViewById(R.id.aoy);
                TextView subtitleView = basePopupView.findViewById(R.id.apg);
                this.tipView = basePopupView.findViewById(R.id.ape);
                titleView.setText(SpinActivity.this.getLocalizedString(R.string.a3p));
                subtitleView.setText(SpinActivity.this.getLocalizedString(R.string.a0f));
                if (SpinActivity.this.selectedReward != null && SpinActivity.this.selectedReward.getLink() != null) {
                    // "#" is replaced by the link's saleOffCents value.
                    this.tipView.setText(LanguageManager.getInstance().getString(R.string.a2w).replace("#", "" + selectedReward.getLink().getSaleOffCents()));
                }
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.aoj), R.string.yu);
            }

            @Override
            public void onHide(BasePopupView popupView) {
            }

            @Override
            public void onDismiss() {
            }
        });

        this.rewardPopup = new ClickablePopup(this, R.layout.fx);
        // In the reward popup, either target clears the tip and closes.
        this.rewardPopup.setClickTargets(new int[]{R.id.tn, R.id.aoj}, new PopupListener() {

            TextView tipView;

            @Override
            public void onItemClick(int viewId) {
                if (this.tipView != null) {
                    this.tipView.setText(null);
                }

                rewardPopup.dismiss();
            }

            @Override
            public void onShow(BasePopupView basePopupView) {
                TextView titleView = basePopupView.findViewById(R.id.aoy);
                TextView subtitleView = basePopupView.findViewById(R.id.apg);
                this.tipView = basePopupView.findViewById(R.id.ape);
                titleView.setText(SpinActivity.this.getLocalizedString(R.string.a3p));
                subtitleView.setText(SpinActivity.this.getLocalizedString(R.string.a0f));
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.aoj), R.string.a2y);
                if (luckyResult != null) {
                    // The amount gets a "+" prefix, so an amount of 30 shows "+30".
                    String digits = "+" + SpinActivity.this.luckyResult.getData().getItem().getAmount();
                    this.tipView.setText(digits);
                } else {
                    this.tipView.setText(null);
                }
            }

            @Override
            public void onHide(BasePopupView popupView) {
            }

            @Override
            public void onDismiss() {
            }
        });

        this.rulesPopup = new ClickablePopup(this, R.layout.g1);
        this.rulesPopup.setClickTargets(new int[]{R.id.tn}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                rulesPopup.dismiss();
            }

            @Override
            public void onShow(BasePopupView basePopupView) {
                TextView titleView = basePopupView.findViewById(R.id.aoy);
                TextView rulesView = basePopupView.findViewById(R.id.apk);
                titleView.setText(SpinActivity.this.getLocalizedString(R.string.a5p));
                // Twelve localized rule lines, each followed by a newline, fill one text view.
                rulesView.setText(LanguageManager.getInstance().getString(R.string.a3x) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a41) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a42) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a43) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a44) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a45) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a46) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a47) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a48) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a3y) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a3z) + "\n"
                        + LanguageManager.getInstance().getString(R.string.a40) + "\n");
            }

            @Override
            public void onHide(BasePopupView popupView) {
            }

            @Override
            public void onDismiss() {
            }
        });

        // The banner starts with one placeholder notice flagged as coming soon. refreshUi replaces
        // it with server notices when any exist.
        ArrayList<LotteryResponse.Notice> bannerDatas = new ArrayList<>();
        LotteryResponse.Notice notice = new LotteryResponse.Notice();
        notice.setNick(this.getLocalizedString(R.string.vl));
        notice.setComingSoon(true);
        bannerDatas.add(notice);
        // The adapter and indicator are set up only once, even if init runs again.
        if (this.bannerAdapter == null) {
            this.bannerAdapter = new LotteryBannerAdapter(bannerDatas);
            advBanner.setIndicatorSelectedWidth(0);
            advBanner.setAdapter(this.bannerAdapter);
            advBanner.addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
        }

        // Setting a listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching views beneath; the listener only reports analytics.
        this.includeLoading.setOnClickListener(view -> trackClick(view));
        this.tvTime.setText(this.getLocalizedString(R.string.a13));
        this.nsvDaily.setScrollEnabled(true);
        // Three triggers feed loadMoreIfAtBottom. Its bottom check, in-flight flag and 1000 ms
        // throttle keep them from sending duplicate requests.
        this.nsvDaily.setOnScrollUpListener(() -> loadMoreIfAtBottom());
        this.nsvDaily.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
        rvRecords.setOnScrollUpListener(() -> loadMoreIfAtBottom());
    }

    /**
     * 滚动滑动到底部加载
     *
     * @param view NestedScrollView
     */
    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.loadMoreIfAtBottom();
    }

    @Override
    public void showErrorMessage(String message) {
        TurntableViewDefaults.showNickname(this, message);
    }

    @Override
    public void dismissDialog() {
        TurntableViewDefaults.hideLoading(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fl;
    }

    /**
     * 抽奖请求的回调：找到中奖奖品所在的区域并开始转动转盘。
     *
     * @param result 服务器返回的幸运转盘奖品。
     */
    private void onLuckyReward(ApiResponse result) {
        // Every failure path clears spinInProgress so the spin button works again.
        if (result == null) {
            this.spinInProgress = false;
        } else {
            if (result.getStatus().getCode() != 0) {
                this.spinInProgress = false;
            } else {
                this.luckyResult = result;
                // Without a wheel the prize cannot be located, so the spin is dropped and the
                // wheel is reloaded; luckyResult still keeps the response.
                if (this.wheelData == null) {
                    this.spinInProgress = false;
                    requestWheelData();
                    return;
                }

                //  获取到奖品的id
                int rewardId = result.getData().getOrder();
                //  获取所有的转盘奖品
                ArrayList<LotteryResponse.Reward> rewards = this.wheelData.getRewardList();
                //   找到本次奖品，第几块区域
                int position = -1;
                // Segment numbers count from the end of the id-sorted list. With 8 rewards and the
                // match at index 2, the position is 6. If ids repeat, the last match wins.
                for (int index = 0; index < rewards.size(); ++index) {
                    if (rewards.get(index).getId() == rewardId) {
                        position = rewards.size() - index;
                    }
                }

                // An id not on the wheel releases the lock without rotating.
                if (position == -1) {
                    this.spinInProgress = false;
                    return;
                }

                //  开始选中到该奖品索引的动画
                this.spinInProgress = true;
                // spinInProgress stays set until wheelListener's onProgressUpdate runs.
                wheelView.startRotate(position);
            }
        }
    }

    private void reportSpinFailure(Boolean usableSpins) {
        // Only an explicit false triggers the event, and only once, while the screen is still
        // open.
        if (usableSpins != null && !usableSpins.booleanValue() && !this.isFinishing() && !this.failureReported) {
            this.failureReported = true;
            RxEventManager.getInstance().post(10613, "");
        }
    }

    /**
     * 提示后重新加载奖品记录
     */
    private void onRefreshNeeded() {
        ToastUtil.showNormalToast(MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.vx));
        // After the toast, the first page reloads, replacing the shown records.
        loadFirstPage();
    }

    /**
     * 领取奖品记录的回调：返回码为 130006 时提示并刷新记录，否则根据奖品类型展示奖品或发起购买。
     *
     * @param rewardResponse 领取奖励的回调数据
     */
    private void onRewardCallback(CouponRewardResponse rewardResponse) {
        if (rewardResponse != null && this.rvRecords != null) {
            // Code 130006 posts to the list view's queue, so the toast and reload run on the main
            // thread.
            if (rewardResponse.getStatus().getCode() == 130006) {
                this.rvRecords.post(() -> onRefreshNeeded());
            } else {

                //  领取回调
                LotteryResponse.RewardDetail rewardDetail = rewardResponse.getDetail();
                if (rewardDetail == null) {
                    return;
                }

                // Only item rewards (rtype 1) act. Item type 1 opens the coupon dialog, and type 2
                // starts a purchase unless one is pending. Other types do nothing.
                if (rewardDetail.getRtype() == 1) {
                    int rewardType = rewardDetail.getItemType();
                    if (rewardType != 1) {
                        if (rewardType == 2) {
                            if (this.linkPending) {
                                return;
                            }
                            this.startPurchase(rewardDetail.getLink());
                        }
                    } else {
                        showRewardDialog(rewardDetail);
                    }
                }
            }
        }
    }

    /**
     * 点击奖品记录，可领取时请求服务器领取。
     *
     * @see #onRewardCallback(CouponRewardResponse)
     *
     * @param selectedIndex 领取的记录索引。
     * @param record        领取的记录。
     */
    private void onRecordClicked(int selectedIndex, LotteryResponse.RewardDetail record) {
        // Records that are not available ignore the click.
        if (record.isAvailable()) {
            ServerApi2.getInstance().checkBagItemWithCoupon(record.getSid(), record, rewardResponse -> onRewardCallback(rewardResponse));
        }
    }

    /**
     * 【比较方法】按奖品序号从小到大比较两个奖品。
     *
     * @param first  第一个奖品
     * @param second 第二个奖品
     * @return 比较结果
     */
    private static int compareByNumber(LotteryResponse.Reward first, LotteryResponse.Reward second) {
        // Same id ordering as compareByIndex; onResume uses it on handed-off data.
        return Integer.compare(first.getId(), second.getId());
    }

    /**
     * 点击任务时回调，任务需要跳转时关闭页面并发送通知。
     *
     * @param index 任务索引。
     * @param task  点击的任务。
     */
    private void onTaskCompleted(int index, LotteryResponse.Task2 task) {
        // Only unfinished tasks navigate. This screen closes, event 10301 is posted with 3, other
        // activities finish, and event 10341 is posted with 10 after 200 ms.
        if (!task.isCompleted()) {
            SpinActivity.this.finish();
            RxEventManager.getInstance().post(10301, 3);
            MainApplication.getInstance().finishOtherActivities();
            RxEventManager.getInstance().postDelayed(10341, 10, 200L);
        }
    }

    /**
     * 设置转盘数据，并刷新次数、公告和任务列表
     */
    private void refreshUi() {
        // A null wheelData or reward list throws a NullPointerException, caught at the end, which
        // skips the rest of the refresh.
        try {
            //  转盘旋转中不刷新转盘。
            if (!spinInProgress) {
                //  转盘一共有多少奖品。
                int size = wheelData.getRewardList().size();
                int color = getResources().getColor(R.color.n_);
                Integer[] colors = new Integer[size];
                String[] labels = new String[size];
                // Every segment gets the same color and an empty label.
                for (int index = 0; index < size; ++index) {
                    colors[index] = color;
                    labels[index] = "";
                }

                ArrayList<Bitmap> icons = new ArrayList<>();
                int iconSize = ViewUtils.dpToPxDefault(20.0f);
                // One fully transparent bitmap from ColorDrawable(0) is drawn once and shared by
                // every segment's icon slot.
                Bitmap btm = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_4444);

                {
                    ColorDrawable dr = new ColorDrawable(0);
                    Canvas dCanvas = new Canvas(btm);
                    dr.setBounds(0, 0, iconSize, iconSize);
                    dr.draw(dCanvas);
                }

                for (int btmIndex = 0; btmIndex < size; btmIndex++) {
                    icons.add(btm);
                }

                WheelSurfView.rotateBitmaps(icons);

                // The segment count equals the reward count, so a startRotate position maps to one
                // reward.
                WheelSurfView.Builder config = new WheelSurfView.Builder().setmGoImgRes(R.drawable.yo).setmColors(colors)
                        .setmDeses(labels).setmIcons(icons).setmType(1)
                        .setmTypeNum(size).setmMinTimes(8)
                        .setmTextColor(getResources().getColor(R.color.nh)).setmTextSize(ViewUtils.spToPx(this, 10.0f))
                        .setmHuanImgRes(R.drawable.ny).build();
                // The stop listener is attached before the config is applied.
                wheelView.setRotateListener(wheelListener);
                wheelView.setConfig(config);

                //  加载转盘图片
                GlideHelper.applyBitmapCacheStrategy(Glide.with(SpinActivity.this)
                        .asBitmap())
                        .load(wheelData.getImageUrl())
                        .addListener(new RequestListener() {
                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                return onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target target, boolean isFirstResource) {
                                return false;
                            }

                            public boolean onBitmapReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (wheelView != null) {
                                    wheelView.setYH(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                                    wheelView.postInvalidateDelayed(100L);
                                }

                                return false;
                            }
                        }).submit(ViewUtils.dpToPxDefault(345.0f), ViewUtils.dpToPxDefault(345.0f));
            }

            // replaceAll takes a regex, and "0" matches each zero character. With freeTimes 3,
            // every 0 in the string becomes 3.
            this.tvSpinCount.setText(this.getLocalizedString(R.string.a6j).replaceAll("0", String.valueOf(wheelData.getFreeTimes())));
            this.tvSpinTimes.setText(this.getLocalizedString(R.string.it).replaceAll("0", String.valueOf(wheelData.getFreeTimes())));
            ArrayList<LotteryResponse.Notice> notices = this.wheelData.getNoticeList();
            // An empty or null notice list leaves the banner's current content.
            if (notices != null && notices.size() > 0) {
                //  转盘信息滚动
                this.advBanner.setDatas(notices);
            }

            // The first call builds the task adapter; later calls replace its list. Both are
            // sorted by status.
            if (this.taskAdapter == null) {
                this.rvTasks.setLayoutManager(new LinearLayoutManager(this));
                this.taskAdapter = new SpinChanceAdapter(this, this.sortTasks(this.wheelData.getTaskList()));
                this.taskAdapter.setOnItemClickListener((index, task) -> onTaskCompleted(index, task));
                this.rvTasks.setAdapter(this.taskAdapter);
            } else {
                //  更新任务列表
                this.taskAdapter.setChances(this.sortTasks(this.wheelData.getTaskList()));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void showLoading(boolean show) {
        // Only includeLoading is null-checked; ivLoading is bound alongside it.
        if (this.includeLoading != null) {
            this.includeLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            this.ivLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 展示空状态Layout布局。
     *
     * @param isEmpty 空状态开关
     */
    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            //  显示空状态
            this.rvRecords.setVisibility(View.GONE);
            this.ivEmptyBg.setVisibility(View.VISIBLE);
            this.ivNoData.setVisibility(View.VISIBLE);
            this.tvNoData.setVisibility(View.VISIBLE);
        } else {
            //  显示RecyclerView
            this.rvRecords.setVisibility(View.VISIBLE);
            this.ivEmptyBg.setVisibility(View.GONE);
            this.ivNoData.setVisibility(View.GONE);
            this.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * 展示领取的奖品弹窗
     */
    private void showRewardDialog(LotteryResponse.RewardDetail record) {
        if (record == null) {
            return;
        }

        HotClubDialog couponFragment = new HotClubDialog(this);
        ShopItem shopItem = new ShopItem();
        shopItem.setItemId(String.valueOf(record.getItemId()));
        shopItem.setNums(1);
        // The item id fills both itemId and sid, with a quantity of 1.
        shopItem.setSid(String.valueOf(record.getItemId()));
        couponFragment.setCoupon(shopItem);
        couponFragment.show();
    }

    /**
     * 【排序方法】转盘的抽奖任务列表按任务状态排序。
     *
     * @param tasks 任务列表
     * @return 排序后的任务列表
     */
    private ArrayList<LotteryResponse.Task2> sortTasks(ArrayList<LotteryResponse.Task2> tasks) {
        // Sorts in place by status ascending and returns the same list, so statuses 2, 0, 1 become
        // 0, 1, 2. A null or empty list is returned unchanged.
        if (tasks != null && tasks.size() != 0) {
            Collections.sort(tasks, new Comparator() {
                public int compareTasks(LotteryResponse.Task2 first, LotteryResponse.Task2 second) {
                    return Integer.compare(first.getStatus(), second.getStatus());
                }

                @Override
                public int compare(Object first, Object second) {
                    return this.compareTasks((LotteryResponse.Task2) first, (LotteryResponse.Task2) second);
                }
            });
        }

        return tasks;
    }

    public static void launch(Context context, LotteryResponse.LotteryData data) {
        // The data is stored before the start so the new instance's first onResume finds it.
        SpinActivity.sharedData = data;
        context.startActivity(new Intent(context, SpinActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume with handoff data sorts, draws and loads the first record page without
        // a wheel request. Any other resume reloads the wheel and records.
        if (this.firstResume) {
            if (sharedData != null) {
                this.firstResume = false;
                this.dataLoading = false;
                this.wheelData = sharedData;
                if (this.wheelData.getRewardList() != null) {
                    Collections.sort(this.wheelData.getRewardList(), (o1, o2) -> compareByNumber(o1, o2));
                }
                this.refreshUi();
                loadFirstPage();
                return;
            }
        }

        //  重新进入转盘刷新数据
        requestWheelData();
    }

    @Override
    public void showCoupons(List list) {
        TurntableViewDefaults.showCoupons(this, list);
    }

    @Override
    public void onGameOver() {
    }

    @Override
    public void onTokenExpired() {
        TurntableViewDefaults.showLoading(this);
    }

    /**
     * 点击事件：开始抽奖、关闭页面或展示规则。
     *
     * @param v 被点击的View
     */
    @OnClick({R.id.sm, R.id.hf, R.id.apk})
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // Id hf spins, sm closes the screen and apk opens the rules popup.
        if (id != R.id.hf) {
            if (id != R.id.sm) {
                if (id == R.id.apk) {
                    new XPopup.Builder(this).isDestroyOnDismiss(false).hasShadowBg(Boolean.TRUE).asCustom(this.rulesPopup).show();
                }
            } else {
                this.finish();
            }
        } else {
            // A wheel with no reward list reloads instead of spinning. A null wheelData goes on to
            // spin, and onLuckyReward then reloads it.
            if (wheelData != null && wheelData.getRewardList() == null) {
                requestWheelData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Set before the request so repeated taps send only one spin. It is released on a null
            // result, a non-zero status, missing wheel data or an unknown reward id. Otherwise it stays set until the
            // wheel stops.
            if (!this.spinInProgress) {
                this.spinInProgress = true;
                // The first callback receives the prize and the second reports failure through
                // reportSpinFailure.
                this.getPresenter().luckyReward(result -> this.onLuckyReward(result), success -> this.reportSpinFailure(success));
            }
        }

        // Every handled click is reported to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 转盘停止后根据抽中的奖品弹出对应的弹窗，并重新请求转盘数据。
     */
    private final TransitionCallback wheelListener = new TransitionCallback() {

        // Called when the wheel stops. Index is read as a segment number counted from the end, the
        // same scheme onLuckyReward uses: size 8 and index 6 give list index 2.
        @Override
        public void onProgressUpdate(int index, String text) {
            // Cleared first so that every exit, including early returns, allows spinning again.
            spinInProgress = false;
            try {
                if (SpinActivity.this.wheelData == null) {
                    return;
                }

                if (SpinActivity.this.luckyResult == null) {
                    return;
                }

                ArrayList<LotteryResponse.Reward> rewards = wheelData.getRewardList();
                if (rewards != null && rewards.size() > 0) {
                    LotteryResponse.Reward selected = rewards.get(rewards.size() - index);
                    // A popup shows only when the reward at the stop matches the server's prize
                    // id.
                    if (luckyResult.getData().getOrder() == selected.getId()) {
                        int rewardKind = luckyResult.getData().getResultType();
                        // Result type 1 is an item, types 2 and 3 open the reward popup, and other
                        // types show nothing.
                        if (rewardKind == 1) {
                            ApiResponse.ItemDesc item = SpinActivity.this.luckyResult.getData().getItem();
                            int itemType = item.getItemType();
                            if (itemType != 1) {
                                if (itemType != 2) {
                                    return;
                                }

                                // For item type 2, the item and its coins are stored for the
                                // confirm popup and the later toast. Item type 1 opens the coupon
                                // dialog, and other item types show nothing.
                                SpinActivity.this.selectedReward = item;
                                ProductPrice productPrice = item.toProductInfo();
                                SpinActivity.this.remainingSpins = productPrice.getCoins();
                                new XPopup.Builder(SpinActivity.this).isDestroyOnDismiss(false).hasShadowBg(Boolean.TRUE).asCustom(SpinActivity.this.confirmPopup).show();
                            } else {
                                PromotionDialogs.showCouponDialog(SpinActivity.this, item.toOrderRequest());
                            }
                        } else {
                            if (rewardKind == 2) {
                                new XPopup.Builder(SpinActivity.this).isDestroyOnDismiss(false).hasShadowBg(Boolean.TRUE).asCustom(SpinActivity.this.rewardPopup).show();
                                return;
                            }

                            if (rewardKind == 3) {
                                new XPopup.Builder(SpinActivity.this).isDestroyOnDismiss(false).hasShadowBg(Boolean.TRUE).asCustom(SpinActivity.this.rewardPopup).show();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while choosing the popup is logged and not rethrown.
                e.printStackTrace();
            } finally {
                // Runs after every stop, including early returns and exceptions. It refreshes the
                // counts, and because spinInProgress is now false, refreshUi rebuilds the wheel.
                SpinActivity.this.requestWheelData();
            }

        }

        @Override
        public void onImageReady(ImageView goImg) {
        }

        @Override
        public void onAnimatorReady(ValueAnimator valueAnimator) {
        }

    };

}
