/*
 * Shows a user's photos and story videos as two swipeable pages and lets the user add new ones.
 * init builds the pager, keeps tabIndex, the tab highlight and the page in step, and prepares two
 * popups: one to shoot or pick media, one shown for a picked video. Picked or captured images go
 * through PhotoCropActivity tagged with this class's name, and only crops with that tag are
 * uploaded through the presenter. Both lists reload on every resume, the photos after a photo
 * upload and the videos a second after an upload completes; the upload progress listener is
 * registered in onResume and removed in finish.
 */
package app.media2;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import app.ui.FragmentListPagerAdapter2;
import application.MainApplication;
import app.ui.base.MvpActivity;
import glnh.PhotoCropActivity;
import model2.CutPhotoInfo;
import jrce.BottomListPopup;
import jrce.ClickablePopup;
import jrce.PopupListener;
import app.call2.AppState;
import app.download.UploadProgressDialog;
import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.IntentHelper;
import app.util3.LanguageManager;
import app.util3.PermissionChecker;
import app.util3.StatusBarHelper;
import app.util3.ViewUtils;
import app.videorecord.VideoRecordActivity;
import app.widget.IxteRenViewPager;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MediaDetailActivity extends MvpActivity<MediaPresenter> implements MediaView, UploadProgressDialog.ProgressListener {
    // 私人相册和故事视频
    @BindView(R.id.aa_ )
    IxteRenViewPager rvpMedia;
    @BindView(R.id.ain )
    TextView tvTitle;
    @BindView(R.id.ahu )
    TextView tvPhotos;
    @BindView(R.id.aia )
    TextView tvStories;
    @BindView(R.id.ask )
    View vPhotoSelected;
    @BindView(R.id.asm )
    View vStoriesSelected;
    @BindView(R.id.a1d )
    ConstraintLayout llTopLayout;
    /**
     * Whose media is shown; defaults to the signed-in user's uid when the intent has no extra_uid.
     */
    private int uid;
    /**
     * 0 selects the photo page, anything else the stories page; kept in step with the pager by
     * init's page listener and by onClick.
     */
    private int tabIndex;
    private FragmentListPagerAdapter2 pagerAdapter;
    private PhotoListFragment photosFragment;
    private VideoListFragment storiesFragment;
    private final int permissionRequestCode = 1026;// 请求打开手机相册和摄像头的请求码

    boolean videoMode;// true代表是上传视频，否则是上传图片
    private ClickablePopup uploadPopup;
    private TextView popupTextView;
    /**
     * Target of the pending camera capture, read back for request code 1 and cleared after each
     * result.
     */
    private Uri cameraUri;
    /**
     * Absolute path of the video picked from the gallery; CompressCallback falls back to it when
     * compression fails.
     */
    String cutPhotoPath;
    /**
     * Bottom popup shown after a video is picked; its clicks go to a CoverPopupCallback.
     */
    BottomListPopup cutPhotoPopup;
    ArrayList<String> selectedPaths;
    String pendingPath;
    /**
     * Id of the current compression task; CompressCallback ignores results whose task id string
     * differs and deletes their output.
     */
    int compressTaskId;
    boolean pendingFlag;

    @Override
    public int getLayoutId() {
        return R.layout.fp;
    }

    @Override
    public void init() {

        StatusBarHelper.initImmersionBar(this, true);
        // The header is pushed down by the status bar height so it sits below the bar in immersive
        // mode.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewUtils.setMargins(llTopLayout, 0, statusBarHeight, 0, 0);

        uid = getIntent().getIntExtra("extra_uid", AppState.getInstance().getUid());
        tabIndex = getIntent().getIntExtra("extra_index", 0);
        tvTitle.setText(getLocalizedString(R.string.t7));
        tvPhotos.setText(getLocalizedString(R.string.a3a));
        tvStories.setText(getLocalizedString(R.string.a1d));
        // Highlights the starting tab before the pager is built, so it matches extra_index.
        updateTabs();

        pagerAdapter = new FragmentListPagerAdapter2(getSupportFragmentManager());
        photosFragment = new PhotoListFragment();
        photosFragment.setArguments(getIntent().getExtras());
        pagerAdapter.addFragment(photosFragment);
        storiesFragment = new VideoListFragment();
        storiesFragment.setArguments(getIntent().getExtras());
        pagerAdapter.addFragment(storiesFragment);
        // With only two pages this keeps both fragments alive, so neither list is rebuilt on a
        // swipe.
        rvpMedia.setOffscreenPageLimit(2);
        rvpMedia.setSwipeEnabled(true);
        rvpMedia.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update tabIndex too, not only tab clicks.
                tabIndex = position;
                updateTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        rvpMedia.setAdapter(pagerAdapter);
        // Opens on the requested tab without a scroll animation.
        rvpMedia.setCurrentItem(tabIndex, false);

        (uploadPopup = new ClickablePopup(this, R.layout.mp)).setClickTargets(new int[]{R.id.ajz, R.id.amf}, new PopupListener() {
            @Override
            public void onShow(BasePopupView view) {
                if (popupTextView != null) {
                    // popupTextView is looked up in onHide, which ClickablePopup runs when the
                    // popup is created, before its first show.
                    popupTextView.setText(videoMode ? LanguageManager.getInstance().getString(R.string.a55) : LanguageManager.getInstance().getString(R.string.v0));
                }
            }

            @Override
            public void onItemClick(int viewId) {
                // Shoot: a video goes to VideoRecordActivity with source 1 and whether an upload
                // is running; a photo starts the camera with request code 1, saving the target uri
                // for onActivityResult.
                if (viewId == R.id.ajz) {// 拍照
                    if (videoMode) {
                        Intent intent = new Intent(MediaDetailActivity.this, VideoRecordActivity.class);
                        intent.putExtra("video_record_from", 1);
                        intent.putExtra("video_record_show_progress", UploadProgressDialog.getInstance().isUploading());
                        startActivity(intent);
                    } else {
                        cameraUri = IntentHelper.captureImage(MediaDetailActivity.this, 1);
                    }
                } else if (viewId == R.id.amf) {// 相册
                    // Gallery pick uses request code 2 for both kinds; onActivityResult tells them
                    // apart by videoMode.
                    if (videoMode) {
                        IntentHelper.pickVideo(MediaDetailActivity.this, 2);
                    } else {
                        IntentHelper.pickImage(MediaDetailActivity.this, 2);
                    }
                }
                // Either choice closes the popup before its result returns.
                uploadPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView view) {
                // Keeps the shoot label so onShow can switch it between video and photo wording;
                // the pick label is set here.
                popupTextView = view.findViewById(R.id.ajz);
                View tvPick = view.findViewById(R.id.amf);
                LanguageManager.getInstance().setText(tvPick, R.string.xz);
            }
        });
        // cutPhotoPopup must exist before a video pick result arrives, since onActivityResult
        // shows it.
        setupPicker();

        AppUtils.logMessage("----> 进入新增个人媒体详细页面操作: GHIH");
    }

    /**
     * Chooses between video and photo handling in the upload popup and in onActivityResult, so it
     * should be set before showPickerDialog for the label and branches to match.
     */
    public void setVideoMode(boolean uploadVideoReq) {
        videoMode = uploadVideoReq;
    }

    @OnClick( {R.id.sm, R.id.gm, R.id.gq} )
    public void onClick(View view) {
        // Back button; the other two ids switch tabs with animation.
        if (view.getId() == R.id.sm) {
            finish();
            return;
        }
        if (view.getId() == R.id.gm) {
            tabIndex = 0;
        } else if (view.getId() == R.id.gq) {
            tabIndex = 1;
        }
        updateTabs();
        rvpMedia.setCurrentItem(tabIndex, true);
    }

    private void updateTabs() {
        // Selected tab text is dark and the other grey; for example tabIndex 1 shows the stories
        // underline and darkens tvStories.
        if (tabIndex == 0) {// 私人相册
            vPhotoSelected.setVisibility(View.VISIBLE);
            vStoriesSelected.setVisibility(View.GONE);
            tvPhotos.setTextColor(Color.parseColor("#FF121212"));
            tvStories.setTextColor(Color.parseColor("#FF999999"));
        } else {// 故事视频
            vPhotoSelected.setVisibility(View.GONE);
            vStoriesSelected.setVisibility(View.VISIBLE);
            tvPhotos.setTextColor(Color.parseColor("#FF999999"));
            tvStories.setTextColor(Color.parseColor("#FF121212"));
        }
    }

    @Override
    public void showVideos(java.util.List videoList) {
        PhotoPresenterKt.showVideos(this, videoList);
    }

    @Override
    public void showPhotos(java.util.List photoList) {
        PhotoPresenterKt.showPhotos(this, photoList);
    }

    @Override
    public void showUploadResult(Integer id, String imgUrl) {
        // A photo upload reloads only the photo list. The video list is reloaded separately
        // through onComplete.
        if (photosFragment != null) {
            photosFragment.getPresenter().loadUserPhotos(uid);
        }
    }

    @Override
    public void onComplete() {
        // Skipped while finishing; the one-second delay comes before the video list reload.
        if (!isFinishing() && rvpMedia != null) {
            rvpMedia.postDelayed(this::refreshMedia, 1000);
        }
    }

    private void refreshMedia() {
        // Checked again because the activity may have gone away during the delay.
        if (rvpMedia == null || storiesFragment == null) {
            return;
        }
        storiesFragment.getPresenter().loadUserVideos(uid);
    }

    @Override
    public void onError(int errCode, String err) {
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        UploadProgressDialog.getInstance().addProgressListener(this.getClass().getSimpleName(), this);

        // Both lists reload on every resume, for example after returning from the crop or
        // recording screen; a fragment whose presenter is still null is skipped.
        if (photosFragment != null) {
            MediaPresenter presenter = photosFragment.getPresenter();
            if (presenter != null) {
                presenter.loadUserPhotos(uid);
            }
        }
        if (storiesFragment != null) {
            if (storiesFragment.getPresenter() != null) {
                storiesFragment.getPresenter().loadUserVideos(uid);
            }
        }
    }

    @Override
    public void finish() {
        // The key of onResume: a later visit of this screen registers again, as the profile
        // editor does.
        UploadProgressDialog.getInstance().removeProgressListener(getClass().getSimpleName());
        super.finish();
    }

    // 检查是否拥有相机权限
    public void showPickerDialog() {
        // Both storage write and camera permission are required; without either the popup is not
        // shown and the request is made instead.
        boolean hasCameraPermission = PermissionChecker.hasPermission(this, permission.WRITE_EXTERNAL_STORAGE) && PermissionChecker.hasCameraPermission(this);
        if (!hasCameraPermission) {
            requestCameraPermissions();
        } else {
            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(uploadPopup).show();
        }
    }

    private void requestCameraPermissions() {
        String permissions[] = new String[]{
                permission.CAMERA,
                permission.WRITE_EXTERNAL_STORAGE,
        };
        // The answer arrives in onRequestPermissionsResult under code 1026.
        ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case permissionRequestCode:
                // Any denied permission shows one toast and stops; an empty result, as when the
                // request is interrupted, or a full grant does nothing, so the user must tap again
                // to open the popup.
                if (grantResults.length > 0) {
                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            String text = getLocalizedString(R.string.aas );
                            ToastUtil.showDarkNormalToast(MainApplication.getInstance(), text);
                            return;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void openCutPhoto(String filePath) {
        Intent intent = new Intent(this, PhotoCropActivity.class);
        intent.putExtra("cut_photo_path", filePath);
        // The tag lets showCutPhotoInfo accept only crops started from this screen.
        intent.putExtra("cut_photo_tag", MediaDetailActivity.class.getSimpleName());
        startActivity(intent);
    }

    public static void start(Context context, int position, int uid) {
        Intent intent = new Intent(context, MediaDetailActivity.class);
        intent.putExtra("extra_index", position);
        intent.putExtra("extra_uid", uid);
        // NEW_TASK lets callers start it from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {// 开启相机拍照
                // Camera result: the uri is turned into a file, else into a path string; with
                // neither, the user sees an error toast.
                File file = FileUtils.getFileFromUri(this, cameraUri);
                if (file != null) {
                    openCutPhoto(file.getAbsolutePath());
                } else {
                    String filePath = FileUtils.getFilePathFromUri(this, cameraUri);
                    if (filePath != null && !filePath.isEmpty()) {
                        openCutPhoto(filePath);
                    } else {
                        AppUtils.logMessage("Error--->用户拍照上传时无法获取到图片路径...");
                        ToastUtil.showNormalToast(this, LanguageManager.getInstance().getString(R.string.abg));
                    }
                }
                // Cleared on every outcome so a later cancel does not delete a finished capture.
                cameraUri = null;
            } else if (requestCode == 2) {
                File file = FileUtils.getFileFromUri(this, data.getData());
                if (videoMode) {
                    try {
                        // During a running upload the pick is not used; VideoRecordActivity opens
                        // with source 2 to show progress instead.
                        if (!UploadProgressDialog.getInstance().isUploading()) {
                            if (file == null) {
                                AppUtils.logMessage("Error--->用户选择文件无法获取到具体路径...");
                                ToastUtil.showNormalToast(this, LanguageManager.getInstance().getString(R.string.abg));
                                return;
                            }
                            // Stored for the cover popup and as the fallback upload path if
                            // compression fails.
                            cutPhotoPath = file.getAbsolutePath();
                            new XPopup.Builder(this).hasShadowBg(false).asCustom(cutPhotoPopup).show();
                        } else {
                            Intent intent = new Intent(this, VideoRecordActivity.class);
                            intent.putExtra("video_record_from", 2);
                            intent.putExtra("video_record_show_progress", true);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (file == null) {
                        AppUtils.logMessage("Error--->用户选择文件无法获取到具体路径...");
                        ToastUtil.showNormalToast(this, LanguageManager.getInstance().getString(R.string.abg));
                    } else {
                        openCutPhoto(file.getAbsolutePath());
                    }
                }
            }
        } else {
            // On a cancelled or failed result the uri returned by captureImage is deleted;
            // cancelled gallery picks have no cameraUri.
            if (cameraUri != null) {
                FileUtils.deleteUri(this, cameraUri);
                cameraUri = null;
            }
        }
    }

    @Override
    public void showCutPhotoInfo(CutPhotoInfo cutPhotoInfo) {
        // Needs a non-null info and path; crops tagged by other screens are ignored.
        if (cutPhotoInfo != null && cutPhotoInfo.getPhotoPath() != null) {
            if (MediaDetailActivity.class.getSimpleName().equals(cutPhotoInfo.getTag())) {
                getPresenter().uploadPhoto(cutPhotoInfo.getPhotoPath());
            }
        }
    }

    private void setupPicker() {
        cutPhotoPopup = new BottomListPopup(this, R.layout.kr);
        // The two ids are the popup's click targets, both handled by a CoverPopupCallback tied to
        // this activity.
        cutPhotoPopup.setListener(new int[]{R.id.a2p, R.id.tn}, new CoverPopupCallback(this));
    }
}
