/*
 * Shows gift images in a RecyclerView, each in a holder built from one fixed layout, and notifies
 * a single listener when any gift is tapped. setGifts replaces the list and redraws every row.
 * Binding picks the gift's gray or normal image from its quantity and loads it through Glide with
 * the shared cache strategy.
 */
package app.ui;

import app.image.GlideHelper;
import app.model.GiftItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter {

    public interface OnGiftClickListener {
        void onGiftClick();
    }

    private OnGiftClickListener listener;
    private List<GiftItem> gifts = new ArrayList<>();

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void setGifts(List<GiftItem> gifts) {
        // Null or empty input is ignored, so the gifts already shown stay in place.
        if(gifts == null || gifts.size() == 0) {
            return;
        }

        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindGift((MyGiftsViewHolder)holder, position);
    }

    public void bindGift(@NonNull MyGiftsViewHolder holder, int position) {
        GiftItem gift = gifts.get(position);
        // A quantity of zero selects the gray image and any other quantity the normal one. For
        // example, qty 0 loads getImgGray() and qty 3 loads getImg().
        String targetUrl = gift.getQty() == 0 ? gift.getImgGray() : gift.getImg();

        // The placeholder drawable fills the view while the chosen URL loads.
        GlideHelper.applyCacheStrategy(Glide.with(holder.ivGift.getContext()).load(targetUrl)
                .placeholder(R.drawable.ta))
                .into(holder.ivGift);

        // Every row gets the same handler, so the listener learns that a gift was tapped but not
        // which one.
        holder.itemView.setOnClickListener(this::onItemClicked);
    }

    @SensorsDataInstrumented
    private void onItemClicked(View v) {
        if(listener != null) {
            listener.onGiftClick();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGiftViewHolder(parent, viewType);
    }

    @NonNull
    public MyGiftsViewHolder createGiftViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.j1, parent, false);

        return new MyGiftsViewHolder(view);
    }

    /**
     * Can be set or replaced at any time, because the click handler reads the field on each tap.
     * Null stops the callback but not the analytics report.
     */
    public void setOnGiftClickListener(OnGiftClickListener listener) {
        this.listener = listener;
    }

    public static class MyGiftsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ux)
        ImageView ivGift;

        public MyGiftsViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
