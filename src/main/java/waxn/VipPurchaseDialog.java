/*
 * Shows a full-screen subscription dialog with a looping carousel of privilege cards above a grid
 * of up to three subscription products, and starts a subscription order through GooglePayManager.
 * onCreate inflates and binds the layout. initViews then builds the cards, picks the starting card
 * from the DialogInfo source code and wires the product adapter, and refreshState either requests,
 * shows or skips the product list. Picking a product stores its month count in cardAdapter, and
 * the buy click uses that count as the key into productMap. Presenter callbacks hide the loading
 * overlay and then either refresh the products or close the dialog. While the overlay is visible,
 * the dialog cannot be cancelled and buy taps are ignored.
 */
package waxn;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import giis.AnalyticsEvents;
import giis.GooglePayManager;
import giis.PaymentProductCache;

import app.ui.ProductAdapter;
import app.ui.VipPrivilegePagerAdapter;
import app.ui.base.MvpViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.VipPrivilege;
import app.model.ProductListResponse.VipProduct;

import app.util3.AppUtils;
import app.util3.LanguageManager;
import app.util3.PopupDialogs;

import app.widget.PhotoViewPager;
import app.widget.PicturesIndicatorView;

import app.call2.AppState;
import app.call2.DialogInfo;

import application.MainApplication;

import dego.WebActivity;

/**
 * Implements VipPrivilegeView so the presenter attached in initViews can push loading state,
 * product lists and purchase results back into this dialog.
 */
@SuppressLint("NonConstantResourceId")
public class VipPurchaseDialog extends Dialog implements VipPrivilegeView {

    @BindView(R.id.a_w)
    RecyclerView rvProducts;

    @BindView(R.id.ap_)
    TextView tvRecharge;

    @BindView(R.id.fd)
    TextView butBuy;

    @BindView(R.id.aqb)
    TextView tvTip;

    @BindView(R.id.aqe)
    TextView tvTipRenewal;

    @BindView(R.id.aab)
    PhotoViewPager vipViewPager;

    @BindView(R.id.a7s)
    PicturesIndicatorView indicatorView;

    /**
     * Loading overlay. Its visibility also acts as the busy flag that the buy handler checks, so
     * showLoading and hideLoading must stay paired.
     */
    @BindView(R.id.hi)
    ConstraintLayout clLoading;

    /**
     * 滚动布局
     */
    @BindView(R.id.hy)
    ScrollView clScrollLayout;

    /**
     * 弹窗内容
     */
    @BindView(R.id.h1)
    ConstraintLayout clCenter;

    /**
     * Products keyed by subscription length in months. Only showProducts fills it and only the buy
     * click reads it. A later product with the same month count replaces an earlier one.
     */
    private final Map<Integer, VipProduct> productMap = new HashMap<>();
    private VipPrivilegePagerAdapter cardAdapter;
    private ArrayList<VipPrivilege> planCards;
    /**
     * Product id read once in initViews. When it is non-empty, the recharge link places an order
     * for it; otherwise the link only shows a toast.
     */
    private String orderId;
    private VipPrivilegePresenter presenter;
    /**
     * Always the first, coins-only card. When that card has a callback, it is told each month
     * count the user picks.
     */
    private VipPrivilege selectedCard;
    private Activity activity;
    private ProductAdapter productAdapter;
    private View rootView;
    private boolean isVipUser;
    private boolean showSpecialPlans;
    private boolean showExtraPlans;
    /**
     * Read once in the constructor. It is passed to ProductAdapter and decides whether picking a
     * product rewrites the buy label with its price.
     */
    protected boolean vipEnabled;
    private DialogInfo pageData;

    /**
     * The context must be an Activity because it is cast directly. intentData must not be null,
     * since initViews reads it without a check.
     */
    public VipPurchaseDialog(@NonNull Context context, DialogInfo intentData) {
        super(context, R.style.up);
        activity = (Activity) context;
        pageData = intentData;
        vipEnabled = AppUtils.isAllowed();
    }

