/*
 * Runs one shared coin-purchase popup built on XToast. show inflates the layout and attaches a
 * PurchaseViewHolder, which fills the coupon, price and product fields on this object and
 * subscribes to the event bus while the popup is open. The buy button runs startPurchase, which
 * hands the coupon SKU, ProductDetails and purchaseRequest to GooglePayManager; onPurchaseResult
 * then clears the purchasing flag and the loading popup. Certain bus event types show a tip, or
 * close the popup and show a coin message.
 */
package app.promo;


import android.app.Activity;
import android.view.View;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.model.ProductListResponse;

import app.scheduler.AppSchedulerProvider;

import app.util3.AppUtils;
import app.util3.LanguageManager;
import app.util3.PopupDialogs;
import app.util3.SvgaLoadingPopup;

import application.MainApplication;

import com.android.billingclient.api.ProductDetails;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.hjq.xtoast.XToast;
import com.km.vidmeet.R;
import com.tencent.mmkv.MMKV;

import giis.GooglePayManager;

import io.reactivex.disposables.Disposable;

import model2.Product;

public class PurchaseDialog {
    private static PurchaseDialog instance;
    SvgaLoadingPopup loadingDialog;
    XToast<XToast<?>> toast;
    private Disposable subscription;
    /**
     * Set when an order request starts and cleared by onPurchaseResult or
     * PurchaseViewHolder.onDismiss, so repeated taps during a purchase are ignored.
     */
    boolean purchasing;
    boolean discounted;
    Product coupon;
    ProductListResponse.CoinProduct purchaseRequest;
    ProductDetails productDetails;
    MMKV store;


    public PurchaseDialog() {
        // MMKV must be initialised before defaultMMKV is read; the store holds the cps_v_ flags
        // that mark fully downloaded cover videos.
        AppUtils.initMMKV();
        this.store = MMKV.defaultMMKV();
    }

    /**
     * Lazily creates one shared dialog on the first call; later calls return it with whatever
     * field state the last popup left.
     */
    public static PurchaseDialog getInstance() {
        if (instance == null) {
            instance = new PurchaseDialog();
        }
        return instance;
    }


    public void show(Activity activity) {

        (toast = new XToast<>(activity))
                .setContentView(R.layout.lo)
                .setOnClickListener(R.id.tn, (t, v) -> dismissToast(t, v))
                .setOnClickListener(R.id.gf, (t, v) -> startPurchase(activity, t, v))
                .setOnToastListener(new PurchaseViewHolder(this));

        // A key code of 4 (back) cancels the toast.
        PopupDialogs.attachKeyListener(toast, this::onStatus);

        // Showing triggers PurchaseViewHolder.onShow, which binds the views, creates loadingDialog
        // and starts the coupon request, so loadingDialog is null before the first show.
        toast.show();
    }


    /**
     * The checks run in order: Play availability first, then productDetails and coupon. productDetails is set
     * only once the single-purchase price query returns details. The purchasing flag ignores
     * further taps until onPurchaseResult or popup teardown clears it.
     */
    private void startPurchase(Activity activity, XToast toast, View v) {

        if (!AppUtils.isGooglePlayAvailable()) {
            ToastUtil.showDarkNormalToast(v.getContext(), v, LanguageManager.getInstance().getString(R.string.yx));
            return;
        }

        if (productDetails == null || coupon == null) {
            ToastUtil.showDarkNormalToast(v.getContext(), v, LanguageManager.getInstance().getString(R.string.abg));
            return;
        }

        if (!purchasing) {
            purchasing = true;

            if (activity != null && !activity.isFinishing()) {
                loadingDialog.show(activity);
            }

            GooglePayManager.Companion.getInstance().setAppVersion(discounted ? "2050" : "2051");
            // The callback goes to onPurchaseResult, which resets purchasing; if it never fires,
            // only dismissing the popup re-enables the button.
            GooglePayManager.Companion.getInstance().requestOrder("inapp", coupon.getSkuId(), (Activity) v.getContext(), productDetails, purchaseRequest, suc -> {
                onPurchaseResult(activity, v, suc);
            });

        }
    }


    private void onStatus(Integer level) {
        if (level != null && level == 4) {
            if (toast != null) {
                toast.cancel();
            }
        }
    }

    final void cancelSubscription() {

        // Disposes at most once and nulls the field, so a second call after dismiss does nothing.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }


    final void subscribe() {
        AppSchedulerProvider schedulerProvider = MainApplication.getInstance().getSchedulerProvider();
        // Keeps the Disposable so cancelSubscription, called from onDismiss, can stop event
        // delivery when the popup closes.
        subscription = RxEventManager.getInstance().subscribe(schedulerProvider.io(), schedulerProvider.mainThread()).subscribe(this::onPurchaseEvent);
    }

    private void onPurchaseEvent(BusEvent event) throws Exception {
        switch (event.getType()) {
            case 10320:
            case 10327:
                if (toast != null) {
                    String tips = LanguageManager.getInstance().getString(R.string.aae);
                    ToastUtil.showDarkNormalToast(toast.getContext(), toast != null ? toast.getContentView() : null, tips);
                }
                break;
            case 10334:
            case 10338:

                if (toast != null && toast.isShow()) {
                    toast.cancel();
                }

                // Each "0" in the localized template is replaced by the coupon's coin string.
                String text = LanguageManager.getInstance().getString(R.string.aao).replace("0", coupon.getCoins());
                ToastUtil.showDarkNormalToast(AppUtils.getAppContext(), text);
                break;


        }
    }

    private static void dismissToast(XToast toast, View v) {
        toast.cancel();
    }

    private void dismissLoading() {
        loadingDialog.release();
    }

    private void onPurchaseResult(Activity activity, View v, Boolean suc) {
        purchasing = false;

        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null) {
                // Release is posted through runOnUiThread so it runs on the UI thread whichever
                // thread delivered the result.
                activity.runOnUiThread(this::dismissLoading);
            }
        }

        // A null result is treated like success; only an explicit false shows the error toast.
        if (suc != null && !suc.booleanValue()) {
            if (v != null) {
                ToastUtil.showDarkNormalToast(v.getContext(), v, LanguageManager.getInstance().getString(R.string.yx));
            }
        }
    }
}
