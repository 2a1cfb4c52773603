/*
 * Shows a user's videos as a RecyclerView row, where each list entry is either a video tile or the
 * add tile. setVideos replaces the whole list and redraws it. onBindViewHolder picks the tile's
 * form from the item's add flag and attaches the matching click handler. Tapping a video builds
 * the list for VideoDetailActivity, and tapping the add tile calls the optional Listener. Both
 * taps are reported to the Sensors tracker.
 */
package app.ui;

import android.content.Context;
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.call2.AppState;
import app.image.GlideHelper;
import app.model.UserVideoListResponse;
import app.shortvideo.VideoDetailActivity;
import app.util3.ImageLoader;
import app.util3.ViewUtils;

/**
 * The stories row of a profile: one tile per video, and on one's own pages the add tile (an item
 * flagged as add icon). A tapped video opens the video pages with the row's videos, the add tile
 * goes to the listener.
 */
public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives taps on the add tile; no other tap reaches it.
     */
    public interface Listener {
        void onVideoAddClicked();
    }

    private final Context context;
    /** The page the row sits on, as VideoDetailActivity counts it (FROM_PAGE_*). */
    private final int fromPage;
    /**
     * The adapter's own copy of the items, so changes to the caller's list don't reach the row
     * until setVideos is called again.
     */
    private final List<UserVideoListResponse.UserVideo> videos = new ArrayList<>();
    /**
     * May stay null; a tap on the add tile is then only tracked.
     */
    private Listener listener;

    /** Another user's profile. */
    public StoryAdapter(Context context) {
        // A row built without a page is counted as FROM_PAGE_GIFT.
        this(context, VideoDetailActivity.FROM_PAGE_GIFT);
    }

    public StoryAdapter(Context context, int fromPage) {
        this.context = context;
        this.fromPage = fromPage;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A null list empties the row. notifyDataSetChanged redraws every tile, because no finer
     * change is computed.
     */
    public void setVideos(List<UserVideoListResponse.UserVideo> videos) {
        this.videos.clear();
        if (videos != null) {
            this.videos.addAll(videos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row has one view type, so each holder is a bare wrapper, and its views are looked up
        // again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.in, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserVideoListResponse.UserVideo item = videos.get(position);
        ImageView storyCover = holder.itemView.findViewById(R.id.ry);
        ConstraintLayout storyPart = holder.itemView.findViewById(R.id.rx);
        TextView like = holder.itemView.findViewById(R.id.arg);
        LinearLayout addPart = holder.itemView.findViewById(R.id.y8);
        // Both branches set the visibilities, the like text and the click listener, so a recycled
        // holder keeps nothing from the tile it showed before.
        if (item.isAddIcon()) {
            addPart.setVisibility(View.VISIBLE);
            storyPart.setVisibility(View.GONE);
            like.setText(null);
            holder.itemView.setOnClickListener(this::onAddClick);
        } else {
            addPart.setVisibility(View.GONE);
            storyPart.setVisibility(View.VISIBLE);
            like.setText(String.valueOf(item.getLikeNum()));
            // The same 10 dp radius rounds the cover and its placeholder, so both have matching
            // corners.
            int cornerSize = ViewUtils.dpToPxDefault(10.0F);
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image
            // that is actually shown. The user-icon placeholder is used as the thumbnail while the
            // cover loads.
            GlideHelper
                    .applyDrawableCacheStrategy(Glide.with(context).load(item.getImgPath()))
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerSize)))
                    .thumbnail(ImageLoader.loadPlaceholderDrawable(context, AppState.getInstance().getUserIconRes(), cornerSize))
                    .into(storyCover);
            // The lambda keeps the bound item, and onStoryClick finds its place by identity in the
            // current list.
            holder.itemView.setOnClickListener(v -> onStoryClick(item, v));
        }
    }

    @SensorsDataInstrumented
    private void onAddClick(View view) {
        if (listener != null) {
            listener.onVideoAddClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The video pages get the row's videos without the add tile, starting at the tapped one.
     */
    @SensorsDataInstrumented
    private void onStoryClick(UserVideoListResponse.UserVideo video, View view) {
        List<UserVideoListResponse.UserVideo> list = new ArrayList<>();
        // Stays 0 if the tapped video is no longer in the list, so the pages then open at the
        // first video.
        int index = 0;
        for (UserVideoListResponse.UserVideo item : videos) {
            if (!item.isAddIcon()) {
                // Compared by reference, not equals. For example, with [add, A, B, C] a tap on B
                // gives the list [A, B, C] and index 1.
                if (item == video) {
                    index = list.size();
                }
                list.add(item);
            }
        }
        VideoDetailActivity.start(context, fromPage, list, index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
