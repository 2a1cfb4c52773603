/*
 * Runs a bottom popup that lists coin packs for purchase through Google Play billing and reports
 * what the user did when it closes. Products start from AppState or PaymentProductCache, and event
 * bus events can replace or refetch them. When the popup shows, fetchProductMap asks
 * GooglePayManager for a SKU map, queryNewProducts reuses already-known products and queries
 * billing for new SKUs, and sortCachedProducts sorts the result on the main thread into
 * cachedProducts for the adapter. The popupShowing flag gates that last step, and purchased is
 * handed to every dismiss listener and then reset. One shared instance comes from
 * create/getOrCreate and is torn down by release.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import giis.AnalyticsEvents;
import giis.GooglePayManager;
import giis.PaymentProductCache;

import app.ui.CoinsAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jrce.BottomListPopup;
import jrce.PopupListener;

import app.model.ProductListResponse;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.util3.AppUtils;
import app.util3.LanguageManager;

import app.call2.AppState;

import app.download.ResultCallback;

/**
 * 购买弹窗助手类（单例模式）
 * 功能：管理 Google Play 内购流程，包括商品加载、缓存、弹窗展示与发起购买
 */
public class PurchasePopupHelper {
    /**
     * Used to build the popup, its grid and its adapter; purchase only places an order when this
     * is an Activity. release sets it to null.
     */
    private Context context;
    /**
     * Set once by create and cleared by release; instances made with newInstance are never stored
     * here.
     */
    private static PurchasePopupHelper instance;

    /**
     * Built lazily on the first show and reused while it stays non-null, so its listener, and
     * everything that listener captured, belongs to that first show call.
     */
    private BottomListPopup popupView;
    /**
     * Bound inside the popup listener's onHide; until then updateCoinsText and show skip the text
     * update.
     */
    private TextView coinsText;
    /**
     * Created in onHide; refreshCachedAdapter and refreshCoinProducts call it without a null
     * check, so they must only run after it exists.
     */
    private CoinsAdapter productAdapter;

    private LinearLayout emptyView;

    private List<ProductListResponse.CoinProduct> products;           // 服务器拉取的可购商品列表
    /**
     * Replaced by reference in sortCachedProducts and can become null there; the refresh callbacks
     * put an empty list in its place before handing it to the adapter.
     */
    private List<ProductListResponse.CoinProduct> cachedProducts;     // 弹窗中展示的商品列表
    /**
     * Only one product carries the selected mark: onProductClick clears the previous one before
     * marking the new one.
     */
    private ProductListResponse.CoinProduct selectedProduct;          // 当前选中商品（用于标记 isSelected）

    /**
     * Keyed by tag, so registering an existing tag replaces its listener; entries survive
     * dismissals and are only cleared by release.
     */
    private HashMap<String, OnPopupDismissListener> dismissListeners; // 关闭监听器集合

    private Disposable billingSubscription;
    /**
     * Event bus subscription made by the constructor through init, so every instance, newInstance
     * ones included, receives events until release.
     */
    private Disposable loadSubscription;

    /**
     * Set in onShow and cleared by every dismiss path; while false, sortCachedProducts drops late
     * product results.
     */
    private boolean popupShowing;       // 弹窗是否显示状态标记
    private boolean videoCompleted;     // 视频播放是否完成
    /**
     * Set only by the pp/hk click branch, reported to the dismiss listeners, then reset in
     * onDismiss.
     */
    private boolean purchased;          // 是否已发生有效购买
    /**
     * Lets onShow redo the empty-view update that loadProducts could not apply before the view was
     * bound.
     */
    private boolean emptyViewPending;   // 延迟展示空状态视图标志

    /**
     * Overwritten by both show and setup; onProductClick reads it at click time through the outer
     * instance, not a captured copy.
     */
    private String fromPage;            // 来源页面标识

    /**
     * Only set from outside through setThirdDialogPending; dismissPopup and release clear it, and
     * isAnyPopupShowing counts it as a visible popup.
     */
    private boolean thirdDialogPending = false; // 第三弹窗 isPending 

