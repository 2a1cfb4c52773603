package app.ui;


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
import com.bumptech.glide.RequestBuilder;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import app.image.GlideHelper;
import app.model.GiftItem;

/**
 * Adapter for the gift list
 */
public class MyGiftsAdapter extends RecyclerView.Adapter {

    private List<GiftItem> gifts;
    private OnItemClickListener itemClickListener;

    /**
     * Constructor method
     */
    @Inject
    public MyGiftsAdapter() {

        gifts = new ArrayList<GiftItem>();
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    /**
     * Interface responding to click action.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, GiftItem item);
    }

    /**
     * Method for transfer event
     *
     * @param position position code of item
     * @param item     gift item
     * @param v        View
     */
    @SensorsDataInstrumented
    private void dispatchItemClick(int position, GiftItem item, View v) {
        // Reading the listener once means a concurrent setOnItemClickListener cannot swap it
        // between the null check and the call. Click tracking runs even when no listener is set.
        OnItemClickListener listener = itemClickListener;
        if (listener != null) {
            listener.onItemClick(position, item);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Method for setting gift information
     *
     * @param list gift list
     */
    public void setGifts(List<GiftItem> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        gifts.clear();
        gifts.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Method for binding gift information.
     *
     * @param holder   gift list's view holder
     * @param position gift item position code
     */
    public void bindGiftHolder(@NonNull MyGiftsViewHolder holder, int position) {
        GiftItem item = gifts.get(position);
        // A quantity of 0 uses the gray image and hides the count. INVISIBLE keeps the count's
        // space, so rows stay the same size.
        String url = item.getQty() == 0 ? item.getImgGray() : item.getImg();
        RequestBuilder builder = Glide.with(holder.ivGift.getContext())
                .load(url)
                .placeholder(R.drawable.ta);
        GlideHelper.applyCacheStrategy(builder).into(holder.ivGift);
        String qty = "x" + item.getQty();
        holder.tvGiftCount.setText(qty);

        if (item.getQty() == 0) {
            holder.tvGiftCount.setVisibility(View.INVISIBLE);
        } else {
            holder.tvGiftCount.setVisibility(View.VISIBLE);
        }

        // The listener keeps the position and item from this bind. It is replaced whenever the row
        // is bound again.
        holder.itemView.setOnClickListener(v -> {

            dispatchItemClick(position, item, v);
        });
    }

    /**
     * Method for initialize ViewHolder.
     *
     * @param parent   parent view
     * @param viewType View Type
     * @return MyGiftsViewHolder
     */
    @androidx.annotation.NonNull
    public MyGiftsViewHolder createGiftViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.j2, parent, false);
        return new MyGiftsViewHolder(itemView);
    }

    /**
     * Method for setting click event of item
     *
     * @param listener click event
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyGiftsViewHolder myGiftsViewHolder = (MyGiftsViewHolder) holder;
        bindGiftHolder(myGiftsViewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGiftViewHolder(parent, viewType);
    }

    /**
     * gift list's view holder
     */
    public static class MyGiftsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ux)
        ImageView ivGift;

        @BindView(R.id.amm)
        TextView tvGiftCount;

        public MyGiftsViewHolder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
