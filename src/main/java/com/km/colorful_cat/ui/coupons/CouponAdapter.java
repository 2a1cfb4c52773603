/*
 * Binds GoodsInfo coupons into item_coupon rows: I(...) gets the row's position from m0 and passes
 * it to bindContent, which fills in the value, unit, type label, description and expiry and wires
 * the use button. A click on that button reaches the registered OnItemClickListener only when the
 * adapter is not disabled and no accepted click on the same view happened in the last 500ms; the
 * disabled flag also dims the row's colours and backgrounds.
 */
package com.km.colorful_cat.ui.coupons;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.ui.coupons.models.GoodsInfo;
import com.km.colorful_cat.utils.DateUtils;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class CouponAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> implements LoadMoreModule {
    private boolean disabled;
    private OnItemClickListener listener;
    /** Layout colours and backgrounds, taken from the first row bound, before any dimming. */
    private ColorStateList normalValueColors, normalUnitColors, normalDescColors, normalTipColors;
    private Drawable.ConstantState normalTypeBg, normalUseBg;
    /**
     * Read once in the constructor; in right-to-left locales bindContent mirrors the row
     * background.
     */
    private boolean rtl;

    public CouponAdapter() {
        super(R.layout.item_coupon);

        rtl = LocaleUtils.isRtl(VMeetApp.getInstance());
    }

    private void bindContent(BaseViewHolder holder, GoodsInfo item, int pos) {
        TextView tvUse = (TextView) holder.getView(R.id.tv_use);
        TextView tvTypeName = (TextView) holder.getView(R.id.tv_type_name);
        TextView tvValue = (TextView) holder.getView(R.id.tv_value);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_unit);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
        TextView tvTip = (TextView) holder.getView(R.id.tv_tip);
        TextView tvUseTip = (TextView) holder.getView(R.id.tv_use_bg);
        TextView tvTypeBg = (TextView) holder.getView(R.id.tv_type_bg);
        ImageView ivBg = (ImageView) holder.getView(R.id.iv_bg);

        // A 180-degree rotation around Y flips the background image horizontally.
        ivBg.setRotationY(rtl ? 180 : 0);

        tvValue.setText(String.valueOf(item.getValue()));

        // Type 1 is a duration: a value of 45 shows unit s and 90 shows min, and the number text
        // is replaced by DateUtils.formatMinutes(value). Type 2 shows a percentage with the OFF
        // label, and type 0 clears both labels.
        switch (item.getType()) {
            case 0:
                tvUnit.setText("");
                tvTypeName.setText("");
                break;
            case 1://时间
                int value = item.getValue();
                tvUnit.setText(value < 60 ? "s" : "min");
                tvTypeName.setText(ValuesUtils.getInstance().getString(R.string.free).toUpperCase(Locale.ENGLISH));
                tvValue.setText(DateUtils.formatMinutes(value));
                break;
            case 2://%
                tvUnit.setText("%");
                tvTypeName.setText("OFF");
                break;
        }

        // A missing name falls back to the free_hot_girls string.
        if (item.getName() != null) {
            tvDesc.setText(item.getName());
        } else {
            tvDesc.setText(ValuesUtils.getInstance().getString(R.string.free_hot_girls));
        }

        tvTip.setText(ValuesUtils.getInstance().getString(R.string.valid_until) + " " + item.getExpireTime());

        tvUse.setOnClickListener(v -> onUseClick(pos,item,v));
        if (normalValueColors == null) {
            normalValueColors = tvValue.getTextColors();
            normalUnitColors = tvUnit.getTextColors();
            normalDescColors = tvDesc.getTextColors();
            normalTipColors = tvTip.getTextColors();
            normalTypeBg = tvTypeBg.getBackground() == null ? null : tvTypeBg.getBackground().getConstantState();
            normalUseBg = tvUseTip.getBackground() == null ? null : tvUseTip.getBackground().getConstantState();
        }
        if (disabled) {
            tvValue.setTextColor(Color.parseColor("#4DFF3AB7"));
            tvUnit.setTextColor(Color.parseColor("#4DFF3AB7"));
            tvDesc.setTextColor(Color.parseColor("#4D853191"));
            tvTip.setTextColor(Color.parseColor("#4D853191"));
            tvTypeBg.setBackgroundResource(R.drawable.shape_go_8_na3);
            tvUseTip.setBackgroundResource(R.drawable.shape_coupon_but_na3);
        } else {
            tvValue.setTextColor(normalValueColors);
            tvUnit.setTextColor(normalUnitColors);
            tvDesc.setTextColor(normalDescColors);
            tvTip.setTextColor(normalTipColors);
            tvTypeBg.setBackground(normalTypeBg == null ? null : normalTypeBg.newDrawable(tvTypeBg.getResources()));
            tvUseTip.setBackground(normalUseBg == null ? null : normalUseBg.newDrawable(tvUseTip.getResources()));
        }
    }

    @SensorsDataInstrumented
    private void onUseClick(int pos,GoodsInfo item,View v) {
        String lastTimeTag = "";
        // The view's tag holds the time of the last accepted click as a string, and a click with
        // no tag is always accepted. For example, a click at t is accepted and stored, a second at
        // t+300ms is ignored, and a third at t+600ms is accepted.
        if (v.getTag() == null) {
            lastTimeTag = "";
        } else {
            lastTimeTag = v.getTag().toString();
        }
        // With no listener, or while disabled, the click does nothing except the
        // SensorsDataAutoTrackHelper report below.
        if (listener != null && !disabled) {
            // ignore repeated clicks within 500ms
            if (lastTimeTag.equals("") || System.currentTimeMillis() - Long.parseLong(lastTimeTag) >= 500) {
                v.setTag(String.valueOf(System.currentTimeMillis()));
                listener.onItemClick(pos, item);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void I(@NonNull BaseViewHolder holder, GoodsInfo item) {

        int pos = m0(item);
        bindContent(holder, item, pos);
    }

    /**
     * The dimmed colours apply when a row is next bound, but onUseClick reads the flag at click
     * time, so clicks are blocked at once.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, GoodsInfo goodsInfo);
    }
}