    /**
     * 商品被选中或被购买时的回调接口
     */
    public interface OnProductSelectedListener {
        /**
         * 用户点击某项商品回调
         * @param product 被选中的商品
         * @param fromPage 来源页面
         */
        void onSelect(ProductListResponse.CoinProduct product, String fromPage);
    }

    /**
     * 弹窗关闭事件的回调
     */
    public interface OnPopupDismissListener {
        /**
         * 弹窗关闭后执行回调
         * @param isPurchased 弹窗关闭前是否点击了关闭购买相关按钮
         */
        void onResult(boolean isPurchased);
    }

    /**
     * 私有构造函数，用于单例初始化
     * @param context 上下文对象
     */
    private PurchasePopupHelper(Context context) {
        // cachedProducts must be non-null before init, because a null product map later calls
        // clear() on it.
        this.context = context;
        cachedProducts = new ArrayList<>();
        init();
    }

    /**
     * 新建当前类的对象，不会更新原来单例中持有的实例对象
     */
    public static PurchasePopupHelper newInstance(Context context) {
        // Each call makes a separate instance with its own bus subscription; calling release on it
        // still clears the shared instance field.
        return new PurchasePopupHelper(context);
    }

    /**
     * 加载商品数据
     * 内存中没有商品时尝试从缓存读取，需要时再拉取商品并刷新适配器。
     *
     * @param isUpdate 是否需要强制刷新商品并更新 UI。
     */
    private void loadProducts(boolean isUpdate) {
        // An in-memory list wins; the cache is only read when the list is null or empty, and
        // setUseCoinsCache(true) records that the cached list is now in use.
        if (this.products == null || this.products.size() == 0) {
            List<ProductListResponse.CoinProduct> list = PaymentProductCache.Companion.getInstance().getCoinProducts();
            if (list != null && list.size() > 0) {
                this.products = list;
                PaymentProductCache.Companion.getInstance().setUseCoinsCache(true);
            }
        }

        // With isUpdate and a non-null list, even an empty one, a refetch runs and the empty-view
        // step below is skipped.
        if (isUpdate && this.products != null) {
            fetchProductMap(this::refreshAdapter);
            return;
        }
        // updateEmptyView does nothing before the view is bound, so the pending flag carries the
        // request to onShow.
        if (this.products == null || this.products.size() == 0) {
            this.emptyViewPending = true;
            updateEmptyView();
        }
    }

