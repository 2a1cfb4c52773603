/*
 * Runs a single, app-wide first-recharge offer popup: it shows the product passed in, looks up
 * store details for a localized price, wires the close and buy buttons, and counts down once a
 * second until it dismisses itself. showFirstCharge stores skuId, product and countdownSeconds in
 * fields, then builds the popup on its first call from each activity; the anonymous setup
 * callback reads those fields through FirstChargeManager.this whenever it runs, so it sees the
 * latest values stored.
 * The countdown shares countdownSeconds and timeText with the timer thread, and dismiss always
 * stops the timer. A persisted "sp_first_charge_showed" flag makes later setups close the popup at
 * once, while the suppressed field blocks showFirstCharge entirely.
 */
package com.km.colorful_cat.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.ProductDetails;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.hjq.xtoast.XToast;
import com.km.colorful_cat.R;
import com.km.colorful_cat.analytics.PaymentKit;
import com.km.colorful_cat.data.model.api.FirstChargeResp;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.ui.vip.ProductPriceUtils;
import com.km.colorful_cat.utils.DateUtils;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.TexturePlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 首充弹框
 */

public class FirstChargeManager {
    
    /**
     * Shared instance, created on first use by getInstance and never replaced.
     */
    private static FirstChargeManager instance;
    
    /**
     * Built by the first unsuppressed showFirstCharge and reused while later calls come from the
     * same activity, so its layout, listeners and back-key handler are set up once per activity.
     */
    private XToast<XToast<?>> popup;
    private Activity popupActivity;
    
    /**
     * Reloaded from the persisted flag on every showFirstCharge call; when true, the setup
     * callback clicks the close view right after setup, and show() resets it to false.
     */
    private boolean alreadyShown;
    
    /**
     * Set by each showFirstCharge call and read later by the setup callback and the buy click,
     * which builds the purchase request from it.
     */
    private String skuId;
    private FirstChargeResp.Product product;
    
    /**
     * Package-private and assigned by the setup callback; the timer posts updates to it, so ticks
     * before the callback binds it update nothing.
     */
    TextView timeText;
    private Timer countdownTimer;
    /**
     * Decremented by the timer thread once per tick and also overwritten by setCountdown and
     * showFirstCharge; zero or below ends the countdown.
     */
    private volatile int countdownSeconds;

    /**
     * When true, showFirstCharge returns before storing anything; show, dismiss and onPaymentEvent
     * do not check it.
     */
    private boolean suppressed;

