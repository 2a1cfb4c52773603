/*
 * Shows one shared floating purchase offer in an XToast window, with a countdown that ticks once a
 * second and closes the window when it reaches zero. showFirstCharge stores the product and
 * countdown. It rebuilds the window when the activity differs from the one it was built for. When
 * the window appears, the listener fills the views, looks up the price through GooglePayManager,
 * starts the timer, and wires the buy and close buttons. The countdown field is shared with the
 * timer thread, and every write to it holds this object's lock. show() only re-displays a window
 * already built, and dismiss() stops both the window and the timer.
 */
package tunp;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.ProductDetails;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.hjq.xtoast.XToast;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import giis.GooglePayManager;

import java.util.Timer;
import java.util.TimerTask;

import waxn.PriceTextHelper;

import app.model.ProductListResponse;
import app.model.ProductListResponse3;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.PopupDialogs;
import app.util3.PreferenceStore;
import app.util3.LanguageManager;

import app.widget.GirlsPagerView;

public class FirstChargePopup {
    private static FirstChargePopup instance;
    /**
     * Holds the stored "sp_first_charge_showed" flag as read in showFirstCharge. When it is true,
     * the window opens without dimming and closes itself right after setup. show() clears it.
     */
    private boolean firstChargeShowed;
    /**
     * While this is true, showFirstCharge returns at once. Only setFloatShowing changes it.
     */
    private boolean floatShowing;
    private ProductListResponse3.ProductItem product;
    private String productId;
    TextView countdownView;
    /**
     * Seconds left. It is volatile so the timer thread sees writes from callers. The decrement
     * runs under the object lock.
     */
    private volatile int countdown;
    private Timer timer;
    private XToast<XToast<?>> toast;
    /**
     * The activity the current window was built for. It is compared by identity with the context
     * passed to showFirstCharge.
     */
    private Activity toastActivity;

    /**
     * Key-listener state 4 clicks the close button, so it takes the same path as a tap: dismiss
     * plus a 10607 post.
     */
    private void onToastStateChanged(Integer state) {
        if (state != null && state == 4 && this.toast != null) {
            toast.findViewById(R.id.tn).performClick();
        }
    }

    /**
     * Double-checked locking, so only the first caller or callers racing with it enter the
     * synchronized block.
     */
    public static FirstChargePopup getInstance() {
        if (instance == null) {
            synchronized (FirstChargePopup.class) {
                if (instance == null) {
                    instance = new FirstChargePopup();
                }
            }
        }
        return instance;
    }

