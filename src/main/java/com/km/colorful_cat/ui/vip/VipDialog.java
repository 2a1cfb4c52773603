/*
 * Shows a full-screen VIP purchase dialog with a paging list of VIP privileges, three subscription
 * options (one, three and six months) and a buy button that starts a subscription order through
 * PaymentKit. onCreate sizes the window, inflates and binds the layout, then initViews builds the
 * privilege pages, picks the starting page and period, and calls refreshVipState, which either
 * requests products or fills prices from PaymentKit's cached map. showProducts fills
 * productsByMonth and priceTexts, which selectPeriod and the buy click read later. The selected
 * period itself is kept in pagerAdapter through setCoins and getCoins. The clLoading overlay
 * blocks purchases and controls cancelability, and the overridden view callbacks hide it and then
 * either dismiss the dialog or refresh its prices.
 */
package com.km.colorful_cat.ui.vip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.ProductDetails;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.adapter.VipPrivilegePagerAdapter;
import com.km.colorful_cat.analytics.PaymentCacheHolder;
import com.km.colorful_cat.analytics.PaymentKit;
import com.km.colorful_cat.analytics.SensorsEventTracker;
import com.km.colorful_cat.base.LoadingUtils;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.data.model.api.VipPrivilege;
import com.km.colorful_cat.ui.policy.PolicyActivity;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.weight.PicturesIndicatorView;
import com.km.colorful_cat.weight.RecycleViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements VipView so that VipPresenter, attached in initViews and detached in dismiss, can push
 * product lists, purchase results and loading changes into this dialog.
 */
@SuppressLint("NonConstantResourceId")
public class VipDialog extends Dialog implements VipView {

    /**
     * Period values double as product month keys, so each must equal what getMonth returns for the
     * matching product, or the buy lookup in onViewClick finds nothing.
     */
    public static final int PERIOD_ONE_MONTH = 1;
    public static final int PERIOD_THREE_MONTH = 3;
    public static final int PERIOD_SIX_MONTH = 6;