    /**
     * Uses a second null check inside the class lock so that two threads racing on first use still
     * end up with one instance.
     */
    public static FirstChargeManager getInstance() {
        if (instance == null) {
            synchronized (FirstChargeManager.class) {
                if (instance == null) {
                    instance = new FirstChargeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registered as the popup's back-key handler; any code other than 4, including null, is
     * ignored, while 4 clicks the close view, so a back press dismisses the popup and posts the
     * same tracking event as tapping close.
     */
    private void handlePopupCode(Integer code) {
        if (code == null || code != 4) {
            return;
        }
        XToast<?> currentPopup = popup;
        if (currentPopup != null) {
            currentPopup.d(R.id.iv_close).performClick();
        }
    }
    
    public void showFirstCharge(Context context, String skuId, FirstChargeResp.Product product, int countdownSeconds) {
        if (suppressed) {
            return;
        }
        this.skuId = skuId;
        this.product = product;
        synchronized (this) {
            this.countdownSeconds = countdownSeconds;
        }

        // Read fresh on each call, before the popup exists, so the builder and the setup callback
        // both see the current persisted state.
        alreadyShown = MmkvHelper.getInstance().getBoolean("sp_first_charge_showed", false);
        
        if (popup != null && popupActivity != context) {
            if (popup.isShow()) {
                popup.cancel();
            }
            popup = null;
        }
        if (popup == null) {
            popupActivity = (Activity) context;
            popup = new XToast<>(popupActivity);
            popup.setContentView(R.layout.popup_first_charge)
                    .setGravity(Gravity.NO_GRAVITY)
                    .setBackgroundDimAmount(alreadyShown ? 0 : 1)
                    .setAnimStyle(android.R.style.Animation_Translucent)
                    .setOutsideTouchable(false)
                    .setOnToastListener(new XToast.OnToastListener() {
                        ConstraintLayout layout;
                        TexturePlayer girlsVideo;
                        TextView offText;
                        TextView priceText;
                        TextView coinsText;
                        TextView rechargeText;

                        private ProductDetails productDetails;

                        private boolean purchasing;
                        
                        @Override
                        public void onShow(XToast<?> toast) {
                            // Persisted as soon as setup runs, so every later showFirstCharge
                            // reads alreadyShown as true.
                            MmkvHelper.getInstance().putBoolean("sp_first_charge_showed", true);
                            View view = toast.getContentView();
                            
                            layout = view.findViewById(R.id.cl_main_layout);
                            girlsVideo = view.findViewById(R.id.video_girls);
                            offText = view.findViewById(R.id.tv_off);
                            priceText = view.findViewById(R.id.tv_price);
                            coinsText = view.findViewById(R.id.tv_coins);
                            rechargeText = view.findViewById(R.id.tv_recharge);
                            timeText = view.findViewById(R.id.tv_time);
                            View closeView = view.findViewById(R.id.iv_close);
                            // Closing goes through dismiss, which also cancels the countdown, then
                            // posts tracking event 10607.
                            closeView.setOnClickListener(v -> {
                                FirstChargeManager.this.dismiss();
                                EventTracker.getInstance().post(10607, "");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            //显示数值
                            String coinsPrice = "+" + FirstChargeManager.this.product.getCoins();
                            coinsText.setText(coinsPrice);
                            // Fallback text built from the raw money value, used only when the
                            // store lookup returns null details.
                            String priceString = "\uffe5" + FirstChargeManager.this.product.getMoney();

                            // Built from the stored fields; a copy goes to the detail lookup,
                            // while this instance receives the returned details and is the one
                            // passed to the purchase call.
                            ProductListResponse.CoinProduct coins = new ProductListResponse.CoinProduct();
                            coins.setSkuId(FirstChargeManager.this.skuId);
                            coins.setCoins(FirstChargeManager.this.product.getCoins());
                            coins.setLocalMoney(FirstChargeManager.this.product.getMoney());
                            // The result is posted to the price view so the text is set on that
                            // view's thread; if priceText is null the result is dropped and
                            // productDetails stays null.
                            PaymentKit.Companion.getInstance().getSingleCoinsProductDetails(FirstChargeManager.this.skuId, coins.copy(), pd -> {
                                TextView price = priceText;
                                if (price != null) {
                                    price.post(() -> {
                                        if (pd != null) {
                                            this.productDetails = pd;
                                            coins.setProductDetails(pd);
                                            ProductPriceUtils.setCoinPriceText(coins, priceText, 12);
                                        } else {
                                            priceText.setText(priceString);
                                        }
                                    });
                                }
                            });

                            // The discount fraction is scaled to a whole percent and truncated by
                            // the int cast, e.g. "0.5" gives 50 in place of "#"; a sale_off that
                            // is not a number throws NumberFormatException here and stops the rest
                            // of setup.
                            String off = ValuesUtils.getInstance().getString(R.string.off_)
                                    .replace("#", String.valueOf((int) (Float.parseFloat(FirstChargeManager.this.product.getSale_off()) * 100)));
                            offText.setText(off);

                            girlsVideo.setAssetsName("fc_movie.mp4");

                            rechargeText.setOnClickListener(v -> {
                                // The purchasing flag ignores repeated taps until the purchase
                                // callback runs; productDetails may still be null if the price
                                // lookup has not returned yet.
                                if (!purchasing) {
                                    purchasing = true;

                                    PaymentKit.Companion.getInstance().setFromPage("2044");

                                    //点击购买金币，调用google支付
                                    PaymentKit.Companion.getInstance()
                                            .getOderSingleCoinsProduct(
                                                    "inapp",
                                                    FirstChargeManager.this.skuId,
                                                    (Activity) view.getContext(),
                                                    productDetails,
                                                    coins,
                                                    isAvailable -> {
                                                        // Cleared on every callback so the button works
                                                        // again; the unavailable message shows only for an
                                                        // explicit false, not for null.
                                                        purchasing = false;
                                                        if (isAvailable != null && !isAvailable) {
                                                            ToastUtil.showDarkNormalToast(context, ValuesUtils.getInstance().getString(R.string.google_service_unavailable));
                                                        }
                                                    }
                                            );
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            // Runs before the alreadyShown check, so an already-shown popup still
                            // starts a countdown that the close click then cancels.
                            startOrDismissCountdown();

                            // 已经弹过一次，则关闭
                            if (alreadyShown) {
                                closeView.performClick();
                            }
                        }

                        // 按传入的倒计时秒数决定开始倒计时还是直接关闭
                        private void startOrDismissCountdown() {
                            // A countdown of zero or less dismisses at once instead of scheduling
                            // the timer.
                            if (countdownSeconds <= 0) {
                                FirstChargeManager.this.dismiss();
                            } else {
                                FirstChargeManager.this.startCountdown();
                            }
                        }
                        
                        @Override
                        public void onDismiss(XToast<?> toast) {
                        }
                    });

            PopupHelper.setBackKeyHandler(popup, this::handlePopupCode);
        }
        // Called on every call, including when the popup already existed and only the stored
        // fields changed.
        popup.show();
    }
    
    /**
     * Changes the value a running timer reads, so a new value takes effect from the next tick.
     */
    public synchronized void setCountdown(int countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }
    
    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }
    
    public boolean isSuppressed() {
        return suppressed;
    }
    
    /**
     * Re-displays only an already-built popup and only when l() returns false; alreadyShown is
     * reset so a fresh show is not closed by the stored flag.
     */
    public void show() {
        if (popup != null && !popup.isShow()) {
            alreadyShown = false;
            popup.setBackgroundDimAmount(1);
            popup.show();
        }
    }
    
    /**
     * Cancels any earlier timer first so only one countdown runs; ticks start at once, then every
     * 1000 ms. From 3 seconds: ticks post updates and decrement to 2, 1, 0, and the fourth tick
     * hands off the dismissal.
     */
    private void startCountdown() {
        stopCountdown();
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (countdownSeconds <= 0) {
                    // The tick returns without decrementing, and the timer keeps firing until
                    // dismiss reaches stopCountdown and cancels it.
                    new Handler(Looper.getMainLooper()).post(this::dismissOnFinish);
                    return;
                }
                
                // 更新UI显示剩余时间
                if (timeText != null) {
                    // The posted update reads countdownSeconds when it runs, not when it was
                    // posted.
                    timeText.post(this::updateTimeText);
                }
                synchronized (FirstChargeManager.this) {
                    countdownSeconds--;
                }
            }

            private void dismissOnFinish() {
                dismiss();
            }

            private void updateTimeText() {
                if (timeText != null) {
                    timeText.setText(DateUtils.formatMs(countdownSeconds));
                }
            }
        }, 0, 1000);
    }
    
    /**
     * Nulling the field after cancel lets startCountdown and dismiss call this repeatedly without
     * effect.
     */
    private void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Stops the timer even when no popup was ever built.
     */
    public void dismiss() {
        if (popup != null) {
            popup.cancel();
        }
        stopCountdown();
    }

    /**
     * Only event code 10338 passes, and it acts only while l() returns true, so repeated events
     * dismiss and track at most once per display.
     */
    public void onPaymentEvent(BusEvent event) {
        if (event.getCode() != 10338) {
            return;
        }
        if (popup != null && popup.isShow()) {
            dismiss();
            EventTracker.getInstance().post(10607, "");
        }
    }
}
