/*
 * Binds the purchase popup's views and loads what it displays. onShow looks up the views, makes
 * sure the dialog has a loading popup, subscribes to bus events and requests the coupon. If the
 * coupon arrives while the popup is still showing, bindCoupon sets the title, discount badge,
 * cover image and cover video (cached file or fresh download). It then queries product details for
 * the single purchase and, when discounted, the subscription SKU. Price results are posted to
 * their TextViews, and the single-purchase result also fills PurchaseDialog.productDetails, which
 * startPurchase requires.
 */
package app.promo;


import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ServerApi2;

import app.model.ProductListResponse;

import app.util3.AppUtils;
import app.util3.DownloadHelper;
import app.util3.FileUtils;
import app.util3.ImageLoader;
import app.util3.SvgaLoadingPopup;
import app.util3.ViewUtils;

import app.widget.GirlsPagerView;

import com.android.billingclient.api.ProductDetails;
import com.hjq.xtoast.XToast;
import com.km.vidmeet.R;

import giis.GooglePayManager;

import model2.Product;

import java.io.File;

import waxn.PriceTextHelper;

class PurchaseViewHolder implements XToast.OnToastListener {
    ImageView coverImage;
    FrameLayout container;
    GirlsPagerView videoPlayer;
    TextView titleView;
    TextView priceView;
    TextView subPriceView;
    View discountBadge;
    View frameView;
    final PurchaseDialog dialog;

    PurchaseViewHolder(final PurchaseDialog purchaseDialog) {
        this.dialog = purchaseDialog;
    }

    @Override
    public void onShow(XToast<?> dialog) {
        View v = dialog.getContentView();
        coverImage = v.findViewById(R.id.ry);
        container = v.findViewById(R.id.ni);
        videoPlayer = v.findViewById(R.id.atc);
        titleView = v.findViewById(R.id.agj);
        priceView = v.findViewById(R.id.ahq);
        subPriceView = v.findViewById(R.id.ahs);

        discountBadge = v.findViewById(R.id.asi);
        frameView = v.findViewById(R.id.ase);

        if (this.dialog.loadingDialog == null) {
            this.dialog.loadingDialog = SvgaLoadingPopup.newInstance();
        }
        this.dialog.subscribe();
        ServerApi2.getInstance().requestCoupon(this::onCouponLoaded);
    }

    @Override
    public void onDismiss(XToast<?> dialog) {
        this.dialog.purchasing = false;
        this.dialog.cancelSubscription();
    }

    private void onCouponLoaded(Product coupon) {
        // A coupon that arrives after the popup has closed is dropped, leaving the dialog's
        // previous coupon in place.
        if (dialog.toast != null && dialog.toast.isShow()) {
            dialog.coupon = coupon;
            bindCoupon();
        }
    }

    private void showMonthlyPrice(ProductDetails p, ProductListResponse.CoinProduct subRequest) {
        if (subPriceView != null) {
            if (p != null) {
                // The details are attached to the request so PriceTextHelper can format the store
                // price into the view; a null result shows $19.99 instead.
                subRequest.setProductDetails(p);
                PriceTextHelper.setCoinPrice(subRequest, subPriceView, 16);
            } else {
                subPriceView.setText("$19.99");
            }
        }
    }

    private void loadMonthlyPrice(ProductListResponse.CoinProduct subRequest, ProductDetails p) {
        if (subPriceView != null) {
            // Posting runs the update on the view's UI thread whatever thread the query callback
            // used.
            subPriceView.post(() -> showMonthlyPrice(p, subRequest));
        }
    }

    private void showDiscountPrice(ProductDetails p) {

        if (priceView != null) {
            if (p != null) {
                dialog.purchaseRequest.setProductDetails(p);
                // This is the only place productDetails is set, so startPurchase refuses to order
                // until this query has returned details.
                dialog.productDetails = p;
                PriceTextHelper.setCoinPrice(dialog.purchaseRequest, priceView, 16);

            } else {
                // The fallback text follows the discount state, $9.99 when discounted and $19.99
                // otherwise, matching the localMoney set in bindCoupon.
                String text = dialog.discounted ? "$9.99" : "$19.99";
                priceView.setText(text);
            }
        }
    }

