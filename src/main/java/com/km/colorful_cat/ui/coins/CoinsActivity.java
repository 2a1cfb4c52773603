/*
 * Shows the coin top-up screen: a two-column grid of coin packs with a footer, a header that shows
 * either the VIP subscription offer or a VIP-state layout, and the wallet balance. init wires the
 * grid and calls loadCoinsData. Depending on Google Play Services and PaymentKit state, that
 * method shows an error layout, requests products through getProductList2, or fills the list from
 * PaymentCacheHolder or the in-memory coin map. The presenter and PaymentKit then drive the screen
 * through the CoinsView methods here, such as showCoinProducts, showVipProduct,
 * showLoading/hideLoading and setPayStatus. The visibility of ivLoading is the only busy flag, and
 * it blocks repeat purchases. Closing may first offer a one-time promo popup, whose shown state is
 * kept in MMKV under "sp_show_promote_coins".
 */
package com.km.colorful_cat.ui.coins;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.CoinAdapter;
import com.km.colorful_cat.analytics.PaymentCacheHolder;
import com.km.colorful_cat.analytics.PaymentKit;
import com.km.colorful_cat.analytics.SensorsEventTracker;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetWalletResponse;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.ui.chat.message.MessageChatActivity;
import com.km.colorful_cat.ui.vip.ProductPriceUtils;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * COINS筹码充值界面
 */
public class CoinsActivity extends BaseActivity<CoinsPresenter> implements CoinsView {

