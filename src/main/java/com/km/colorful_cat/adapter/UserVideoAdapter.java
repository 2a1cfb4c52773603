/*
 * Feeds a RecyclerView with a user's videos, inflating a player row for each item and loading its
 * cover image with Glide. Each time a row is bound, its itemView is recorded in a map keyed
 * by video path, so getViewByVideo can find the row that was last bound for a given video.
 * removeVideoById rebuilds the list without the matching item, drops that item's map entry and
 * tells the RecyclerView which position went away.
 */
package com.km.colorful_cat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.km.colorful_cat.R;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.weight.video.MyVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class UserVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //视频地址 -> 对应的itemView
    private HashMap<String, View> videoViewCache;
    private Context context;
    private List<GetUserVideoResponse.UserVideo> videos;


    public UserVideoAdapter(Context context, List<GetUserVideoResponse.UserVideo> videos) {
        this.context = context;
        this.videos = videos;
        videoViewCache = new LinkedHashMap<>();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return videos == null ? 0 : videos.size();
    }

    public View getViewByVideo(GetUserVideoResponse.UserVideo userVideo) {
        // Returns null for a null video or an empty map; otherwise it returns the itemView
        // currently bound under that video's path, or null if no row is bound to that path.
        if (null != userVideo && null != videoViewCache && videoViewCache.size() != 0) {
            return videoViewCache.get(userVideo.getVideo_path());
        }
        return null;
    }

    /**
     * 获取视频数据
     *
     * @return
     */
    public List<GetUserVideoResponse.UserVideo> getVideos() {
        return videos;
    }

    /**
     * 根据视频id，删除对应的view
     *
     * @return 被删除视频的位置和删除前的数量，没有数据时返回null
     */

    public int[] removeVideoById(int videoId) {
        if (null != videos && videos.size() != 0) {
            int size = videos.size();
            int index = -1;
            GetUserVideoResponse.UserVideo uVideo = null;
            List<GetUserVideoResponse.UserVideo> user_videos = new ArrayList<>();
            // Copies every non-matching item into a new list in order. If several items share the
            // id, all of them are left out, and the index and object of the last one are kept.
            for (int i = 0; i < videos.size(); i++) {
                GetUserVideoResponse.UserVideo userVideo = videos.get(i);
                if (userVideo.getId() == videoId) {
                    index = i;
                    uVideo = userVideo;
                    continue;
                }
                user_videos.add(userVideo);
            }
            // The list is swapped and the RecyclerView notified only when something matched, so an
            // unknown id leaves the adapter unchanged. Example: with ids [3,7,9], removing 7 gives
            // index 1 and size 3, the list becomes [3,9], and notifyItemRemoved(1) is called.
            if (null != uVideo) {
                videos = user_videos;
                //从HashMap中移除
                videoViewCache.remove(uVideo.getVideo_path());
                //刷新布局
                notifyItemRemoved(index);
            }

            // When nothing matched, index stays -1 and the caller gets {-1, size}. Null comes back
            // only for a null or empty list.
            return new int[]{index, size};
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates VideoViewHolder.
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        videoHolder.bind(position, videos.get(position));
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_video_player, parent, false);
        return new VideoViewHolder(layout);
    }


    private class VideoViewHolder extends RecyclerView.ViewHolder {
        private int position;
        private MyVideoPlayer videoPlayer;
        private GetUserVideoResponse.UserVideo video;
        private ImageView coverImage;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            videoPlayer = itemView.findViewById(R.id.playerView);
            // The player is set up once per inflated row rather than on every bind, because
            // holders are reused for other positions.
            videoPlayer.setNotNeedTouchEvent(true);
            //获取视频封面图
            coverImage = itemView.findViewById(R.id.iv_bg);
            videoPlayer.setupPlayer();
        }
        public void bind(int position, GetUserVideoResponse.UserVideo video) {
            if (null != this.video && videoViewCache.get(this.video.getVideo_path()) == itemView) {
                videoViewCache.remove(this.video.getVideo_path());
            }
            this.position = position;
            this.video = video;
            // A reused holder registers its row again under the new video's path. The cover is
            // forced visible on every bind, so each bound row starts by showing its cover.
            videoViewCache.put(this.video.getVideo_path(), itemView);
            coverImage.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext())
                    .load(video.getImg_path())
                    .apply(RequestOptions.S0(new CenterCrop()))
                    .into(coverImage);
        }

    }
}