    /**
     * Has three outcomes: the subscription list is not loaded yet, so it shows the overlay and
     * fetches it; the promo flag is already set, so it closes the dialog; otherwise it shows the
     * loaded products.
     */
    private void refreshState() {
        applySource();
        // 商品列表为空
        if (!GooglePayManager.Companion.getInstance().isSubsLoaded()) {
            showLoading();
            GooglePayManager.Companion.getInstance().fetchProductList();
            return;
        }
        // 如果弹过优惠弹窗
        if (GooglePayManager.Companion.getInstance().getPromoShown().get()) {
            hideLoading();
            dismiss();
            return;
        }
        // The map values are copied into a new list because showProducts sorts its argument in
        // place, and a map's values view does not support sorting.
        List<VipProduct> products = new ArrayList<>(GooglePayManager.Companion.getInstance().getSubscriptionProducts().values());
        showProducts(products);
    }

    /**
     * Must run after ButterKnife.bind and after rootView is set, because every bound field and
     * rootView is used here.
     */
    private void initViews() {
        presenter = new VipPrivilegePresenter(MainApplication.getInstance().getDataManager(),
                MainApplication.getInstance().getSchedulerProvider());
        presenter.attachView(this);

        // 这里做男性，女性，判断
        showExtraPlans = AppState.getInstance().isMaleUser();
        butBuy.setText(LanguageManager.getInstance().getString(R.string.vs));
        // 下划线
        tvRecharge.setText(LanguageManager.getInstance().getString(R.string.a5d));
        Paint rechargePaint = tvRecharge.getPaint();
        rechargePaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);

        tvTipRenewal.setText(LanguageManager.getInstance().getString(R.string.ace));

        setupTipLinks();

        isVipUser = AppState.getInstance().hasAccountFlag();
        planCards = new ArrayList<>();

        // The first card is the coins-only card and stays the selected card for product callbacks.
        VipPrivilege addCoinsPlan = new VipPrivilege(R.drawable.a76, LanguageManager.getInstance().getString(R.string.aa3), LanguageManager.getInstance().getString(R.string.a7k), R.drawable.a7m);
        selectedCard = addCoinsPlan;
        addCoinsPlan.coinsOnly = true;
        planCards.add(addCoinsPlan);
        planCards.add(new VipPrivilege(R.drawable.a7e, LanguageManager.getInstance().getString(R.string.a0i), LanguageManager.getInstance().getString(R.string.a6g), R.drawable.a7n));
        planCards.add(new VipPrivilege(R.drawable.a78, LanguageManager.getInstance().getString(R.string.aa5), LanguageManager.getInstance().getString(R.string.a7l), R.drawable.a7h));
        planCards.add(new VipPrivilege(R.drawable.a75, LanguageManager.getInstance().getString(R.string.acf), LanguageManager.getInstance().getString(R.string.a8u), R.drawable.a7j));

        if (showExtraPlans) {
            VipPrivilege premiumExperienceVipPlan = new VipPrivilege(R.drawable.a79, LanguageManager.getInstance().getString(R.string.aa1), LanguageManager.getInstance().getString(R.string.a7i), R.drawable.a7i);
            premiumExperienceVipPlan.popular = true;
            planCards.add(premiumExperienceVipPlan);
        }
        if (showExtraPlans) {
            planCards.add(new VipPrivilege(R.drawable.a7b, LanguageManager.getInstance().getString(R.string.aci), LanguageManager.getInstance().getString(R.string.acj), R.drawable.a7i));
        }

        // Used only when choosing the starting card, alongside isVipUser.
        showSpecialPlans = AppState.getInstance().isFemaleUser();

        if (showExtraPlans) {
            VipPrivilege vip100Plan = new VipPrivilege(R.drawable.p4, LanguageManager.getInstance().getString(R.string.xr), LanguageManager.getInstance().getString(R.string.ach));
            vip100Plan.vipTip = true;
            planCards.add(vip100Plan);
        }

