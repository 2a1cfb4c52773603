/*
 * Shows the coin store screen: a two-column grid of coin products, an optional VIP subscription
 * header above it, and the wallet balance. init wires the adapter and footer, then calls
 * checkPlayServicesAndLoad. That method either shows an empty view when Play Services is missing,
 * or fills the grid from PaymentProductCache or GooglePayManager and asks the presenter for the
 * wallet. Product taps and the VIP header start orders through GooglePayManager, and results
 * arrive through the CoinsView methods implemented here. The close button and onPurchaseResult
 * share promoShown, lastResult and purchasing to decide on a one-time promotion popup, whose shown
 * state is stored in PreferenceStore.
 */
package app.coins;


import javax.inject.Inject;

import app.call2.AppState;
import app.call2.DialogInfo;

import app.chat.PrivateChatActivity;

import app.model.ProductListResponse;
import app.model.WalletResponse;

import app.ui.CoinProductAdapter;

import app.ui.base.MvpActivity;

import app.util3.AppUtils;
import app.util3.PopupDialogs;
import app.util3.PreferenceStore;
import app.util3.JumpRouter;
import app.util3.StatusBarHelper;
import app.util3.LanguageManager;

import app.widget.StyledTextView;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;

import giis.AnalyticsEvents;
import giis.GooglePayManager;
import giis.PaymentProductCache;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import jrce.ClickablePopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import waxn.PriceTextHelper;

public class GetCoinsActivity extends MvpActivity<CoinsPresenter> implements CoinsView {

    /**
     * Uid sent as the "extra_uid" extra when the footer opens PrivateChatActivity.
     */
    private static final String OFFICIAL_UID = "10000";

    /**
     * Intent extra keys: the int pager type, read with a default of -1, and the serialized
     * DialogInfo whose from-page is tracked in init.
     */
    private static final String KEY_PAGER_TYPE = "extra_pager_type";
    private static final String EXTRA_SELECTED_COIN = "extra_intent_data";

    /**
     * Preference key holding whether the promotion popup was already shown; written on a purchase
     * result of 0 and when the close button opens the popup.
     */
    private static final String PROMOTE_COINS_STATUS = "sp_show_promote_coins";

    /**
     * Page codes passed to GooglePayManager.setAppVersion before an order: PAGE_PAY_POPUP by the
     * popup's buy button, and PAGE_BIND_MOBILE or PAGE_PAY_VIP by the VIP header, chosen by
     * promotePopClick.
     */
    private static final String PAGE_PAY_VIP = "1006";
    private static final String PAGE_BIND_MOBILE = "1017";
    private static final String PAGE_PAY_POPUP = "2026";
    /**
     * Product types for requestOrder: coin orders use PAY_TYPE_COINS, the VIP header uses
     * PAY_TYPE_SUBS.
     */
    private static final String PAY_TYPE_COINS = "inapp";
    private static final String PAY_TYPE_SUBS = "subs";


    @BindView(R.id.akb)TextView tvCoinsCount;
    @BindView(R.id.a_m)RecyclerView rvGetCoins;
    @BindView(R.id.vl)SVGAImageView ivLoading;
    @BindView(R.id.aqp)TextView tvTitle;

    /**
     * Set by GetCoinsActivity_MembersInjector; it must be in place before init uses it.
     */
    @Inject
    CoinProductAdapter coinsAdapter;

    /**
     * Re-read from AppUtils.isAllowed in init, showProducts and onPremiumChecked; it picks the
     * header layout and how the close button behaves.
     */
    private boolean isVip;
    private ClickablePopup coinsPopup;
    /**
     * Only the value 3 changes behaviour: results and back navigation then return RESULT_OK.
     */
    private int pagerType;
    private GridLayoutManager layoutManager;
    private boolean promoShown = false;
    private boolean isRefresh;
    private int userType;
    /**
     * Last value passed to onPurchaseResult, 0 until the first result; the close button shows the
     * promotion popup only when it is 1.
     */
    private int lastResult;
    private View vipView;
    private boolean promotePopClick; // 促销弹窗点击
    private ProductListResponse.CoinProduct selectedCoinProduct;
    private SVGAImageView popupLoading;
    /**
     * True only after the VIP header starts a subscription order; a coin tap resets it, so only a
     * subscription result can show the promotion toast.
     */
    private boolean purchasing;
    private boolean isShowPromoCoins; // 是否显示促销弹窗
    /**
     * Set by onPremiumChecked and cleared by showVipProduct, which then scrolls the grid to the
     * top.
     */
    private boolean pendingScroll;
    private ProductListResponse.VipProduct selectedVipProduct;


