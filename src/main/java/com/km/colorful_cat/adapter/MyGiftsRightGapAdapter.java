/*
 * Works like MyGiftsAdapter but inflates item_my_gifts_rightgap. Each row shows a gift image and
 * an "x<qty>" label, and setGifts replaces the whole list and rebinds every row.
 */
package com.km.colorful_cat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.km.colorful_cat.R;
import com.km.colorful_cat.data.model.api.Gift;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyGiftsRightGapAdapter extends RecyclerView.Adapter<MyGiftsRightGapAdapter.MyGiftsViewHolder> {

    /**
     * The adapter owns this list; setGifts copies into it, so the caller's list stays separate.
     */
    private List<Gift> gifts;

    @Inject
    public MyGiftsRightGapAdapter() {
        gifts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void setGifts(List<Gift> gifts) {
        // Null or empty input leaves the current gifts in place, so the rows cannot be emptied
        // through this call.
        if (gifts == null || gifts.size() == 0) return;
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyGiftsViewHolder holder, int position) {
        Gift gift = gifts.get(position);
        // A quantity of 0 picks the default image URL, and any other quantity picks the normal
        // one.
        String imgUrlDefault = gift.getQty() == 0 ? gift.getImgUrlDefault() : gift.getImgUrl();
        Glide.with(holder.ivGift.getContext())
                .load(imgUrlDefault)
                .w0(R.drawable.icon_placeholder_gift)
                .into(holder.ivGift);
        // For example, a quantity of 12 becomes "x12"; a quantity of 0 becomes "x0", which is
        // hidden below.
        String giftNum = "x" + gift.getQty();
        holder.tvGiftCount.setText(giftNum);
        if (gift.getQty() == 0) {
            // INVISIBLE keeps the row layout steady, and both branches set visibility because a
            // recycled holder may still carry the other state.
            holder.tvGiftCount.setVisibility(View.INVISIBLE);
        } else {
            holder.tvGiftCount.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public MyGiftsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_gifts_rightgap, parent, false);
        return new MyGiftsViewHolder(view);
    }

    public static class MyGiftsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_gift)
        ImageView ivGift;
        @BindView(R.id.tv_gift_count)
        TextView tvGiftCount;

        public MyGiftsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