    /**
     * 更新空商品视图的显示隐藏状态
     * 如果没有可用商品则显示空界面；否则隐藏它
     */
    private void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        // 如果商品列表未加载或者大小为 0，显示空界面
        if (products == null || products.size() == 0 || cachedProducts == null || cachedProducts.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 将传入的商品与已有商品按 SKU 匹配，已有商品中没有的向 BILLING 查询详情后合并，结果通过回调返回
     * 已有商品为空时回调 null
     *
     * @param skus           需要匹配的商品数组
     * @param cacheCallback  查询完成后的回调，返回匹配后的商品集合
     */
    private void queryNewProducts(List<ProductListResponse.CoinProduct> skus, ResultCallback<List<ProductListResponse.CoinProduct>> cacheCallback) {
        // Example: products holds A, B, C and skus holds B, C, D; updated gets the existing B and
        // C objects, which keep their billing details, D is queried, and the callback gets B, C,
        // D. Matched items keep the order of products, not of skus.
        List<ProductListResponse.CoinProduct> updated = new ArrayList<>();
        try {
            // 首先拷贝未变化商品
            if (products != null && !products.isEmpty()) {
                // 使用 SKU 匹配
                for (ProductListResponse.CoinProduct product : products) {
                    boolean exist = false;
                    for (ProductListResponse.CoinProduct sku : skus) {
                        if (sku.getSkuId().equals(product.getSkuId())) {
                            exist = true;
                        }
                    }
                    if (exist) {
                        updated.add(product);
                    }
                }

                // 处理未匹配的商品，保证列表完整性
                ArrayList<String> list = new ArrayList<>();
                ArrayList<ProductListResponse.CoinProduct> listProducts = new ArrayList<>();
                for (ProductListResponse.CoinProduct product : skus) {
                    boolean exist = false;
                    for (ProductListResponse.CoinProduct cacheProduct : products) {
                        if (product.getSkuId().equals(cacheProduct.getSkuId())) {
                            exist = true;
                        }
                    }
                    if (exist == false) {
                        list.add(product.getSkuId());
                        listProducts.add(product);
                    }
                }
                // All SKUs are already known, so the callback runs at once on the calling thread
                // with no billing query.
                if (listProducts.isEmpty()) {
                    cacheCallback.onResult(updated);
                    return;
                }

                // Only the new SKUs are queried; the answer is merged into the new products and
                // appended after the known ones.
                GooglePayManager.Companion.getInstance().queryCoinsProducts(list, listProducts,
                        productDetails -> mergeProductDetails(listProducts, updated, cacheCallback, productDetails));
            }else {
                // A null result is read by sortCachedProducts as no products, which reports false.
                cacheCallback.onResult(null);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the callback still runs, with whatever was matched so far.
            cacheCallback.onResult(updated);
        }
    }

    /**
     * 合并商品的详细信息并再次触发回调
     *
     * @param listProducts        需要进行详细数据拉取的基本商品列表
     * @param updated             已匹配的商品列表
     * @param cacheCallback       商品数据合并完成后的通知回调
     * @param productDetails      商品详情数据
     */
    private static void mergeProductDetails(ArrayList<ProductListResponse.CoinProduct> listProducts, List<ProductListResponse.CoinProduct> updated,
                                            ResultCallback<List<ProductListResponse.CoinProduct>> cacheCallback,
                                            ArrayList<ProductDetails> productDetails) {
        // Without billing details the new SKUs are dropped and only the already-known products are
        // returned.
        if (productDetails == null || productDetails.isEmpty()) {
            if (cacheCallback != null) {
                cacheCallback.onResult(updated);
            }
            return;
        }

        // A detail is matched to a product whose SKU equals its product id; a match gets the
        // details and, for one-time offers, the formatted local price.
        for (ProductDetails productDetail : productDetails) {
            for (ProductListResponse.CoinProduct product : listProducts) {
                if (productDetail.getProductId().equals(product.getSkuId())) {
                    product.setProductDetails(productDetail);
                    ProductDetails.OneTimePurchaseOfferDetails money = productDetail.getOneTimePurchaseOfferDetails();
                    if (money != null) {
                        product.setLocalMoney(money.getFormattedPrice());
                    }
                }
            }
        }
        // New products are appended whether or not a detail matched them; unmatched ones carry no
        // details or local price.
        updated.addAll(listProducts);
        if (cacheCallback != null) {
            cacheCallback.onResult(updated);
        }
    }

    /**
     * 获取PurchaseHelper单例对象
     *
     * @return 当前已经初始化好的单例对象
     */
    public static PurchasePopupHelper getInstance() {
        // Returns null before create has run and after release.
        return instance;
    }

    /**
     * 获取PurchaseHelper当前有效实例，如果没实例则先创建
     *
     * @param context 上下文
     * @return 返回当前可用实例对象
     */
    public static PurchasePopupHelper getOrCreate(Context context) {
        // When an instance already exists the passed context is ignored.
        create(context);
        return instance;
    }

    /**
     * 初始化选品组件，加载本地缓存数据并订阅事件
     */
    private void init() {
        // AppState's list is read first, so loadProducts only falls back to the cache when it is
        // empty; the bus subscription is made last.
        this.products = AppState.getInstance().getProductList();
        loadProducts(false);
        this.dismissListeners = new HashMap<>();
        subscribeEvents();
    }

    /**
     * 创建单实例对象并初始化（static方法）
     *
     * @param context Android上下文
     */
    public static PurchasePopupHelper create(Context context) {
        // The first context passed in is the one the instance keeps.
        if (instance == null) {
            instance = new PurchasePopupHelper(context);
        }
        return instance;
    }

    /**
     * 弹窗显示时用商品列表刷新适配器
     *
     * @param flag 是否获取到商品（未使用）
     */
    private void refreshAdapter(Boolean flag) {
        // Used for bus-driven refetches: it feeds products, not cachedProducts, to the adapter,
        // and only while the popup is visible.
        if (products == null) {
            products = new ArrayList<ProductListResponse.CoinProduct>();
        }
        if (productAdapter != null && popupView != null && popupView.isShow()) {
            productAdapter.setCoinProducts(products);
        }
    }

    /**
     * 用 cachedProducts 刷新适配器并更新空视图
     *
     * @param flag 是否获取到商品（未使用）
     */
    private void refreshCachedAdapter(Boolean flag) {
        // Used by refreshPopup, which has already checked that productAdapter exists.
        if (cachedProducts == null) {
            cachedProducts = new ArrayList<ProductListResponse.CoinProduct>();
        }
        productAdapter.setCoinProducts(cachedProducts);
        updateEmptyView();
    }

    /**
     * 事件接收处理
     *
     * @param event 事件对象
     * @throws Exception
     */
    private void onEvent(BusEvent event) throws Exception {
        // Runs on the main thread because of the observeOn in subscribeEvents.
        switch (event.getType()) {
            // 携带新商品列表的事件
            case 10317:
                // The message is cast without a check; with isUpdate the refetch below runs and
                // the in-memory list stops being the cached one.
                products = (List<ProductListResponse.CoinProduct>) event.getMessage();
                loadProducts(true);
                updateEmptyView();
                PaymentProductCache.Companion.getInstance().setUseCoinsCache(false);
                break;

            case 10325:
            case 10327:
            case 10343:
            // These event types refetch with the current list and revalidate the coupon against
            // the popup, which may still be null.
            case 10347:{
                loadProducts(true);
                PaymentProductCache.Companion.getInstance().validateCoupon(popupView);
                break;
            }


        }
    }

    /**
     * 订阅事件总线事件
     */
    private void subscribeEvents() {
        // Events are received on an io thread and handled on the main thread.
        this.loadSubscription = RxEventManager.getInstance().subscribe(Schedulers.io(), AndroidSchedulers.mainThread()).subscribe(this::onEvent);
    }

    /**
     * 拉取商品信息并更新展示列表，完成后调用回调
     *
     * @param cacheCallback  是否获取到商品的回调
     */
    private void fetchProductMap(ResultCallback<Boolean> cacheCallback) {
        // When products is null nothing is fetched and the callback never runs.
        if (this.products != null) {
            GooglePayManager.Companion.getInstance().fetchVideoChatProducts(
                    map -> onProductMapLoaded(cacheCallback, map));
        }
    }

    /**
     * 商品数据载入完成后的处理
     *
     * @param cacheCallback       新商品数据填充完成后的回调
     * @param map                 以商品SKU为key的商品映射，有可能为null
     */
    private void onProductMapLoaded(ResultCallback cacheCallback, Map<String, ProductListResponse.CoinProduct> map) {
        // A null map empties cachedProducts and reports false; the popup callbacks then show an
        // empty list and the empty view.
        if (map == null) {
            cachedProducts.clear();
            cacheCallback.onResult(false);
            return;
        }

        List<ProductListResponse.CoinProduct> coinsList = new ArrayList<>();
        for (Map.Entry<String, ProductListResponse.CoinProduct> entry : map.entrySet()) {
            ProductListResponse.CoinProduct product = entry.getValue();
            // The map key overrides whatever SKU the product already had.
            product.setSkuId(entry.getKey());
            coinsList.add(product);
        }

        // AppState gets the list before any billing details are merged into it.
        AppState.getInstance().setShowVideoProductList(coinsList);

        // 再获取 BILLING 里的数据后，触发新商品回调
        queryNewProducts(coinsList, (newProducts) -> runSortedCallback(cacheCallback, newProducts));
    }

    /**
     * 在主线程中排序商品并通知页面刷新
     *
     * @param cacheCallback 新商品数据填充完成后的回调
     * @param newProducts   匹配后的商品列表，有可能为null
     */
    private void runSortedCallback(ResultCallback cacheCallback, List<ProductListResponse.CoinProduct> newProducts) {
        // Moves sorting and the adapter update onto the main thread, whatever thread the billing
        // answer came back on.
        AppUtils.runOnMainThread(() -> sortCachedProducts(newProducts, cacheCallback));
    }

    /**
     * 弹窗显示时保存并排序商品列表，通过 cacheCallback 回调是否获取到商品
     *
     * @param newProducts   匹配后的商品列表，有可能为null
     * @param cacheCallback 新商品数据填充完成后的回调
     */
    private void sortCachedProducts(List<ProductListResponse.CoinProduct> newProducts, ResultCallback cacheCallback) {
        // If the popup was closed meanwhile, the result is dropped and the callback never runs, so
        // the adapter keeps its old list.
        if (!popupShowing) {
            return;
        }

        this.cachedProducts = newProducts;
        if (this.cachedProducts != null) {
            // Sorts in place by CoinProduct's natural ordering, then reports success.
            Collections.sort(this.cachedProducts);
            cacheCallback.onResult(true);
        } else {
            cacheCallback.onResult(false);
        }
    }

    /**
     * 关闭当前购买窗口
     */
    public void dismissPopup() {
        // purchased is not touched here, so listeners get false unless pp or hk was clicked first.
        if (popupView != null && popupView.isShow()) {
            popupShowing = false;
            thirdDialogPending = false;
            popupView.dismiss();
        }
    }

    /**
     * 刷新弹窗数据
     */
    public void refreshPopup() {
        // Needs both a bound adapter and a visible popup; otherwise nothing is fetched.
        if (productAdapter != null && popupShowing) {
            fetchProductMap(this::refreshCachedAdapter);
        }
    }

    /**
     * 获取当前的上下文
     *
     * @return 上下文是 MatchActivity 时返回它，否则返回 null
     */
    public MatchActivity getActivity() {
        // Any other context, or a context cleared by release, gives null.
        if (this.context instanceof MatchActivity)
            return (MatchActivity) context;
        return null;
    }

    /**
     * 获取当前视频是否正常完成
     *
     * @return true: 代表视频完成；
     */
    public boolean isVideoCompleted() {
        return videoCompleted;
    }

    /**
     * 获取购买弹窗是否正在显示的状态
     *
     * @return true:表示当前正在显示购买弹窗；
     */
    public boolean isPopupShowing() {
        return popupShowing;
    }

    /**
     * 是否有购买弹窗显示中（包括第三弹窗 pending）
     *
     * @return true:有弹窗显示中；
     */
    public boolean isAnyPopupShowing() {
        // True if the view reports itself shown, the flag is set, or a third dialog is pending.
        return (popupView != null && popupView.isShow()) || popupShowing || thirdDialogPending;
    }

    /**
     * 发起购买请求
     *
     * @param product  待购买的商品对象
     * @param fromPage 用来标识展示弹窗的场景
     */
    public void purchase(ProductListResponse.CoinProduct product, final String fromPage) {
        // fromPage is passed to setAppVersion before the order; without an Activity context no
        // order is placed and nothing is reported.
        GooglePayManager.Companion.getInstance().setAppVersion(fromPage);
        if (context != null) {
            if (context instanceof Activity) {
                // "inapp" is the Play Billing type for one-time products.
                GooglePayManager.Companion.getInstance().requestOrder("inapp", product.getSkuId(), (Activity) context);
            }
        }
    }

    /**
     * 更新界面上显示的金币数量
     */
    public void updateCoinsText() {
        // The wallet is read even when no text view is bound yet.
        long coins = AppState.getInstance().getUserInfo().getWallet().getCoins();
        if (coinsText != null) {
            coinsText.setText(String.valueOf(coins));
        }
    }

    /**
     * 注册一个弹窗关闭时的监听器
     *
     * @param tag      监听器标志
     * @param listener 监听器实例
     */
    public void addDismissListener(String tag, OnPopupDismissListener listener) {
        // A null tag is ignored, and an existing tag gets its listener replaced.
        if (dismissListeners != null && tag != null) {
            dismissListeners.put(tag, listener);
        }
    }

    /**
     * 释放内部引用资源
     */
    public void release() {
        // popupView is only dropped when it was showing; any exception during teardown is
        // swallowed.
        try {
            if (popupView != null && popupView.isShow()) {
                popupView.dismiss();
                popupView = null;
            }
            if (dismissListeners != null) {
                dismissListeners.clear();
            }
            if (billingSubscription != null && !billingSubscription.isDisposed()) {
                billingSubscription.dispose();
                billingSubscription = null;
            }
            if (loadSubscription != null && !loadSubscription.isDisposed()) {
                loadSubscription.dispose();
                loadSubscription = null;
            }

            this.selectedProduct = null;
            // Clears the shared instance even when release is called on a newInstance object.
            this.instance = null;
            this.context = null;
            this.thirdDialogPending = false;
        } catch (Exception e) {
        }
    }

    /**
     * 设置弹窗背景视图的颜色
     *
     * @param color 目标颜色（格式：#RRGGBB 或 #AARRGGBB）
     */
    public void setBackgroundColor(String color) {
        if (popupView != null) {
            // hk is also one of the popup's click ids, the one that closes it as purchased.
            ConstraintLayout view = popupView.findViewById(R.id.hk);
            if (view != null) {
                // Color.parseColor throws IllegalArgumentException for an unparseable string.
                view.setBackgroundColor(Color.parseColor(color));
            }
        }
    }

    /**
     * 设置视频播放是否完成
     *
     * @param flag true：视频播放完成
     */
    public void setVideoCompleted(boolean flag) {
        this.videoCompleted = flag;
    }

    /**
     * 是否第三个购买弹窗pending
     * @param pending true：第三个弹窗购买页pending；false：第三个窗购买页当前销毁
     */
    public void setThirdDialogPending(boolean pending) {
        this.thirdDialogPending = pending;
    }

    /**
     * 展示商品选择弹窗的主要方法
     * @param fromPage          来源页面
     * @param selectedListener       当用户选中商品的回调接口
     * @param dismissListener  弹窗关闭的回调函数
     */
    public void show(final String fromPage, final OnProductSelectedListener selectedListener, final OnPopupDismissListener dismissListener) {
        this.fromPage = fromPage;
        AnalyticsEvents.trackCoinsCashier(fromPage);
        // Captured by the onHide closure when the listener is built, so a later show only
        // refreshes the text through the check below.
        long coins = AppState.getInstance().getUserInfo().getWallet().getCoins();
        // The listeners passed here are captured only when the popup is first built; later calls
        // with other listeners keep the first ones while popupView is non-null.
        if (popupView == null) {
            popupView = new BottomListPopup(context, R.layout.my);
            popupView.setListener(new int[]{R.id.pp, R.id.em, R.id.hk, R.id.h4}, new PopupListener() {

                @Override
                public void onShow(BasePopupView popupView) {
                    // Marks the popup visible before fetching, so sortCachedProducts accepts the
                    // result that refreshCoinProducts then shows.
                    popupShowing = true;
                    fetchProductMap(this::refreshCoinProducts);
                    if (emptyViewPending) {
                        emptyViewPending = false;
                        updateEmptyView();
                    }
                }

                @Override
                public void onItemClick(int viewID) {
                    // em is also the id of a text inside the empty view; clicking it asks
                    // GooglePayManager to fetch the product list again.
                    if (viewID == R.id.em) {
                        GooglePayManager.Companion.getInstance().fetchProductList();
                    } else if (viewID == R.id.pp || viewID == R.id.hk) {
                        // The flag is cleared before dismissing, and purchased = true is what the
                        // dismiss listeners then receive.
                        popupShowing = false;
                        purchased = true;
                        if (popupView != null) {
                            popupView.dismiss();
                        }
                    }
                }

                /**
                 * 点击商品后的回调事件
                 *
                 * @param view         来源视图
                 * @param product      点击的商品
                 * @param selectedPos  点击的商品在列表中的位置
                 */
                private void onProductClick(OnProductSelectedListener selectedListener, View view, ProductListResponse.CoinProduct product, int selectedPos) {
                    // Without a selection listener a click buys the product directly.
                    if (selectedProduct != null) {
                        selectedProduct.setSelected(false);
                    }
                    selectedProduct = product;
                    selectedProduct.setSelected(true);

                    // 如果商品点击回调不为空则回调上层并告知商品对象
                    if (selectedListener != null) {
                        selectedListener.onSelect(selectedProduct, PurchasePopupHelper.this.fromPage);
                    } else {
                        purchase(selectedProduct, PurchasePopupHelper.this.fromPage);
                    }
                }

                /**
                 * 刷新商品数据回调
                 *
                 * @param flag 是否获取到商品（未使用）
                 */
                private void refreshCoinProducts(Boolean flag) {
                    // Same work as refreshCachedAdapter, but reachable from inside the listener.
                    if (cachedProducts == null) {
                        cachedProducts = new ArrayList<ProductListResponse.CoinProduct>();
                    }
                    productAdapter.setCoinProducts(cachedProducts);
                    updateEmptyView();
                }

                @Override
                public void onHide(BasePopupView popupView) {
                    LanguageManager.getInstance().setText(popupView.findViewById(R.id.ael), R.string.y8);
                    // The views are bound here in onHide, and the coin count shown is the one
                    // captured at creation.
                    coinsText = popupView.findViewById(R.id.agb);
                    coinsText.setText(String.valueOf(coins));
                    emptyView = popupView.findViewById(R.id.l6);

                    RecyclerView coinList = popupView.findViewById(R.id.in);
                    // Three columns, with a 30000-coin pack spanning two; for packs of 100, 500
                    // and 30000 the third item takes two columns. Span sizes are looked up in
                    // products by adapter position.
                    final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (30000 == products.get(position).getCoins()) {
                                return 2;
                            } else {
                                return 1;
                            }
                        }
                    });
                    coinList.setLayoutManager(layoutManager);
                    // A new adapter replaces the previous one each time onHide runs.
                    productAdapter = new CoinsAdapter(context, (view, product, selectedPos) -> {
                        onProductClick(selectedListener, view, product, selectedPos);
                    });
                    coinList.setAdapter(productAdapter);
                    if (emptyView != null) {
                        LanguageManager.getInstance()
                                .setText(emptyView.findViewById(R.id.amz), R.string.a8g)
                                .setText(emptyView.findViewById(R.id.em), R.string.a56);
                    }
                }

                @Override
                public void onDismiss() {
                    // The listener passed to show runs first, then every registered one, in
                    // HashMap order; all get the same purchased value before it is reset.
                    popupShowing = false;
                    if (dismissListener != null) {
                        dismissListener.onResult(purchased);
                    }
                    if (dismissListeners != null && dismissListeners.size() > 0) {
                        for (Map.Entry<String, OnPopupDismissListener> entry : dismissListeners.entrySet()) {
                            entry.getValue().onResult(purchased);
                        }
                    }
                    purchased = false;
                }
            });
        }
        // Keeps the coin count current when an already-built popup is shown again.
        if (coinsText != null) {
            coinsText.setText(String.valueOf(coins));
        }
        if (!popupView.isShow()) {
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(popupView).show();
            // onShow also sets this flag once the popup reports itself shown.
            popupShowing = popupView.isShow();
        }

    }

    /**
     * Stored by setup for the one-argument show.
     */
    private OnProductSelectedListener setupSelectedListener;
    private OnPopupDismissListener setupDismissListener;

    /**
     * Keeps the scene and listeners for a later show(String backgroundColor).
     */
    public void setup(String fromPage, OnProductSelectedListener selectedListener, OnPopupDismissListener dismissListener) {
        // Only stores values; nothing is shown until show(String) is called.
        this.fromPage = fromPage;
        this.setupSelectedListener = selectedListener;
        this.setupDismissListener = dismissListener;
    }

    /**
     * Shows the popup set up by setup() over a background of the given colour (#RRGGBB or #AARRGGBB).
     */
    public void show(String backgroundColor) {
        // The colour is applied after show, when popupView exists; with an existing popup the
        // first show's listeners stay in effect.
        show(fromPage, setupSelectedListener, setupDismissListener);
        setBackgroundColor(backgroundColor);
    }

    /**
     * Alias for isPopupShowing.
     */
    public boolean isShowing() {
        return isPopupShowing();
    }

    /**
     * Alias for refreshPopup.
     */
    public void refresh() {
        refreshPopup();
    }

    /**
     * Alias for dismissPopup.
     */
    public void dismiss() {
        dismissPopup();
    }

    /**
     * 移除之前注册的弹窗关闭回调监听器
     *
     * @param tag 回调监听器的标记
     */
    public synchronized void removeDismissListener(String tag) {
        // A NullPointerException during removal is swallowed.
        try {
            if (dismissListeners != null && tag != null) {
                dismissListeners.remove(tag);
            }
        } catch (NullPointerException e) {
        }
    }

}
