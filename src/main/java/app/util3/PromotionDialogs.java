/*
 * Builds and shows three popups: a promotional coin-pack purchase window backed by Google Play
 * Billing, a bottom coupon popup, and an info window that links to a lottery page. The purchase
 * window queries product details, renders the promo and comparison prices, and only lets a
 * purchase start once a matching product has arrived. The coupon popup sets the shared
 * couponShowing flag while it is visible and reports analytics codes for show, buy and exit.
 */
package app.util3;


import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.hjq.xtoast.XToast;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import giis.AnalyticsEvents;
import giis.GooglePayManager;

import app.promo.HotClubDialog;

import java.util.ArrayList;

import jrce.BottomListPopup;
import jrce.PopupListener;

import app.model.ItemListResponse2;
import app.model.ProductListResponse;

import app.model2.ProductPrice;
import app.model2.ShopItem;

import app.widget.GirlsPagerView;

import waxn.PriceTextHelper;

/**
 * 优惠券/促销活动弹窗
 */
public class PromotionDialogs {

    /**
     * True from the coupon popup's onShow until its onDismiss; read through isCouponShowing.
     */
    private static boolean couponShowing;

    public static boolean isCouponShowing() {
        return couponShowing;
    }

    /** 构建促销商品购买弹窗 */
    public static XToast<XToast<?>> buildPromotionToast(Activity activity, ProductPrice price) {
        // The window is shown before it is returned; the tn view cancels it.
        final XToast dialog = new XToast<>(activity);
        dialog.setContentView(R.layout.mc)
                .setGravity(0)
                .setAnimStyle(android.R.style.Animation_Translucent)
                .setOutsideTouchable(false)
                .setOnClickListener(R.id.tn, (dlg, v) -> {
                    ((XToast) dialog).cancel();
                })
                .setOnToastListener(new XToast.OnToastListener() {

            // Listener state belongs to this one window: views are bound in onShow, and skuDetails
            // is filled by the billing query.
            private GirlsPagerView videoView;
            private TextView titleView,priceView,originalPriceView,countView,actionView;
            private ArrayList<ProductDetails> skuDetails;
            // Stops repeat taps from starting a second order; cleared when no matching product is
            // found or the purchase callback runs.
            private boolean purchasing;
            private boolean useAltBackground;
            @Override
            public void onShow(XToast<?> dialog) {
                useAltBackground = LocaleUtils.isSupported(dialog.getContext());
                View v = dialog.getContentView();
                titleView = v.findViewById(R.id.aoi);
                priceView = v.findViewById(R.id.aof);
                originalPriceView = v.findViewById(R.id.aon);
                // The original price starts hidden; strike-through styling is applied further
                // down.
                originalPriceView.setVisibility(View.GONE);
                videoView = v.findViewById(R.id.atj);
                countView = v.findViewById(R.id.ak8);
                actionView = v.findViewById(R.id.ap_);

                // The '#' in the localized title is replaced with the discount text.
                titleView.setText(LanguageManager.getInstance().getString(R.string.a2w).replace("#",price.getDiscount()));
                titleView.setBackgroundResource(useAltBackground ? R.drawable.a4_ : R.drawable.a49);

                try {
                    // A coin count of 0 is taken from the second underscore-separated part of the
                    // product id, e.g. "pack_2100" gives 2100. A non-numeric part throws, and the
                    // catch below keeps the count at 0.
                    if (price.getCoins()==0) {
                        String productId = price.getProductId();
                        if (null != productId) {
                            String[] split = productId.split("[_]");
                            if (split.length > 1) {
                                int coins = Integer.parseInt(split[1]);
                                price.setCoins(coins);
                            }
                        }
                    }
                }catch (NumberFormatException e){
                    // 商品 ID 中没有有效的金币数时保持原值
                }
                // Shows the coins with a plus sign, e.g. "+2100".
                countView.setText("+" + price.getCoins());
                originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                videoView.play("of_movie.mp4");

                // Empty until the query returns, so an early tap finds no match and resets
                // purchasing.
                skuDetails = new ArrayList<>();
                final ArrayList<ProductListResponse.CoinProduct> products = price.toItemList();

                ArrayList<String> skuList = price.getProductIds();
                // The callback result is applied by posting to priceView, so view updates run on
                // its UI thread. A null list means the query failed: a toast is shown and
                // showPrice is used as the fallback.
                GooglePayManager.Companion.getInstance().queryCoinsProducts(skuList, products, lst -> {
                    if (priceView!=null) {
                        if (lst!=null) {
                            priceView.post(() -> updatePrices(lst, price));
                        } else {
                            ToastUtil.showNormalToast(activity, LanguageManager.getInstance().getString(R.string.yx));
                            priceView.post(() -> showPrice(price));
                        }
                    }
                });

                actionView.setOnClickListener(vv->{
                    // Without Google Play Services, a toast is shown and no order is attempted.
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(vv.getContext())!= ConnectionResult.SUCCESS) {
                        ToastUtil.showNormalToast(vv.getContext(), LanguageManager.getInstance().getString(R.string.a98));
                        SensorsDataAutoTrackHelper.trackViewOnClick(vv);
                        return;
                    }
                    if (!purchasing && skuDetails != null) {
                        purchasing = true;
                        GooglePayManager.Companion.getInstance().setAppVersion("2046");
                        //发起支付
                        String sku = price.getProductId();
                        ProductDetails sd = null;
                        // Linear search for the details whose id equals the promo's product id.
                        for (ProductDetails dt : skuDetails) {
                            if (dt.getProductId().equals(sku)) {
                                sd = dt;
                                break;
                            }
                        }
                        if (sd == null) {
                            purchasing = false;
                            SensorsDataAutoTrackHelper.trackViewOnClick(vv);
                            return;
                        }
                        // Orders an in-app product and passes the first entry from toItemList, so
                        // that list must not be empty.
                        GooglePayManager.Companion.getInstance().requestOrder(
                                BillingClient.SkuType.INAPP,
                                price.getProductId(),
                                (Activity) v.getContext(),
                                sd,
                                products.get(0),
                                ret -> onPurchased(activity, ret));
                    }
                    // The click is reported to the analytics helper on every path out of the
                    // handler.
                    SensorsDataAutoTrackHelper.trackViewOnClick(vv);
                });
            }

            @Override
            public void onDismiss(XToast<?> dialog) {
            }
            // Replaces the cached details. The entry matching the promo id is rendered into
            // priceView at size 16. Every other entry goes into originalPriceView at size 12, so
            // with several others the last one decides that text.
            private void updatePrices(ArrayList<ProductDetails> lst, ProductPrice price) {
                skuDetails.clear();
                skuDetails.addAll(lst);
                for (ProductDetails dt : skuDetails) {
                    if (dt.getProductId().equals(price.getProductId())) {
                        ProductListResponse.CoinProduct c = new ProductListResponse.CoinProduct();
                        c.setSkuId(dt.getProductId());
                        c.setProductDetails(dt);
                        c.setCoins(price.getCoins());
                        c.setLocalMoney(price.getMoney() + "");
                        PriceTextHelper.setCoinPrice(c, priceView, 16);
                    } else {
                        ProductListResponse.CoinProduct c = new ProductListResponse.CoinProduct();
                        c.setSkuId(dt.getProductId());
                        c.setProductDetails(dt);
                        c.setCoins(price.getCoins());
                        c.setLocalMoney(price.getMoney() + "");
                        PriceTextHelper.setCoinPrice(c, originalPriceView, 12);
                    }
                }
            }

            private void showPrice(ProductPrice price) {
                // The fallback only writes a price for a 2100-coin pack; any other count leaves
                // priceView as it was.
                if (price.getCoins()==2100) {
                    priceView.setText("$9.99");
                }

            }

            private void onPurchased(Activity activity, Boolean ret) {
                // 购买结束
                purchasing = false;
                // Only an explicit false shows the failure toast; null or true shows nothing.
                if (ret!=null && !ret) {
                    ToastUtil.showDarkNormalToast(activity, LanguageManager.getInstance().getString(R.string.yx));
                }
            }
        }).show();
        return dialog;
    }

    /** 显示优惠券弹窗 */
    public static void showCouponDialog(Activity activity, ItemListResponse2.ItemMessage sendCoupons) {
        // Bottom popup inflated from the lx layout, with the coupon payload captured for the
        // callbacks.
        final BottomListPopup dialog = new BottomListPopup(activity, R.layout.lx);
        final ItemListResponse2.ItemInfo couponInfo = sendCoupons.getPayload();

        // Both the close view and the count view route here, and onItemClick always dismisses
        // afterwards.
        dialog.setListener(new int[]{R.id.tn, R.id.amt}, new PopupListener() {
            private TextView countView, titleView;

            @Override
            public void onShow(BasePopupView popupView) {
                // Marks the coupon popup visible and sends analytics code 1001.
                couponShowing = true;
                AnalyticsEvents.trackFreeVideoCoupon("1001");
            }

            @Override
            public void onHide(BasePopupView popupView) {
                // The title is built here by appending: intro text, the coupon count in pink, an
                // inline coin icon, then the closing text. append adds to whatever the view
                // already holds.
                countView = popupView.findViewById(R.id.amt);
                titleView = popupView.findViewById(R.id.akv);
                BackgroundBuilder.factory.with(countView)
                        .solidShape(Color.parseColor("#7E36FF"), ViewUtils.dpToPxDefault(20));
                titleView.append(LanguageManager.getInstance().getString(R.string.xu));
                // The count is padded with spaces, e.g. 3 becomes " 3 ".
                String count = " " + couponInfo.getNums() + " ";
                SpannableString spannable = new SpannableString(count);
                spannable.setSpan(SpanFactory.createColorSpan("#FF4DB2"), 0, count.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                titleView.append(spannable);
                SpannableString coinSpan = new SpannableString(" ");
                // The decoded resource is copied into a mutable ARGB_8888 bitmap and then scaled
                // to 20 by 16 dp.
                Bitmap coin = BitmapFactory.decodeResource(popupView.getResources(), R.drawable.nx).copy(Bitmap.Config.ARGB_8888, true);
                coin = ImageLoader.scaleBitmap(coin, ViewUtils.dpToPxDefault(20), ViewUtils.dpToPxDefault(16));
                ImageSpan imageSpan = new ImageSpan(popupView.getContext(), coin, ImageSpan.ALIGN_BOTTOM);
                // The single space carries the image span, so the icon sits inline at the text
                // bottom.
                coinSpan.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                titleView.append(coinSpan);
                titleView.append(" " + LanguageManager.getInstance().getString(R.string.xt));
                countView.setText(LanguageManager.getInstance().getString(R.string.yu));
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.akw), R.string.xr);

            }

            @Override
            public void onItemClick(int viewId) {
                // The count view opens HotClubDialog with the coupon's item id and count, and uses
                // the first listed item as the sid when there is one.
                if (viewId == R.id.amt) {
                    HotClubDialog promotionDialog = new HotClubDialog(activity);
                    ShopItem item = new ShopItem();
                    item.setItemId(couponInfo.getItemId());
                    item.setNums(couponInfo.getNums());
                    if ((couponInfo.getItems() != null) && (couponInfo.getItems().size() > 0)) {
                        item.setSid(couponInfo.getItems().get(0));
                    }
                    promotionDialog.setCoupon(item);
                    promotionDialog.show();
                    AnalyticsEvents.trackFreeVideoCoupon("1018");             //  购买
                } else if (viewId == R.id.tn) {
                    AnalyticsEvents.trackFreeVideoCoupon("1007");      // 退出
                }
                // Every routed click closes the popup, whichever branch ran.
                dialog.dismiss();
            }

            @Override
            public void onDismiss() {
                // Clears the flag when the popup is gone.
                couponShowing = false;
            }
        });

        // No dim background, and the popup is destroyed on dismiss, so each call builds a fresh
        // one.
        new XPopup.Builder(activity)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    /** 显示信息提示弹窗 */
    public static void showInfoDialog(Activity activity) {
        // Info window: tn just cancels, while hk opens the lottery deep link and then cancels.
        final XToast dialog = new XToast<>(activity);
        dialog.setContentView(R.layout.lp)
                .setGravity(0)
                .setAnimStyle(android.R.style.Animation_Dialog)
                .setOutsideTouchable(false)
                .setOnClickListener(R.id.tn, (dlg, v) -> {
                    ((XToast) dialog).cancel();
                })
                .setOnClickListener(R.id.hk, (dlg, v) -> {
                    JumpRouter.openJumpLink("app://activityPromotionLottery", activity);
                    ((XToast) dialog).cancel();
                })
                .setOnToastListener(new XToast.OnToastListener() {
                    private TextView firstTextView, secondTextView, thirdTextView;

                    @Override
                    public void onShow(XToast<?> dialog) {
                        // Localized texts are set each time the window is shown.
                        View view = dialog.getContentView();
                        firstTextView = view.findViewById(R.id.al0);
                        secondTextView = view.findViewById(R.id.akz);
                        thirdTextView = view.findViewById(R.id.apv);
                        firstTextView.setText(LanguageManager.getInstance().getString(R.string.w1));
                        secondTextView.setText(LanguageManager.getInstance().getString(R.string.w2));
                        thirdTextView.setText(LanguageManager.getInstance().getString(R.string.a6n));
                    }

                    @Override
                    public void onDismiss(XToast<?> dialog) {
                    }
                }).show();
    }
}