    /**
     * Set through CoinsActivity_MembersInjector.injectCoinsAdapter; init attaches it to
     * rvGetCoins, so it must be set before init runs.
     */
    @Inject
    CoinAdapter coinsAdapter;
    /**
     * Holds the most recently inflated header; every path inflates a new one and then hands it to
     * applyHeaderView.
     */
    private View headerView;
    /**
     * Read from app config in init and left at 0 when there is no config; 1 lets a header tap
     * start a subscription order, 2 shows the view-details text, and any other value opens the VIP
     * dialog.
     */
    private int vipFlag;
    /**
     * True when app config is missing or its androidSwitch equals 1; it is recomputed in init,
     * onVipStatusChanged and showCoinProducts. When true, the VIP-state header replaces the
     * subscription offer and close skips the promo popup.
     */
    private boolean isAndroidSwitchOn;
    /**
     * Set when VIP status turns true, so that only the next showVipProduct scrolls the list to the
     * top.
     */
    private boolean pendingScrollToTop;
    /**
     * Stays non-null once built, so showPromotePopup creates at most one popup per activity.
     */
    private CustomCenterPopup promotePopup;
    /**
     * Loaded from MMKV in init and written back whenever set, so the promo is offered at most once
     * across launches.
     */
    private boolean promoteShown=false;
    private GridLayoutManager gridLayoutManager;
    /**
     * From the "extra_pager_type" extra, -1 when absent; 3 makes closing return RESULT_OK before
     * finishing.
     */
    private int pagerType;
    /**
     * Last value passed to setPayStatus; the close button offers the promo only when it is 1.
     */
    private int promoteState;
    private ProductListResponse.CoinProduct selectedProduct;
    /**
     * Assigned in the popup's onPopupDismissing callback and null before that, which is why the
     * show and hide helpers check for null.
     */
    private com.opensource.svgaplayer.SVGAImageView promoteLoadingView;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.rv_get_coins)
    RecyclerView rvGetCoins;
    @BindView(R.id.tv_coins_count)
    TextView tvCoinsCount;
    private void loadCoinsData() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // Without Play Services, the error layout's refresh button only reports the missing
        // services and never retries loading.
        if (apiAvailability.isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS) {
            ivLoading.setVisibility(View.GONE);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_network_err1, rvGetCoins, false);
            emptyView.findViewById(R.id.btn_refresh).setOnClickListener(this::onNoGoogleServicesClick);
            coinsAdapter.h1(emptyView);
        } else {
            // When isOthersCoinsCharge is false, products are always fetched fresh; showLoading
            // comes first so that isLoading blocks pack taps until hideLoading.
            if (!PaymentKit.INSTANCE_HOLDER.getInstance().isOthersCoinsCharge()) {
                showLoading();
                PaymentKit.INSTANCE_HOLDER.getInstance().getProductList2();
            } else {
                boolean useCache = PaymentCacheHolder.Companion.getInstance().isUseCoinsCacheSign();
                if (useCache) {
                    // showRetry fills the grid from the cache before the fresh fetch, so the list
                    // is not blank while waiting.
                    showRetry();
                    showLoading();
                    PaymentKit.INSTANCE_HOLDER.getInstance().getProductList2();
                } else {
                    // Copies the coin map's values; grid order follows the map's iteration order.
                    ArrayList<ProductListResponse.CoinProduct> products = new ArrayList<>(PaymentKit.INSTANCE_HOLDER.getInstance().getCoinsMap().values());
                    getPresenter().loadVipProduct();
                    showCoinProducts(products);
                    showCoinProduct(PaymentKit.INSTANCE_HOLDER.getInstance().getFirstPromote());
                }
            }
        }
    }
    /**
     * 隐藏按钮自带的loading动画
     */
    private void hidePromoteLoading() {
        if (promoteLoadingView != null) {
            promoteLoadingView.setVisibility(View.GONE);
        }
    }
    /**
     * 显示按钮自带的loading动画
     */
    private void showPromoteLoading() {
        if (promoteLoadingView != null) {
            promoteLoadingView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 没有安装谷歌服务
     */
    @SensorsDataInstrumented
    private void onNoGoogleServicesClick(View view) {
        ToastUtil.showNormalToast(this, getResString(R.string.tips_no_google_services));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * 点击充值货币包
     */
    private void onCoinProductClick(BaseQuickAdapter adapter, View view, int position) {
        // Busy state is read from ivLoading, so a second tap during an order is dropped.
        if (isLoading()) {
            return;
        }
        ProductListResponse.CoinProduct productCoin = (ProductListResponse.CoinProduct) coinsAdapter.S().get(position);
        // Items without a SKU are ignored. Otherwise an "inapp" order starts, and PAYING is
        // recorded so the close button refuses to exit.
        if (productCoin != null && productCoin.getSkuId() != null) {
            ivLoading.setVisibility(View.VISIBLE);
            PaymentKit.INSTANCE_HOLDER.getInstance().getOder("inapp", productCoin.getSkuId(), this);
            getPresenter().setPayState(CoinsPresenter.PayState.PAYING);
        }
    }
    @SensorsDataInstrumented
    private void openMessageChat(View view) {
        Intent intent = new Intent(this, MessageChatActivity.class);
        intent.putExtra("extra_uid", "10000");
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Result of loadConfig from refreshBalance. It acts only for a live activity and a true
     * status: it re-reads the switch, requests a scroll to top, and reloads the list.
     */
    private void onVipStatusChanged(Boolean vipState) {
        if (isFinishing()||vipState == null || !vipState) {
            return;
        }

        isAndroidSwitchOn = (UserSession.getInstance().getAppConfig() == null
                || 1 == UserSession.getInstance().getAppConfig().getAndroidSwitch());
        pendingScrollToTop = true;
        loadCoinsData();
    }

    
    /**
     * 是会员包，会员的话吊起支付，不是会员的话跳转会员界面
     */
    @SensorsDataInstrumented
    private void onVipProductClick(ProductListResponse.VipProduct vipProduct,View view) {
        // With vipFlag 1, a tap while loading is ignored; otherwise the from-page is tagged "1006"
        // and a "subs" order starts, or an error message is shown for an empty SKU. Other flags
        // open the VIP dialog with the same from-page.
        if (vipFlag == 1) {
            if (ivLoading.getVisibility() == View.GONE) {
                showLoading();
                PaymentKit.INSTANCE_HOLDER.getInstance().setFromPage("1006");
                String skuId = vipProduct.getSkuId();
                if (skuId == null || skuId.isEmpty()) {
                    ToastUtil.showNormalToast(this, getResString(R.string.product_info_error));
                    hideLoading();
                } else {
                    PaymentKit.INSTANCE_HOLDER.getInstance().getOder("subs", skuId, this);
                }
            }
        } else {
            CallDialogInfo dialogInfo = new CallDialogInfo();
            dialogInfo.setFromPage("1006");
            CallLauncher.showVipDialog(this, dialogInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs 100 ms after showVipProduct posts it, so it rechecks that the activity and list are
     * still present.
     */
    private void scrollListToTop() {
        if (isFinishing() || rvGetCoins == null) {
            return;
        }
        rvGetCoins.scrollToPosition(0);
    }
    private void applyHeaderView() {
        // Does nothing until both the header and the adapter exist; callers always inflate a new
        // header before calling this.
        if (headerView != null && coinsAdapter != null) {
            coinsAdapter.p1(headerView);
            headerView.requestLayout();
        }
    }

    @Override
    public void refreshBalance() {
        if (!isFinishing()) {
            // The config result is delivered to onVipStatusChanged, which reloads products when
            // the user has become VIP.
            getPresenter().loadConfig(this::onVipStatusChanged);
        }
    }

    @Override
    public void showWallet(GetWalletResponse.ResponseData wallet) {
        // Writes balance and diamonds into the session wallet, then displays the session balance
        // so that onResume shows the same figure.
        UserSession.getInstance().getUserInfo().getWallet().setBalance(wallet.getBalance());
        UserSession.getInstance().getUserInfo().getWallet().setDiamond(wallet.getDiamond());
        tvCoinsCount.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));

    }

    @Override
    public void showCoinProducts(List<ProductListResponse.CoinProduct> productList) {
        try {
        coinsAdapter.v1(productList);
        // When B0() is false, the VIP-state header is added if the user is VIP, the switch is on,
        // or cached products are in use. When it is true, the switch is re-read first and only VIP
        // users or an on switch get the header.
        if (!coinsAdapter.B0()) {
            if (getPresenter().isVip() || isAndroidSwitchOn || PaymentCacheHolder.Companion.getInstance().isUseCoinsCacheSign()) {
                headerView = LayoutInflater.from(this).inflate(R.layout.header_coins_is_vip, rvGetCoins, false);
                applyHeaderView();
            }
        }else{
            isAndroidSwitchOn = (UserSession.getInstance().getAppConfig() == null
                    || 1 == UserSession.getInstance().getAppConfig().getAndroidSwitch());
            if (getPresenter().isVip()||isAndroidSwitchOn ) {
                 LinearLayout llCoinsVip=coinsAdapter.e0();
                if (llCoinsVip != null) {
                    if (null!=llCoinsVip.findViewById(R.id.iv_vip)) {
                        // If the layout from e0() already contains iv_vip, the header is rebuilt
                        // only when one was inflated before.
                        if(headerView != null){
                            headerView = LayoutInflater.from(this).inflate(R.layout.header_coins_is_vip, rvGetCoins, false);
                            applyHeaderView();
                        }
                    }else{
                        if(coinsAdapter.B0()){
                            headerView = LayoutInflater.from(this).inflate(R.layout.header_coins_is_vip, rvGetCoins, false);
                            applyHeaderView();
                        }
                    }
                }
            }
        }
        }catch (Exception e){
          e.printStackTrace();
        }

    }
    /**
     * 保存优惠商品
     */
    @Override
    public void showCoinProduct(ProductListResponse.CoinProduct firstPromote){
        // The promo is kept even when null, which disables the close-time popup. A non-null one is
        // also cached so that showRetry can reuse it after a failed load.
        selectedProduct = firstPromote;
       if(null!=firstPromote) {
          PaymentCacheHolder.Companion.getInstance().setPromoteCoin(firstPromote);
       }
    }
    @Override
    public void hideLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.GONE);
        }
        // Hides the popup's button loading too, mirroring showLoading.
        hidePromoteLoading();
    }
    @Override
    public void setPayStatus(int PayStatus) {
        // Status 0 marks the promo as used and persists that. With pagerType 3, any status then
        // returns RESULT_OK and closes; for example, close calls setPayStatus(1), which leaves
        // promoteShown untouched and finishes.
        promoteState= PayStatus;
        if(0==promoteState){
            promoteShown=true;
            MmkvHelper.getInstance().putBoolean("sp_show_promote_coins", promoteShown);
        }
        if(pagerType==3){
            setResult(RESULT_OK);
            finish();
        }
       }
    @Override
    public void showLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.VISIBLE);
        }
        showPromoteLoading();
    }
    /**
     *  会员货币包绑定数据
     */
    @Override
    public void showVipProduct(ProductListResponse.VipProduct vipProduct) {
      try {
        // With the switch on, vipProduct is ignored and only the VIP-state header is shown, and
        // only when B0() is false.
        if (isAndroidSwitchOn) {
            if (!coinsAdapter.B0()) {
                headerView = LayoutInflater.from(this).inflate(R.layout.header_coins_is_vip, rvGetCoins, false);
                applyHeaderView();
            }
            return;
        }

        headerView = LayoutInflater.from(this).inflate(R.layout.header_coins_not_vip, rvGetCoins, false);
        applyHeaderView();
        // The click captures this vipProduct; a later call replaces the header and its listener.
        headerView.setOnClickListener(v -> onVipProductClick(vipProduct,v));
        TextView tvPrice = headerView.findViewById(R.id.tv_price_header);
        TextView tvCoins = headerView.findViewById(R.id.tv_coins_header);
        // For a product with 300 coins, this builds "+300/mo"; price and coins are written only
        // when ProductDetails and both labels exist.
        String coins = "+" + vipProduct.getCoins() + "/mo";
        ProductDetails productDetails = vipProduct.getProductDetails();
        if (productDetails != null && tvPrice != null && tvCoins != null) {
            tvCoins.setText(coins);
            if(2==vipFlag){//2是点击查看详情，使用原来的文字
                tvPrice.setText(getResString(R.string.view_details));
            }else {
                ProductPriceUtils.setSubscriptionPriceText(productDetails, tvPrice, 18);
            }
        }
        // 会员状态刷新后滚动到顶部
        if (pendingScrollToTop) {
            // Cleared before posting, so only the first header after a VIP change triggers the
            // scroll.
            pendingScrollToTop = false;
            AppUtils.postDelayed(this::scrollListToTop, 100);
        }
    }catch (Exception e){
        e.printStackTrace();
    }
    }
    /**
     * 控制支付方式
     *
     */
    @Override
    public void setPayType(int type) {
       // Type 0 only touches an existing promo popup, calling r() when E() returns true. Any other
       // type swaps in the VIP-state header.
       if(type==0){
           if(promotePopup!=null) {
               if (promotePopup.isShow()) {
                   promotePopup.r();//关闭优惠弹窗
               }
           }
       }else{
           headerView = LayoutInflater.from(this).inflate(R.layout.header_coins_is_vip, rvGetCoins, false);
           applyHeaderView();
       }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coins;
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            // Exit is refused while an order is PAYING.
            if(getPresenter().getPayState()== CoinsPresenter.PayState.PAYING){
                ToastUtil.showNormalToast(AppUtils.getApp(), R.string.toast_wait_oder_completed);
                return;
            }
            if(isAndroidSwitchOn){
                if(pagerType==3){
                    setPayStatus(1);
                }else{
                    finish();
                }
         }else{
              // The first close with a promo product, status 1 and no earlier offer opens the
              // popup and persists the flag; the next close exits. For example, after status 0 or
              // with a null promo, close exits at once.
              if(selectedProduct != null&&!promoteShown&&1==promoteState){
                  promoteShown=true;
                  MmkvHelper.getInstance().putBoolean("sp_show_promote_coins", promoteShown);
                  showPromotePopup(this,selectedProduct);
                  }else {
                  if(pagerType==3){
                      setPayStatus(1);
                  }else {
                      finish();
                  }
              }
         }
        }
    }

	@Override
    public void init() {
        // Config is read before the list is built; a missing config leaves vipFlag at 0 and turns
        // the switch on.
        StatusBarUtils.setupStatusBar(this,false);
        if (UserSession.getInstance().getAppConfig() != null)
        vipFlag=UserSession.getInstance().getAppConfig().getVipFlag();
        isAndroidSwitchOn = (UserSession.getInstance().getAppConfig() == null
                || 1 == UserSession.getInstance().getAppConfig().getAndroidSwitch());
        pendingScrollToTop = false;
        promoteShown = MmkvHelper.getInstance().getBoolean("sp_show_promote_coins", false);
        // The caller's from-page is sent to analytics and PaymentKit before any order can start.
        CallDialogInfo dialogInfo = (CallDialogInfo) getIntent().getSerializableExtra("extra_intent_data");
        if(dialogInfo != null&&dialogInfo.getFromPage()!=null){
            SensorsEventTracker.trackVmCoinsCashier(dialogInfo.getFromPage());
            PaymentKit.INSTANCE_HOLDER.getInstance().setFromPage(dialogInfo.getFromPage());
        }
        pagerType=getIntent().getIntExtra("extra_pager_type",-1);
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvGetCoins.setLayoutManager(gridLayoutManager);
        rvGetCoins.setAdapter(coinsAdapter);
        // The click listener, footer and adapter are set before loadCoinsData, so any results it
        // delivers land in a ready list.
        coinsAdapter.c(this::onCoinProductClick);
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_coins, rvGetCoins, false);
        footerView.setOnClickListener(this::openMessageChat);
        coinsAdapter.x(footerView);
        loadCoinsData();

    }

    @Override
    public boolean isLoading() {
        // Returns false before views are bound.
        return ivLoading != null && ivLoading.getVisibility() == View.VISIBLE;
    }
            /**
     * 重试机制
     */
          @Override
    public void showRetry() {
          // With cached coins, it sets the cache sign, shows the list and requests the VIP
          // product. It offers the cached promo only to non-VIP users who have not seen it, then
          // starts the presenter timer, which onDestroy stops.
          List<ProductListResponse.CoinProduct> coinsList= PaymentCacheHolder.Companion.getInstance().getCoinList();
          if(coinsList!=null&&coinsList.size()!=0){
              PaymentCacheHolder.Companion.getInstance().setUseCoinsCacheSign(true);
              showCoinProducts(coinsList);
              ProductListResponse.CoinProduct promoteCoin= PaymentCacheHolder.Companion.getInstance().getPromoteCoin();
              getPresenter().loadVipProduct();
              if(promoteCoin!=null&&!getPresenter().isVip()&&!MmkvHelper.getInstance().getBoolean("sp_show_promote_coins", false)) {
                  showCoinProduct(promoteCoin);
              }
              getPresenter().startTimer();
          }else{
              // With no cache, the error layout's refresh button calls getProductList2 again.
              View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_network_err1, rvGetCoins, false);
              emptyView.findViewById(R.id.btn_refresh).setOnClickListener(((view) -> {
              PaymentKit.INSTANCE_HOLDER.getInstance().getProductList2();
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
             }));
              coinsAdapter.h1(emptyView);
          }
        }

    @Override
    public void onBackPressed() {
       // Only pagerType 3 reports RESULT_OK; finish is called in every case.
       if(pagerType==3){
           setResult(RESULT_OK);
       }
       super.onBackPressed();
       finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer that showRetry starts, before the base class tears down.
        getPresenter().stopTimer();
        super.onDestroy();
    }

    @Override
        protected void onResume() {
            super.onResume();
            // Refreshes the balance from the session each time the screen comes back to the
            // foreground.
            tvCoinsCount.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
        }
 /**
     * 显示COINS优惠弹窗
     */
    public synchronized void showPromotePopup(Activity activity, ProductListResponse.CoinProduct product) {
        // The null check inside this synchronized method keeps a single popup instance, even if
        // the close button fires twice.
        if (promotePopup != null) {
            return;
        }
        promotePopup = new CustomCenterPopup(activity, R.layout.popup_promote_main);
        promotePopup.setListener(new int[]{R.id.iv_close, R.id.btn_buy}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                if (id == R.id.btn_buy) {
                    // A second buy tap is ignored while the button's loading view is visible;
                    // otherwise the from-page is tagged "2026" and an "inapp" order starts for the
                    // promo SKU.
                    if(promoteLoadingView!=null&&promoteLoadingView.getVisibility()==View.VISIBLE){
                        return;
                    }
                    PaymentKit.INSTANCE_HOLDER.getInstance().setFromPage("2026");
                    PaymentKit.INSTANCE_HOLDER.getInstance().getOder("inapp", product.getSkuId(), CoinsActivity.this);
                    showPromoteLoading();
                } else if (id == R.id.iv_close) {
                    promotePopup.r();
                    hidePromoteLoading();
                }
            }
            @Override
            public void onPopupDismissing(BasePopupView basePopupView) {
                // Fills the buy button with the product's price and prefixes the R.string.buy text
                // plus a space, then looks up the button's loading view.
                Button button = basePopupView.findViewById(R.id.btn_buy);
                ProductPriceUtils.setCoinPriceText(product,button,20);
                String buyStr=getResString(R.string.buy)+" ";
                button.setText(buyStr+button.getText().toString());
                promoteLoadingView = basePopupView.findViewById(R.id.iv_loading_first_promote);
            }
        });

        new XPopup.Builder(activity).dismissOnTouchOutside(Boolean.FALSE).isDestroyOnDismiss(true).asCustom(promotePopup).show();
    }
}