    @Override
    public int getLayoutId() {
        return R.layout.f9;
    }

    /**
     * Reads the user type, VIP flag and stored promotion flag, records the from-page, sets up the
     * grid with its footer and tap handler, then starts loading.
     */
    @Override
    public void init() {
        StatusBarHelper.initImmersionBar(this, false);
        isShowPromoCoins = true;
        // Without an app config userType stays 0, so onVipItemClick takes the data-dialog branch
        // instead of ordering.
        if (AppState.getInstance().getAppCnf() != null) {
            userType = AppState.getInstance().getUserInfo().getUserType();
        }

        tvTitle.setText(getLocalizedString(R.string.y8));

        isVip = AppUtils.isAllowed();
        pendingScroll = false;
        promoShown = PreferenceStore.getInstance().getBoolean(PROMOTE_COINS_STATUS,
                false);

        DialogInfo info = (DialogInfo) getIntent().getSerializableExtra(EXTRA_SELECTED_COIN);
        if (info != null && info.getFromPage() != null) {
            AnalyticsEvents.trackCoinsCashier(info.getFromPage());
            // The same setAppVersion call is used again later to tag each order with a page code.
            GooglePayManager.Companion.getInstance().setAppVersion(info.getFromPage());
        }

        // Defaults to -1 when the extra is absent.
        pagerType = getIntent().getIntExtra(KEY_PAGER_TYPE, -1);
        layoutManager = new GridLayoutManager(this, 2);
        rvGetCoins.setLayoutManager(layoutManager);
        rvGetCoins.setAdapter(coinsAdapter);
        // Taps go to onCoinItemClick, which ignores them while the page spinner is visible.
        coinsAdapter.setOnItemClickListener((adapter, view, position) -> onCoinItemClick(adapter, view, position));

        // Add footer
        View footer = LayoutInflater.from(this).inflate(R.layout.gb, rvGetCoins, false);
        footer.setOnClickListener(view -> openUserProfile(view));
        LanguageManager.getInstance()
                .setText(footer.findViewById(R.id.akj), R.string.a7b);
        coinsAdapter.addFooterView(footer);
        checkPlayServicesAndLoad();
    }

    /**
     * check gms and load data
     */
    private void checkPlayServicesAndLoad() {
        // Three outcomes: without Play Services an empty view appears whose button only shows a
        // toast; with an unloaded billing client a product fetch starts; with a loaded client the
        // grid is filled from the cache through loadCoins or from the manager's in-app product
        // map.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

        if (resultCode != ConnectionResult.SUCCESS) {
            ivLoading.setVisibility(View.GONE);
            View footer = LayoutInflater.from(this).inflate(R.layout.g7, rvGetCoins, false);
            footer.findViewById(R.id.em).setOnClickListener(view -> showCoinsToast(view));
            LanguageManager.getInstance()
                    .setText(footer.findViewById(R.id.amz), R.string.a8g)
                    .setText(footer.findViewById(R.id.em), R.string.a56);
            coinsAdapter.setEmptyView(footer);
            return;
        }

        boolean isConnected = GooglePayManager.Companion.getInstance().isInAppLoaded();
        if (!isConnected) {
            // hideLoading makes ivLoading visible, so isLoading is true and product taps are
            // blocked while the fetch runs.
            hideLoading();
            GooglePayManager.Companion.getInstance().fetchProductList();
        } else {
            // With the cache in use the grid is drawn from it first, and a fresh fetch follows
            // with the spinner shown.
            if (PaymentProductCache.Companion.getInstance().hasUseCoinsCache()) {
                loadCoins();
                hideLoading();
                GooglePayManager.Companion.getInstance().fetchProductList();
            } else {
                // The list follows the iteration order of the manager's product map.
                List<ProductListResponse.CoinProduct> coinProducts = new ArrayList<>(
                        GooglePayManager
                                .Companion.getInstance().getInAppProducts().values());
                getPresenter().clearProducts();
                showProducts(coinProducts);
                // The manager's pending product becomes the selection; null just clears
                // selectedCoinProduct and leaves the cache untouched.
                setSelectedCoinProduct(
                        GooglePayManager.Companion.getInstance().getPendingCoinsProduct());
            }
        }
    }