        if (showExtraPlans) {
            planCards.add(new VipPrivilege(R.drawable.a7c, LanguageManager.getInstance().getString(R.string.acm), LanguageManager.getInstance().getString(R.string.acn), R.drawable.a7k));
            planCards.add(new VipPrivilege(R.drawable.a7_, LanguageManager.getInstance().getString(R.string.ack), LanguageManager.getInstance().getString(R.string.acl), R.drawable.a7l));
        }

        cardAdapter = new VipPrivilegePagerAdapter(getContext());
        vipViewPager.setAdapter(cardAdapter);
        vipViewPager.setInfiniteLoop(true);
        vipViewPager.setOnPageChangeCallback(new PhotoViewPager.OnPageChangeCallback() {
            @Override
            public void onPageChosen(int position) {
            }

            @Override
            public void onPageChanged(int position, boolean isBorder, boolean isUserDragChange) {
                // Pager positions are treated as one-based. Position p lights indicator dot p-1,
                // and position 0 is ignored.
                if (indicatorView != null && position > 0) {
                    indicatorView.setCurrentPosition(position - 1);
                }
            }
        });
        cardAdapter.setPrivileges(planCards);
        indicatorView.setPictureSize(planCards.size());
        vipViewPager.setItemCountAndPage(planCards.size(), 1);

        // Default is page 1, the first card. Any source code not listed below keeps it.
        int page = 1;

        String sourcePage = pageData.getFromPage();
        // A null source is turned into an empty string because a switch on a null String throws
        // NullPointerException.
        if (sourcePage == null) sourcePage = "";
        // Maps the source code to a card page. For example, "1007" for a user who is neither VIP
        // nor female gives page 3, the third card and indicator dot 2. "1015" for a non-VIP gives
        // page 9, the last of the nine cards shown to male users.
        switch (sourcePage) {
            case "1001":
            case "1002":
                page = 2;
                break;
            case "1003":
            case "1004":
            case "1005":
                if (AppState.getInstance().isMaleUser()) {
                    page = 5;
                }
               break;
            case "1007":
            case "1008":
            case "1009":
            case "1012":
            case "2025":
                if(isVipUser||showSpecialPlans){
                    page = 2;
                }else {
                    page = 3;
                }
                break;
            case "1013":
                page = 7;
                break;
            case "1014":
                page = 6;
                break;
            case "1015":
                if (isVipUser) {
                    page = 2;
                } else {
                    page = 9;
                }
                break;
            case "1016":
                page = 8;
                break;
            case "1019":
                page = 6;
                break;
        }

        // Sets the indicator and the pager to the same one-based page. The pager is moved without
        // animation so the dialog opens already on that card.
        indicatorView.setCurrentPosition(page - 1);
        vipViewPager.setCurrentItem(page, false);

        productAdapter = new ProductAdapter(rootView.getContext(), vipEnabled);
        // Fires when a product is picked. With vipEnabled, the label becomes the localized prefix,
        // a space, then the adapter's text. The month count is stored in cardAdapter, and the buy
        // click looks it up in productMap. Until a product is picked, buy uses whatever count
        // cardAdapter already holds.
        productAdapter.setOnItemSelectListener((position, product, text) -> {
            if (vipEnabled && butBuy != null) {
                String fmtPrice = LanguageManager.getInstance().getString(R.string.ut) + " " + text;
                butBuy.setText(fmtPrice);
            }
            cardAdapter.setBuyMonthCount(product.getMonth());
            if (selectedCard.getCallback() != null) {
                selectedCard.getCallback().onMonthSelected(product.getMonth());
            }
        });
        // Three columns, matching the cap of three products applied in showProducts.
        rvProducts.setLayoutManager(new GridLayoutManager(rootView.getContext(), 3));
        rvProducts.setAdapter(productAdapter);

