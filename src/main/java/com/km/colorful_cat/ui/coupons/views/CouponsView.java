/*
 * Shows the active coupon list and turns a tap into either a dialog or an in-app coin purchase. A
 * tap goes to onCouponClicked, which asks the server to check the coupon. onCouponChecked then
 * branches on the coupon type in the reply, and type 2 runs startPurchase, then onProductDetails,
 * then onPurchaseResult through PaymentKit. The isPurchasing flag is shared along that chain so
 * that only one product lookup starts at a time. The hosting context must be a CouponsActivity,
 * because almost every step casts getContext() to it for loading, refresh and paging state.
 */
package com.km.colorful_cat.ui.coupons.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.analytics.PaymentKit;
import com.km.colorful_cat.data.model.api.MDLotteryResponse;
import com.km.colorful_cat.data.model.api.ValidResponse;
import com.km.colorful_cat.network.ServerApi;
import com.km.colorful_cat.ui.coupons.CouponAdapter;
import com.km.colorful_cat.ui.coupons.CouponsActivity;
import com.km.colorful_cat.ui.coupons.FreeCallAnchorsDialog;
import com.km.colorful_cat.ui.coupons.models.GoodsInfo;
import com.km.colorful_cat.utils.ValuesUtils;

import java.util.ArrayList;

public class CouponsView extends FrameLayout {

    private RecyclerView recyclerView;
    private CouponAdapter adapter;
    /**
     * Set in startPurchase and cleared only in onPurchaseResult. While it is true, type-2 taps
     * return early and startPurchase skips the product lookup.
     */
    private boolean isPurchasing = false;

    public CouponsView(@NonNull Context context) {
        this(context, null);
    }

    public CouponsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void startPurchase(MDLotteryResponse.Link link) {
        if (link == null) return;
        ((CouponsActivity) getContext()).setLoading(true);
        ((CouponsActivity) getContext()).setPendingCoins(link.getCoins());
        ((CouponsActivity) getContext()).setNeedsRefresh(true);
        // The three activity calls above come before this check, so they run on every call with a
        // non-null link, even when no new lookup starts.
        if (!isPurchasing) {
            isPurchasing = true;
            // The callback keeps the same link, so onProductDetails orders the product it just
            // looked up.
            PaymentKit.Companion.getInstance().getSingleCoinsProductDetails(link.getProductId(), link.toCoinsProduct(),
                    (details) -> onProductDetails(link, details));
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_coupons_list, this, true);
        recyclerView = findViewById(R.id.rv_coupons_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponAdapter();
        // ExpiredView passes true here for the same adapter class.
        adapter.setDisabled(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        adapter.setListener(this::onCouponClicked);
        recyclerView.setAdapter(adapter);
    }

    private void onPurchaseResult(Boolean success) {
        if (recyclerView == null) return;
        isPurchasing = false;
        ((CouponsActivity) getContext()).setLoading(false);
        // A null result does not count as a failure, so the message appears only for an explicit
        // false. The flag and the loading state are reset in every case.
        if (success != null && !success) {
            ToastUtil.showDarkNormalToast(getContext(), ValuesUtils.getInstance().getString(R.string.google_service_unavailable));
        }
    }

    private void onProductDetails(MDLotteryResponse.Link link, ProductDetails info) {
        if (recyclerView == null) return;
        // The order needs an Activity, so the same context that is cast to CouponsActivity
        // elsewhere is cast to Activity for the payment flow.
        PaymentKit.Companion.getInstance().setFromPage("2046");
        PaymentKit.Companion.getInstance().getOderSingleCoinsProduct("inapp", link.getProductId(),
                (Activity) getContext(), info, link.toCoinsProduct(), this::onPurchaseResult);
    }

    private void onLoadMore() {
        ((CouponsActivity) getContext()).loadMore(false);
    }

    /**
     * Reached only through the post in onCouponChecked. It uses the application instance as the
     * message context and then asks the activity to reload.
     */
    private void onCouponNotAvailable() {
        ToastUtil.showNormalToast(VMeetApp.getInstance(),
                ValuesUtils.getInstance().getString(R.string.coupon_not_available));
        ((CouponsActivity) getContext()).reloadIfList();
    }

    private void onCouponChecked(GoodsInfo couponsInfo, ValidResponse response) {
        if (response == null || recyclerView == null) return;
        // 130006: the coupon is no longer available
        if (response.getResponseStatus().getCode() != 130006) {
            // The type is read from the server's coupon, but the dialog and the purchase both use
            // the tapped couponsInfo. A type other than 1 or 2 does nothing.
            GoodsInfo coupons = response.getCoupons();
            if (coupons == null) return;
            switch (coupons.getType()) {
                case 1:
                    FreeCallAnchorsDialog dlg = new FreeCallAnchorsDialog(this.getContext());
                    dlg.setGoodsInfo(couponsInfo);
                    dlg.show();
                    break;
                case 2:
                    // A second tap during a purchase is dropped here, before any activity state
                    // changes.
                    if (isPurchasing) return;
                    MDLotteryResponse.Link link = couponsInfo.getLink();
                    // A null or empty product id ends the tap silently, with no message.
                    if (link == null || link.getProductId() == null ||
                            link.getProductId().length() <= 0) {
                        // link config empty or error
                        return;
                    }
                    startPurchase(link);
                    break;
            }
        } else {
            // View.post defers the message and reload to the main thread, after this callback
            // returns.
            recyclerView.post(this::onCouponNotAvailable);
        }

    }

    private void onCouponClicked(int couponsId, GoodsInfo couponsInfo) {
        ((CouponsActivity) getContext()).setNeedsRefresh(false);
        // The server call gets the copy, while the callback closes over the original couponsInfo.
        final GoodsInfo copied = couponsInfo.copy();
        ServerApi.getInstance().checkCouponItem(couponsInfo.getSid(), copied,
                (value) -> onCouponChecked(couponsInfo, value));
    }

    /**
     * In append mode, a null or empty page ends paging through loadMoreEnd, and a non-empty page
     * is appended with paging left open. Without append, the list is replaced as given, null
     * included, and paging state is not touched.
     */
    public void setCoupons(ArrayList<GoodsInfo> couponsList, boolean append) {
        if (append) {
            if (couponsList != null && couponsList.size() > 0) {
                adapter.addData(couponsList);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            adapter.setNewData(couponsList);
        }
    }
}
