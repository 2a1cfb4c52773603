/*
 * Shows a user's photos in a three-column grid. initViews reads the uid from the arguments,
 * falling back to the logged-in user, and asks the presenter for that user's photos. The answer
 * comes back through showPhotos. On one's own profile a synthetic add item leads the list; tapping
 * it puts the host activity in photo mode and opens its picker. Tapping a photo opens
 * PhotoViewerActivity with every real photo. The video, cut-photo and upload callbacks of
 * MediaView go to PhotoPresenterKt.
 */
package app.media2;


import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.km.vidmeet.R;

import model2.CutPhotoInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.call2.AppState;
import app.call2.CallInfo;

import app.model.UserPhotoResponse;

import app.photo.PhotoViewerActivity;

import app.ui.base.MvpFragment;

public class PhotoListFragment extends MvpFragment<MediaPresenter> implements MediaView,
    PhotoListAdapter.OnPhotoClickListener {
    @BindView(R.id.a9y)
    RecyclerView rvPhotos;
    private PhotoListAdapter photoAdapter;
    /**
     * One placeholder with the add flag, reused on every refresh; the adapter and click handling
     * tell it apart by isAddIcon.
     */
    private UserPhotoResponse.UserPhoto ownPhotoItem;
    private boolean isOwnProfile;
    private int currentUid;

    @Override
    public int getLayoutId() {
        return R.layout.h5;
    }

    @Override
    public void initViews() {
        // getArguments must not be null here; without "extra_uid" the current user's uid is used,
        // which makes the page one's own profile.
        currentUid = getArguments().getInt("extra_uid", AppState.getInstance().getUid());
        isOwnProfile = currentUid == AppState.getInstance().getUid();
        // init
        rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ownPhotoItem = new UserPhotoResponse.UserPhoto();
        ownPhotoItem.setAddIcon(true);
        photoAdapter = new PhotoListAdapter();
        photoAdapter.setClickListener(this);
        rvPhotos.setAdapter(photoAdapter);
        // The result arrives through showPhotos.
        getPresenter().loadUserPhotos(currentUid);
    }

    @Override
    public void showVideos(List videoList) {
        PhotoPresenterKt.showVideos(this, videoList);
    }

    @Override
    public void showCutPhotoInfo(CutPhotoInfo info) {
        PhotoPresenterKt.showCutPhoto(this, info);
    }

    @Override
    public void onAddRequested() {
        if (getActivity() != null) {
            // The host must be a MediaDetailActivity for this cast; video mode is switched off
            // before the picker opens.
            MediaDetailActivity activity = (MediaDetailActivity) getActivity();
            activity.setVideoMode(false);
            activity.showPickerDialog();
        }
    }

    @Override
    public void showPhotos(List<UserPhotoResponse.UserPhoto> photoList) {
        // The list is rebuilt on each call, so a null or empty result leaves just the add item on
        // one's own profile and an empty grid otherwise.
        final ArrayList<UserPhotoResponse.UserPhoto> items = new ArrayList<>();
        if (isOwnProfile) {
            items.add(ownPhotoItem);
        }
        if (photoList != null && photoList.size() > 0) {
            // add res photo list
            items.addAll(photoList);
        }
        photoAdapter.setItems(items);
    }

    @Override
    public void showUploadResult(Integer photoId, String url) {
        PhotoPresenterKt.showUploadedPhoto(this, photoId, url);
    }

    @Override
    public void onPhotoItemClick(int position, UserPhotoResponse.UserPhoto photo) {
        if (getContext() == null || photoAdapter == null) {
            return;
        }
        Intent intent = new Intent(getContext(), PhotoViewerActivity.class);
        intent.putExtra("extra_pager_type", 0);
        CallInfo callInfo = new CallInfo();
        // LinkedHashMap keeps adapter order; a repeated id keeps its first slot but takes the
        // later URL.
        Map<Integer, String> photoMap = new LinkedHashMap<>();
        for (UserPhotoResponse.UserPhoto item : photoAdapter.getItems()) {
            if (!item.isAddIcon()) {
                photoMap.put(item.getId(), item.getImgUrl());
            }
        }
        callInfo.setPhotoMap(photoMap);
        callInfo.setSex(AppState.getInstance().getSex());
        intent.putExtra("extra_data", callInfo);
        // The add item sits at position 0 on one's own profile, so tapping position 1 opens index
        // 0 of the map.
        intent.putExtra("extra_index", isOwnProfile ? position - 1 : position);
        getContext().startActivity(intent);
    }
}