    /**
     * get coins
     */
    @Override
    public void loadCoins() {
        // On a null or empty list an empty view is shown whose button re-fetches the product list,
        // and the method returns before the wallet is requested.
        PaymentProductCache productCache = PaymentProductCache.Companion.getInstance();
        List<ProductListResponse.CoinProduct> coinProducts = productCache.getCoinProducts();
        if (coinProducts == null || coinProducts.size() == 0) {
            View footer = LayoutInflater.from(this).inflate(R.layout.g7, rvGetCoins, false);
            footer.findViewById(R.id.em).setOnClickListener(view -> purchaseInApp(view));
            LanguageManager.getInstance()
                    .setText(footer.findViewById(R.id.amz), R.string.a8g)
                    .setText(footer.findViewById(R.id.em), R.string.a56);
            coinsAdapter.setEmptyView(footer);
            return;
        }

        // Marks the cache as in use; checkPlayServicesAndLoad and showProducts test this flag
        // later.
        productCache.setUseCoinsCache(true);
        showProducts(coinProducts);

        ProductListResponse.CoinProduct coinItem = productCache.getPromoteProduct();
        getPresenter().clearProducts();
        // The promote product is selected only for a user without presenter VIP status whose
        // promotion is not yet stored as shown; selecting it writes it back to the cache.
        if (coinItem != null && !getPresenter().hasVipStatus() &&
                !PreferenceStore.getInstance().getBoolean(PROMOTE_COINS_STATUS, false)) {
            setSelectedCoinProduct(coinItem);
        }

        // The wallet is requested only after the grid has products.
        getPresenter().loadWallet();
    }

    @Override
    public boolean isLoading() {
        // True while the page spinner is visible; onCoinItemClick and onVipItemClick check this
        // spinner before ordering.
        return ivLoading != null && ivLoading.getVisibility() == View.VISIBLE;
    }

