/*
 * Shows a user's videos in a three-column grid. initViews reads the uid from the arguments,
 * falling back to the logged-in user, and asks the presenter for that user's videos. The result
 * arrives through showVideos. On one's own profile a synthetic add item leads the list; tapping it
 * puts the host activity in video mode and opens its picker. Tapping a video opens
 * VideoDetailActivity with the real videos and the tapped one's index. The photo and upload
 * callbacks of MediaView go to PhotoPresenterKt.
 */
package app.media2;


import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.km.vidmeet.R;

import model2.CutPhotoInfo;

import java.util.ArrayList;
import java.util.List;

import app.call2.AppState;

import app.model.UserVideoListResponse;

import app.shortvideo.VideoDetailActivity;

import app.ui.base.MvpFragment;

public class VideoListFragment extends MvpFragment<MediaPresenter> implements MediaView,
    StoryListAdapter.OnStoryClickListener {
    @BindView(R.id.a_1)
    RecyclerView rvStories;
    private StoryListAdapter videoAdapter;
    /**
     * One placeholder with the add flag, reused on every refresh and skipped when the tapped list
     * is built.
     */
    private UserVideoListResponse.UserVideo ownVideoItem;
    private boolean isOwnProfile;
    private int currentUid;

    @Override
    public int getLayoutId() {
        return R.layout.h6;
    }

    @Override
    public void initViews() {
        // getArguments must not be null here; without "extra_uid" the current user's uid decides
        // ownership.
        currentUid = getArguments().getInt("extra_uid", AppState.getInstance().getUid());
        isOwnProfile = currentUid == AppState.getInstance().getUid();
        // init
        rvStories.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ownVideoItem = new UserVideoListResponse.UserVideo();
        ownVideoItem.setAddIcon(true);
        videoAdapter = new StoryListAdapter();
        videoAdapter.setClickListener(this);
        rvStories.setAdapter(videoAdapter);
        getPresenter().loadUserVideos(currentUid);
    }

    @Override
    public void showVideos(List<UserVideoListResponse.UserVideo> videoList) {
        // Rebuilt on every call; a null or empty list leaves just the add item on one's own
        // profile.
        final ArrayList<UserVideoListResponse.UserVideo> items = new ArrayList<>();
        if (isOwnProfile) {
            items.add(ownVideoItem);
        }
        if (videoList != null && videoList.size() > 0) {
            items.addAll(videoList);
        }
        videoAdapter.setItems(items);
    }

    @Override
    public void showCutPhotoInfo(CutPhotoInfo info) {
        PhotoPresenterKt.showCutPhoto(this, info);
    }

    @Override
    public void onAddRequested() {
        if (getActivity() != null) {
            // The host must be a MediaDetailActivity; video mode is switched on before the picker
            // opens.
            MediaDetailActivity activity = (MediaDetailActivity) getActivity();
            activity.setVideoMode(true);
            activity.showPickerDialog();
        }
    }

    @Override
    public void showPhotos(List photoList) {
        PhotoPresenterKt.showPhotos(this, photoList);
    }

    @Override
    public void showUploadResult(Integer result, String response) {
        PhotoPresenterKt.showUploadedPhoto(this, result, response);
    }

    @Override
    public void onStoryItemClick(int position, UserVideoListResponse.UserVideo video) {
        if (getContext() == null || videoAdapter == null) {
            return;
        }
        // index counts real videos only, so the add item shifts nothing. Items [add, A, B] with B
        // tapped give videoList [A, B] and index4Target 1.
        int index = 0, index4Target = 0;
        final List<UserVideoListResponse.UserVideo> videoList = new ArrayList<>();
        final String videoPath = video.getVideoPath();
        for (UserVideoListResponse.UserVideo item : videoAdapter.getItems()) {
            if (!item.isAddIcon()) {
                videoList.add(item);
                // The tapped video's path must not be null. The loop does not stop at a match, so
                // with repeated paths the last match wins, and with none the index stays 0.
                if (videoPath.equals(item.getVideoPath())) {
                    index4Target = index;
                }
                index++;
            }
        }
        // The first argument is 1 on one's own profile and 3 otherwise.
        VideoDetailActivity.start(getContext(), isOwnProfile ? 1 : 3, videoList, index4Target);
    }
}
