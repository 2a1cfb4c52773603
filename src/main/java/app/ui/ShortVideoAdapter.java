/*
 * Feeds a vertical list of short video items to a RecyclerView and gives each bound row a
 * VideoItemHolder that drives one ExoPlayer while the row is on screen. Binding creates a
 * VideoItemHolder and stores it as the item view's tag. Attaching the view reads that tag and
 * builds, prepares and registers the player. Detaching releases it and reports a swipe whose
 * direction comes from comparing the last attached and detached positions. Player state and errors
 * pass from the Player.Listener callbacks into an inner PlaybackListener that updates the cover
 * and pause icon, replays on end and retries after some errors; taps go out through
 * ItemActionListener, and analytics go to ActionTracker with one TimeTracker per video id.
 */
package app.ui;


import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.km.media.manager.PlaybackListener;
import com.km.media.manager.PlayerCacheManager;
import com.km.media.manager.ProgressStyledPlayerView;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import app.api.ServerApi2;
import app.call2.GlideApp;
import app.call2.VideoFeedItem;
import app.eventbus.RxEventManager;
import app.image.GlideHelper;
import app.shortvideo.PlayerCacheHelper;
import app.stats.ActionTracker;
import app.stats.TimeTracker;
import app.util3.ImageLoader;
import app.util3.JumpRouter;
import app.util3.LanguageManager;
import app.util3.ViewUtils;

