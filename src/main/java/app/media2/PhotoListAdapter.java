/*
 * RecyclerView adapter for a user's photo grid. An entry flagged as the add icon shows a fixed
 * drawable; any other entry loads its image URL through Glide with cropping and rounded corners.
 * setItems replaces the adapter's own list and redraws all rows. Taps go to an optional
 * OnPhotoClickListener, as onAddRequested for the add entry or as onPhotoItemClick with position
 * and item otherwise, and are then reported to the analytics helper.
 */
package app.media2;


import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.model.UserPhotoResponse;

import app.util3.ViewUtils;
import app.util3.ImageLoader;

import app.call2.AppState;

import app.image.GlideHelper;

public class PhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setItems copies into it rather than keeping the caller's list.
     */
    private ArrayList<UserPhotoResponse.UserPhoto> items = new ArrayList<>();
    private OnPhotoClickListener clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list; no notify call follows changes made through it.
     */
    public ArrayList<UserPhotoResponse.UserPhoto> getItems() {
        return items;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<UserPhotoResponse.UserPhoto> items) {
        // A null or empty argument leaves the list empty; every row is redrawn either way.
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(OnPhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserPhotoResponse.UserPhoto item = items.get(position);
        ImageView storyCover = holder.itemView.findViewById(R.id.rg);

        if (item.isAddIcon()) {
            // Clearing cancels any Glide load still attached to this recycled view, so that load
            // cannot later replace the add-icon drawable.
            Glide.with(holder.itemView.getContext()).clear(storyCover);
            storyCover.setImageResource(R.drawable.ww);
            storyCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.itemView.setOnClickListener(this::onAddClick);
        } else {
            // 缩略图圆角
            int cornerSize = ViewUtils.dpToPxDefault(10.0F);
            // Center crop runs before rounding, so the corners are cut on the already cropped
            // image. The user-icon placeholder gets the same radius and shows as a thumbnail while
            // the full image loads.
            RequestBuilder<Drawable> requestOptions = GlideHelper
                    .applyDrawableCacheStrategy(Glide.with(holder.itemView.getContext()).load(item.getImgUrl()))
                    .transform(new MultiTransformation<>(
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerSize)));

            requestOptions
                    .thumbnail(ImageLoader.loadPlaceholderDrawable(holder.itemView.getContext(),
                            AppState.getInstance().getUserIconRes(), cornerSize))
                    .into(storyCover);
            // The listener receives the position captured when this row was bound.
            holder.itemView.setOnClickListener(v -> onPhotoClick(position, item, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, and the holder keeps no view references, so each bind looks
        // views up by id.
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im, parent, false));
    }

    @SensorsDataInstrumented
    private void onAddClick(View view) {
        if (clickListener != null) {
            clickListener.onAddRequested();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPhotoClick(int position, UserPhotoResponse.UserPhoto item, View view) {
        if (clickListener != null) {
            clickListener.onPhotoItemClick(position, item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnPhotoClickListener {

        void onPhotoItemClick(int position, UserPhotoResponse.UserPhoto photo);

        void onAddRequested();
    }

    private static final class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
