/*
 * Shows the VIP subscription page with one-, three- and six-month plans and starts a purchase for
 * the chosen plan. init maps the three store product ids to month counts and reads the config
 * switch. It then either requests the product list or fills prices at once from PaymentKit's
 * cached map. showProducts turns each product's first pricing phase into display text and stores
 * the product in productsByMonth, which the buy button reads using selectedMonth. ivLoading's
 * visibility works as a busy flag: plan and buy taps are accepted only while it is GONE.
 */
package com.km.colorful_cat.ui.vip;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.ProductDetails;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.km.colorful_cat.R;
import com.km.colorful_cat.analytics.PaymentCacheHolder;
import com.km.colorful_cat.analytics.PaymentKit;
import com.km.colorful_cat.analytics.SensorsEventTracker;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.ui.policy.PolicyActivity;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class VipActivity extends BaseActivity<VipPresenter> implements VipView {
    @BindView(R.id.layout_month_1)
    LinearLayout layoutMonth1;
    @BindView(R.id.tv_month_1_per)
    TextView tvMonth1Per;
    @BindView(R.id.tv_month_1_sum)
    TextView tvMonth1Sum;
    @BindView(R.id.iv_month_1)
    ImageView ivMonth1;
    @BindView(R.id.layout_month_3)
    LinearLayout layoutMonth3;
    @BindView(R.id.tv_month_3_per)
    TextView tvMonth3Per;
    @BindView(R.id.tv_month_3_sum)
    TextView tvMonth3Sum;
    @BindView(R.id.iv_month_3)
    ImageView ivMonth3;
    @BindView(R.id.layout_month_6)
    LinearLayout layoutMonth6;
    @BindView(R.id.tv_month_6_per)
    TextView tvMonth6Per;
    @BindView(R.id.tv_month_6_sum)
    TextView tvMonth6Sum;
    @BindView(R.id.iv_month_6)
    ImageView ivMonth6;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_desc3)
    TextView tvDesc3;
    @BindView(R.id.tv_desc3_sub)
    TextView tvDesc3Sub;
    @BindView(R.id.layout_desc2)
    ConstraintLayout layoutDesc2;
    @BindView(R.id.tv_coins_count)
    TextView tvCoinsCount;

    /**
     * Filled by showProducts and keyed by 1, 3 or 6. The buy button reads it, so a plan whose
     * product never arrived cannot be bought.
     */
    private final Map<Integer, ProductListResponse.VipProduct> productsByMonth = new HashMap<>();
    /**
     * Maps store product ids to month counts; showProducts skips products with any other id.
     */
    private final Map<String, Integer> monthCodes = new HashMap<>();

    /**
     * Holds the full-price labels for 1, 3 and 6 months at indices 0, 1 and 2. They are set only
     * while androidSwitchOn, and selectMonth copies the chosen one onto the buy button.
     */
    private final String[] prices = new String[3];
    /**
     * The plan that the buy button purchases; init changes it to 1 when androidSwitchOn.
     */
    private int selectedMonth = 6;
    /**
     * Decides which price text is shown large on each plan and which plan is selected by default.
     */
    private boolean androidSwitchOn;


    /**
     * Colours only the first occurrence of keyword; when keyword is absent, the text is returned
     * unstyled.
     */
    private SpannableStringBuilder buildHighlighted(String source, String keyword) {
        SpannableStringBuilder tip = new SpannableStringBuilder(source);
        int colorSpanStart = source.indexOf(keyword);
        if (colorSpanStart > -1) {
            tip.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FFFCB42C")),
                    colorSpanStart, colorSpanStart + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return tip;
    }

    /**
     * Clears all three plans first, so exactly one stays selected and shows its marker icon.
     */
    private void selectMonth(int month, LinearLayout linearLayout, ImageView imageView) {
        layoutMonth1.setSelected(false);
        layoutMonth3.setSelected(false);
        layoutMonth6.setSelected(false);
        ivMonth1.setVisibility(View.GONE);
        ivMonth3.setVisibility(View.GONE);
        ivMonth6.setVisibility(View.GONE);
        linearLayout.setSelected(true);
        imageView.setVisibility(View.VISIBLE);
        selectedMonth = month;
        updateDescription(month);
        // Maps months 1, 3 and 6 to prices indices 0, 1 and 2. A null entry, meaning that
        // product's price has not arrived yet, leaves the button text as it was.
        if (androidSwitchOn) {
            int position = 0;
            if (month == 3) position = 1;
            if (month == 6) position = 2;
            String price = prices[position];
            if (price != null) {
                String purchase = getLocalizedString(R.string.buy_now) + " " + price;
                tvBuyNow.setText(purchase);
            }
        }
    }

    /**
     * Replaces the x1 placeholder text in the monthly coins title with x plus the month, for
     * example x6 for the six-month plan, and highlights it.
     */
    private void updateDescription(int month) {
        String x1 = getLocalizedString(R.string.x1);
        String x2 = "x" + month;
        String desc3 = getLocalizedString(R.string.title_vip_monthly_coins);
        String tip = desc3.replace(x1, x2);
        SpannableStringBuilder spannableString = buildHighlighted(tip, x2);
        tvDesc3.setText(spannableString);
    }

    /**
     * Sets ivLoading GONE, which is the state in which onViewClicked accepts plan and buy taps.
     */
    @Override
    public void showLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Makes ivLoading VISIBLE, which blocks plan and buy taps until it is set GONE again. It is
     * called before the product request and the purchase request.
     */
    @Override
    public void hideLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRechargeSuccess() {
        finish();
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        // The keys are store product ids, and the values are the plan lengths used everywhere else
        // on this page.
        monthCodes.put("vmeet_vip_gold_p1m", 1);
        monthCodes.put("vmeet_vip_gold_p3m", 3);
        monthCodes.put("vmeet_vip_gold_p6m", 6);

        StatusBarUtils.setupStatusBar(this, false);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);

        // config
        androidSwitchOn = UserSession.getInstance().getAppConfig() == null
                || UserSession.getInstance().getAppConfig().getAndroidSwitch() == 1;
        // With no config loaded, the switch counts as on. Whenever it is on, the default plan
        // becomes one month.
        if (androidSwitchOn) {
            selectedMonth = 1;
        }

        // data
        String fromPage = "";
        CallDialogInfo info = (CallDialogInfo) getIntent().getSerializableExtra("extra_intent_data");
        if (info != null) {
            fromPage = info.getFromPage();
        }
        // If the caller passed a from-page code, it is set on PaymentKit and tracked as a cashier
        // view. Otherwise a fixed default code is set and nothing is tracked.
        if (!"".equals(fromPage)) {
            PaymentKit.Companion.getInstance().setFromPage(fromPage);
            SensorsEventTracker.trackVmVipCashier(fromPage);
        } else {
            PaymentKit.Companion.getInstance().setFromPage("2024");
        }

        PaymentKit goodsManager = PaymentKit.Companion.getInstance();
        // If products have not been fetched yet, the page is marked busy and the list is
        // requested. If they have, a VIP user leaves at once, returning before any text setup, and
        // everyone else sees the cached products straight away.
        if (!goodsManager.isSkuCoinsGet()) {
            hideLoading();
            goodsManager.getProductList2();
        } else {
            if (goodsManager.isVip().get()) {
                finish();
                return;
            } else {
                showProducts(new ArrayList<>(goodsManager.getVipMap().values()));
            }
        }

        // text style
        String tip = getLocalizedString(R.string.tip_become_vip);
        SpannableStringBuilder tipString = new SpannableStringBuilder(tip);

        ClickableSpan policyClick = new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                Intent mIntent = new Intent(VipActivity.this, PolicyActivity.class);
                mIntent.putExtra("extra_title", getLocalizedString(R.string.policy));
                mIntent.putExtra("extra_urls", "https://policy.example/html/privacy.html");
                startActivity(mIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#99ffffff"));
            }
        };
        String mPolicyText = getLocalizedString(R.string.policy);
        int mPolicyIndex = tip.indexOf(mPolicyText);
        // The link is added only when the policy text occurs after the first character; a match at
        // index 0, or no match, leaves it as plain text.
        if (mPolicyIndex > 0) {
            tipString.setSpan(policyClick, mPolicyIndex, mPolicyIndex + mPolicyText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        String mTermsServiceText = getLocalizedString(R.string.Terms_of_Service);
        ClickableSpan termsServiceClick = new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                Intent mIntent = new Intent(VipActivity.this, PolicyActivity.class);
                mIntent.putExtra("extra_title", getLocalizedString(R.string.Terms_of_Service));
                mIntent.putExtra("extra_urls", "https://policy.example/html/service.html");
                startActivity(mIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#99ffffff"));
                ds.setUnderlineText(true);
            }
        };

        int mTermsServiceIndex = tip.indexOf(mTermsServiceText);
        // Follows the same rule as the policy link: no span unless the text is found after index
        // 0.
        if (mTermsServiceIndex > 0) {
            tipString.setSpan(termsServiceClick, mTermsServiceIndex, mTermsServiceIndex + mTermsServiceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod is needed for the ClickableSpans to receive taps, and the transparent
        // highlight colour hides the tap highlight on the text.
        tvTip.setText(tipString);
        tvTip.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        // Marks the default plan to match selectedMonth without calling selectMonth. As a result,
        // no marker icon changes here and the buy button text is left for showProducts to set.
        if (androidSwitchOn) {
            layoutMonth1.setSelected(true);
            updateDescription(1);
        } else {
            layoutMonth6.setSelected(true);
            updateDescription(6);
        }

        String desc3s = getLocalizedString(R.string.tip_vip_monthly_coins);
        String desc33 = getLocalizedString(R.string.each_month);
        SpannableStringBuilder spannableString3s = buildHighlighted(desc3s, desc33);
        tvDesc3Sub.setText(spannableString3s);

        if (UserSession.getInstance().shouldHideVipDesc()) layoutDesc2.setVisibility(View.GONE);

        // All three selection markers switch to the _ar drawable for the Arabic locale.
        if (LocaleUtils.isArabic(this)) {
            ivMonth1.setImageResource(R.drawable.icon_vip_selected_ar);
            ivMonth3.setImageResource(R.drawable.icon_vip_selected_ar);
            ivMonth6.setImageResource(R.drawable.icon_vip_selected_ar);
        }
    }

    /**
     * For each product, takes the first subscription offer and its first pricing phase, converts
     * micros to a float price and derives the per-month price. For example, 29970000 micros in USD
     * for the 3-month product gives price 29.97, priceString USD29.97 and perPrice 9.99, shown as
     * USD9.99/mo.
     */
    @Override
    public void showProducts(List<ProductListResponse.VipProduct> products) {
        for (ProductListResponse.VipProduct product : products) {
            ProductDetails productDetails = product.getProductDetails();
            // Products without details, without offers or with an unknown product id are skipped,
            // and their plan's text stays unchanged.
            if (productDetails == null) continue;

            List<ProductDetails.SubscriptionOfferDetails> fpds = productDetails.getSubscriptionOfferDetails();
            if (fpds == null) continue;

            ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = fpds.get(0);
            if (subscriptionOfferDetails == null) continue;

            ProductDetails.PricingPhase pricingPhase = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0);

            Integer mc = monthCodes.get(productDetails.getProductId());
            if (mc == null) continue;

            int month = mc;
            // The product is stored before any formatting, so it stays buyable even if building
            // its text throws below.
            productsByMonth.put(month, product);

            float price = pricingPhase.getPriceAmountMicros() / 1000000f;
            String priceString = pricingPhase.getPriceCurrencyCode() + price;
            String priceCy = pricingPhase.getPriceCurrencyCode();
            float perPrice = price / month;
            String priceStringPer = priceCy + perPrice;

            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ScreenUtils.spToPx(AppUtils.getApp(), 15f));

            SpannableStringBuilder mSpanString = null;
            try {
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                // Values below 1000 keep two decimals through #.00; from 1000 up the value is cut
                // to an integer, so 1299.5 becomes 1299.
                if (((int) perPrice) < 1000) {   //如果价格大于1000，只显示整数
                    priceStringPer = priceCy + decimalFormat.format(perPrice) + "/mo";
                } else {
                    priceStringPer = priceCy + ((int) perPrice) + "/mo";
                }
                String priceExact;
                if (price < 1000) {   //如果价格大于1000，只显示整数
                    priceExact = decimalFormat.format(price);
                    priceString = priceCy + priceExact;
                } else {
                    priceExact = "" + ((int) price);
                    priceString = priceCy + ((int) price);
                }
                // With the switch on, the text is the total with its period, such as USD29.97/3mo,
                // and the amount 29.97 is enlarged to 15sp.
                if (androidSwitchOn) {
                    String monthSuffix = "/mo";
                    if (month == 3) {
                        monthSuffix = "/3mo";
                    }
                    if (month == 6) {
                        monthSuffix = "/6mo";
                    }
                    priceString = priceString + monthSuffix;

                    mSpanString = new SpannableStringBuilder(priceString);
                    int priceExactStartIndex = priceString.indexOf(priceExact);
                    if (priceExactStartIndex > -1) {
                        mSpanString.setSpan(absoluteSizeSpan, priceExactStartIndex, priceExactStartIndex + priceExact.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // With the switch off, the text is the per-month price with its integer part
                    // enlarged, such as the 9 in USD9.99/mo.
                    mSpanString = new SpannableStringBuilder(priceStringPer);
                    String perStringAbs = "" + (int) perPrice;
                    int perStringAbsStartIndex = priceStringPer.indexOf(perStringAbs);
                    if (perStringAbsStartIndex > -1) {
                        mSpanString.setSpan(absoluteSizeSpan, perStringAbsStartIndex, perStringAbsStartIndex + perStringAbs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With the switch on, the Per views show the total and the Sum views show the monthly
            // rate. The one-month total also goes on the buy button, because that plan is the
            // default. With the switch off, the two views swap.
            if (androidSwitchOn) {
                if (month == 1) {
                    prices[0] = priceString;
                    tvMonth1Per.setText(mSpanString == null ? priceString : mSpanString);
                    tvMonth1Sum.setText(priceStringPer);
                    String purchase = getLocalizedString(R.string.buy_now) + " " + priceString;
                    tvBuyNow.setText(purchase);
                } else if (month == 3) {
                    prices[1] = priceString;
                    tvMonth3Per.setText(mSpanString == null ? priceString : mSpanString);
                    tvMonth3Sum.setText(priceStringPer);
                } else if (month == 6) {
                    prices[2] = priceString;
                    tvMonth6Per.setText(mSpanString == null ? priceString : mSpanString);
                    tvMonth6Sum.setText(priceStringPer);
                }
            } else {
                if (month == 1) {
                    tvMonth1Per.setText(mSpanString == null ? priceStringPer : mSpanString);
                    tvMonth1Sum.setText(priceString);
                } else if (month == 3) {
                    tvMonth3Per.setText(mSpanString == null ? priceStringPer : mSpanString);
                    tvMonth3Sum.setText(priceString);
                } else if (month == 6) {
                    tvMonth6Per.setText(mSpanString == null ? priceStringPer : mSpanString);
                    tvMonth6Sum.setText(priceString);
                }
            }
        }
    }

    /**
     * Any result closes the page; the result code is not read.
     */
    @Override
    public void showPayResult(int result) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the balance reflects coins bought on the coins page opened
        // from here.
        tvCoinsCount.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    /**
     * Plan and buy taps are ignored while ivLoading is VISIBLE, that is, while a request started
     * here is still pending.
     */
    @OnClick({R.id.iv_back, R.id.layout_month_1, R.id.layout_month_3, R.id.layout_month_6, R.id.tv_buy_now, R.id.tv_coins_count, R.id.iv_coins_charm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_coins_charm:
            case R.id.tv_coins_count:
                CallDialogInfo callDialogInfo = new CallDialogInfo();
                callDialogInfo.setFromPage("2013");
                CallLauncher.openCoinsPage(VipActivity.this, callDialogInfo);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_month_1:
                if (ivLoading.getVisibility() == View.GONE) {  //icon是否可见
                    selectMonth(1, layoutMonth1, ivMonth1);
                }
                break;
            case R.id.layout_month_3:
                if (ivLoading.getVisibility() == View.GONE) {  //icon是否可见
                    selectMonth(3, layoutMonth3, ivMonth3);
                }
                break;
            case R.id.layout_month_6:
                if (ivLoading.getVisibility() == View.GONE) {  //icon是否可见
                    selectMonth(6, layoutMonth6, ivMonth6);
                }
                break;
            case R.id.tv_buy_now:
                // A null cached VIP list means the products never loaded, so an error toast is
                // shown instead of starting a purchase.
                if (PaymentCacheHolder.Companion.getInstance().getVipList() == null) {
                    PaymentCacheHolder.Companion.getInstance().showErrorToastUI();
                } else {
                    ProductListResponse.VipProduct product = productsByMonth.get(selectedMonth);
                    if (product != null) {
                        // hideLoading marks the page busy before the order is requested, so
                        // repeated taps cannot start a second purchase.
                        if (ivLoading.getVisibility() == View.GONE) {  //icon是否可见
                            hideLoading();
                            PaymentKit.Companion.getInstance().getOder("subs", product.getSkuId(), this);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing once the activity is finishing; otherwise it redraws the prices from the cached
     * VIP list, if there is one.
     */
    @Override
    public void onPurchaseFinished() {
        if (!isFinishing()) {
            List<ProductListResponse.VipProduct> products = PaymentCacheHolder.Companion.getInstance().getVipList();
            if (products != null) showProducts(products);

        }
    }

}
