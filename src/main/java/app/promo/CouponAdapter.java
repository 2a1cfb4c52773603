/*
 * Binds ShopItem coupons into list rows, choosing the value suffix and label from the item type,
 * and forwards taps on the row's action button to a registered listener. convert casts each item
 * and resolves its position, then bindCoupon fills the views and wires the click. Two adapter-wide
 * flags shape every bind: rtl, fixed at construction, mirrors the background, and expired, set
 * through setExpired, dims colours and blocks the listener. The click handler reads the listener
 * and expired fields at tap time, not at bind time.
 */
package app.promo;


import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Locale;

import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.LocaleUtils;

import app.model2.ShopItem;

import application.MainApplication;

public class CouponAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public interface OnItemUseClickListener {
        void onItemUse(int position, ShopItem shopItem);
    }

    private CouponAdapter.OnItemUseClickListener useClickListener;

    /**
     * Read once in the constructor; when true, each row's background is rotated 180 degrees around
     * its vertical axis.
     */
    private boolean rtl;
    /**
     * Shared by all rows and checked again on every tap, so changing it also affects rows already
     * on screen.
     */
    private boolean expired;

    public CouponAdapter() {
        super(R.layout.ic);

        rtl = LocaleUtils.isSupported(MainApplication.getInstance());
    }

    private void bindCoupon(BaseViewHolder helper, ShopItem shopItem, int position) {
        TextView tvActionBuy = helper.getView(R.id.ar6);
        TextView tvCouponLabel = helper.getView(R.id.ar0);
        TextView tvCouponValue = helper.getView(R.id.ara);
        TextView tvCouponSuffix = helper.getView(R.id.ar2);
        TextView tvCouponTitle = helper.getView(R.id.al3);
        TextView tvCouponTime = helper.getView(R.id.aqb);
        TextView tvCouponBgLeft = helper.getView(R.id.ar7);
        TextView tvCouponBgRight = helper.getView(R.id.aqz);
        ImageView ivBackground = helper.getView(R.id.sp);

        ivBackground.setRotationY(rtl ? 180 : 0);

        // The type 1 branch below overwrites this plain value with a formatted duration.
        tvCouponValue.setText(String.valueOf(shopItem.getValue()));
        switch (shopItem.getType()) {
            case 2:
                tvCouponSuffix.setText("%");
                tvCouponLabel.setText("OFF");
                break;
            case 0:
                tvCouponSuffix.setText("");
                tvCouponLabel.setText("");
                break;
            case 1:
                int time = shopItem.getValue();
                // Values under 60 get the seconds suffix, so 45 shows "s" and 90 shows "min".
                tvCouponSuffix.setText(time < 60 ? "s" : "min");
                tvCouponLabel.setText(AppUtils.getInstance().getString(R.string.xp).toUpperCase(Locale.ENGLISH));
                tvCouponValue.setText(DateUtils.formatDuration(time));
                break;
            default:
                break;
        }

        if (shopItem.getName() != null) {
            tvCouponTitle.setText(shopItem.getName());
        } else {
            tvCouponTitle.setText(AppUtils.getInstance().getString(R.string.xv));
        }

        tvCouponTime.setText(AppUtils.getInstance().getString(R.string.ac0) + " " + shopItem.getExpireTime());
        tvActionBuy.setText(AppUtils.getInstance().getString(R.string.yu));

        tvActionBuy.setOnClickListener(v -> {
            String doubleClickTag;

            // The tag holds the time of the last accepted tap as a string; an untagged button
            // counts as never tapped.
            if (v.getTag() == null) {
                doubleClickTag = "";
            } else {
                doubleClickTag = v.getTag().toString();
            }

            if (useClickListener != null) {
                if (!expired) {
                    // ignore repeated taps within 500 ms
                    if (doubleClickTag.equals("") || System.currentTimeMillis() - Long.parseLong(doubleClickTag) >= 500L) {
                        // The tag is stamped only on accepted taps, so with taps at 1000, 1300 and
                        // 1600 ms the second is dropped (300 < 500) and the third passes (600
                        // after the last accepted).
                        v.setTag(String.valueOf(System.currentTimeMillis()));
                        // The position passed on is the one resolved when the row was bound,
                        // captured by this lambda.
                        useClickListener.onItemUse(position, shopItem);
                    }
                }
            }

            // Tracking runs on every tap, including ignored and expired ones.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (expired) {
            tvCouponValue.setTextColor(Color.parseColor("#4DFF3AB7"));
            tvCouponSuffix.setTextColor(Color.parseColor("#4DFF3AB7"));
            tvCouponTitle.setTextColor(Color.parseColor("#4D853191"));
            tvCouponTime.setTextColor(Color.parseColor("#4D853191"));

            tvCouponBgRight.setBackgroundResource(R.drawable.a3n);
            tvCouponBgLeft.setBackgroundResource(R.drawable.a31);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object parent) {
        // Each item is cast to ShopItem, so the data list must hold only ShopItem objects.
        bindItem(helper, (ShopItem) parent);
    }

    protected void bindItem(@NonNull BaseViewHolder holder, ShopItem item) {
        // getItemPosition finds the item's index in the adapter data; that index is what the click
        // listener later receives.
        bindCoupon(holder, item, getItemPosition(item));
    }

    public void setExpired(boolean isExpired) {
        expired = isExpired;
    }

    public void setOnItemUseClickListener(CouponAdapter.OnItemUseClickListener listener) {
        useClickListener = listener;
    }
}
