/*
 * Shows a user's videos in a RecyclerView. Each row holds a looping VideoPlayerView that is
 * prepared when the holder is created, plus a cover image that Glide loads on bind. viewCache maps
 * each video path to the row view currently showing it, and getCachedView uses it to find a
 * video's row. removeVideo drops videos by id, replaces the list with a filtered copy, clears the
 * cache entry and notifies the removal.
 */
package app.ui;

import app.image.GlideHelper;
import app.model.UserVideoListResponse;
import logging2.VideoPlayerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.km.vidmeet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserVideoListResponse.UserVideo> videos;
    /**
     * Held per adapter instance. Keys are video paths, and bind drops the key of the video an
     * item view showed before, so each item view sits under its current path only.
     */
    private HashMap<String, View> viewCache;
    private Context context;

    public VideoAdapter(Context context, List<UserVideoListResponse.UserVideo> videos) {
        this.context = context;
        this.videos = videos;
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    public View getCachedView(UserVideoListResponse.UserVideo video) {
        // Returns null for a null video or an empty cache, and also when no row is currently bound
        // to the video's path.
        if (video == null || viewCache == null || viewCache.size() == 0) {
            return null;
        }
        return viewCache.get(video.getVideoPath());
    }

    public List<UserVideoListResponse.UserVideo> getVideos() {
        return videos;
    }

    /**
     * Returns {removed position, size before removal}, with position -1 when no video has that id,
     * and returns null when the list is null or empty.
     */
    public int[] removeVideo(int videoId) {
        if (videos == null || videos.size() == 0) {
            return null;
        }
        int position = -1;
        // Example: removing the id found at index 2 of 5 videos returns {2, 5} and leaves 4
        // videos.
        int prev = videos.size();
        List<UserVideoListResponse.UserVideo> newList = new ArrayList<>();
        UserVideoListResponse.UserVideo deleteItem = null;
        for (int i = 0; i < videos.size(); i++) {
            UserVideoListResponse.UserVideo item = videos.get(i);
            if (item.getId() == videoId) {
                deleteItem = item;
                position = i;
            } else {
                newList.add(item);
            }
        }
        if (deleteItem != null) {
            // The field now points at a new list, so a list passed to the constructor or obtained
            // from getVideos no longer tracks this adapter.
            videos = newList;
            viewCache.remove(deleteItem.getVideoPath());
            notifyItemRemoved(position);
        }
        return new int[]{position, prev};
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        ((VideoViewHolder) holder).bind(position, videos.get(position));
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jp, parent, false);
        return new VideoViewHolder(view);
    }

    private class VideoViewHolder extends RecyclerView.ViewHolder {
        private VideoPlayerView player;
        private int position;
        private ImageView cover;
        private UserVideoListResponse.UserVideo video;

        public VideoViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.a7u);
            // Looping and prepare run once per holder rather than per bind, so a recycled holder
            // reuses the same prepared player.
            player.setLooping(true);
            cover = itemView.findViewById(R.id.sp);
            player.prepare();
        }

        public void bind(int position, UserVideoListResponse.UserVideo video) {
            this.position = position;
            // The old path is removed only while it still maps to this view, because another row
            // may have bound the same path since then and must keep its entry.
            if (this.video != null && viewCache.get(this.video.getVideoPath()) == itemView) {
                viewCache.remove(this.video.getVideoPath());
            }
            this.video = video;
            // A later bind of the same path from another row overwrites this entry, so the map
            // always points at the row bound most recently.
            viewCache.put(this.video.getVideoPath(), itemView);

            // The cover is made visible on every bind so that a recycled row starts out showing
            // its cover.
            cover.setVisibility(View.VISIBLE);
            //加载视频封面
            GlideHelper.applyCacheStrategy(com.bumptech.glide.Glide.with(itemView.getContext()).load(video.getImgPath())
                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))).into(cover);
        }
    }
}
