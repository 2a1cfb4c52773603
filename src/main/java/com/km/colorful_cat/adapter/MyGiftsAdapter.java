/*
 * Lists Gift items as an image plus an "x<qty>" count label, with rows inflated from
 * item_my_gifts. setGifts replaces the whole list and rebinds all rows.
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

public class MyGiftsAdapter extends RecyclerView.Adapter<MyGiftsAdapter.MyGiftsViewHolder> {

    /**
     * The adapter owns this list; setGifts copies into it, so later changes to the caller's list
     * do not reach the rows.
     */
    private List<Gift> gifts;

    @Inject
    public MyGiftsAdapter() {
        gifts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void setGifts(List<Gift> gifts) {
        // Null or empty input is ignored, so this method can never clear the rows to zero, and the
        // previous gifts stay on screen.
        if (gifts == null || gifts.size() == 0) return;
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyGiftsViewHolder holder, int position) {
        Gift gift = gifts.get(position);
        // A gift with quantity 0 loads its default image URL; any other quantity loads its normal
        // image URL.
        String imgUrlDefault = gift.getQty() == 0 ? gift.getImgUrlDefault() : gift.getImgUrl();
        Glide.with(holder.ivGift.getContext())
                .load(imgUrlDefault)
                .w0(R.drawable.icon_placeholder_gift)
                .into(holder.ivGift);
        // For example, a quantity of 3 gives "x3", while 0 gives "x0", which the next step hides.
        String giftNum = "x" + gift.getQty();
        holder.tvGiftCount.setText(giftNum);
        if (gift.getQty() == 0) {
            // INVISIBLE keeps the label's space, so rows with and without a count stay the same
            // size. Both branches set visibility because a recycled holder can carry the other
            // state.
            holder.tvGiftCount.setVisibility(View.INVISIBLE);
        } else {
            holder.tvGiftCount.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public MyGiftsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_gifts, parent, false);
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
