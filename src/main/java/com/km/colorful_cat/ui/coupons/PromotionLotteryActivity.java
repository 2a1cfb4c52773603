/*
 * Drives a promotion lottery screen with a prize wheel, spin-chance tasks, a notice banner and a
 * paged list of won rewards, all fed by CouponPresenter calls whose callbacks come back into this
 * activity. Data arrives either preloaded through start(), which parks it in a static field that
 * the first onResume reads once, or from refreshData, which also restarts the record paging. A tap
 * on the go button asks the presenter for a draw, onLuckyReward turns the winning order into a
 * wheel position, and rotateListener maps that position back to show a coupon, discount or amount
 * popup before reloading. Discount rewards lead into a purchase chain, purchaseLink to
 * onProductDetails to onPurchaseResult, guarded by isPurchasing, while isSpinning, isLoadingData
 * and isLoadingMore each stop a second request of their kind.
 */
package com.km.colorful_cat.ui.coupons;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.transition.TransitionCallback;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.adapter.MaleLotteryAdapter;
import com.km.colorful_cat.analytics.PaymentKit;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.model.api.LuckyRewardResponse;
import com.km.colorful_cat.data.model.api.LuckyRewardResponse.Desc;
import com.km.colorful_cat.data.model.api.MDLotteryResponse;
import com.km.colorful_cat.data.model.api.MDLotteryResponse.Data;
import com.km.colorful_cat.data.model.api.MDLotteryResponse.Link;
import com.km.colorful_cat.data.model.api.MDLotteryResponse.Notice;
import com.km.colorful_cat.data.model.api.MDLotteryResponse.Reward;
import com.km.colorful_cat.data.model.api.MDLotteryResponse.RewardDetails;
import com.km.colorful_cat.data.model.api.MDLotteryResponse.Task;
import com.km.colorful_cat.data.model.api.ValidResponse;
import com.km.colorful_cat.network.ServerApi;
import com.km.colorful_cat.ui.coupons.models.CoinsDiscount;
import com.km.colorful_cat.ui.coupons.models.GoodsInfo;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.PopupUtils;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.bus.event.EventTracker;
import com.km.colorful_cat.weight.TouchNestedRecyclerView;
import com.km.colorful_cat.weight.TouchedNestedScrollView;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PromotionLotteryActivity extends BaseActivity<CouponPresenter> implements CouponView {

    /**
     * Holds data handed over by start() until the first onResume copies it into lotteryData; it is
     * static so it outlives the caller and reaches the new instance, and finish() clears it.
     */
    private static MDLotteryResponse.Data promotionData;
    @BindView(R.id.wheelView)
    WheelSurfView wheelView;
    @BindView(R.id.nsv_daily)
    TouchedNestedScrollView nsvDaily;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_times)
    TextView tvSpinTimes;
    @BindView(R.id.tv_spin_count)
    TextView tvSpinCount;
    @BindView(R.id.rv_tasks)
    RecyclerView rvTasks;
    @BindView(R.id.rv_records)
    TouchNestedRecyclerView rvRecords;
    @BindView(R.id.banner_lottery)
    Banner<MDLotteryResponse.Notice, MaleLotteryAdapter> advBanner;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.include_my_loading)
    ConstraintLayout includeLoading;
    @BindView(R.id.iv_empty_bg)
    ImageView ivEmptyBg;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private MaleLotteryAdapter bannerAdapter;
    private SpinChanceAdapter taskAdapter;
    private RewardRecordAdapter recordAdapter;
    private CustomCenterPopup rulesPopup;
    private CustomCenterPopup rewardPopup;

    private CustomCenterPopup discountPopup;
    private MDLotteryResponse.Data lotteryData;
    /**
     * Set from the go tap until the draw fails or the rotate callback runs; while set, a second
     * draw, the wheel rebuild in updateLotteryViews and loading more records are all skipped.
     */
    private boolean isSpinning;
    private LuckyRewardResponse luckyReward;
    private boolean isPurchasing;
    /**
     * Keeps refreshData to one game data request at a time; onLotteryData clears it, and the first
     * onResume clears it when it uses preloaded data.
     */
    private boolean isLoadingData;
    /**
     * Coin count that showErrorDialog puts in the recharge toast; set from the won discount or
     * from the link being bought.
     */
    private int rechargeCoins;
    /**
     * Discount reward kept from the last draw so the discount popup can show its percent and buy
     * its link.
     */
    private Desc discountDesc;
    /**
     * Offset of the next record page; refreshRecords resets it to 0 and each received page
     * advances it by its size, so after a first page of 20 the next request is
     * getRewardRecords(20, 20).
     */
    private int recordStart;
    private int recordPageSize;
    private boolean isLoadingMore;
    /**
     * Time of the last load-more request, used to drop a second bottom hit within one second.
     */
    private long lastLoadMoreTime;
    /**
     * Makes only the first onResume use promotionData; every later resume reloads through
     * refreshData.
     */
    private boolean isFirstResume;
    /**
     * Keeps the event in onLuckyRewardResult to at most one send per activity.
     */
    private boolean spinFailEventSent;
    /**
     * Its a callback resolves the given position to a reward and shows the matching popup; b and c
     * do nothing.
     */
    private final TransitionCallback rotateListener = new TransitionCallback() {
        @Override
        public void onProgressUpdate(int position, String info) {
            // Clears the spin lock first, so a new draw is allowed even if the lookup below
            // returns early or throws.
            isSpinning = false;
            try {
                if (lotteryData == null || luckyReward == null) {
                    return;
                }
                ArrayList<Reward> rewardList = lotteryData.getRewardList();
                if (rewardList != null && rewardList.size() > 0) {
                    // 轮盘位置与奖品顺序相反
                    Reward reward = rewardList.get(rewardList.size() - position);
                    // Positions count from the end of the order-sorted list, as in onLuckyReward:
                    // with 8 rewards, position 6 selects index 8 - 6 = 2, and the popup shows only
                    // if that reward's order equals the drawn one.
                    if (luckyReward.getData().getOrder() == reward.getOrder()) {
                        // Rtype 1 splits by item type: 1 shows the coupon popup, 2 stores the
                        // discount and its coins for the discount popup; rtypes 2 and 3 both open
                        // rewardPopup with the plus amount.
                        switch (luckyReward.getData().getRtype()) {
                            case 1:
                                Desc desc = luckyReward.getData().getDesc();
                                switch (desc.getItemType()) {
                                    case 1:
                                        PopupUtils.showGetCouponsPopup(PromotionLotteryActivity.this, desc.toSendCoupons());
                                        break;
                                    case 2:
                                        discountDesc = desc;
                                        CoinsDiscount discount = desc.toCoinsDiscount();
                                        rechargeCoins = discount.getCoins();
                                        new XPopup.Builder(PromotionLotteryActivity.this)
                                                .isDestroyOnDismiss(false)
                                                .hasShadowBg(true)
                                                .asCustom(discountPopup).show();
                                        break;
                                }
                                break;
                            case 2:
                            case 3:
                                new XPopup.Builder(PromotionLotteryActivity.this)
                                        .isDestroyOnDismiss(false).hasShadowBg(true)
                                        .asCustom(rewardPopup).show();
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs in finally so spin chances, tasks and records reload after every callback,
                // whether a popup showed, the lookup returned early or it threw.
                refreshData();
            }
        }

        @Override
        public void onImageReady(ImageView imageView) { }

        @Override
        public void onAnimatorReady(ValueAnimator valueAnimator) { }
    };

    /**
     * Requests the next record page once the scroll view is at its bottom, meaning scrollY equals
     * content height minus viewport height; 2400 px of content in an 1800 px view triggers at
     * scrollY 600. Skipped while spinning or while a page is loading, and isLoadingMore stays set
     * until showRewardRecords receives a page marked isMore.
     */
    private void loadMoreIfAtBottom() {
        if (nsvDaily == null || nsvDaily.getChildCount() == 0 || isSpinning) {
            return;
        }
        View child = nsvDaily.getChildAt(0);
        int nsvScrollY = nsvDaily.getScrollY();
        if (!isLoadingMore && child != null) {
            if (nsvScrollY == (child.getMeasuredHeight() - nsvDaily.getMeasuredHeight())) {
                // Drops a repeat trigger less than 1000 ms after the previous one; the zero check
                // lets the very first request through.
                if (lastLoadMoreTime != 0 && System.currentTimeMillis() - lastLoadMoreTime < 1000) {
                    return;
                }
                lastLoadMoreTime = System.currentTimeMillis();
                isLoadingMore = true;
                String message = "Nested Scroll refresh bottom list : start = " + recordStart;
                getPresenter().getRewardRecords(recordStart, recordPageSize);
            }
        }
    }

    /**
     * Starts a coin purchase for the link: shows the loading overlay, records the coins for the
     * later success toast and asks PaymentKit for product details, which onProductDetails takes
     * further. isPurchasing lets only one purchase run at a time.
     */
    private void purchaseLink(Link link) {
        if (link == null) {
            return;
        }
        setLoadingVisible(true);
        if (!isPurchasing) {
            isPurchasing = true;
            rechargeCoins = link.getCoins();
            // 购买流程开始
            PaymentKit.INSTANCE_HOLDER.getInstance().getSingleCoinsProductDetails(link.getProductId(), link.toCoinsProduct(), (productDetails) -> {
                onProductDetails(link, productDetails);
            });
        }
    }

    /**
     * Requests game data and restarts the record list from offset 0 in the same step; the game
     * data answer comes back later through onLotteryData, which releases the lock.
     */
    private void refreshData() {
        if (!isLoadingData) {
            isLoadingData = true;
            getPresenter().getGameData((data) -> {
                onLotteryData(data);
            });
            refreshRecords();
        }
    }

    /**
     * Resets the offset to 0 and asks for the first page of recordPageSize records.
     */
    private void refreshRecords() {
        recordStart = 0;
        getPresenter().getRewardRecords(recordStart, recordPageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_lottery;
    }

    @Override
    public void init() {
        // 设置沉浸式状态栏
        StatusBarUtils.setupStatusBar(this, false);
        // Paging starts at offset 0 with pages of 20, and the first onResume may use preloaded
        // data.
        recordStart = 0;
        recordPageSize = 20;
        isFirstResume = true;
        // 折扣奖励弹窗
        discountPopup = new CustomCenterPopup(this, R.layout.daily_roulette_discount);
        // Both buttons reach onIdClick: tv_ok buys the stored discount link, any other id clears
        // the amount text and calls r() on the popup.
        discountPopup.setListener(new int[]{R.id.iv_close, R.id.tv_ok}, new PopupCallback() {
            TextView amountView;
            @Override
            public void onPopupShow(BasePopupView popupView) {
                TextView tvTitle = popupView.findViewById(R.id.tv_popup_title);
                TextView tvRewardName = popupView.findViewById(R.id.tv_reward_tip);
                amountView = popupView.findViewById(R.id.tv_reward_amount);
                tvTitle.setText(getLocalizedString(R.string.popup_congratulations));
                tvRewardName.setText(getLocalizedString(R.string.issued_account_tip));
                if (discountDesc != null && discountDesc.getLink() != null) {
                    // The percent replaces every '#' in the off_ template, so a 30 percent
                    // discount puts "30" where "#" stood.
                    amountView.setText(ValuesUtils.getInstance().getString(R.string.off_).replace("#", "" + discountDesc.getLink().getSaleOffPercent()));
                }
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onIdClick(int id) {
                // With no stored discount or link, tv_ok falls through to the close branch.
                if (id == R.id.tv_ok && discountDesc != null && discountDesc.getLink() != null) {
                    Link link = discountDesc.getLink().toChargeLink();
                    purchaseLink(link);
                } else {
                    if (amountView != null) {
                        amountView.setText(null);
                    }
                    discountPopup.r();
                }
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {

            }
        });
        // 抽奖成功弹窗
        rewardPopup = new CustomCenterPopup(this, R.layout.daily_roulette_reward);
        rewardPopup.setListener(new int[]{R.id.iv_close, R.id.tv_ok}, new PopupCallback() {
            TextView amountView;
            @Override
            public void onPopupShow(BasePopupView popupView) {
                TextView tvTitle = popupView.findViewById(R.id.tv_popup_title);
                TextView tvRewardName = popupView.findViewById(R.id.tv_reward_tip);
                amountView = popupView.findViewById(R.id.tv_reward_amount);
                tvTitle.setText(getLocalizedString(R.string.popup_congratulations));
                tvRewardName.setText(getLocalizedString(R.string.issued_account_tip));
                if (luckyReward != null) {
                    // Shows the drawn amount with a plus sign, so amount 50 becomes "+50";
                    // getData() and getDesc() must be non-null once luckyReward is set.
                    String result = "+" + luckyReward.getData().getDesc().getAmount();
                    amountView.setText(result);
                } else {
                    amountView.setText(null);
                }
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onIdClick(int id) {
                if (amountView != null) {
                    amountView.setText(null);
                }
                rewardPopup.r();
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {

            }
        });

        // 规则弹窗
        rulesPopup = new CustomCenterPopup(this, R.layout.dialog_daily_roulette_rules);
        rulesPopup.setListener(new int[]{R.id.iv_close}, new PopupCallback() {
            @Override
            public void onPopupShow(BasePopupView popupView) {
                TextView tvTitle = popupView.findViewById(R.id.tv_popup_title);
                TextView tvRules = popupView.findViewById(R.id.tv_rules);
                tvTitle.setText(getLocalizedString(R.string.rules2));
                // Joins the twelve rule lines with newlines, including one after the last line.
                StringBuilder sb = new StringBuilder();
                sb.append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line1)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line2)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line3)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line4)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line5)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line6)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line7)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line8)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line9)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line10)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line11)).append("\n")
                        .append(ValuesUtils.getInstance().getString(R.string.promotion_rule_line12)).append("\n");
                tvRules.setText(sb.toString());
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onIdClick(int id) {
                rulesPopup.r();
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {

            }
        });
        // Male Lottery
        ArrayList<Notice> list = new ArrayList<>();
        // Seeds the banner with one coming-soon notice so it has an item before real notices
        // arrive; updateLotteryViews swaps in the server list only when it is non-empty, and the
        // adapter is created only once.
        Notice notice = new Notice();
        notice.setNick(getLocalizedString(R.string.coming_soon));
        notice.setComingSoon(true);
        list.add(notice);
        if (bannerAdapter == null) {
            bannerAdapter = new MaleLotteryAdapter(list);
            advBanner.setIndicatorSelectedWidth(0);
            advBanner.setAdapter(bannerAdapter);
            advBanner.addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
        }

        // The listener only records the click, but setting it makes the overlay clickable, so taps
        // stop there instead of reaching the views beneath it.
        includeLoading.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        tvTime.setText(getLocalizedString(R.string.male_spin_tip));
        nsvDaily.setScrollingEnabled(true);
        // Scroll-up events from the scroll view and the record list, plus every scroll change, all
        // go to loadMoreIfAtBottom, whose own checks filter the repeats.
        nsvDaily.setOnScrollUpListener(this::loadMoreIfAtBottom);
        nsvDaily.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
        rvRecords.setOnScrollUpListener(this::loadMoreIfAtBottom);
    }

    /**
     * The view callbacks below only forward to CouponViewsKt helpers, and the pairings go by the
     * code: hideLoading2 shows the empty state, showNoBalance shows loading and onDataEmpty hides
     * progress.
     */
    @Override
    public void showToast(String text) {
        CouponViewsKt.showErrorMessage(this, text);
    }

    @Override
    public void hideLoading2() {
        CouponViewsKt.showEmptyState(this);
    }

    @Override
    public void showNoBalance() {
        CouponViewsKt.showLoading(this);
    }

    @Override
    public void showUnexpiredCoupons(ArrayList list) {
        CouponViewsKt.showUnexpiredCoupons(this, list);
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onDataEmpty() {
        CouponViewsKt.hideProgress(this);
    }

    @Override
    public void showExpiredCoupons(ArrayList coupons) {
        CouponViewsKt.showExpiredCoupons(this, coupons);
    }

    @Override
    public void showHotClubs(List hotClubs) {
        CouponViewsKt.showHotClubs(this, hotClubs);
    }

    /**
     * Pages marked isMore are appended and release the load-more lock; otherwise the first call
     * builds the adapter from a copy of the records and later calls replace its contents. A null
     * or empty page on that path shows the empty state instead of the list.
     */
    @Override
    public void showRewardRecords(ArrayList<RewardDetails> records, boolean isMore) {
        if (isMore) {
            recordAdapter.appendRewards(records);
            isLoadingMore = false;
        } else {
            if (recordAdapter == null) {
                ArrayList<RewardDetails> res = new ArrayList<>();
                if (records != null && records.size() > 0) {
                    res.addAll(records);
                    showEmptyRecords(false);
                } else {
                    showEmptyRecords(true);
                }
                rvRecords.setLayoutManager(new LinearLayoutManager(this));
                recordAdapter = new RewardRecordAdapter(this, res);
                recordAdapter.setOnUseClickListener((pos, gifInfo) -> onUseReward(pos, gifInfo));
                rvRecords.setAdapter(recordAdapter);
            } else {
                // On an empty refresh the adapter keeps its old rows; only the visibility switches
                // to the empty state.
                if (records != null && records.size() > 0) {
                    recordAdapter.setRewards(records);
                    showEmptyRecords(false);
                } else {
                    showEmptyRecords(true);
                }
            }
        }
        // Advances the offset by what actually arrived, so a short page of 7 after a full page of
        // 20 leaves recordStart at 27.
        if (records != null && records.size() > 0) {
            recordStart += records.size();
        }
    }

    @Override
    public void showErrorDialog(int index) {
        setLoadingVisible(false);
        // Loading is hidden for any index, but only 10338 is acted on: it closes an open discount
        // popup, calls refreshData, and toasts a template in which every '0' becomes
        // rechargeCoins, so 500 coins put "500" there.
        if (index == 10338) {
            if (discountPopup != null && discountPopup.isShow()) {
                TextView amount = discountPopup.findViewById(R.id.tv_reward_amount);
                if (amount != null) {
                    amount.setText(null);
                }
                discountPopup.r();
            }
            // 充值成功后余额刷新
            refreshData();
            // 显示弹窗吐司
            String result = getLocalizedString(R.string.toast_recharge_success_coins).replace("0", String.valueOf(rechargeCoins));
            ToastUtil.showNormalToast(AppUtils.getApp(), result);
        }
    }

    @OnClick({R.id.tv_rules, R.id.cl_go, R.id.iv_back})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_go:
                // Data that loaded without a reward list is reloaded instead of drawn; otherwise a
                // draw starts unless one is running, and isSpinning is set before the request so a
                // double tap sends only one.
                if (lotteryData != null && lotteryData.getRewardList() == null) {
                    refreshData();
                } else {
                    if (!isSpinning) {
                        isSpinning = true;
                        getPresenter().drawLuckyReward((data) -> {
                            onLuckyReward(data);
                        }, (ended) -> {
                            onLuckyRewardResult(ended);
                        });
                    }
                }
                break;
            case R.id.tv_rules:
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.isDestroyOnDismiss(false).hasShadowBg(true).asCustom(rulesPopup).show();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clears the static handoff before finishing, so any later instance that did not get data
     * through start() loads from the server, then sends event 10613.
     */
    @Override
    public void finish() {
        promotionData = null;
        super.finish();

        EventTracker<String> tracker = EventTracker.getInstance();
        tracker.send(10613, "");
    }

    /**
     * Turns a draw answer into a wheel position: only status code 0 is used, and the winning order
     * is looked up in the order-sorted reward list and converted to size - index, so order at
     * index 2 of 8 gives 6. With no match, a non-zero code or a null answer, the spin lock is
     * released and wheelView.e is not called.
     */
    private void onLuckyReward(LuckyRewardResponse data) {
        if (data == null) {
            isSpinning = false;
            return;
        }
        int code = data.getResponseStatus().getCode();
        if (code == 0) {
            luckyReward = data;
            if (lotteryData == null) {
                isSpinning = false;
                refreshData();
                return;
            }
            int order = luckyReward.getData().getOrder();
            int position = -1;
            ArrayList<Reward> rewards = lotteryData.getRewardList();
            // The loop does not stop at a match, so if two rewards share an order the later index
            // wins.
            for (int i = 0; i < rewards.size(); i++) {
                Reward reward = rewards.get(i);
                if (reward.getOrder() == order) {
                    position = rewards.size() - i;
                    String message = "position = " + position + ", LuckyReward = " + data;
                }
            }
            if (position == -1) {
                isSpinning = false;
                return;
            }
            isSpinning = true;
            wheelView.startRotate(position);
        } else {
            isSpinning = false;
        }
    }

    /**
     * Sends event 10613 when the second draw callback reports false and the activity is not
     * finishing; spinFailEventSent blocks any repeat.
     */
    private void onLuckyRewardResult(Boolean ended) {
        if (ended != null && !ended && !isFinishing() && !spinFailEventSent) {
            spinFailEventSent = true;
            EventTracker<String> tracker = EventTracker.getInstance();
            tracker.send(10613, "");
        }
    }

    /**
     * The first resume after start() shows the preloaded data directly and only fetches records;
     * every other resume, including a first one with no handed-over data, calls refreshData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstResume && promotionData != null) {
            isFirstResume = false;
            isLoadingData = false; // 外部传入
            lotteryData = promotionData;
            // Sorts rewards by ascending order so list indexes match the size - index mapping used
            // by onLuckyReward and rotateListener.
            if (lotteryData.getRewardList() != null) {
                Collections.sort(lotteryData.getRewardList(), (Reward reward, Reward t1) -> Integer.compare(reward.getOrder(), t1.getOrder()));
            }
            updateLotteryViews();
            refreshRecords();
        } else {
            refreshData();
        }
    }

    /**
     * Rebuilds the wheel only when no spin is running, then updates the spin-chance texts, notices
     * and task list. A null along the way, such as missing data or a missing reward list, raises a
     * NullPointerException that is caught, leaving the remaining views as they were.
     */
    private void updateLotteryViews() {
        try {
            // 添加轮盘奖品
            if (!isSpinning) {
                // Every slot gets an empty label, a transparent text colour and the same 20 dp
                // transparent bitmap, so the slots carry no visible label or icon of their own.
                int size = lotteryData.getRewardList().size();
                int textColor = getResources().getColor(R.color.transparent);
                Integer[] colors = new Integer[size];
                String[] texts = new String[size];
                for (int i = 0; i < size; i++) {
                    colors[i] = textColor;
                    texts[i] = "";
                }
                ArrayList<Bitmap> imgs = new ArrayList<>();
                ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
                int iconDp27 = ScreenUtils.dpToPx(20.0F);
                Bitmap bitmap = Bitmap.createBitmap(iconDp27, iconDp27, Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, iconDp27, iconDp27);
                drawable.draw(canvas);

                for (int i = 0; i < size; i++) {
                    imgs.add(bitmap);
                }

                WheelSurfView.rotateBitmaps(imgs);

                WheelSurfView.Builder config = new WheelSurfView.Builder()
                        .setmGoImgRes(R.drawable.roulette_game_button)
                        .setmColors(colors)
                        .setmDeses(texts)
                        .setmIcons(imgs)
                        .setmType(1).setmTypeNum(size).setmMinTimes(8)
                        .setmTextColor(getResources().getColor(R.color.white_60))
                        .setmTextSize(ScreenUtils.spToPx(this, 10.0F)).setmHuanImgRes(R.drawable.daily_lucky_game_bg).build();
                wheelView.setRotateListener(rotateListener);
                wheelView.setConfig(config);
                // Loads the lottery image as a bitmap; on success a mutable ARGB_8888 copy goes to
                // setYH and the view is redrawn after 100 ms, and returning false in both
                // callbacks leaves Glide's usual handling in place.
                Glide.with(PromotionLotteryActivity.this)
                        .t()
                        .load(lotteryData.getLotteryUrl())
                        .S0(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (wheelView != null) {
                                    wheelView.setYH(resource.copy(Bitmap.Config.ARGB_8888, true));
                                    wheelView.postInvalidateDelayed(100);
                                }
                                return false;
                            }
                        }).B1(ScreenUtils.dpToPx(345.0F), ScreenUtils.dpToPx(345.0F));
            }
            // Every '0' in both templates becomes the spin chance, so a count of 3 puts "3"
            // wherever "0" stood.
            tvSpinCount.setText(getLocalizedString(R.string.spin_chance).replaceAll("0", String.valueOf(lotteryData.getSpinChance())));
            tvSpinTimes.setText(getLocalizedString(R.string.daily_spince_times).replaceAll("0", String.valueOf(lotteryData.getSpinChance())));
            ArrayList<Notice> notices = lotteryData.getNoticeList();
            if (notices != null && notices.size() > 0) {
                advBanner.setDatas(notices);
            }
            // The task adapter is built on the first update and only has its list replaced
            // afterwards; tasks always appear sorted by status.
            if (taskAdapter == null) {
                rvTasks.setLayoutManager(new LinearLayoutManager(this));
                taskAdapter = new SpinChanceAdapter(this, sortTasks(lotteryData.getTaskList()));
                taskAdapter.setOnTaskClickListener((pos, task) -> onTaskClick(pos, task));
                rvTasks.setAdapter(taskAdapter);
            } else {
                taskAdapter.setTasks(sortTasks(lotteryData.getTaskList()));
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sorts in place by ascending status and returns the same list; null or empty lists come back
     * untouched, and equal statuses keep their order because Collections.sort is stable.
     */
    private ArrayList<Task> sortTasks(ArrayList<Task> data) {
        if (data != null && data.size() != 0) {
            Collections.sort(data, new Comparator<Task>() {
                @Override
                public int compare(Task t1, Task t2) {
                    return Integer.compare(t1.getStatus(), t2.getStatus());
                }
            });
        }
        return data;
    }

    /**
     * Only video-chat tasks act: the screen finishes, event 10301 is sent with 3, every activity
     * but the main one is closed, and event 10341 with 10 follows after 200 ms.
     */
    private void onTaskClick(int position, Task task) {
        if (task.isVideoChat()) {
            finish();
            EventTracker<Integer> tracker = EventTracker.getInstance();
            tracker.send(10301, 3);
            VMeetApp.getInstance().finishActivitiesExceptMain();
            EventTracker<Integer> tracker1 = EventTracker.getInstance();
            tracker1.sendDelayed(10341, 10, 200L);
        }
    }

    /**
     * Rewards that cannot be used are ignored; usable ones are checked through ServerApi before
     * onRewardChecked acts on them.
     */
    private void onUseReward(int position, RewardDetails gifInfo) {
        if (gifInfo.canUse()) {
            ServerApi.getInstance().checkRewardItem(gifInfo.getSid(), gifInfo.copy(), (data) -> onRewardChecked(data));
        }
    }

    /**
     * Code 130006 shows the coupon-not-available toast and reloads records, posted through
     * rvRecords so it runs on the main thread. Otherwise rtype 1 rewards open the free-call dialog
     * for item type 1 or start a discount purchase for item type 2 unless one is already running,
     * and rtype 2 does nothing.
     */
    private void onRewardChecked(ValidResponse data) {
        if (data != null && rvRecords != null) {
            int code = data.getResponseStatus().getCode();
            if (code == 130006) {
                rvRecords.post(this::onCouponNotAvailable);
            } else {
                RewardDetails details = data.getRewardDetails();
                if (details == null) return;
                switch (details.getRtype()) {
                    case 1:
                        switch (details.getItemType()) {
                            case 1:
                                showFreeCallDialog(details);
                                break;
                            case 2:
                                // 充值优惠折扣
                                if (isPurchasing) return;
                                Link link = details.getLink();
                                purchaseLink(link);
                                break;
                        }
                        break;
                    case 2:
                        break;
                }
            }
        }
    }

    /**
     * Uses the reward's sid as both item id and sid of a single-quantity GoodsInfo for
     * FreeCallAnchorsDialog.
     */
    private void showFreeCallDialog(RewardDetails details) {
        if (details == null) return;
        FreeCallAnchorsDialog dialog = new FreeCallAnchorsDialog(this);
        GoodsInfo notifyItem = new GoodsInfo();
        notifyItem.setItemId(details.getSid());
        notifyItem.setNums(1);
        notifyItem.setSid(details.getSid());
        dialog.setGoodsInfo(notifyItem);
        dialog.show();
    }

    private void onCouponNotAvailable() {
        ToastUtil.showNormalToast(VMeetApp.getInstance(), ValuesUtils.getInstance().getString(R.string.coupon_not_available));
        refreshRecords();
    }

    /**
     * Second purchase step: stops if the screen is finishing, sets the source page and places the
     * in-app order with the fetched details, sending the result to onPurchaseResult.
     */
    private void onProductDetails(final Link link, com.android.billingclient.api.ProductDetails productDetails) {
        if (isFinishing()) return;
        PaymentKit.INSTANCE_HOLDER.getInstance().setFromPage("2046");
        PaymentKit.INSTANCE_HOLDER.getInstance().getOderSingleCoinsProduct("inapp", link.getProductId(), this, productDetails,
                link.toCoinsProduct(), (quantityItemPurchases) -> onPurchaseResult(quantityItemPurchases));
    }

    /**
     * Releases the purchase lock and hides the overlay for any result; only an explicit false
     * shows the service-unavailable message, so a null result shows nothing.
     */
    private void onPurchaseResult(Boolean purchases) {
        if (isFinishing()) return;
        isPurchasing = false;
        setLoadingVisible(false);
        if (purchases != null && !purchases) {
            ToastUtil.showDarkNormalToast(this, ValuesUtils.getInstance().getString(R.string.google_service_unavailable));
        }
    }

    /**
     * The overlay and its animation view are always shown or hidden together.
     */
    private void setLoadingVisible(boolean show) {
        if (includeLoading != null) {
            includeLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            ivLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Switches between the record list and the three empty-state views, so exactly one side is
     * visible.
     */
    private void showEmptyRecords(boolean empty) {
        if (empty) {
            rvRecords.setVisibility(View.GONE);
            ivEmptyBg.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            rvRecords.setVisibility(View.VISIBLE);
            ivEmptyBg.setVisibility(View.GONE);
            ivNoData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Ignored once finishing; otherwise the new data replaces lotteryData even when null, and a
     * null then ends in the NullPointerException caught by updateLotteryViews, leaving the
     * previous views on screen.
     */
    private void onLotteryData(Data data) {
        if (isFinishing()) return;
        isLoadingData = false;
        lotteryData = data;
        if (data != null && data.getRewardList() != null) {
            Collections.sort(lotteryData.getRewardList(), (Reward reward, Reward t1) -> Integer.compare(reward.getOrder(), t1.getOrder()));
        }
        updateLotteryViews();
    }

    private void onNestedScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        loadMoreIfAtBottom();
    }

    /**
     * Stores the data in the static field before starting the activity, so that the new instance's
     * first onResume can read it.
     */
    public static void start(Context context, MDLotteryResponse.Data data) {
        promotionData = data;
        Intent intent = new Intent(context, PromotionLotteryActivity.class);
        context.startActivity(intent);
    }
}
