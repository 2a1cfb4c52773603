/*
 * Shows a bottom popup offering coin packs and one subscription, through one shared instance
 * returned by getInstance(). show() builds the popup with a listener whose onHide callback runs
 * bindViews. bindViews wires the views, subscribes to the event bus and either asks
 * GooglePayManager to fetch products or loads them at once. Products reach the list through
 * loadProducts and the server callback onProductsLoaded. That callback picks the subscription key,
 * keeps only in-app products whose keys the server listed and sorts them by coins. Clicks start
 * purchases through GooglePayManager, bus events can reload products or close the popup, and
 * onDismiss reports hidden and disposes the bus subscription.
 */
package app.util3;

import app.api.ServerApi2;
import app.download.ResultCallback;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.ProductListResponse;
import app.model.ProductListResponse2;
import giis.AnalyticsEvents;
import giis.GooglePayManager;
import giis.PaymentProductCache;
import jrce.BottomListPopup;
import jrce.PopupListener;
import app.ui.CoinsAdapter;
import waxn.PriceTextHelper;
import application.MainApplication;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductPopup
{
    private BottomListPopup popupView;
    private String fromPage;
    /**
     * Looked up by selectedKey in onProductsLoaded; while it is null the subscribe button only
     * records the click.
     */
    private ProductListResponse.VipProduct subsProduct;
    /**
     * Holds the in-app products last received; onProductsLoaded replaces it with the filtered and
     * sorted subset.
     */
    private List<ProductListResponse.CoinProduct> products;
    private CoinsAdapter adapter;
    private TextView priceText;
    private TextView nameText;
    private RecyclerView productList;
    private ConstraintLayout buttonLayout;
    private TextView actionText;
    /**
     * Subscription key taken from the latest server response and used to look up subsProduct.
     */
    private String selectedKey;
    /**
     * In-app keys from the latest server response; only products whose skuId appears here are
     * listed.
     */
    private ArrayList<String> productIds;
    private ResultCallback<Boolean> dismissCallback;
    /**
     * Passed to dismissCallback on close: events 10337 and 10338 set it true, events 10325, 10327,
     * 10343 and 10347 set it false.
     */
    private boolean hidden;
    /**
     * Bus subscription made in bindViews and disposed when the popup is dismissed.
     */
    private Disposable subscription;
    private static ProductPopup instance;

    /**
     * Switches from the qe view to the qa view only when a subscription product exists but lacks
     * product details, and returns true then so callers stop filling the list.
     */
    private boolean showEmptyStateIfNeeded()
    {
        if (subsProduct != null && subsProduct.getProductDetails() == null && popupView != null) {
            popupView.findViewById(R.id.qe).setVisibility(View.GONE);
            popupView.findViewById(R.id.qa).setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    public static ProductPopup getInstance()
    {
        // The outer test skips the lock once the instance exists; the inner test keeps threads
        // that both passed the outer test from each creating one.
        if (instance == null) {
            synchronized (ProductPopup.class) {
                if (instance == null) {
                    instance = new ProductPopup();
                }
            }
        }
        return instance;
    }

    private void bindViews(BasePopupView popup)
    {
        try {
            priceText = popup.findViewById(R.id.akd);
            nameText = popup.findViewById(R.id.ap0);
            productList = popup.findViewById(R.id.a_a);
            buttonLayout = popup.findViewById(R.id.qe).findViewById(R.id.i9);
            actionText = popup.findViewById(R.id.alj);

            LanguageManager.getInstance()
                    .setText(popup.findViewById(R.id.aqp), R.string.zv)
                    .setText(popup.findViewById(R.id.akm), R.string.zu)
                    .setText(actionText, R.string.a5s)
                    .setText(popup.findViewById(R.id.ap2), R.string.tx)
                    .setText(popup.findViewById(R.id.amz), R.string.yx);

            productList.setLayoutManager(new GridLayoutManager(popup.getContext(), 2));
            ProductPopup self = this;
            // 列表适配器
            adapter = new CoinsAdapter(popup.getContext(), true, (view, item, position) -> {
                self.onProductClick(view, item, position);
            });

            productList.setAdapter(adapter);

            // 订阅事件
            subscribeToEvents();

            productIds = new ArrayList<>();

            // 加载产品信息
            if (GooglePayManager.Companion.getInstance()
                    .getInAppProducts()
                    .isEmpty()) {
                GooglePayManager.Companion.getInstance().fetchProductList();
            } else {
                products = new ArrayList<>( GooglePayManager.Companion.getInstance().getInAppProducts().values());
                loadProducts();
            }

            buttonLayout.setOnClickListener(v -> {
                self.onSubscribeClick(v);
            });
            if (LocaleUtils.isSupported(MainApplication.getInstance())) {
                actionText.setBackgroundResource(R.drawable.nr);
            }

        } catch (NullPointerException err) {
            err.printStackTrace();
        }
    }

    private void onProductClick(View view, ProductListResponse.CoinProduct item, int position) {
        // 购买
        purchaseInApp(view.getContext(), item, fromPage);
    }

    @SensorsDataInstrumented
    private void onSubscribeClick(View v) {
        if (subsProduct == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        purchaseSubscription(v.getContext(), subsProduct, fromPage);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onEvent(BusEvent e) throws Exception
    {
        // 其他事件类型不处理
        switch(e.getType()) {
            case 10317:
                // The message is cast without a check, and the new list is still sent through the
                // server load so it gets filtered against fresh keys.
                products = (List<ProductListResponse.CoinProduct>) e.getMessage();
                this.loadProducts();
                break;
            case 10337:
            case 10338:
                // Set before dismissing so onDismiss reports true for these events.
                hidden = true;
                if (popupView != null && popupView.isShow()) {
                    dismiss();
                }
                break;
            case 10325:
            case 10327:
            case 10343:
            case 10347:
                hidden = false;
                // popupView may still be null here if no popup has been shown yet.
                PaymentProductCache.Companion.getInstance().validateCoupon(popupView);
                break;
        }
    }

    private void onProductsLoaded(ProductListResponse2 response)
    {
        // A null response switches to the fallback only if a subscription product without details
        // is already set.
        if(response == null){
            this.showEmptyStateIfNeeded();
            return;
        }
        try {
            HashMap<String, ProductListResponse.CoinProduct> subs = response.getResponseData().getSubsProducts();
            if (subs != null) {
                // 保留最后一个订阅键
                for (Map.Entry<String, ProductListResponse.CoinProduct> entry : subs.entrySet()) {
                    // Keeps whichever key the loop reaches last: with one entry that key, with
                    // several whichever one HashMap iteration ends on, an order HashMap does not
                    // define.
                    selectedKey = entry.getKey();
                }
            }
            HashMap<String, ProductListResponse.CoinProduct> inapps = response.getResponseData().getInAppProducts();
            if (inapps != null) {
                // Cleared before refilling so an earlier response's keys don't linger; a null map
                // leaves the previous keys in place.
                productIds.clear();
                // 从 IAP 中获取一系列的 iap_key
                for (Map.Entry<String, ProductListResponse.CoinProduct> entry : inapps.entrySet()) {
                    productIds.add(entry.getKey());
                }
            }
            // Without products or a popup the keys are only stored, for a later call to use.
            if (this.products == null || popupView == null) {
                return;
            }
            // 订阅产品
            subsProduct = GooglePayManager.Companion.getInstance()
                    .getSubscriptionProducts()
                    .get(selectedKey);
            if (this.showEmptyStateIfNeeded()) {
                return;
            }
            List<ProductListResponse.CoinProduct > coinProducts = new ArrayList<>();
            for (ProductListResponse.CoinProduct  coinProduct : products) {
                if (productIds.contains(coinProduct.getSkuId())) {
                    coinProducts.add(coinProduct);
                }
            }
            // Ascending by coin count, so the smallest pack is listed first.
            Collections.sort(coinProducts, (o1, o2) -> compareByValue(o1, o2));

            // The full list is replaced by this subset, so a later reload filters the narrowed
            // list, not the whole cache.
            products = coinProducts;

            // For a subscription worth 500 coins this reads "+500/mo".
            String formatted = "+" + subsProduct.getCoins() + "/mo";
            priceText.setText(formatted);
            PriceTextHelper.setSubscriptionPrice(subsProduct.getProductDetails(), nameText, 18.0F);
            // An empty filtered list leaves the adapter's current items unchanged.
            if (products != null && !products.isEmpty() && adapter != null) {
                adapter.setCoinProducts(products);
            }
        } catch (Exception e) {
            // Any exception in the block above switches the popup to the same qa view that
            // showEmptyStateIfNeeded uses.
            if (popupView != null) {
                popupView.findViewById(R.id.qe).setVisibility(View.GONE);
                popupView.findViewById(R.id.qa).setVisibility(View.VISIBLE);
            }
        }
    }

    private static int compareByValue(ProductListResponse.CoinProduct o1, ProductListResponse.CoinProduct o2) {
        // Long.compare gives the sign without subtracting, so large counts cannot overflow; 100
        // coins sorts before 500.
        return Long.compare(o1.getCoins(), o2.getCoins());
    }

    private void purchaseInApp(Context context, ProductListResponse.CoinProduct item, String fromPage) {
        if (item == null) {
            return;
        }
        // 购买商品的时候
        String skuId = item.getSkuId();
        if (skuId == null || skuId.isEmpty()) {
            return;
        }
        // fromPage is passed to setAppVersion before ordering; with a context that is not an
        // Activity nothing happens after this call.
        GooglePayManager.Companion.getInstance().setAppVersion(fromPage);
        if (context instanceof Activity) {
            // "inapp" marks a one-time product; the subscription path below sends "subs" instead.
            GooglePayManager.Companion.getInstance().requestOrder("inapp", item.getSkuId(), (Activity) context);
        }
    }

    private void purchaseSubscription(Context context, ProductListResponse.VipProduct item, String fromPage) {
        if (item == null) {
            return;
        }
        // 购买商品
        String itemId = item.getSkuId();
        if (itemId == null || itemId.isEmpty()) {
            return;
        }
        // 设置App版本
        GooglePayManager.Companion.getInstance().setAppVersion(fromPage);
        if (context instanceof Activity) {
            // 谷歌支付
            GooglePayManager.Companion.getInstance().requestOrder("subs", itemId, (Activity) context);
        }
    }

    private void subscribeToEvents()
    {
        // Events are produced on the io scheduler and delivered on the main thread, so onEvent
        // runs where it can change views.
        subscription = RxEventManager.getInstance()
            .subscribe(Schedulers.io(), AndroidSchedulers.mainThread())
            .subscribe(e -> {
                this.onEvent(e);
            });
    }

    private void loadProducts()
    {
        ProductPopup self = this;
        // Each load asks the server for the current keys; the result arrives only through
        // onProductsLoaded.
        ServerApi2.getInstance().getAccostProductList(response -> self.onProductsLoaded(response));
    }

    public void dismiss()
    {
        if(popupView != null){
            popupView.dismiss();
        }
    }

    public void close()
    {
        this.dismiss();
    }

    public void setDismissCallback(ResultCallback<Boolean> dismissedCallback)
    {
        this.dismissCallback = dismissedCallback;
    }

    public void show(Activity atx, String fromPage)
    {
        // fromPage and the analytics event are recorded even when the popup is already showing, so
        // a repeat call still changes the page that later purchases report.
        this.fromPage = fromPage;
        AnalyticsEvents.trackCoinsCashier(fromPage);

        if (popupView != null && popupView.isShow()) {
            return;
        }

        // Each show that gets past the check above builds a new popup, because the old one is
        // destroyed on dismiss.
        popupView = new BottomListPopup(atx, R.layout.kk);
        popupView.setListener(new int[]{R.id.tn}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popup) {
            }

            @Override
            public void onItemClick(int position) {
                // Only R.id.tn is registered, so this closes the popup.
                ProductPopup.this.dismiss();
            }

            @Override
            public void onHide(BasePopupView popup) {
                // 渲染
                ProductPopup.this.bindViews(popup);
            }

            @Override
            public void onDismiss() {
                // 弹窗关闭监听
                if(ProductPopup.this.dismissCallback != null){
                    ProductPopup.this.dismissCallback.onResult(ProductPopup.this.hidden);
                }
                if (ProductPopup.this.subscription != null) {
                    // Disposing here stops the shared instance from receiving bus events after the
                    // popup closes; nulling it marks that no subscription is held.
                    ProductPopup.this.subscription.dispose();
                    ProductPopup.this.subscription = null;
                }
            }
        });

        new XPopup.Builder(atx)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .hasBlurBg(false)
                .enableDrag(false)
                .asCustom(popupView)
                .show();
    }
}