public class ShortVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position of the most recently attached row, read in onViewDetachedFromWindow to pick the
     * swipe direction.
     */
    private int attachedPosition;
    private int detachedPosition;
    private Context context;
    private ArrayList<VideoFeedItem> videos;
    private ItemActionListener itemListener;
    /**
     * Static, so each new adapter overwrites it for all holders; bindData uses it as the progress
     * bar's top margin.
     */
    private static int statusBarHeight;

    public ShortVideoAdapter(Context context) {
        this.context = context;
        videos = new ArrayList<>();
        statusBarHeight = ViewUtils.getStatusBarHeight(context);
    }

    /**
     * 清除重复的视频
     */
    private ArrayList<VideoFeedItem> filterNewVideos(ArrayList<VideoFeedItem> videos) {
        // A null result here, like an empty one, makes addVideos return false.
        if (videos == null || videos.isEmpty()) {
            return null;
        }
        ArrayList<VideoFeedItem> tempVideos = new ArrayList<>();
        // Each incoming item is checked against every held item by video id, so the cost grows
        // with both list sizes. Items without video info on either side never match. Repeats
        // inside the incoming list are kept: held ids {5,7} and incoming {7,9,9} give {9,9}.
        for (VideoFeedItem video : videos) {
            boolean isRepeat = false;
            if (this.videos != null && this.videos.size() > 0) {
                for (VideoFeedItem item : this.videos) {
                    if (video.getVideoInfo() != null && item.getVideoInfo() != null) {
                        if (item.getVideoInfo().getVideoId() == video.getVideoInfo().getVideoId()) {
                            isRepeat = true;
                            break;
                        }
                    }
                }
            }
            if (!isRepeat) {
                tempVideos.add(video);
            }
        }
        return tempVideos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * 添加视频
     */
    public boolean addVideos(ArrayList<VideoFeedItem> videos) {
        // Returns false whenever nothing is appended, so callers can tell that no rows were
        // inserted.
        if (videos == null) return false;
        if (videos.isEmpty()) return false;

        ArrayList<VideoFeedItem> videoFeedItems = filterNewVideos(videos);
        if (videoFeedItems == null || videoFeedItems.isEmpty()) return false;

        // Read before addAll so the insert range starts at the first new row: with 10 held and 3
        // new, notifyItemRangeInserted(10, 3).
        int posStart = getItemCount();
        this.videos.addAll(videoFeedItems);
        notifyItemRangeInserted(posStart, videoFeedItems.size());
        return true;
    }

    /**
     * 获取数据
     */
    public VideoFeedItem getVideo(int position) {
        // Out-of-range or empty gives null instead of an IndexOutOfBoundsException, so callers
        // must null-check.
        if (videos == null || videos.isEmpty()) return null;

        if (position < 0 || position >= videos.size()) return null;

        return videos.get(position);
    }

    /**
     * 刷新所有数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshAll() {
        notifyDataSetChanged();
    }

    public void setItemActionListener(ItemActionListener onItemClickListener) {
        itemListener = onItemClickListener;
    }

    /**
     * Replaces the contents in place without the duplicate filter used by addVideos, then redraws
     * every row.
     */
    public void setVideos(ArrayList<VideoFeedItem> videoList) {
        videos.clear();
        if (videoList != null && videoList.size() > 0) {
            videos.addAll(videoList);
        }
        refreshAll();
    }

    public interface ItemActionListener {
        //进入详情
        void openVideoDetail(int position, VideoFeedItem shortVideo);

        //打赏、更多
        void onGiftRequested(int position, VideoFeedItem shortVideo);

        //屏蔽用户、举报
        void showReportPopup(int position, VideoFeedItem shortVideo);

        //关闭
        void onClose();

        //当前可见的view
        void setPlayerHolder(VideoItemHolder itemHolder);
    }


    /**
     * View 绑定
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // A fresh VideoItemHolder is built on every bind. Its constructor replaces the item view's
        // tag with itself and binds the views, but no player exists until attach() runs from
        // onViewAttachedToWindow.
        new VideoItemHolder((VideoViewHolder) holder, position, videos.get(position), itemListener);
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, as RecyclerView adds the view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.jc, parent, false);
        return new VideoViewHolder(root);
    }

    @Override
    public void onViewAttachedToWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        final int pos = holder.getAbsoluteAdapterPosition();
        // A row without an adapter position is neither recorded nor started.
        if (pos == RecyclerView.NO_POSITION) return;

        attachedPosition = pos;

        // The tag is the VideoItemHolder set by the last onBindViewHolder for this view.
        final Object tag = holder.itemView.getTag();
        if (tag instanceof VideoItemHolder) {
            ((VideoItemHolder) tag).attach();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        final int pos = holder.getAbsoluteAdapterPosition();
        // With no position, the player is still released but no swipe is reported and
        // detachedPosition keeps its old value.
        if (pos == RecyclerView.NO_POSITION) {
            if (holder.itemView.getTag() instanceof VideoItemHolder) {
                ((VideoItemHolder) holder.itemView.getTag()).release();
            }
            return;
        }

        detachedPosition = pos;

        // The swipe argument is detachedPosition < attachedPosition. For example, last attached 5
        // and now detaching 4 gives true; attached 3 and detaching 4 gives false.
        Object tag = holder.itemView.getTag();
        if (tag instanceof VideoItemHolder) {
            ((VideoItemHolder) tag).release();
            ((VideoItemHolder) tag).reportSwipe(detachedPosition < attachedPosition);
        }
    }

    /**
     * Carries no state of its own; per-row state lives in the VideoItemHolder kept in the item
     * view's tag.
     */
    private static final class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Constructing it looks up the views and binds text, icons and click listeners. The player
     * field is set only by attach(), so release, pausePlayback, resumePlayback and isPlaying need
     * attach() to have run first.
     */
    public static final class VideoItemHolder implements Player.Listener {
        private Context context;
        private VideoViewHolder viewHolder;
        private int position;
        private VideoFeedItem video;

        private VideoFeedItem.UserInfo userInfo;
        private VideoFeedItem.VideoInfo videoInfo;
        private ItemActionListener itemListener;

        private ProgressBar progressBar;
        private TextView titleView;
        private ImageView shareButton;
        private LinearLayout commentButton;
        private ImageView coverView;
        private ImageView likeButton;
        private TextView likeCountView;
        private ImageView moreButton;
        private SVGAImageView likeAnimView;
        private ImageView badgeView;
        private ImageView closeButton;
        private ProgressStyledPlayerView playerView;
        private ImageView loadingCover;
        private ImageView pauseIcon;
        private Animation pauseAnim;

        private ExoPlayer player;
        private TextView descriptionView;

        /**
         * The listener is removed before stop() so the idle state change caused by stopping is not
         * routed to onBuffering on this holder.
         */
        public void release() {
            player.removeListener(this);
            player.stop();
            player.release();
        }

        /**
         * 暂停播放
         */
        public void pausePlayback() {
            player.pause();
        }

        public void reportLoopEnd() {
            TimeTracker timeTracker = ActionTracker.getInstance().getVideoStat(videoInfo.getVideoId());
            ActionTracker.getInstance().report("3004", timeTracker);
        }

        /**
         * 滑动视频事件上报
         *
         * @param isPullUp 向后滑动——true
         */
        public void reportSwipe(boolean isPullUp) {
            // Picks "3003" when isPullUp is true and "3002" otherwise. It sends that code with the
            // same per-video TimeTracker the other report methods use.
            TimeTracker timeTracker = ActionTracker.getInstance().getVideoStat(videoInfo.getVideoId());
            String actionCode = "";
            if (isPullUp) {
                actionCode = "3003";
            } else {
                actionCode = "3002";
            }
            ActionTracker.getInstance().report(actionCode, timeTracker);
        }

        public void reportPause() {
            TimeTracker timeTracker = ActionTracker.getInstance().getVideoStat(videoInfo.getVideoId());
            ActionTracker.getInstance().report("3005", timeTracker);
        }

        /**
         * With resetReportData false, this only resumes. With true, it also restarts the tracker's
         * timing and records the video path before sending "3001".
         */
        public void resumePlayback(boolean resetReportData) {
            player.play();

            if (resetReportData) {
                TimeTracker timeTracker = ActionTracker.getInstance().getVideoStat(videoInfo.getVideoId());
                timeTracker.start();
                ActionTracker.getInstance().addUrl(videoInfo.getVideoPath());
                ActionTracker.getInstance().report("3001", timeTracker);
            }
        }

        /**
         * Fields are set before findViews because findViews calls bindData, which reads userInfo,
         * videoInfo and context.
         */
        public VideoItemHolder(VideoViewHolder viewHolder, int position, VideoFeedItem video, ItemActionListener itemListener) {
            this.viewHolder = viewHolder;
            this.position = position;
            this.video = video;
            this.videoInfo = video.getVideoInfo();
            this.userInfo = video.getUserInfo();
            this.context = viewHolder.itemView.getContext();
            this.itemListener = itemListener;

            // Loaded per holder and started each time setPauseIconVisible shows the icon.
            pauseAnim = AnimationUtils.loadAnimation(context, R.anim.b5);

            final View itemView = viewHolder.itemView;
            // Lets onViewAttachedToWindow and onViewDetachedFromWindow find this holder from the
            // view alone.
            itemView.setTag(this);

            findViews();
        }

        private void findViews() {
            progressBar = viewHolder.itemView.findViewById(R.id.ato);
            titleView = viewHolder.itemView.findViewById(R.id.ao6);
            shareButton = viewHolder.itemView.findViewById(R.id.x1);
            commentButton = viewHolder.itemView.findViewById(R.id.a3h);
            coverView = viewHolder.itemView.findViewById(R.id.v6);
            likeButton = viewHolder.itemView.findViewById(R.id.vj);
            likeCountView = viewHolder.itemView.findViewById(R.id.arg);
            moreButton = viewHolder.itemView.findViewById(R.id.ux);
            likeAnimView = viewHolder.itemView.findViewById(R.id.vk);
            badgeView = viewHolder.itemView.findViewById(R.id.ty);
            closeButton = viewHolder.itemView.findViewById(R.id.tn);
            playerView = viewHolder.itemView.findViewById(R.id.mg);
            loadingCover = viewHolder.itemView.findViewById(R.id.tw);
            pauseIcon = viewHolder.itemView.findViewById(R.id.vn);
            descriptionView = viewHolder.itemView.findViewById(R.id.air);

            // Runs only after every view above has been looked up, since bindData and
            // bindListeners use them directly.
            bindData();
        }

        private void reportShowDetail() {
            TimeTracker timeTracker = ActionTracker.getInstance().getVideoStat(videoInfo.getVideoId());
            ActionTracker.getInstance().report("1017", timeTracker);
        }

        private void reportExpose() {
            TimeTracker timeTracker = ActionTracker.getInstance().getVideoStat(videoInfo.getVideoId());
            ActionTracker.getInstance().report("1016", timeTracker);
        }

        private void reportStartPlay() {
            TimeTracker timeTracker = ActionTracker.getInstance().getVideoStat(videoInfo.getVideoId());
            // Reports only while endTime is still zero, then stamps it, so later READY states,
            // such as after a replay from onEnded, send nothing more until something clears
            // endTime.
            if (timeTracker.endTime == 0) {
                timeTracker.endTime = SystemClock.elapsedRealtime();
                ActionTracker.getInstance().report("3006", timeTracker);
            }
        }

        private void reportClickComment() {
            TimeTracker timeTracker = ActionTracker.getInstance().getVideoStat(videoInfo.getVideoId());
            ActionTracker.getInstance().report("1015", timeTracker);
        }

        /**
         * Called from attach(). It resets the tracker and stamps the start time, filling
         * sourceType with the uploader's uid and position with the video id before sending "3001".
         */
        private void reportPlayStart() {
            TimeTracker timeTracker = ActionTracker.getInstance().getVideoStat(videoInfo.getVideoId());
            timeTracker.reset();
            timeTracker.startTime = SystemClock.elapsedRealtime();
            ActionTracker.getInstance().addUrl(videoInfo.getVideoPath());
            timeTracker.sourceType = userInfo.getUid();
            timeTracker.position = videoInfo.getVideoId();
            ActionTracker.getInstance().report("3001", timeTracker);
        }


        /**
         * Turns the raw ExoPlayer callbacks received by onPlaybackStateChanged and onPlayerError
         * into UI updates, replays and retries.
         */
        private final PlaybackListener playerListener = new PlaybackListener() {
            @Override
            public void onReady() {
                // Acts only when the cover view was found. It hides the cover and the pause icon,
                // starts the player view with 2000, then reports the first render.
                if (loadingCover != null) {
                    loadingCover.setVisibility(View.GONE);
                    setPauseIconVisible(false);
                    playerView.start(2000);
                    //渲染开始
                    reportStartPlay();
                }
            }

            @Override
            public void onBuffering() {
                // The pause icon acts as a loading hint. It is shown only while the video path is
                // not cached, and this path is reached for both the buffering and the idle states.
                if (!PlayerCacheManager.getInstance().isCached(videoInfo.getVideoPath())) {
                    setPauseIconVisible(true);
                }
            }

            /**
             * 加载
             */
            @Override
            public void onEnded() {
                // Replays by loading the item again rather than seeking. The cover is shown during
                // the reload, the media item is re-resolved from cache, and the player is
                // re-prepared, with setMediaItem putting playback back at the start.
                if (player == null || playerView == null) return;

                if (loadingCover == null) return;

                loadingCover.setVisibility(View.VISIBLE);
                //loading时，不显示暂停按钮
                setPauseIconVisible(false);

                PlayerCacheHelper.getInstance().resolveFromCache(video);
                player.setMediaItem(video.mediaItem);
                PlayerCacheManager.getInstance().attachPlayer(player, playerView, video.mediaItem);

                // Start loading media.
                player.prepare();
            }

            @Override
            public void onError(int errorCode) {
                // The pause icon is shown first on every error. Codes below 2000 are ExoPlayer's
                // miscellaneous and remote errors and stop here, as does a false claim().
                // Otherwise any download and the cached file are dropped, the media item is
                // rebuilt, and the player is prepared again. Any exception in this path is printed
                // and swallowed.
                try {
                    setPauseIconVisible(true);

                    /* 当播放器发生错误时调用该回调方法。
                              错误类型可通过 PlaybackException 的错误代码确定。*/
                    if (video == null || player == null) return;

                    //错误码小于 2000 时不处理
                    if (errorCode < 2000) return;

                    //判断是否可以抢救一次？
                    if (!video.claim()) return;

                    //下载任务如果存在，则移除
                    if (video.downloadRequest != null)
                        PlayerCacheManager.getInstance().removeDownload(video.downloadRequest);
                    //移除cache缓存，下次重新下载
                    PlayerCacheManager.getInstance().removeCache(videoInfo.getVideoPath());
                    PlayerCacheHelper.getInstance().prepareMediaItem(video);
                    PlayerCacheManager.getInstance().attachPlayer(player, playerView, video.mediaItem);
                    // Prepared only after attachPlayer, so the rebuilt media item is the one
                    // loaded.
                    player.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        public VideoFeedItem.VideoInfo getVideoInfo() {
            return videoInfo;
        }

        /**
         * Throws if called before attach(), since player is only assigned there.
         */
        public boolean isPlaying() {
            return player.isPlaying();
        }

        /**
         * 绑定数据
         */
        private void bindData() {
            // Pushes the progress bar below the status bar, but only when the layout params carry
            // margins.
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = statusBarHeight;
                progressBar.setLayoutParams(layoutParams);
            }
            progressBar.setProgress(0);
            ImageLoader.loadCircleUrlImage(context, userInfo.getAvatar(), R.drawable.tb, coverView);

            String title = userInfo.getNick() + " , " + userInfo.getAge();
            titleView.setText(title);

            // Liked is encoded as 1; any other value is treated as not liked.
            boolean isLiked = videoInfo.getIsLiked() == 1;
            likeButton.setImageResource(isLiked ? R.drawable.a6l : R.drawable.a6j);
            int likeCount = videoInfo.getLikeNum();
            // The count is shown only from 10 up: 9 likes stays hidden and 10 is shown. The text
            // is set in either case.
            likeCountView.setVisibility(likeCount >= 10 ? View.VISIBLE : View.GONE);
            commentButton.setVisibility(View.VISIBLE);
            badgeView.setVisibility(View.GONE);

            moreButton.setVisibility(View.VISIBLE);
            likeCountView.setText(String.valueOf(likeCount));
            descriptionView.setText(LanguageManager.getInstance().getString(R.string.ac5));

            bindListeners();
        }

        private void bindListeners() {
            // Listeners are set on every bind, so on a recycled view they always point at the
            // newest holder.
            coverView.setOnClickListener((v) -> onProfileClick(v));
            closeButton.setOnClickListener(v -> onCloseClick(v));
            shareButton.setOnClickListener(v -> onShareClick(v));
            commentButton.setOnClickListener(v -> onCommentClick(v));
            moreButton.setOnClickListener(v -> onMoreClick(v));
            likeButton.setOnClickListener(new View.OnClickListener() {
                // Per-bind flag that blocks new taps until the server callback for the previous
                // one has run.
                private boolean requesting = false;

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Taps are ignored while the like animation plays or a request is pending. The
                    // click tracker is still called on every exit path.
                    if (likeAnimView.isAnimating()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (requesting) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    requesting = true;
                    reportExpose();
                    likeButton.clearAnimation();
                    // The icon is cleared before the flip. For an unlike the next branch sets the
                    // empty-heart image at once; for a like the icon stays empty behind the
                    // animation until the server answers.
                    likeButton.setImageDrawable(null);

                    boolean isLiked = 1 == videoInfo.getIsLiked();
                    // Flips the local state first, so the request below sends the new value.
                    videoInfo.setIsLiked(!isLiked ? 1 : 0);

                    if (isLiked) {
                        likeAnimView.setVisibility(View.GONE);
                        likeButton.setImageResource(R.drawable.a6j);
                    } else {
                        likeAnimView.setVisibility(View.VISIBLE);
                        // The animation asset is parsed asynchronously. On completion the
                        // animation starts, and its onFinished callback posts a hide of the
                        // animation view back to that view's queue.
                        ImageLoader.parseSvgaAsset("video_like.svga", new SVGAParser.ParseCompletion() {

                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                                if (likeAnimView != null) {
                                    likeAnimView.stopAnimation();
                                    likeAnimView.setCallback(new SVGACallback() {
                                        @Override
                                        public void onPause() {
                                        }

                                        @Override
                                        public void onFinished() {
                                            if (likeAnimView != null) {
                                                likeAnimView.post(() -> hideView());
                                            }
                                        }

                                        @Override
                                        public void onRepeat() {
                                        }

                                        @Override
                                        public void onStep(int frame, double percentage) {
                                        }

                                        private void hideView() {
                                            likeAnimView.setVisibility(View.GONE);
                                        }
                                    });

                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                    likeAnimView.setImageDrawable(drawable);
                                    likeAnimView.startAnimation();
                                }
                            }

                            @Override
                            public void onError() {
                            }
                        });
                    }

                    // Sends the already flipped like value. The callback reconciles the icon,
                    // count and flag with the response.
                    ServerApi2.getInstance().setVideoLikeStatus(videoInfo.getVideoId(), videoInfo.getIsLiked(), (response -> {
                        if (likeAnimView != null && response != null) {
                            try {
                                if (response.success) {
                                    // On success the icon follows the returned status, and the
                                    // count moves with it: 9 likes and status 1 give 10, which
                                    // also makes the count visible.
                                    if (response.status == 1) {
                                        likeButton.setImageResource(R.drawable.a6l);
                                        videoInfo.setLikeNum(videoInfo.getLikeNum() + 1);
                                    } else {
                                        likeButton.setImageResource(R.drawable.a6j);
                                        videoInfo.setLikeNum(videoInfo.getLikeNum() - 1);
                                    }
                                } else {
                                    // On failure the icon is set opposite to the returned status
                                    // and the count is left unchanged.
                                    if (response.status == 1) {
                                        likeButton.setImageResource(R.drawable.a6j);
                                    } else {
                                        likeButton.setImageResource(R.drawable.a6l);
                                    }
                                }
                                likeCountView.setVisibility(videoInfo.getLikeNum() >= 10 ? View.VISIBLE : View.GONE);
                                likeCountView.setText(String.valueOf(videoInfo.getLikeNum()));
                                // Posts event 10506 with this video's model after a non-null
                                // response.
                                RxEventManager.getInstance().post(10506, video.toVideoModel());
                            } catch (NullPointerException e){e.printStackTrace();}
                        }
                        // The local flag is restored when there is no response or it failed. A
                        // missing response also restores the icon, and the flag is then cleared so
                        // the next tap is accepted.
                        if (response == null || !response.success) videoInfo.setIsLiked(isLiked ? 1 : 0);
                        if (response == null) likeButton.setImageResource(isLiked ? R.drawable.a6l : R.drawable.a6j);
                        requesting = false;
                    }));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        private void setupPlayer() {
            // The cover shows the video's thumbnail until onReady hides it.
            loadingCover.setVisibility(View.VISIBLE);

            if (!PlayerCacheManager.getInstance().isCached(videoInfo.getVideoPath()))
                setPauseIconVisible(true);

            GlideHelper.applyDrawableCacheStrategy(GlideApp.with(context).load(videoInfo.getImgPath())).optionalCenterCrop().into(loadingCover);

            // A media item must exist before createPlayer: preload builds one when it is missing,
            // and resolveFromCache refreshes an existing one.
            if (video.mediaItem == null) {
                PlayerCacheHelper.getInstance().preload(video);
            } else {
                PlayerCacheHelper.getInstance().resolveFromCache(video);
            }
            //用预加载的播放地址初始化player
            player = PlayerCacheManager.getInstance().createPlayer(playerView, video.mediaItem);
            // Progress updates drive the top progress bar and let onProgressChanged hide the pause
            // icon.
            playerView.setProgressListener((progress, total) -> onProgressChanged(progress, total));
        }

        @SensorsDataInstrumented
        private void onMoreClick(View v) {
            reportShowDetail();
            // The more button routes to onGiftRequested after reporting "1017".
            if (itemListener != null) itemListener.onGiftRequested(position, video);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onCommentClick(View v) {
            // The last click time is kept as a string in the button's own tag, giving a 500 ms
            // debounce. A click at t=1000 is accepted, one at t=1300 is ignored, and one at t=1600
            // is accepted.
            String lastClickTime = "";
            if (v.getTag() != null) {
                lastClickTime = v.getTag().toString();
            }
            if (lastClickTime.equals("") || System.currentTimeMillis() - Long.parseLong(lastClickTime) >= 500) {
                v.setTag(String.valueOf(System.currentTimeMillis()));
                reportClickComment();
                if (itemListener != null) itemListener.openVideoDetail(position, video);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onShareClick(View v) {
            // The share button opens showReportPopup.
            if (itemListener != null) itemListener.showReportPopup(position, video);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onCloseClick(View v) {
            if (itemListener != null) itemListener.onClose();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onProfileClick(View v) {
            String lastClickTime = "";
            if (v.getTag() != null) {
                lastClickTime = v.getTag().toString();
            }
            // Same 500 ms debounce as the comment button, kept in the cover view's tag.
            if (lastClickTime.equals("") || System.currentTimeMillis() - Long.parseLong(lastClickTime) >= 500) {
                v.setTag(String.valueOf(System.currentTimeMillis()));
                JumpRouter.openFocusPage(context, userInfo.getUid(), 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void onProgressChanged(int progress, int total) {
            if (progressBar != null) progressBar.setProgress(progress);
            // The pause icon is hidden only once progress has moved past zero and the player
            // reports that it is actually playing.
            if (progress > 0 && pauseIcon != null && pauseIcon.getVisibility() == View.VISIBLE) {
                if (player != null && player.isPlaying()) setPauseIconVisible(false);
            }
        }

        private void setPauseIconVisible(boolean visible) {
            if (pauseIcon != null) {
                if (visible) {
                    // Returns early when already visible, so the animation is not restarted on
                    // every buffering callback.
                    if (pauseIcon.getVisibility() == View.VISIBLE) return;
                    pauseIcon.setVisibility(View.VISIBLE);
                    pauseIcon.startAnimation(pauseAnim);
                } else {
                    pauseIcon.clearAnimation();
                    // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                    pauseIcon.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * setupPlayer must run first because it creates the player. The listener is added before
         * prepare() so the state changes caused by preparing reach this holder. The holder is then
         * handed to the listener as the current one, and play start is reported.
         */
        public void attach() {
            setupPlayer();
            player.addListener(this);
            // Prepare the player.
            player.prepare();
            if (itemListener != null) {

                itemListener.setPlayerHolder(this);
            }
            reportPlayStart();
        }

        public VideoFeedItem.UserInfo getUserInfo() {
            return userInfo;
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // ENDED maps to onEnded and READY to onReady; IDLE and BUFFERING both fall through to
            // onBuffering.
            if (playbackState == Player.STATE_ENDED) {
                playerListener.onEnded();
            } else if (playbackState == Player.STATE_READY) {
                playerListener.onReady();
            } else {
                playerListener.onBuffering();
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // The generic error handling runs first. For BEHIND_LIVE_WINDOW the player then jumps
            // to the default position and prepares again.
            playerListener.onError(error.errorCode);
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                player.seekToDefaultPosition();
                player.prepare();
            }
        }

        @Override
        public void onCues(CueGroup cueGroup) {
            // Both overrides only forward to the Player.Listener defaults.
            Player.Listener.super.onCues(cueGroup);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        }

    }
}