    private void loadDiscountPrice(ProductDetails p) {
        if (priceView != null) {
            priceView.post(() -> showDiscountPrice(p));
        }
    }

    private void bindCoupon() {
        // With no coupon, only the frame background changes and a log line is written; prices and
        // productDetails stay unset, so startPurchase refuses to order.
        if (dialog.coupon == null) {
            if (frameView != null) {
                frameView.setBackgroundResource(R.drawable.a1n);
            }
            AppUtils.logMessage("IM检测用户没有免费视频卡券时，调用充值套餐信息获取失败...");
            return;
        }
        Context context = dialog.toast.getContext();
        dialog.discounted = dialog.coupon.isDiscounted();
        if (dialog.discounted) {
            discountBadge.setVisibility(View.VISIBLE);
            subPriceView.setVisibility(View.VISIBLE);
        } else {
            discountBadge.setVisibility(View.GONE);
            subPriceView.setVisibility(View.GONE);
        }
        titleView.setText(dialog.coupon.getCoins());
        String url = dialog.coupon.getVideoUrl();
        if (url != null && url.length() > 0) {
            String filepath = context.getCacheDir().getAbsolutePath();
            File videoFile = new File(filepath, FileUtils.getFileNameFromUrl(dialog.coupon.getVideoUrl()));
            // A cached file is played only when its cps_v_ flag was written after a completed
            // download, so a partial file left by an interrupted download is fetched again.
            if (videoFile.exists() && (dialog.store != null && dialog.store.getBoolean("cps_v_" + videoFile.getName(), false))) {
                videoPlayer.setVideoPath(videoFile.getAbsolutePath());
            } else {
                // CoverDownloadListener sets the flag and plays the file once the download
                // completes.
                DownloadHelper.startDownload(dialog.coupon.getVideoUrl(), videoFile.getName(), filepath, new CoverDownloadListener(this));
            }
        }
        if (dialog.coupon.getImageUrl() != null) {
            ImageLoader.loadRoundedUrlImage(context, dialog.coupon.getImageUrl(), R.drawable.a1n, ViewUtils.dp2px(20.0F), coverImage);
        }

        if (dialog.discounted) {
            ProductListResponse.CoinProduct subRequest = new ProductListResponse.CoinProduct();
            subRequest.setSkuId(dialog.coupon.getSubSkuId());
            // A missing coin string defaults to 2100; otherwise it is parsed as an int, so "1500"
            // gives 1500.
            subRequest.setCoins(dialog.coupon.getCoins() == null ? 2100L : Integer.parseInt(dialog.coupon.getCoins()));
            subRequest.setLocalMoney("19.99");
            GooglePayManager.Companion.getInstance().queryOrFetchProduct(dialog.coupon.getSubSkuId(), subRequest.copy(), p -> loadMonthlyPrice(subRequest, p));
        }

        //充值单次套餐
        dialog.purchaseRequest = new ProductListResponse.CoinProduct();
        dialog.purchaseRequest.setSkuId(dialog.coupon.getSkuId());
        dialog.purchaseRequest.setCoins(dialog.coupon.getCoins() != null ? Integer.parseInt(dialog.coupon.getCoins()) : 2100L);
        dialog.purchaseRequest.setLocalMoney(dialog.discounted ? "9.99" : "19.99");
        // The result reaches showDiscountPrice, which stores the details in purchaseRequest and
        // productDetails for startPurchase.
        GooglePayManager.Companion.getInstance().queryOrFetchProduct(dialog.coupon.getSkuId(), dialog.purchaseRequest.copy(), p -> loadDiscountPrice(p));
    }

}