    /**
     * For a VIP user it adds the plain hq header only if no header exists, then returns. Otherwise
     * it inflates the hr offer header, binds it to onVipItemClick, and fills the coins, labels and
     * price. Any exception is printed and the header is left as far as it got.
     */
    @Override
    public void showVipProduct(ProductListResponse.VipProduct product) {

        try {

            // Stored before the VIP check so getPromoPriceText can price the offer even when no
            // offer header is built.
            this.selectedVipProduct = product;

            // Vip select
            if (isVip) {
                if (!coinsAdapter.hasHeaderLayout()) {
                    vipView = LayoutInflater.from(this).inflate(R.layout.hq,
                            rvGetCoins, false);
                    showVipView();
                }
                return;
            }


            vipView = LayoutInflater.from(this).inflate(R.layout.hr,
                    rvGetCoins, false);
            showVipView();

            // onPromoDialogResult also fires this handler through performClick.
            vipView.setOnClickListener(view -> onVipItemClick(product, view));
            StyledTextView tvSubsPrice = vipView.findViewById(R.id.ap0);
            TextView tvBouns = vipView.findViewById(R.id.akd);
            TextView tvOriginalBouns = vipView.findViewById(R.id.akc);
            TextView tvCut = vipView.findViewById(R.id.amh);
            TextView tvTime = vipView.findViewById(R.id.ake);
            TextView tvTitle = vipView.findViewById(R.id.arj);


            tvTitle.setText(getLocalizedString(R.string.acr));
            tvCut.setText(getLocalizedString(R.string.ye));
            tvTime.setText(getLocalizedString(R.string.y_));

            String bouns = product.getCoins() + "";
            ProductDetails productDetails = product.getProductDetails();
            // Coins and price stay unset when the product has no ProductDetails.
            if (productDetails != null && tvSubsPrice != null && tvBouns != null) {
                tvBouns.setText(bouns);
                tvOriginalBouns.setText(bouns);
                // User type 2 shows a fixed localized string; any other type gets the formatted
                // subscription price.
                if (userType == 2) {
                    tvSubsPrice.setText(getLocalizedString(R.string.acd));
                } else {
                    PriceTextHelper.setSubscriptionPrice(productDetails,
                            tvSubsPrice, 19.0F);
                }
            }


            // The scroll runs 100 ms later on the main thread, and scrollToTop skips it if the
            // activity is finishing.
            if (pendingScroll) {
                pendingScroll = false;
                AppUtils.runOnMainThreadDelayed(() -> scrollToTop(), 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scrollToTop() {
        if (isFinishing() || rvGetCoins == null) return;
        rvGetCoins.scrollToPosition(0);
    }

    @Override
    public void onPurchaseResult(int result) {
        // Stored first so the close button can test it later.
        this.lastResult = result;

        // isShowPromoCoins is set true in init and cleared here, so the timed toast appears at
        // most once per activity.
        if (isShowPromoCoins && purchasing && result == 1) {
            isShowPromoCoins = false;
            PopupDialogs.showTimedToast(this, getPromoPriceText(),
                    b -> onPromoDialogResult(b));
        }

        // A result of 0 marks the promotion as shown and persists it, so neither the close button
        // nor loadCoins offers it again.
        if (this.lastResult == 0) {
            promoShown = true;
            PreferenceStore.getInstance().putBoolean(PROMOTE_COINS_STATUS, promoShown);
        }

        // With pagerType 3 any result closes the screen with RESULT_OK; onViewClicked also calls
        // this with 1 to close such a screen.
        if (pagerType == 3) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void onPromoDialogResult(Boolean b) {
        // Only a true answer from the timed toast acts: it flags promotePopClick and clicks the
        // header, so onVipItemClick tags the order with PAGE_BIND_MOBILE.
        if (b == null || !b || isFinishing()) return;
        promotePopClick = true;
        vipView.performClick();
    }

    private String getPromoPriceText() {
        // Returned unchanged when there is no selected VIP product, no offer, no details, or a
        // ClassCastException.
        String price = "$0.33";

        if (selectedVipProduct == null) {
            return price;
        }

        try {
            ProductDetails details = selectedVipProduct.getProductDetails();
            if (details != null) {
                List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                if (offers != null && offers.size() > 0) {
                    Object o = offers.get(0);
                    ProductDetails.SubscriptionOfferDetails offerDetails = null;
                    if (o instanceof ProductDetails.SubscriptionOfferDetails) {
                        offerDetails = (ProductDetails.SubscriptionOfferDetails) o;
                    } else if (o instanceof LinkedTreeMap) {
                        Gson gson = new Gson();
                        offerDetails = gson.fromJson(gson.toJson(o), ProductDetails.SubscriptionOfferDetails.class);
                    }
                    if (offerDetails != null) {
                        ProductDetails.PricingPhase priceInfo = offerDetails.getPricingPhases().getPricingPhaseList().get(0);
                        // The raw value is divided by 1,000,000 and then by 30. For example
                        // 9,990,000 gives 9.99, then 0.333, which "#.00" formats as ".33" with no
                        // leading zero. The result is prefixed with the currency code.
                        float cent = (float) priceInfo.getPriceAmountMicros() / 1000000;
                        NumberFormat format = new DecimalFormat("#.00");
                        price = priceInfo.getPriceCurrencyCode() + format.format(cent / 30);
                    }
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return price;
    }


    private void showVipView() {
        // Does nothing when vipView or the adapter is null; otherwise vipView becomes the adapter
        // header and gets its two localized labels.
        if (vipView != null && coinsAdapter != null) {
            coinsAdapter.setHeaderView(vipView);
            vipView.requestLayout();
            LanguageManager.getInstance()
                    .setText(vipView.findViewById(R.id.agk), R.string.vh)
                    .setText(vipView.findViewById(R.id.aqt), R.string.a52);
        }
    }

    /**
     * Sets the page spinner to GONE and hides the popup spinner; hideLoading does the reverse and
     * makes both visible.
     */
    @Override
    public void showLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.GONE);
        }
        hidePopupLoading();
    }

    @Override
    public void hideLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.VISIBLE);

        }
        showPopupLoading();
    }


    private void hidePopupLoading() {
        if (popupLoading != null)
            popupLoading.setVisibility(View.GONE);
    }

    private void showPopupLoading() {
        if (popupLoading != null)
            popupLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateWallet(WalletResponse.WalletBalance balance) {
        // Copies balance and diamond into the shared wallet in AppState, then shows the stored
        // balance, the same value onResume displays.
        AppState.getInstance().getUserInfo().getWallet().setBalance(balance.getBalance());
        AppState.getInstance().getUserInfo().getWallet().setDiamond(balance.getDiamond());
        tvCoinsCount.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance()));
    }

    @Override
    public void setSelectedCoinProduct(ProductListResponse.CoinProduct product) {
        this.selectedCoinProduct = product;
        // A non-null product is also saved as the cache's promote product, so loadCoins can select
        // it again later; null only clears the field.
        if (product != null) {
            PaymentProductCache.Companion.getInstance().setPromoteProduct(selectedCoinProduct);
        }
    }

    @Override
    public void showProducts(List<ProductListResponse.CoinProduct> products) {
        try {
            // Exceptions anywhere in this method are printed, leaving the list and header as far
            // as they got.
            coinsAdapter.setList(products);

            //  Add vip info if not exist
            if (!coinsAdapter.hasHeaderLayout()) {
                // No header yet: the plain hq header is added for VIP users, and also whenever the
                // coin cache is in use.
                if (getPresenter().hasVipStatus() || isVip || PaymentProductCache.Companion.getInstance().hasUseCoinsCache()) {
                    vipView = LayoutInflater.from(this).inflate(R.layout.hq,
                            rvGetCoins, false);
                    showVipView();
                }
            } else {
                // A header exists: isVip is re-read, and for VIP users the header is rebuilt with
                // the hq layout when the footer holds R.id.yh and vipView is set, or when the
                // footer lacks it and a header is present.
                isVip = AppUtils.isAllowed();
                if (getPresenter().hasVipStatus() || isVip) {
                    View footer = coinsAdapter.getFooterLayout();
                    if (footer != null) {
                        View footerTitle = footer.findViewById(R.id.yh);
                        if (footerTitle != null) {
                            if (vipView != null) {
                                vipView = LayoutInflater.from(this).inflate(R.layout.hq,
                                        rvGetCoins, false);
                                showVipView();
                            }
                        } else {
                            if (coinsAdapter.hasHeaderLayout()) {
                                vipView = LayoutInflater.from(this).inflate(R.layout.hq,
                                        rvGetCoins, false);
                                showVipView();
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void observeVipState() {
        if (isFinishing()) return;
        // A true value refreshes isVip, sets pendingScroll and reloads through
        // checkPlayServicesAndLoad, so the next showVipProduct scrolls to the top.
        getPresenter().observePremium(b -> onPremiumChecked(b));
    }

    private void onPremiumChecked(Boolean b) {
        if (isFinishing()) return;

        if (b != null && b) {
            isVip = AppUtils.isAllowed();
            pendingScroll = true;
            checkPlayServicesAndLoad();
        }
    }

    /**
     * Ignored while coinsPopup is set, and nothing here resets it on dismiss, so the popup is
     * built at most once per activity.
     */
    public synchronized void showVipPopup(final Activity context, final ProductListResponse.CoinProduct coinItem) {
        if (coinsPopup != null) return;
        coinsPopup = new ClickablePopup(context, R.layout.mh);
        coinsPopup.setClickTargets(new int[]{R.id.tn, R.id.dz},
                new PopupListener() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        PopupEvents.onShow(this, popupView);
                    }

                    @Override
                    public void onItemClick(int id) {
                        if (id == R.id.tn) {
                            // The close button dismisses the popup and hides its spinner.
                            coinsPopup.dismiss();
                            hidePopupLoading();
                        } else if (id == R.id.dz) {
                            //buy product
                            if (popupLoading == null || popupLoading.getVisibility() != View.VISIBLE) {
                                // Reached only when the popup spinner is not visible, so a tap
                                // during a pending order places no second order.
                                GooglePayManager.Companion.getInstance().setAppVersion(PAGE_PAY_POPUP);
                                GooglePayManager.Companion.getInstance().requestOrder(PAY_TYPE_COINS, coinItem.getSkuId(), GetCoinsActivity.this);

                                showPopupLoading();
                            }
                        }
                    }

                    @Override
                    public void onHide(BasePopupView popupView) {
                        // Runs in the listener's onHide: it prices the buy button with a localized
                        // prefix and stores the popup spinner in popupLoading for the show and
                        // hide helpers.
                        Button btnConfirm = popupView.findViewById(R.id.dz);
                        PriceTextHelper.setCoinPrice(coinItem, btnConfirm,
                                20);
                        btnConfirm.setText(getLocalizedString(R.string.us) + " " + btnConfirm.getText().toString());
                        popupLoading = popupView.findViewById(R.id.vm);

                        LanguageManager.getInstance()
                                .setText(popupView.findViewById(R.id.aqp), R.string.a0u)
                                .setText(popupView.findViewById(R.id.apm), R.string.a5q);
                    }

                    @Override
                    public void onDismiss() {
                        PopupEvents.onDismiss(this);
                    }
                });

        // Touching outside does not dismiss the popup, and its view is destroyed on dismiss.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(coinsPopup).show();
    }


    private void onCoinItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Shows the spinner, clears purchasing so a result of 1 shows no toast, and sets the
        // presenter state to PAYING, which blocks the close button.
        if (isLoading()) {
            return;
        }
        // A null item or sku is ignored.
        ProductListResponse.CoinProduct item = (ProductListResponse.CoinProduct) coinsAdapter.getData().get(position);
        if (item != null && item.getSkuId() != null) {
            ivLoading.setVisibility(View.VISIBLE);
            purchasing = false;
            GooglePayManager.Companion.getInstance().requestOrder(PAY_TYPE_COINS, item.getSkuId(), this);

            getPresenter().setState(CoinsPresenter.State.PAYING);
        }
    }


    @OnClick({R.id.tn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tn:
                // Return directly if paying
                if (getPresenter().getState() == CoinsPresenter.State.PAYING) {
                    ToastUtil.showNormalToast(AppUtils.getAppContext(),
                            LanguageManager.getInstance().getString(R.string.ab4));
                    return;
                }

                // VIP users leave at once; for pagerType 3 they go through onPurchaseResult(1) so
                // RESULT_OK is set.
                if (isVip) {
                    if (pagerType == 3) {
                        onPurchaseResult(1);
                    } else {
                        finish();
                    }
                } else {
                    // Check show promote popup confition
                    if (selectedCoinProduct != null && !promoShown && lastResult == 1) {
                        // The flag is stored before the popup opens. Example: a non-VIP user with
                        // a selected product, promoShown false and lastResult 1 sees the popup;
                        // with lastResult 0 the screen just closes.
                        promoShown = true;
                        PreferenceStore.getInstance().putBoolean(PROMOTE_COINS_STATUS, promoShown);
                        showVipPopup(this, selectedCoinProduct);
                    } else {
                        if (pagerType == 3) {
                            onPurchaseResult(1);
                        } else {
                            finish();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void onVipItemClick(ProductListResponse.VipProduct product, View view) {
        // User type 1 orders only when the page spinner is GONE. It shows the spinner, tags the
        // page from promotePopClick and resets it, and sets purchasing so a result of 1 can show
        // the toast; an empty sku shows an error and hides the spinner. Other types open a data
        // dialog tagged PAGE_PAY_VIP.
        if (userType == 1) {
            if (ivLoading.getVisibility() == View.GONE) {
                hideLoading();

                GooglePayManager.Companion.getInstance().setAppVersion(promotePopClick ? PAGE_BIND_MOBILE : PAGE_PAY_VIP);
                promotePopClick = false;

                String skuId = product.getSkuId();
                if (skuId == null || skuId.isEmpty()) {
                    ToastUtil.showNormalToast(this, getLocalizedString(R.string.a3v));
                    showLoading();
                    return;
                }
                purchasing = true;
                GooglePayManager.Companion.getInstance().requestOrder(PAY_TYPE_SUBS, skuId, this);
            }
        } else {
            DialogInfo info = new DialogInfo();
            info.setFromPage(PAGE_PAY_VIP);
            JumpRouter.showDataDialog(this, info);
        }
    }

    private void openUserProfile(View view) {
        Intent intent = new Intent(this, PrivateChatActivity.class);
        intent.putExtra("extra_uid", OFFICIAL_UID);
        startActivity(intent);
    }

    /**
     * Empty-view button from loadCoins: it re-fetches the product list and starts no order.
     */
    private static void purchaseInApp(View view) {
        GooglePayManager.Companion.getInstance().fetchProductList();
    }

    /**
     * Empty-view button shown when Play Services is unavailable.
     */
    private void showCoinsToast(View view) {
        ToastUtil.showNormalToast(this, getLocalizedString(R.string.a98));
    }


    @Override
    public void onBackPressed() {
        // The result is set before super so it is in place when the activity finishes.
        if (pagerType == 3) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down.
        getPresenter().release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redisplays the stored balance each time the screen resumes.
        tvCoinsCount.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance()));
    }

    @Override
    public void onPopupAction(int id) {
        // Id 0 closes the coins popup when isShow() allows; any other id rebuilds the VIP view with the
        // hq layout.
        if (id == 0) {
            if (coinsPopup != null && coinsPopup.isShow()) {
                coinsPopup.dismiss();
            }
        } else {
            vipView = LayoutInflater.from(this).inflate(R.layout.hq,
                    rvGetCoins, false);
            showVipView();
        }
    }
}
