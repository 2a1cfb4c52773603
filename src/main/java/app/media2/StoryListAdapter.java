/*
 * RecyclerView adapter for a user's video list, shown as cover cards. Entries flagged as the add
 * icon show an add section; the rest show a Glide-loaded cover and the like count. setItems
 * replaces the adapter's own list and redraws all rows. Taps go to an optional
 * OnStoryClickListener, as onAddRequested or as onStoryItemClick with position and item, and are
 * then reported to the analytics helper.
 */
package app.media2;


import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.model.UserVideoListResponse;

import app.util3.ViewUtils;
import app.util3.ImageLoader;

import app.call2.AppState;

import app.image.GlideHelper;

public class StoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setItems copies into it, and getItems exposes it directly, with no
     * notify call after later changes.
     */
    private ArrayList<UserVideoListResponse.UserVideo> items = new ArrayList<>();
    private OnStoryClickListener clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<UserVideoListResponse.UserVideo> getItems() {
        return items;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<UserVideoListResponse.UserVideo> items) {
        // Null or empty input leaves the list empty.
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(OnStoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserVideoListResponse.UserVideo item = items.get(position);
        ImageView storyCover = holder.itemView.findViewById(R.id.ry);
        ConstraintLayout storyPart = holder.itemView.findViewById(R.id.rx);
        TextView like = holder.itemView.findViewById(R.id.arg);
        LinearLayout addPart = holder.itemView.findViewById(R.id.y8);
        // Both branches set the visibility of both sections and the like text, because a recycled
        // holder may last have shown the other kind of entry.
        if (item.isAddIcon()) {
            addPart.setVisibility(View.VISIBLE);
            storyPart.setVisibility(View.GONE);
            like.setText(null);
            holder.itemView.setOnClickListener(this::onAddClick);
        } else {
            addPart.setVisibility(View.GONE);
            storyPart.setVisibility(View.VISIBLE);
            like.setText(String.valueOf(item.getLikeNum()));

            // 缩略图圆角
            int cornerSize = ViewUtils.dpToPxDefault(10.0F);
            // The cover comes from the video's image path, center-cropped before the corners are
            // rounded, with the user-icon placeholder at the same radius as its thumbnail.
            RequestBuilder<Drawable> requestOptions = GlideHelper
                    .applyDrawableCacheStrategy(Glide.with(holder.itemView.getContext()).load(item.getImgPath()))
                    .transform(new MultiTransformation<>(
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerSize)));

            requestOptions
                    .thumbnail(ImageLoader.loadPlaceholderDrawable(holder.itemView.getContext(),
                            AppState.getInstance().getUserIconRes(), cornerSize))
                    .into(storyCover);
            // Passes the position captured when this row was bound.
            holder.itemView.setOnClickListener(v -> onStoryClick(position, item, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single view type; views are looked up by id on every bind rather than cached in the
        // holder.
        return new StoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.in, parent, false));
    }

    @SensorsDataInstrumented
    private void onAddClick(View view) {
        // Without a listener the callback is skipped, but the tap is still reported to analytics.
        if (clickListener != null) {
            clickListener.onAddRequested();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onStoryClick(int position, UserVideoListResponse.UserVideo item, View view) {
        if (clickListener != null) {
            clickListener.onStoryItemClick(position, item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnStoryClickListener {
        void onStoryItemClick(int position, UserVideoListResponse.UserVideo video);

        void onAddRequested();
    }

    private static final class StoryViewHolder extends RecyclerView.ViewHolder {

        public StoryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