        // 已订查询
        orderId = GooglePayManager.Companion.getInstance().getSelectedProductId();
        tvRecharge.setOnClickListener(this::onRechargeClick);
        // Runs last because showProducts writes into productAdapter, which must already exist.
        refreshState();
    }


    /**
     * 已订订阅
     */
    @SensorsDataInstrumented
    private void onRechargeClick(View v) {
        if (orderId != null && orderId.length() > 0) {
            showLoading();
            GooglePayManager.Companion.getInstance().setAppVersion("1018");
            GooglePayManager.Companion.getInstance().requestOrder("subs", orderId,activity);
        } else {
            PopupDialogs.showAnchorToast(activity);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 按 id 升序比较
     *
     * @param a 商品A
     * @param b 商品B
     * @return 比较结果
     */
    private static int compareByRank(VipProduct a, VipProduct b) {
        return Integer.compare(a.getId(), b.getId());
    }

    /**
     * Tags the next order with its source. A non-empty source code is used as the tag and also
     * sends the cashier exposure event. A missing DialogInfo gives an empty string, which falls
     * back to the fixed "2024" tag with no event. Runs on every refreshState and before each buy
     * request.
     */
    private void applySource() {
        String pageVersion = pageData != null ? pageData.getFromPage() : "";
        if (!"".equals(pageVersion)) {
            GooglePayManager.Companion.getInstance().setAppVersion(pageVersion);
            // 统一私有曝光埋点（弹窗弹出）
            AnalyticsEvents.trackVipCashier(pageVersion);
        } else {
            GooglePayManager.Companion.getInstance().setAppVersion("2024");
        }
    }

    /**
     * Finds the localized privacy and terms words inside the tip text and wraps each in a
     * clickable span. Each span opens WebActivity with that word as its title and a fixed page
     * address.
     */
    private void setupTipLinks() {
        String tipText = LanguageManager.getInstance().getString(R.string.a7_);
        SpannableStringBuilder ssb = new SpannableStringBuilder(tipText);

        // 隐私 span
        ClickableSpan privacySpan = new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("extra_title", LanguageManager.getInstance().getString(R.string.a3m));
                intent.putExtra("extra_urls", "https://app.example/html/privacy.html");
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getContext().getResources().getColor(R.color.nh));
            }
        };
        String privacyLinkText = LanguageManager.getInstance().getString(R.string.a3m);
        int start = tipText.indexOf(privacyLinkText);
        // The span is applied only when the word is found after the first character. If indexOf
        // returns -1, the text stays plain.
        if (start > 0) {
            ssb.setSpan(privacySpan, start, start + privacyLinkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // 条款 span
        String serviceLinkText = LanguageManager.getInstance().getString(R.string.t1);
        ClickableSpan serviceSpan = new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("extra_title", LanguageManager.getInstance().getString(R.string.t1));
                intent.putExtra("extra_urls", "https://app.example/html/service.html");
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.nh));
                ds.setUnderlineText(true);
            }
        };
        start = tipText.indexOf(serviceLinkText);
        if (start > 0) {
            ssb.setSpan(serviceSpan, start, start + serviceLinkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tvTip.setText(ssb);
        // Colour shown behind a link while it is pressed.
        tvTip.setHighlightColor(ContextCompat.getColor(getContext(), R.color.n_));
        // Without LinkMovementMethod, the TextView does not route touches to the ClickableSpans.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置示例产品数据
     */
    private void loadDefaultProducts() {
        List<VipProduct> products = new ArrayList<VipProduct>();
        products.add(new VipProduct(0, 1, 9.99, 1, 3, 1200, "USD9.99/mo", "vmeet_vip_gold_p1m"));
        products.add(new VipProduct(1, 1, 43.99, 6, 3, 1200, "USD7.33/mo", "vmeet_vip_gold_p6m"));
        products.add(new VipProduct(2, 1, 23.99, 3, 3, 1200, "USD7.99/mo", "vmeet_vip_gold_p3m"));
        if (productAdapter != null) {
            productAdapter.setProducts(products);
        }
    }

    /**
     * 窗口铺满全屏
     */
    private void makeFullScreen() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @Override
    public void onRequestStatus(int code) {
        if (isShowing()) {
            hideLoading();
            dismiss();
        }
    }

    @Override
    public void onPurchaseSuccess() {
        if (!isShowing()) {
            return;
        }
        hideLoading();
        if (isShowing()) {
            List<VipProduct> products = PaymentProductCache.Companion.getInstance().getVipProducts();
            if (products != null) {
                showProducts(products);
            } else {
                loadDefaultProducts();
            }
        }
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void hideLoading() {
        // Makes the dialog cancellable again. The null check covers calls made before binding or
        // after unbind.
        if (clLoading != null) {
            clLoading.setVisibility(View.GONE);
            setCancelable(true);
        }
    }

    @Override
    public void showLoading() {
        if (clLoading != null) {
            clLoading.setVisibility(View.VISIBLE);
            // Blocks back-press and outside-tap cancelling while a request is in flight.
            setCancelable(false);
        }
    }

    @Override
    public void dismiss() {
        if (vipViewPager != null) {
            vipViewPager.destroy();
        }
        if(presenter != null) {
            presenter.detachView();
        }
        super.dismiss();
    }

    @Override
    public void onPaymentFailed() {
        if (isShowing()) {
            hideLoading();
            dismiss();
        }
    }

    @Override
    public boolean isLoading() {
        return MvpViewHelper.isLoading(this);
    }

    @Override
    public void showProducts(List<VipProduct> products) {
        if (productMap == null || products == null || products.size() <= 0) {
            return;
        }
        for (VipProduct product : products) {
            int duration = product.getMonth();
            productMap.put(duration, product);
        }
        // Sorts the caller's list in place, so the caller sees its order change.
        Collections.sort(products, VipPurchaseDialog::compareByRank);
        List<VipProduct> limitedProducts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (i < products.size()) limitedProducts.add(products.get(i));
        }
        productAdapter.setProducts(limitedProducts);
    }

    /**
     * The window is sized first, then the layout is inflated and bound, and only then does
     * initViews use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeFullScreen();
        // The decor view is passed only so the root's layout params resolve; false keeps it
        // unattached until setContentView.
        rootView = LayoutInflater.from(activity).inflate(R.layout.g5, (ViewGroup) (activity.getWindow().getDecorView()), false);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        initViews();
    }


    /**
     * Buy button and four dismiss targets. The two ids without a field in this class close the
     * dialog just like the centre and scroll areas.
     */
    @OnClick({R.id.fd, R.id.ib, R.id.h1, R.id.hy, R.id.tn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fd:
                // buy
                // 没有数据了，去重新兑换券
                if (PaymentProductCache.Companion.getInstance().getVipProducts() == null) {
                    PaymentProductCache.Companion.getInstance().validateCoupon(getWindow().getDecorView());
                    return;
                }
                // Uses the month count stored by the product picker as the key. If no product has
                // that length, the result is null and the tap does nothing.
                VipProduct selectedProduct = productMap.get(cardAdapter.getBuyMonthCount());
                Activity topActivity = MainApplication.getInstance().getTopActivity();
                // loading没有显示时才可以支付
                if (selectedProduct != null && clLoading.getVisibility() == View.GONE && topActivity != null) {
                    // 显示loading
                    showLoading();
                    // Re-applied here so the order carries the dialog's source tag even after the
                    // recharge link set "1018".
                    applySource();
                    String productId = selectedProduct.getSkuId();
                    if (!TextUtils.isEmpty(productId)) {
                        GooglePayManager.Companion.getInstance().requestOrder("subs", productId,topActivity);
                    }else {
                        showLoading();
                        //去重新兑换券
                        GooglePayManager.Companion.getInstance().fetchProductList();
                        PaymentProductCache.Companion.getInstance().validateCoupon(getWindow().getDecorView());
                    }
                }
                break;
            case R.id.ib:
            case R.id.h1:
            case R.id.hy:
            case R.id.tn:
                // Hides the overlay first so the dialog is cancellable again, then closes it.
                hideLoading();
                dismiss();
                break;
            default:
                break;
        }
    }

}
