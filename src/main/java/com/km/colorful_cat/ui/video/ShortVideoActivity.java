/*
 * Shows six videos in a vertical RecyclerView, each stored as a ChatRecord that also holds the
 * VideoDownloadTask for its address. init starts all the download tasks on ThreadPoolManager, then
 * attaches the adapter and a scroll listener. When scrolling settles on a new position, that
 * position is passed to the adapter 100 ms later. finish calls stop on GSYVideoManager.instance() and cancels every
 * record's task. The VideoView callbacks are all forwarded to VideoViewDefaults.
 */
package com.km.colorful_cat.ui.video;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0;

import butterknife.BindView;

import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.ShortVideoAdapter;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.ChatRecord;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.ui.video.cache.ThreadPoolManager;
import com.km.colorful_cat.ui.video.cache.VideoDownloadTask;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoActivity extends BaseActivity<VideoPresenter> implements VideoView {

    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    /**
     * Item index recorded the last time scrolling went idle; it starts at 0, so settling on the
     * first item before any other has been recorded schedules no refresh.
     */
    private int lastPosition;
    private LinearLayoutManager layoutManager;
    private ShortVideoAdapter adapter;
    /**
     * One ChatRecord per address: the title holds the address and the record holds its download
     * task. It stays null until init runs, which is why finish checks it before cancelling tasks.
     */
    private ArrayList<ChatRecord> videoList;

    @Override
    public void finish() {
        // Any exception from stopping playback or cancelling a task is printed, so super.finish on
        // the last line still runs.
        try {
            GSYVideoManager.instance().stop();

            if (videoList != null) {
                for (ChatRecord chatRecord : videoList) {
                    VideoDownloadTask videoDownloadTask = chatRecord.getRecord();
                    if (videoDownloadTask != null) {
                        videoDownloadTask.cancel();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.finish();
    }

    @Override
    public void init() {
        StatusBarUtils.setupStatusBar(this, false);

        layoutManager = new LinearLayoutManager(this);
        rvVideos.setLayoutManager(layoutManager);
        // The order of these addresses gives the order of the items in the list.
        ArrayList<String> addressList = new ArrayList<>();

        addressList.add("http://videos.example/res/upload/video_1.mp4");
        addressList.add("http://videos.example/res/upload/video_2.mp4");
        addressList.add("http://videos.example/res/upload/video_3.mp4");
        addressList.add("http://videos.example/res/upload/video_4.mp4");
        addressList.add("http://videos.example/res/upload/video_5.mp4");
        addressList.add("http://videos.example/res/upload/video_6.mp4");


        ArrayList<VideoDownloadTask> tasks = new ArrayList<>();
        videoList = new ArrayList<>();

        // The same task object goes into the pool list and into the record, so finish can reach
        // every running task through videoList alone.
        for (String address : addressList) {
            VideoDownloadTask task = new VideoDownloadTask(address);
            ChatRecord chatRecord = new ChatRecord();
            chatRecord.setTitle(address);
            chatRecord.setRecord(task);
            tasks.add(task);
            videoList.add(chatRecord);
        }

        // All tasks are handed to the pool at once, before the adapter receives the records, so
        // every download starts whichever item is on screen.
        ThreadPoolManager.getInstance().executeAll(tasks);


        a0 pagerSnapHelper = new a0();
        pagerSnapHelper.attachToRecyclerView(rvVideos);
        adapter = new ShortVideoAdapter(this);
        rvVideos.setAdapter(adapter);
        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state counts, so positions passed during a drag or fling are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                    // nothing is visible, and that value is then stored like any other position.
                    int position = layoutManager.findLastVisibleItemPosition();
                    // Example: scrolling from item 0 to item 1 gives lastPosition 0 and position
                    // 1, so a refresh is posted; settling back on the same item posts nothing.
                    if (lastPosition != position) {
                        String message = " Show position = " + position;
                        // The posted lambda reads lastPosition when it runs, and by then the line
                        // below has already set it to this position.
                        rvVideos.postDelayed(() -> refreshCurrentItem(), 100);
                    }
                    lastPosition = position;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            // Sends the recorded position to the adapter; the null check covers a call that
            // arrives before the adapter is set.
            private void refreshCurrentItem() {
                if (adapter != null) {
                    adapter.setCurrentPosition(lastPosition);
                }
            }
        });
        // The records reach the adapter only after the snap helper and the scroll listener are
        // attached.
        adapter.setVideos(videoList);
    }

    /**
     * This and the following VideoView callbacks pass the activity to VideoViewDefaults, whose
     * methods have empty bodies.
     */
    @Override
    public void showMessage(String msg) {
        VideoViewDefaults.showMessage(this, msg);
    }

    @Override
    public void onForceLogout() {
        VideoViewDefaults.onForceLogout(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video;
    }

    @Override
    public void hideLoading() {
        VideoViewDefaults.hideLoading(this);
    }

    @Override
    public void showLoading() {
        VideoViewDefaults.showLoading(this);
    }

    @Override
    public void onUserInfoLoaded(GetUserInfoResponse response) {
        VideoViewDefaults.onUserInfoLoaded(this, response);
    }

    @Override
    public void onGiftsLoaded(List<Gift> gifts) {
        VideoViewDefaults.onGiftsLoaded(this, gifts);
    }

    @Override
    public void onVideoDeleted(int videoId, boolean success) {
        VideoViewDefaults.onVideoDeleted(this, videoId, success);
    }

    @Override
    public void onGiftSent(Gift item) {
        VideoViewDefaults.onGiftSent(this, item);
    }

    @Override
    public void onLikeStatusChanged(int likeStatus, boolean success) {
        VideoViewDefaults.onLikeStatusChanged(this, likeStatus, success);
    }

    @Override
    public void onFeedbackSuccess() {
        VideoViewDefaults.onFeedbackSuccess(this);
    }

    @Override
    public void onGiftError(int code) {
        VideoViewDefaults.onGiftError(this, code);
    }
}
