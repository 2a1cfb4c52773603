/*
 * Feeds lottery notices into a banner carousel: onCreateHolder inflates item_male_lottery, and
 * onBindView fills the name, prize and icon for each notice. A coin prize shows its amount with
 * separators, any other prize shows its name. Coming-soon notices hide both side layouts and show
 * a soon icon. Other notices show both side layouts and set the name only after a short delay,
 * once measured widths can cap it.
 */
package com.km.colorful_cat.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.km.colorful_cat.R;
import com.km.colorful_cat.data.model.api.MDLotteryResponse;
import com.km.colorful_cat.utils.NumberFormatUtils;
import com.km.colorful_cat.utils.ScreenUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class MaleLotteryAdapter extends BannerAdapter<MDLotteryResponse.Notice, MaleLotteryAdapter.BannerLotteryViewHolder> {

    public MaleLotteryAdapter(ArrayList<MDLotteryResponse.Notice> datas) {
        super(datas);
    }

    @Override
    public MaleLotteryAdapter.BannerLotteryViewHolder getViewHolder() {
        return super.getViewHolder();
    }

    @Override
    public void onBindView(BannerLotteryViewHolder holder, MDLotteryResponse.Notice data, int position, int size) {
        holder.tvName.removeCallbacks(holder.pendingName);
        boolean isCoins = data.isCoins();
        if(isCoins){
            holder.tvWonAmount.setText(NumberFormatUtils.formatWithSeparators(data.getAmount()));
        }else {
            holder.tvWonAmount.setText(data.getName());
        }
        // The icon and its top margin are set on every bind: 1dp for non-coin prizes, 0 for coins,
        // so a recycled row never keeps the other kind's margin.
        holder.ivIcon.setBackgroundResource(isCoins ? R.drawable.income_icon_coins : R.drawable.income_icon_coupons);
        ViewGroup.LayoutParams layoutParams = holder.ivIcon.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)layoutParams).topMargin = isCoins ? 0 : ScreenUtils.dpToPx(1);
            holder.ivIcon.setLayoutParams(layoutParams);
        }
        // Coming-soon rows set the nick at once in white, with no width cap applied.
        if(data.isComingSoon()){
            holder.leftLayout.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.ivSoonIcon.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(Color.WHITE);
            holder.tvName.setText(data.getNick());
        }else {
            holder.ivSoonIcon.setVisibility(View.GONE);
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            // Other rows use a fixed ARGB colour for the name.
            holder.tvName.setTextColor(0xFFFFE14B);
            //需要计算tvName最大宽度
            holder.pendingName = new Runnable() {
                @Override
                public void run() {
                    try {
                        int parentWidth = holder.itemView.getMeasuredWidth();
                        int leftLayoutWidth = holder.leftLayout.getMeasuredWidth();
                        int rightLayoutWidth = holder.rightLayout.getMeasuredWidth();
                        int paddingLeft = ScreenUtils.dpToPx(4) * 2;
                        // The cap is the row width minus both side layouts and 4dp on each side.
                        // Example: a 600px row with 200px and 150px side layouts, at 12px per 4dp,
                        // gives 600 - 200 - 150 - 24 = 226px.
                        holder.tvName.setMaxWidth(parentWidth - leftLayoutWidth - rightLayoutWidth - paddingLeft);
                        holder.tvName.setText(data.getNick());
                    }catch (Exception e){

                    }
                }
            };
            holder.tvName.postDelayed(holder.pendingName, 100);

        }

    }

    @Override
    public BannerLotteryViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, as the banner attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_male_lottery,parent,false);
        return new BannerLotteryViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BannerLotteryViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BannerLotteryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * All six ids must exist in item_male_lottery, since the binding requires every one of them.
     */
    public static class BannerLotteryViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_won_amount)
        TextView tvWonAmount;
        @BindView(R.id.ll_start)
        LinearLayout leftLayout;
        @BindView(R.id.ll_end)
        LinearLayout rightLayout;
        @BindView(R.id.iv_soon_icon)
        ImageView ivSoonIcon;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        Runnable pendingName;

        public BannerLotteryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
