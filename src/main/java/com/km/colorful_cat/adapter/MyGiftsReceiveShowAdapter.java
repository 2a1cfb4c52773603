/*
 * Shows Gift images in rows inflated from item_my_gifts_receive_rightgap, without a count label,
 * and turns a tap on any row into one callback. The listener is set through setListener and may be
 * absent. The callback carries no position or gift, so every row reacts the same way, and each tap
 * is then reported to Sensors Analytics.
 */
package com.km.colorful_cat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.km.colorful_cat.R;
import com.km.colorful_cat.data.model.api.Gift;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MyGiftsReceiveShowAdapter extends RecyclerView.Adapter<MyGiftsReceiveShowAdapter.MyGiftsViewHolder> {

    private List<Gift> gifts;
    private OnReceiveClickListener listener;

    public MyGiftsReceiveShowAdapter() {
        gifts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void setGifts(List<Gift> gifts) {
        // Null or empty input is ignored, so the list can never be cleared here and the old gifts
        // stay visible.
        if (gifts == null || gifts.size() == 0) return;
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyGiftsViewHolder holder, int position) {
        Gift gift = gifts.get(position);
        // A quantity of 0 selects the default image URL; any other quantity selects the normal
        // image URL.
        String imgUrlDefault = gift.getQty() == 0 ? gift.getImgUrlDefault() : gift.getImgUrl();
        Glide.with(holder.ivGift.getContext())
                .load(imgUrlDefault)
                .w0(R.drawable.icon_placeholder_gift)
                .into(holder.ivGift);
        // The listener is set on every bind, so recycled holders always get it, and one handler
        // serves every row.
        holder.itemView.setOnClickListener(this::onItemClicked);
    }

    @SensorsDataInstrumented
    private void onItemClicked(View view) {
        // With no listener set, the tap is only reported to analytics.
        if (listener != null) {
            listener.onReceiveClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public MyGiftsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_gifts_receive_rightgap, parent, false);
        return new MyGiftsViewHolder(view);
    }

    public void setListener(OnReceiveClickListener listener) {
        this.listener = listener;
    }

    public interface OnReceiveClickListener {
        void onReceiveClick();
    }

    public static class MyGiftsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_gift)
        ImageView ivGift;

        public MyGiftsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