    /**
     * Stops any earlier timer first so only one task ticks. The task runs at once and then every
     * 1000 ms. Starting from 3, three ticks bring the count to 0, and the fourth tick, about 3 s
     * in, dismisses the window.
     */
    private void startCountdown() {
        stopCountdown();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    // The window is UI, so closing it goes to the main thread rather than running
                    // on the timer thread.
                    AppUtils.runOnMainThread(this::dismissPopup);
                } else {
                    if (countdownView != null) {
                        // Posted to the view because TimerTask runs on the timer's own thread. The
                        // text shows whatever value countdown has when the post runs.
                        countdownView.post(this::updateCountdownText);
                    }
                    synchronized (FirstChargePopup.this) {
                        countdown--;
                    }
                }
            }

            private void dismissPopup() {
                FirstChargePopup.this.dismiss();
            }

            private void updateCountdownText() {
                if (countdownView != null) {
                    countdownView.setText(DateUtils.formatMinutesSeconds(countdown));
                }
            }
        }, 0, 1000);
    }

    /**
     * A cancelled Timer cannot be scheduled again. It is set to null so startCountdown always
     * makes a new one.
     */
    private void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The toast reference is kept, so show() can display the same window again later.
     */
    public void dismiss() {
        if (toast != null) {
            toast.cancel();
        }
        stopCountdown();
    }

    public boolean isFloatShowing() {
        return floatShowing;
    }

    public void onRxBusMessage(BusEvent rxBusMessage) {
        // Acts only while the toast exists and toast.isShow() is true. It then closes the popup and
        // posts 10607 with an empty payload, just as the close button does.
        if (rxBusMessage.getType() == 10338 && toast != null && toast.isShow()) {
            dismiss();
            RxEventManager.getInstance().post(10607, "");
        }
    }

    /**
     * A running timer picks this up on its next tick, since each tick reads the field. This does
     * not start a timer.
     */
    public synchronized void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setFloatShowing(boolean floatShowing) {
        this.floatShowing = floatShowing;
    }

    public void show() {
        // Reuses the toast already built. Nothing happens if it was never built or if toast.isShow() is
        // already true.
        if (toast != null && !toast.isShow()) {
            // Clearing this keeps onShow from clicking close on its own if it runs for this
            // showing.
            firstChargeShowed = false;
            toast.setBackgroundDimAmount(1f);
            toast.show();
        }
    }

    /**
     * context is cast to Activity, so any other Context throws ClassCastException.
     */
    public void showFirstCharge(Context context, String productId, ProductListResponse3.ProductItem product, int countdown) {
        if (floatShowing) {
            return;
        }
        this.productId = productId;
        this.product = product;
        synchronized (this) {
            this.countdown = countdown;
        }
        // Read before the toast is built. If it is set, the toast starts with
        // setBackgroundDimAmount(0f) and its close button is clicked at the end of setup.
        firstChargeShowed = PreferenceStore.getInstance().getBoolean("sp_first_charge_showed", false);
        // The old window belongs to a different activity, so it is closed and dropped, and a new
        // one is built below. With the same activity, the existing window and listener are reused.
        if (toast != null && toastActivity != context) {
            dismiss();
            toast = null;
        }
        if (toast == null) {
            toastActivity = (Activity) context;
            toast = new XToast<>((Activity) context);
            toast.setContentView(R.layout.lv)
                    .setGravity(Gravity.NO_GRAVITY)
                    .setBackgroundDimAmount(firstChargeShowed ? 0f : 1f)
                    .setAnimStyle(android.R.style.Animation_Translucent)
                    .setOutsideTouchable(false)
                    .setOnToastListener(new XToast.OnToastListener() {
                        GirlsPagerView videoView;
                        TextView priceText;
                        TextView discountText;
                        TextView coinsText;
                        TextView chargeButton;
                        ConstraintLayout rootLayout;
                        private ProductDetails productDetails;
                        // Blocks a second order from repeated taps until onPayResult clears it.
                        private boolean purchasing;

                        @SensorsDataInstrumented
                        private void onCloseClick(View view) {
                            dismiss();
                            RxEventManager.getInstance().post(10607, "");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }

                        // If the store returns no details, the price falls back to the local text,
                        // such as "￥" plus the product's money.
                        private void updatePrice(ProductDetails productDetails, ProductListResponse.CoinProduct coinProduct, String defaultPriceText) {
                            if (productDetails != null) {
                                this.productDetails = productDetails;
                                coinProduct.setProductDetails(productDetails);
                                PriceTextHelper.setCoinPrice(coinProduct, priceText, 12);
                            } else {
                                priceText.setText(defaultPriceText);
                            }
                        }

                        // The lookup callback may arrive off the UI thread, so the update is
                        // posted to priceText. Nothing happens if onShow has not yet found the
                        // view.
                        private void loadPrice(ProductListResponse.CoinProduct coinProduct, String defaultPriceText, ProductDetails productDetails) {
                            if (priceText != null) {
                                priceText.post(() -> updatePrice(productDetails, coinProduct, defaultPriceText));
                            }
                        }

                        // A null result only clears the flag, false also shows an error toast, and
                        // true does nothing more here.
                        private void onPayResult(Context context, Boolean success) {
                            purchasing = false;
                            if (success != null) {
                                if (!success) {
                                    ToastUtil.showDarkNormalToast(context, LanguageManager.getInstance().getString(R.string.yx));
                                }
                            }
                        }

                        @SensorsDataInstrumented
                        private void onChargeClick(View view, ProductListResponse.CoinProduct coinProduct, Context context, View v) {
                            if (!purchasing) {
                                purchasing = true;
                                GooglePayManager.Companion.getInstance().setAppVersion("2044");
                                // productDetails is still null if the price lookup has not come
                                // back yet.
                                GooglePayManager.Companion.getInstance().requestOrder("inapp", FirstChargePopup.this.productId, (Activity) view.getContext(), productDetails, coinProduct, (success) -> onPayResult(context, success));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                        @Override
                        public void onShow(XToast<?> toast) {
                            // Written on every showing, so the next showFirstCharge opens undimmed
                            // and closes itself.
                            PreferenceStore.getInstance().putBoolean("sp_first_charge_showed", true);
                            View view = toast.getContentView();
                            rootLayout = view.findViewById(R.id.hk);
                            videoView = view.findViewById(R.id.atj);
                            discountText = view.findViewById(R.id.aoh);
                            priceText = view.findViewById(R.id.aoz);
                            coinsText = view.findViewById(R.id.ak8);
                            chargeButton = view.findViewById(R.id.ap_);
                            countdownView = view.findViewById(R.id.aq7);
                            chargeButton.setText(LanguageManager.getInstance().getString(R.string.a51));
                            View closeButton = view.findViewById(R.id.tn);
                            closeButton.setOnClickListener((v) -> onCloseClick(v));
                            // product must be set; its getters are called without a null check.
                            String coins = "+" + FirstChargePopup.this.product.getCoins();
                            coinsText.setText(coins);
                            String defaultPriceText = "￥" + FirstChargePopup.this.product.getMoney();
                            ProductListResponse.CoinProduct coinPro = new ProductListResponse.CoinProduct();
                            coinPro.setSkuId(FirstChargePopup.this.productId);
                            coinPro.setCoins(FirstChargePopup.this.product.getCoins());
                            coinPro.setLocalMoney(FirstChargePopup.this.product.getMoney());
                            GooglePayManager.Companion.getInstance().queryOrFetchProduct(FirstChargePopup.this.productId, coinPro.copy(), (result) -> loadPrice(coinPro, defaultPriceText, result));

                            // saleOff is read as a fraction, so "0.3" becomes 30 in place of "#".
                            // A value that is not a number throws NumberFormatException.
                            String discountText = LanguageManager.getInstance().getString(R.string.a2w)
                                    .replace("#", String.valueOf((int) (Float.parseFloat(FirstChargePopup.this.product.getSaleOff()) * 100)));
                            this.discountText.setText(discountText);
                            this.videoView.playVideo("first_charge_mv.mp4");
                            chargeButton.setOnClickListener((v) -> onChargeClick(view, coinPro, context, v));
                            // The countdown starts before the auto-close check, and the close
                            // handler then stops it.
                            startOrDismiss();
                            // If the popup was seen before, it is closed at once through the close
                            // handler, which also posts 10607.
                            if (firstChargeShowed) {
                                closeButton.performClick();
                            }
                        }

                        // Uses the countdown passed when the popup was first built.
                        private void startOrDismiss() {
                            if (countdown <= 0) {
                                dismiss();
                            } else {
                                startCountdown();
                            }
                        }

                        @Override
                        public void onDismiss(XToast<?> toast) {

                        }
                    });
            // Forwards key-listener states to onToastStateChanged.
            PopupDialogs.attachKeyListener(toast, (state) -> onToastStateChanged(state));
        }
        // Runs for both a new window and a reused one, so every call that gets past floatShowing
        // shows the window.
        toast.show();
    }
}