    @BindView(R.id.tv_most)
    TextView tvMost;
    @BindView(R.id.tv_best)
    TextView tvBest;
    @BindView(R.id.cl_select_one)
    ConstraintLayout clOneSelect;
    @BindView(R.id.cl_select_third)
    ConstraintLayout clThirdSelect;
    @BindView(R.id.cl_select_six)
    ConstraintLayout clSixSelect;
    @BindView(R.id.tv_one_title)
    TextView tvOneTitle;
    @BindView(R.id.tv_third_title)
    TextView tvThirdTitle;
    @BindView(R.id.tv_six_title)
    TextView tvSixTitle;
    @BindView(R.id.tv_one_avg_price)
    TextView tvOneAvgPrice;
    @BindView(R.id.tv_third_avg_price)
    TextView tvThirdAvgPrice;
    @BindView(R.id.tv_six_avg_price)
    TextView tvSixAvgPrice;
    @BindView(R.id.tv_one_price)
    TextView tvOnePrice;
    @BindView(R.id.tv_third_price)
    TextView tvThirdPrice;
    @BindView(R.id.tv_six_price)
    TextView tvSixPrice;
    @BindView(R.id.tv_one_unit)
    TextView tvOneUnit;
    @BindView(R.id.tv_third_unit)
    TextView tvThirdUnit;
    @BindView(R.id.tv_six_unit)
    TextView tvSixUnit;
    @BindView(R.id.cl_one_month)
    ConstraintLayout clOneMonth;
    @BindView(R.id.cl_third)
    ConstraintLayout clThirdMonth;
    @BindView(R.id.cl_six)
    ConstraintLayout clSixMonth;
    @BindView(R.id.but_buy)
    TextView butBuy;
    @BindView(R.id.piv_circles)
    PicturesIndicatorView indicatorView;
    @BindView(R.id.rvp_belongs)
    RecycleViewPager vipViewPager;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip_renewal)
    TextView tvTipRenewal;
    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;
    @BindView(R.id.cl_scroll_layout)
    ScrollView clScrollLayout;
    @BindView(R.id.cl_center)
    ConstraintLayout clCenter;

    private View rootView;
    private Activity ownerActivity;
    /**
     * Filled by showProducts and keyed by each product's getMonth value; the buy click looks up
     * the period stored in pagerAdapter here, so buying is a no-op until prices for that month
     * have arrived.
     */
    private final Map<Integer, ProductListResponse.VipProduct> productsByMonth = new HashMap<>();
    private VipPrivilegePagerAdapter pagerAdapter;
    private VipPrivilege coinsPrivilege;
    /**
     * Holds the full-price text for the 1, 3 and 6 month options at indexes 0, 1 and 2. It is
     * written only while androidSwitchOn is true, and selectPeriod reads it for the buy button
     * label.
     */
    private final String[] priceTexts = new String[3];
    /**
     * Chooses between two price layouts: when true the headline shows the total price with a
     * period suffix and the buy button shows the price; when false the headline shows the monthly
     * price and the default period is six months.
     */
    private boolean androidSwitchOn = false;
    private CallDialogInfo sourceInfo;
    private boolean hasHotClub;

    private VipPresenter presenter;
    private ArrayList<VipPrivilege> privileges;

    public VipDialog(@NonNull Context context, CallDialogInfo sourceInfo) {
        super(context, R.style.dialog);
        // The cast makes an Activity context a precondition; any other Context throws
        // ClassCastException here. ownerActivity is later used to inflate against its decor view.
        ownerActivity = (Activity) context;
        this.sourceInfo = sourceInfo;
        // A missing app config counts as switch on, so the default is on unless the config
        // explicitly holds a value other than 1.
        androidSwitchOn = UserSession.getInstance().getAppConfig() == null || UserSession.getInstance().getAppConfig().getAndroidSwitch() == 1;
    }


    /** 辅助：动态修改上下 margin */
    private void setVerticalMargins(View v, int dpSize) {
        // Only margin-capable layout params are changed. With any other params type the call does
        // nothing, and the value is applied as raw pixels exactly as passed in.
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
            params.topMargin = dpSize;
            params.bottomMargin = dpSize;
            v.setLayoutParams(params);
        }
    }

    /** 1) 处理带链接的条款文本 */
    private void setupPolicyLinks() {
        // The whole tip string is one resource; the policy and terms labels are found inside it by
        // text search, so they must appear verbatim in this string for the links to attach.
        String tipsText = ValuesUtils.getInstance().getString(R.string.tip_become_vip);
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(tipsText);

        // ==== Privacy Policy ====
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getContext(), PolicyActivity.class);
                intent.putExtra("extra_title", ValuesUtils.getInstance().getString(R.string.policy));
                intent.putExtra("extra_urls", "https://app-site.example/html/privacy.html");
                getContext().startActivity(intent);
                // Reports the tap to Sensors analytics after the policy page has been launched.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // Both link spans draw underlined in white_60 rather than the default link color,
                // so the two terms look the same.
                ds.setColor(getContext().getResources().getColor(R.color.white_60));
            }
        };
        String policyText = ValuesUtils.getInstance().getString(R.string.policy);
        int index = tipsText.indexOf(policyText);
        // A match at position 0 is treated like no match, so the label is only linked when it
        // follows at least one other character; otherwise the text stays plain.
        if (index > 0) {
            spannableBuilder.setSpan(policySpan, index, index + policyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // ==== Terms of Service ====
        String conditionsText = ValuesUtils.getInstance().getString(R.string.Terms_of_Service);
        ClickableSpan conditionsSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getContext(), PolicyActivity.class);
                intent.putExtra("extra_title", ValuesUtils.getInstance().getString(R.string.Terms_of_Service));
                intent.putExtra("extra_urls", "https://app-site.example/html/service.html");
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.white_60));
                ds.setUnderlineText(true);
            }
        };
        // Reuses index for the second search, and the same rule applies: only a match past the
        // first character gets the span.
        index = tipsText.indexOf(conditionsText);
        if (index > 0) {
            spannableBuilder.setSpan(conditionsSpan, index, index + conditionsText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tvTip.setText(spannableBuilder);
        // A transparent highlight stops the TextView from flashing a colored background over a
        // link when it is tapped.
        tvTip.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // Without LinkMovementMethod the ClickableSpans render but never receive clicks.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** 2) 根据不同时段做UI切换和价格选中 */
    private void selectPeriod(int period) {
        // Stores the chosen period in the adapter; onViewClick reads it back with getCoins to pick
        // the product, so this call is what makes a selection buyable.
        pagerAdapter.setCoins(period);
        int margin = ScreenUtils.dpToPx(7.5f);

        // Maps period to priceTexts slot: 1 to 0, 3 to 1, 6 to 2. Any other value keeps slot 0 and
        // leaves all backgrounds and margins unchanged.
        int priceIndex = 0;

        if (period == PERIOD_ONE_MONTH) {
            tvBest.setVisibility(View.GONE);
            tvMost.setVisibility(View.GONE);
            clSixSelect.setBackgroundResource(R.drawable.combo_bg_default);
            clThirdSelect.setBackgroundResource(R.drawable.combo_bg_default);
            clOneSelect.setBackgroundResource(R.drawable.combo_bg_selected);

            // The selected option gets zero vertical margin while the other two get 7.5dp, so the
            // chosen card stands taller than its neighbours.
            setVerticalMargins(clOneSelect, 0);
            setVerticalMargins(clThirdSelect, margin);
            setVerticalMargins(clSixSelect, margin);


        } else if (period == PERIOD_THREE_MONTH) {
            priceIndex = 1;
            tvBest.setVisibility(View.GONE);
            tvMost.setVisibility(View.VISIBLE);
            clSixSelect.setBackgroundResource(R.drawable.combo_bg_default);
            clThirdSelect.setBackgroundResource(R.drawable.combo_bg_selected);
            clOneSelect.setBackgroundResource(R.drawable.combo_bg_default);

            setVerticalMargins(clOneSelect, margin);
            setVerticalMargins(clThirdSelect, 0);
            setVerticalMargins(clSixSelect, margin);

        } else if (period == PERIOD_SIX_MONTH) {
            priceIndex = 2;
            tvBest.setVisibility(View.VISIBLE);
            tvMost.setVisibility(View.GONE);
            clSixSelect.setBackgroundResource(R.drawable.combo_bg_selected);
            clThirdSelect.setBackgroundResource(R.drawable.combo_bg_default);
            clOneSelect.setBackgroundResource(R.drawable.combo_bg_default);

            setVerticalMargins(clOneSelect, margin);
            setVerticalMargins(clThirdSelect, margin);
            setVerticalMargins(clSixSelect, 0);
        }

        // 更新购买按钮文本
        if (androidSwitchOn && priceTexts[priceIndex] != null) {
            String btnText = ValuesUtils.getInstance().getString(R.string.buy_now) + " " + priceTexts[priceIndex];
            butBuy.setText(btnText);
        }

        // 刷新对应优惠
        if (coinsPrivilege != null && coinsPrivilege.getCallback() != null) {
            ResultCallback<Integer> callback = coinsPrivilege.getCallback();
            if (callback != null) callback.onResult(-1);
        }
    }

    /** 3) 设置全屏 */
    private void makeWindowFullScreen() {
        // Called from onCreate before setContentView; clearing the decor padding and setting both
        // dimensions to MATCH_PARENT lets the layout cover the whole screen.
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        // 设置layout参数 全屏
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /** 4) 刷新VIP信息与价格展示 */
    private void refreshVipState() {
        String situation = "";
        if (sourceInfo != null) {
            situation = sourceInfo.getFromPage();
        }
        // A non-empty source page is passed to PaymentKit and tracked as a cashier view. An empty
        // one, including the case of no sourceInfo, sets the fixed value "2024" and is not
        // tracked.
        if (!"".equals(situation)) {
            PaymentKit.Companion.getInstance().setFromPage(situation);
            SensorsEventTracker.trackVmVipCashier(situation);

        } else {
            PaymentKit.Companion.getInstance().setFromPage("2024");
        }

        // 初次获取SKU时显示Loading
        if (!PaymentKit.Companion.getInstance().isSkuCoinsGet()) {
            hideLoading();
            PaymentKit.Companion.getInstance().getProductList2();

        } else {
            // 拿到VIP信息并展示
            if (PaymentKit.Companion.getInstance().isVip().get()) {
                showLoading();
                dismiss();

            } else {
                // Map iteration order does not matter here because showProducts keys each product
                // by its month.
                showProducts(new ArrayList<>(PaymentKit.Companion.getInstance().getVipMap().values()));
            }
        }
    }

    /** 5) 整体初始化 */
    private void initViews() {
        // 初始化 Presenter
        presenter = new VipPresenter(VMeetApp.getInstance().getDataManager(), VMeetApp.getInstance().getSchedulerProvider());
        // Attaching first lets presenter callbacks reach this view; dismiss detaches it again.
        presenter.attachView(this);

        butBuy.setText(ValuesUtils.getInstance().getString(R.string.btn_continue));
        tvTipRenewal.setText(ValuesUtils.getInstance().getString(R.string.vip_auto_renewal));

        // 设置隐私条款/服务条款
        setupPolicyLinks();

        // 准备 VIP 特权列表
        privileges = new ArrayList<>();
        privileges.add(new VipPrivilege(R.drawable.buyvip_icon1, ValuesUtils.getInstance().getString(R.string.join_the_club)
                , ValuesUtils.getInstance().getString(R.string.show_vip_badge)));
        privileges.add(new VipPrivilege(R.drawable.buyvip_icon2, ValuesUtils.getInstance().getString(R.string.title_vip_unlimited_message)
                , ValuesUtils.getInstance().getString(R.string.tip_vip_stay_connected)));
        // The hot-club privilege is optional, so the coins entry is the third or fourth item
        // depending on this flag.
        hasHotClub = UserSession.getInstance().isHotClubEnabled();
        if (hasHotClub) {
            VipPrivilege temp = new VipPrivilege(R.drawable.buyvip_icon3, ValuesUtils.getInstance().getString(R.string.title_vip_hot_club)
                    , ValuesUtils.getInstance().getString(R.string.tip_vip_hot_club));
            temp.isPopular = true;
            privileges.add(temp);
        }
        coinsPrivilege = new VipPrivilege(R.drawable.buyvip_icon4, ValuesUtils.getInstance().getString(R.string.title_vip_monthly_coins)
                , ValuesUtils.getInstance().getString(R.string.tip_vip_monthly_coins));
        coinsPrivilege.isCoins = true;
        privileges.add(coinsPrivilege);
        privileges.add(new VipPrivilege(R.drawable.buyvip_icon5, ValuesUtils.getInstance().getString(R.string.vip_boost_exposure)
                , ValuesUtils.getInstance().getString(R.string.tips_let_others_discover)));

        // 设置适配器
        pagerAdapter = new VipPrivilegePagerAdapter(getContext());
        vipViewPager.setAdapter(pagerAdapter);
        vipViewPager.setVipPageListener(true);
        vipViewPager.setOnRealPageSelectListener(new RecycleViewPager.OnRealPageSelectListener() {
            @Override
            public void onPageUnselected(int cur) {
                // empty implementation
            }

            @Override
            public void onPageSelected(int pos, boolean smoothScroll, boolean fromInit) {
                // Pager positions are one higher than indicator positions, so position 0 is
                // skipped and position n lights indicator dot n-1.
                if (indicatorView != null && pos > 0) {
                    indicatorView.setCurrentPos(pos - 1);
                }
            }
        });
        // The adapter needs the privileges before the indicator and pager are sized to the same
        // count below.
        pagerAdapter.setPrivileges(privileges);

        // 设置指示器数量
        indicatorView.setPictureSize(privileges.size());
        // 设置 ViewPager 长度
        vipViewPager.initPages(privileges.size(), 1);

        // 根据情境来选择默认展示的特权页
        String situation = sourceInfo.getFromPage();
        if (situation == null) {
            situation = "";
        }
        // Page numbers here are pager positions, one above the indicator index. For example,
        // source "1003" with hot club enabled keeps page 3, indicator 2, which is the third list
        // entry, the hot-club privilege.
        int selectedPage = 3;
        switch (situation) {
            case "1003":
            case "1004":
            case "1005":
                if (UserSession.getInstance().isHotClubEnabled()) {
                    break;
                }
                selectedPage = 1;
                break;

            case "1007":
            case "1008":
            case "1009":
                selectedPage = 2;
                break;

            default:
                selectedPage = 1;
                break;
        }
        // Sets the indicator directly because setCurrentItem with smoothScroll false is followed
        // by an explicit position, keeping the dot and the page in step from the start.
        indicatorView.setCurrentPos(selectedPage - 1);
        vipViewPager.setCurrentItem(selectedPage, false);

        // 先按六个月设置
        pagerAdapter.setCoins(PERIOD_SIX_MONTH);
        // 选中指定时长
        if (androidSwitchOn) {
            selectPeriod(PERIOD_ONE_MONTH);
        } else {
            selectPeriod(PERIOD_SIX_MONTH);
        }

        // Runs last so prices loaded from cache land in views that are already bound and have
        // their period selected.
        refreshVipState();
    }

    /** 调整topMarginView */
    private void adjustScrollTopMargin() {
        if (clScrollLayout != null) {
            int screenHeight = ScreenUtils.getScreenHeight();
            // Needs a completed layout pass; show posts this 500 ms after display for that reason.
            // A measured height of 0 would push the content down by half the screen.
            int scrollHeight = clScrollLayout.getMeasuredHeight();

            int marginTop = 0;
            if (scrollHeight < screenHeight) {
                // Centers the scroll view vertically. For example, a 2000 px screen and 1400 px
                // content give a top margin of (2000 − 1400) / 2 = 300.
                marginTop = (screenHeight - scrollHeight) / 2;
            }

            ViewGroup.LayoutParams lp = clScrollLayout.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin = marginTop;
                clScrollLayout.setLayoutParams(lp);
            }
        }
    }

    @Override
    public void showLoading() {
        if (clLoading != null) {
            // Hides the overlay and makes the dialog cancelable again; the buy click requires the
            // overlay to be GONE before it starts an order.
            clLoading.setVisibility(View.GONE);
            this.setCancelable(true);
        }
    }

    @Override
    public void hideLoading() {
        if (clLoading != null) {
            // Makes the overlay visible and blocks back-press cancelling while a fetch or order is
            // in progress.
            clLoading.setVisibility(View.VISIBLE);
            this.setCancelable(false);
        }
    }

    @Override
    public void dismiss() {
        if (vipViewPager != null) {
            // Releases the pager and detaches the presenter before the window goes away, so no
            // late presenter callback touches the views.
            vipViewPager.release();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        super.dismiss();
    }

    @Override
    public void onRechargeSuccess() {
        // Does nothing when the dialog is already closed; otherwise it clears the overlay and
        // closes the dialog.
        if (isShowing()) {
            this.showLoading();
            this.dismiss();
        }
    }

    @Override
    public void showProducts(List<ProductListResponse.VipProduct> data) {
        // The outer try means an exception in any product, such as an empty list at get(0), stops
        // the loop, and products after it keep their old text.
        try {
            // VIP 商品列表
            for (ProductListResponse.VipProduct vipProduct : data) {
                ProductDetails skuDetails = vipProduct.getProductDetails();
                if (skuDetails == null) continue;

                List<ProductDetails.SubscriptionOfferDetails> offDetails = skuDetails.getSubscriptionOfferDetails();
                if (offDetails == null) continue;

                ProductDetails.SubscriptionOfferDetails offDetail = offDetails.get(0);
                if (offDetail == null) continue;

                ProductDetails.PricingPhase priceDetail = offDetail.getPricingPhases().getPricingPhaseList().get(0);

                int month = vipProduct.getMonth();
                // Stored before any formatting, so a product stays buyable even if the formatting
                // below fails.
                productsByMonth.put(month, vipProduct);

                // The value from d() is divided by one million to get the displayed amount. For
                // example, 30_000_000 gives 30.0 in total and, for month 3, 10.0 per month.
                float fAllPrice = priceDetail.getPriceAmountMicros() / 1_000_000f;
                float fMonthPrice = fAllPrice / month;

                String priceUnit = priceDetail.getPriceCurrencyCode();

                // These unformatted fallbacks are used if the formatting block throws; the string
                // from e() is put in front as a prefix.
                String allPriceText = priceUnit + fAllPrice;
                String monthPriceText = priceUnit + fMonthPrice;
                CharSequence allPrice = null;

                // A 12sp span applied only to the numeric part of the headline text, leaving the
                // prefix and suffix at the view's own size.
                final AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(ScreenUtils.spToPx(AppUtils.getApp(), 12.0f));

                int allVal = (int) fAllPrice;
                int monthVal = (int) fMonthPrice;

                try {
                    // 调整格式
                    DecimalFormat df;
                    // Amounts under 1000 get two decimals, so 10.0 becomes "10.00" with the prefix
                    // and "/mo" added; larger amounts are cut to a whole number, so 1234.5 becomes
                    // "1234".
                    if (fMonthPrice < 1000) {
                        df = new DecimalFormat("#.00");
                        monthPriceText = priceUnit + df.format(fMonthPrice) + "/mo";
                    } else {
                        monthPriceText = priceUnit + monthVal + "/mo";
                    }

                    String allPriceNumber;
                    if (fAllPrice < 1000) {
                        df = new DecimalFormat("#.00");
                        allPriceNumber = df.format(fAllPrice);
                        allPriceText = priceUnit + allPriceNumber;
                    } else {
                        allPriceNumber = String.valueOf(allVal);
                        allPriceText = priceUnit + allVal;
                    }

                    if (androidSwitchOn) {
                        // 按月变化后缀
                        if (month == PERIOD_THREE_MONTH) {
                            allPriceText += "/3mo";
                        } else if (month == PERIOD_SIX_MONTH) {
                            allPriceText += "/6mo";
                        } else {
                            allPriceText += "/mo";
                        }

                        allPrice = new SpannableStringBuilder(allPriceText);
                        // Finds the number inside the full text so the small span covers exactly
                        // those digits; if it is not found, no span is set.
                        int i = allPriceText.indexOf(allPriceNumber);
                        if (i > -1) {
                            ((SpannableStringBuilder) allPrice).setSpan(smallSpan, i, i + allPriceNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                    } else {
                        allPrice = new SpannableStringBuilder(monthPriceText);

                        // Searches for the whole-number part of the monthly price, so the span
                        // only attaches when those digits appear in the formatted text; for
                        // example, 9.996 formats as "10.00" and "9" is not found.
                        int i = monthPriceText.indexOf(String.valueOf(monthVal));
                        if (i > -1) {
                            ((SpannableStringBuilder) allPrice).setSpan(smallSpan, i, i + String.valueOf(monthVal).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (androidSwitchOn) {
                    // 根据月份分别设置
                    if (month == PERIOD_ONE_MONTH) {
                        priceTexts[0] = allPriceText;
                        // Falls back to the plain string when formatting threw before the
                        // spannable was built.
                        tvOneAvgPrice.setText(allPrice == null ? allPriceText : allPrice);
                        tvOnePrice.setText(monthPriceText);
                        String btnText = ValuesUtils.getInstance().getString(R.string.buy_now) + " " + priceTexts[0];
                        // The one-month price also becomes the buy label here, whichever period is
                        // currently selected.
                        butBuy.setText(btnText);

                    } else if (month == PERIOD_THREE_MONTH) {
                        priceTexts[1] = allPriceText;
                        tvThirdAvgPrice.setText(allPrice == null ? allPriceText : allPrice);
                        tvThirdPrice.setText(monthPriceText);

                    } else if (month == PERIOD_SIX_MONTH) {
                        priceTexts[2] = allPriceText;
                        tvSixAvgPrice.setText(allPrice == null ? allPriceText : allPrice);
                        tvSixPrice.setText(monthPriceText);
                    }

                } else {
                    if (month == PERIOD_ONE_MONTH) {
                        // With the switch off the roles swap: the headline view shows the monthly
                        // price and the price view shows the total. priceTexts is not filled, so
                        // selectPeriod leaves the buy label alone.
                        tvOneAvgPrice.setText(allPrice == null ? monthPriceText : allPrice);
                        tvOnePrice.setText(allPriceText);

                    } else if (month == PERIOD_THREE_MONTH) {
                        tvThirdAvgPrice.setText(allPrice == null ? monthPriceText : allPrice);
                        tvThirdPrice.setText(allPriceText);

                    } else if (month == PERIOD_SIX_MONTH) {
                        tvSixAvgPrice.setText(allPrice == null ? monthPriceText : allPrice);
                        tvSixPrice.setText(allPriceText);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPayResult(int coins) {
        // The coins count is not used: any pay result hides the overlay and closes a showing
        // dialog.
        if (isShowing()) {
            this.showLoading();
            this.dismiss();
        }
    }

    /** 6) 生命周期方法 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeWindowFullScreen();

        // Inflated with the activity's decor view as parent only to resolve layout params; false
        // keeps it from being attached there.
        rootView = LayoutInflater.from(ownerActivity)
                .inflate(R.layout.dialog_vip, (ViewGroup) ownerActivity.getWindow().getDecorView(), false);
        setContentView(rootView);
        // Binding has to happen before initViews, which uses the bound views straight away.
        ButterKnife.bind(this, rootView);

        initViews();
    }

    @OnClick({R.id.cl_vip_layout, R.id.cl_center, R.id.cl_scroll_layout, R.id.iv_close
            , R.id.cl_one_month, R.id.cl_third, R.id.cl_six, R.id.but_buy})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.but_buy:
                // With no cached VIP list, the tap only starts a fetch and returns; the user must
                // tap again once it arrives.
                if (PaymentCacheHolder.Companion.getInstance().getVipList() == null) {
                    PaymentCacheHolder.Companion.getInstance().fetchVipList();
                    return;
                }
                // The key is the period last stored with setCoins, so the product matches the
                // highlighted option.
                ProductListResponse.VipProduct products = productsByMonth.get(pagerAdapter.getCoins());
                Activity activity = VMeetApp.getInstance().getCurrentActivity();
                // Blocks the order when no product is loaded for that period, when the overlay is
                // showing (which stops double taps during an order), or when there is no current
                // activity to host the purchase.
                if (products == null || clLoading.getVisibility() != View.GONE || activity == null) return;
                // The overlay is shown before the order starts, and later result callbacks clear
                // it.
                hideLoading();
                // Orders the selected product as a "subs" purchase, hosted by the app's current
                // activity.
                PaymentKit.Companion.getInstance().getOder("subs", products.getSkuId(), activity);
                break;

            case R.id.cl_vip_layout:
            case R.id.cl_center:
            case R.id.cl_scroll_layout:
            case R.id.iv_close:
                // Taps on the backdrop, center, scroll area or close icon all clear the overlay
                // and close the dialog.
                showLoading();
                dismiss();
                break;

            case R.id.cl_one_month:
                selectPeriod(PERIOD_ONE_MONTH);
                break;

            case R.id.cl_third:
                selectPeriod(PERIOD_THREE_MONTH);
                break;

            case R.id.cl_six:
                selectPeriod(PERIOD_SIX_MONTH);
                break;

            default:
                break;
        }
    }

    /** 7) Dialog 显示时，做一点额外处理（让滚动视图居中等） */
    @Override
    public void show() {
        super.show();
        if (clScrollLayout != null) {
            // Posted with a delay so the scroll view has been measured before its top margin is
            // worked out.
            clScrollLayout.postDelayed(this::adjustScrollTopMargin, 500);
        }
    }

    @Override
    public void onPurchaseFinished() {
        // Ignores late results after the dialog has closed; the second isShowing check below
        // repeats this one.
        if (!isShowing()) return;
        this.showLoading();
        if (isShowing()) {
            // Re-renders prices from PaymentCacheHolder's list if it is present; a null list
            // leaves the current prices as they are.
            List<ProductListResponse.VipProduct> data = PaymentCacheHolder.Companion.getInstance().getVipList();
            if (data != null) {
                showProducts(data);
            }
        }
    }

    @Override
    public boolean isLoading() {
        // Delegates to LoadingUtils with this dialog, so it does not read the clLoading overlay
        // state.
        return LoadingUtils.isLoading(this);
    }
}
