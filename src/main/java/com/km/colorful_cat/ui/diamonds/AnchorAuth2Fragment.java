/*
 * Drives the second step of an anchor application. It shows the server's photo, video and diamond
 * requirements, takes one verification video and an optional agency UID, and submits them. A video
 * path arrives as event 10274 and is uploaded from a popup by VideoUploader, and the returned URL
 * is then test-played. A playable URL marks the video ready. Otherwise the user is offered the
 * system camera, whose clip is length-checked, compressed and posted again as event 10274 to
 * repeat the upload. Submit is enabled only when isVideoReady is true and the three upload buttons
 * are disabled, and refreshAuthStatus recomputes those buttons from the server on every resume and
 * reset.
 */
package com.km.colorful_cat.ui.diamonds;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.callback.VideoUploader;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorApplyInfoResp;
import com.km.colorful_cat.data.model.api.VideoUploadResp;
import com.km.colorful_cat.ui.diamonds.videorecord.FaceBeautyVideoRecordActivity;
import com.km.colorful_cat.ui.diamonds.videorecord.VideoPreviewManager;
import com.km.colorful_cat.ui.main.me.edit.EditProfileActivity;
import com.km.colorful_cat.upload.ucloud.UCloudKit;
import com.km.colorful_cat.utils.ApiRepository;
import com.km.colorful_cat.utils.AppDialog;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.BackgroundBuilder;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.FrequencyLimiter;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.KeyboardUtils;
import com.km.colorful_cat.utils.LoadingDialogHelper;
import com.km.colorful_cat.utils.MediaFileUtils;
import com.km.colorful_cat.utils.PermissionChecker;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.SpanUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.VideoCompressor;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.CircularProgressView;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.km.colorful_cat.weight.video.MyVideoPlayer;
import com.km.colorful_cat.weight.video.VideoCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import h.a.s0.d.a_2;
import h.a.u0.c_2;

import java.io.File;
import java.util.Locale;

public class AnchorAuth2Fragment extends PlainBaseFragment {

    /**
     * Request code sent with the WRITE_EXTERNAL_STORAGE request made by checkStoragePermission.
     */
    private static final int PERMISSION_REQUEST_CODE = 1026;
    private LoadingDialogHelper progressDialog;
    private CustomCenterPopup uploadPopup;
    @BindView(R.id.upload_photos)
    TextView uploadPhotos;
    @BindView(R.id.photos_title)
    TextView photosTitle;
    @BindView(R.id.photos_hint)
    TextView photosHint;
    @BindView(R.id.video_bg)
    ConstraintLayout clSingleVideoBg;
    @BindView(R.id.video_preview)
    ImageView ivVideoPreview;
    @BindView(R.id.video_add_icon)
    ImageView ivVideoAdd;
    @BindView(R.id.video_delete)
    ImageView ivVideoDelete;
    @BindView(R.id.photos_bg)
    ConstraintLayout clPhotosBg;
    @BindView(R.id.upload_videos)
    TextView uploadVideos;
    @BindView(R.id.videos_title)
    TextView videosTitle;
    @BindView(R.id.videos_hint)
    TextView videosHint;
    @BindView(R.id.videos_bg)
    ConstraintLayout clVideosBg;
    @BindView(R.id.upload_diamonds)
    TextView uploadDiamonds;
    @BindView(R.id.diamonds_title)
    TextView diamondsTitle;
    @BindView(R.id.diamonds_hint)
    TextView diamondsHint;
    @BindView(R.id.diamonds_bg)
    ConstraintLayout clDiamondsBg;
    @BindView(R.id.broker_title)
    TextView brokerTitle;
    @BindView(R.id.broker_et)
    EditText brokerEt;
    @BindView(R.id.broker_line)
    ImageView brokerLine;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.btn_submit)
    Button submit;
    @BindView(R.id.iv_no_agnecy)
    ImageView ivNoAgency;
    @BindView(R.id.tv_no_agency)
    TextView tvNoAgency;
    @BindView(R.id.iv_agnecy)
    ImageView ivAgency;
    @BindView(R.id.tv_agency)
    TextView tvAgency;
    /**
     * True while the agency option is selected. Submit then needs a non-empty broker UID and sends
     * flag 1.
     */
    private boolean isAgencyChecked;
    /**
     * Output path of the latest compressed camera clip, inside the app's files directory.
     */
    private String localRecordPath;
    /**
     * Set only by a compression result. When true, showVideoPreview loads the thumbnail from
     * localRecordPath instead of VideoPreviewManager's preview path.
     */
    private boolean isLocalRecordUsed;
    /**
     * Path carried by the last event 10274, and the file that showUploadPopup uploads.
     */
    private String videoFilePath;
    /**
     * Id of the latest compression, in whole seconds since the epoch. Results carrying another id
     * are discarded, and onDestroy cancels by this id.
     */
    private String recordId;
    /**
     * Event subscription opened in initView; it is ended only in onDestroy, not when the view goes
     * away.
     */
    private c_2 uploadSubscription;
    private CircularProgressView uploadProgressView;
    private TextView uploadProgressText;
    /**
     * True only after the uploaded URL has played. Together with all three server items being
     * complete, it is what enables submit.
     */
    private boolean isVideoReady;
    /**
     * Request code for the system camera intent, matched in onActivityResult.
     */
    private static final int VIDEO_CAPTURE_REQUEST_CODE = 119;
    /**
     * Player taken from the upload popup. setVideoReady sets it to null, after which playVideoUrl
     * and onUploadSuccess skip playback until a new popup assigns it again.
     */
    private MyVideoPlayer videoPlayer;
    /**
     * One uploader per popup. Any previous one is released before a new one is made, and it is
     * also released on popup dismissal and in onDestroy.
     */
    private VideoUploader videoUploader;
    /**
     * Path reported by a successful upload and sent by submitAuth. It stays null until an upload
     * succeeds and is cleared when an upload is cancelled.
     */
    private String uploadedVideoUrl = null;
    /**
     * Limits taps on the add-video area, using the 1000 ms window set in initView.
     */
    private FrequencyLimiter clickThrottler;

    /**
     * Every handler returns early once the fragment is detached, because views and getResString
     * need a host. Failure, no network, cancellation and rejection each call uploadPopup.r() and
     * then resetUploadState. onUploadError only calls uploadPopup.r(), so the slot and submit
     * state are left unchanged.
     */
    private final VideoUploader.UploadCallback videoUploadListener = new VideoUploader.UploadCallback() {

        @Override
        public void onUploadFailed(int errorCode, String errorMessage) {
            super.onUploadFailed(errorCode, errorMessage);
            if (!isAdded()) {
                return;
            }
            ToastUtil.showNormalToast(AppUtils.getApp(), errorMessage);
            if (isAdded()) {
                if (uploadPopup != null) {
                    uploadPopup.r();
                }
            }
            resetUploadState();
        }

        @Override
        public void onUploadError(int errorCode, String errorMessage) {
            super.onUploadError(errorCode, errorMessage);
            if (!isAdded()) {
                return;
            }
            ToastUtil.showNormalToast(AppUtils.getApp(), errorMessage);
            if (uploadPopup != null) {
                uploadPopup.r();
            }
        }

        @Override
        public void onUploadProgress(int progress) {
            super.onUploadProgress(progress);
            if (!isAdded()) {
                return;
            }
            updateUploadProgress(progress);
        }

        @Override
        public void onNetworkUnavailable() {
            super.onNetworkUnavailable();
            if (!isAdded()) {
                return;
            }
            Toast.makeText(VMeetApp.getInstance(), getResString(R.string.network_not_available), Toast.LENGTH_SHORT).show();
            if (uploadPopup != null) {
                uploadPopup.r();
            }
            resetUploadState();
        }

        @Override
        public void onUploadCancelled(int errorCode, String errorMessage) {
            if (!isAdded()) {
                return;
            }
            Toast.makeText(VMeetApp.getInstance(), getResString(R.string.network_not_available), Toast.LENGTH_SHORT).show();
            // Besides this uploader, every UCloudKit upload is cancelled, and the URL is cleared
            // so submitAuth cannot send an abandoned upload.
            UCloudKit.getInstance().cancelAll();
            uploadedVideoUrl = null;
            if (uploadPopup != null) {
                uploadPopup.r();
            }
            resetUploadState();
        }

        @Override
        public void onUploadSuccess(VideoUploadResp response, String videoPath) {
            if (!isAdded()) {
                return;
            }
            // The slot switches to preview-with-delete at once, showing an empty image. The
            // thumbnail is loaded only if the URL then plays.
            ivVideoPreview.setVisibility(View.VISIBLE);
            ivVideoPreview.setImageBitmap(null);
            ivVideoAdd.setVisibility(View.GONE);
            ivVideoDelete.setVisibility(View.VISIBLE);
            // What submitAuth later sends is the videoPath argument, not a field of the response.
            uploadedVideoUrl = videoPath;
            if (videoPlayer != null) {
                videoPlayer.setNotNeedTouchEvent(true);
                String videoUploadFinishUrl = " videoUploadFinishUrl = " + uploadedVideoUrl;
                AppUtils.logMessage("检查UCloud视频链接的有效性：" + videoUploadFinishUrl);
                // Playback is the validity check. onPlayerStateChanged reports TRUE or FALSE, and
                // handleUrlCheck then picks preview or re-record. Without a player no check runs,
                // and the slot stays as set above.
                playVideoUrl(uploadedVideoUrl, urlValid -> handleUrlCheck(urlValid));
            }
        }

        @Override
        public void onUploadRejected(int errorCode, String errorMessage) {
            super.onUploadRejected(errorCode, errorMessage);
            if (!isAdded()) {
                return;
            }
            Toast.makeText(VMeetApp.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();
            // Marking the video not ready before resetUploadState makes the reset clear the slot
            // through the delete button.
            isVideoReady = false;
            if (uploadPopup != null && uploadPopup.isShow()) {
                uploadPopup.r();
            }
            resetUploadState();
        }

        /**
         * 根据视频链接是否有效显示预览或录制弹窗
         *
         * @param urlValid 链接是否有效
         */
        private void handleUrlCheck(Boolean urlValid) {
            if (ivVideoPreview != null) {
                // A null result counts as invalid and takes the re-record path.
                if (urlValid != null && urlValid) {
                    AppUtils.logMessage("检查UCloud视频链接的有效，使用声网录制的视频提审");
                    // Both outcomes are posted to the preview view's queue, so the UI work runs on
                    // its thread whichever thread delivered the player state.
                    ivVideoPreview.post(this::showVideoPreview);
                } else {
                    ivVideoPreview.post(this::showRecordDialog);
                }
            }
        }

        /**
         * 显示录制视频预览
         */
        private void showVideoPreview() {
            // The compressed camera clip is used when the last upload came from compression;
            // otherwise the recorder's preview image is used.
            final String textPath = isLocalRecordUsed ? localRecordPath : VideoPreviewManager.getInstance().getPreviewPath();
            ImageUtils2.loadFragmentUncached(AnchorAuth2Fragment.this, textPath,
                    R.drawable.story_play_replace, ScreenUtils.dpToPx(12.5F), ivVideoPreview);
            // setVideoReady(true) also drops the player reference, calls uploadPopup.r() when E()
            // holds, and refreshes submit and server status.
            setVideoReady(true);
        }

        /**
         * 显示录制弹窗
         */
        private void showRecordDialog() {
            if (ivVideoDelete != null) {
                // Clears the slot through the delete handler, which also cancels the current
                // uploader, before the camera dialog appears.
                ivVideoDelete.performClick();
                setVideoReady(false);
                AppDialog appDialog = new AppDialog(requireActivity(), getResString(R.string.use_system_camera),
                        "", 1, getResString(R.string.cancel), getResString(R.string.yes), false);
                appDialog.setOnClickListener((view, position) -> this.onCameraDialogClick(view, position));
                appDialog.show();
            }
        }

        private void onCameraDialogClick(View view, int position) {
            // Only position 1 launches the camera. Any other position does nothing here.
            if (position == 1) {
                launchSystemCamera();
            }
        }
    };

    /**
     * The progress view holds ten times the percentage: 42 becomes 420 while the label reads
     * "42%". updateUploadProgress divides by ten to compare.
     */
    private void setUploadProgress(int progress) {
        uploadProgressView.setProgress(progress * 10);
        uploadProgressText.setText(progress + "%");
    }

    private void playVideoUrl(String videoUrl, ResultCallback<Boolean> callback) {
        // With no URL or no player it returns without calling the callback, so neither preview nor
        // re-record follows.
        if (videoUrl == null || videoUrl.isEmpty() || videoPlayer == null) {
            return;
        }
        GSYVideoType.setShowType(4);
        videoPlayer.setLooping(true);
        videoPlayer.setAutoFullWithSize(false);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setUp(videoUrl, true, null, null, "");
        videoPlayer.setVideoAllCallBack(new VideoCallback() {
            @Override
            public void I(String url, Object... objects) {
                GSYVideoManager.instance().setNeedMute(true);
            }
        });
        // Each player state goes to onPlayerStateChanged together with the caller's callback.
        videoPlayer.setGSYStateUiListener(state -> onPlayerStateChanged(callback, state));
        videoPlayer.startPlayLogic();
    }

    private void updateSubmitButton() {
        if (submit != null) {
            // Submit is enabled only if photos, videos and diamonds are all disabled
            // (refreshAuthStatus disables each when complete or absent) and the video is ready.
            // For example, if every server item is complete but isVideoReady is false, submit
            // stays disabled in the white_30 color.
            if (!uploadPhotos.isEnabled() && !uploadVideos.isEnabled()
                    && !uploadDiamonds.isEnabled() && isVideoReady) {
                submit.setEnabled(true);
                submit.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
            } else {
                submit.setEnabled(false);
                submit.setTextColor(ContextCompat.getColor(getContext(), R.color.white_30));
            }
        }
    }

    private boolean checkStoragePermission() {
        // Returns false right after requesting the permission, so every caller aborts and the user
        // must tap again once it is granted. Returns true only when the permission is already
        // held.
        if (!PermissionChecker.hasPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE
            );
            return false;
        } else {
            return PermissionChecker.hasPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void setAgencyOption(boolean isYes) {
        // Works like a radio pair: the chosen option gets the select image and white text, and the
        // other gets the default image and white_60. The broker field and its underline are
        // visible only for the agency option.
        isAgencyChecked = isYes;
        if (isYes) {
            ivAgency.setBackgroundResource(R.drawable.hostapply_select_img);
            tvAgency.setTextColor(getResources().getColor(R.color.white));
            ivNoAgency.setBackgroundResource(R.drawable.hostapply_default_img);
            tvNoAgency.setTextColor(getResources().getColor(R.color.white_60));
            brokerEt.setVisibility(View.VISIBLE);
            brokerLine.setVisibility(View.VISIBLE);
        } else {
            ivAgency.setBackgroundResource(R.drawable.hostapply_default_img);
            tvAgency.setTextColor(getResources().getColor(R.color.white_60));
            ivNoAgency.setBackgroundResource(R.drawable.hostapply_select_img);
            tvNoAgency.setTextColor(getResources().getColor(R.color.white));
            brokerEt.setVisibility(View.GONE);
            brokerLine.setVisibility(View.GONE);
        }
    }

    private void updateUploadProgress(int progress) {
        if (uploadProgressView != null && uploadProgressText != null) {
            // Skips duplicates: when the view already shows this percentage, nothing is posted.
            if ((uploadProgressView.getProgress() / 10) == progress) {
                return;
            }
            // Posted to the label's queue so the view update runs on the UI thread.
            uploadProgressText.post(() -> {
                setUploadProgress(progress);
            });
        }
    }

    /**
     * Shared end step for failed, rejected or deleted uploads and failed submits. When no video is
     * ready, it clears the slot by clicking the delete icon, then recomputes submit and reloads
     * server status.
     */
    private void resetUploadState() {
        if (!isVideoReady && ivVideoDelete != null) {
            ivVideoDelete.performClick();
        }
        updateSubmitButton();
        refreshAuthStatus();
    }

    private void setVideoReady(boolean ready) {
        isVideoReady = ready;
        // Dropping the player stops any later onUploadSuccess from test-playing through a stale
        // popup view.
        videoPlayer = null;
        if (uploadPopup != null && uploadPopup.isShow()) {
            uploadPopup.r();
        }
        resetUploadState();
    }

    private void subscribeVideoEvent() {
        // Every event is passed to onVideoEvent. The second handler only prints the Throwable it
        // receives.
        uploadSubscription = EventTracker.getInstance().observe(h.a.e1.b_2.d(), a_2.c())
                .I5(event -> onVideoEvent(event), Throwable::printStackTrace);
    }

    private void onVideoEvent(BusEvent event) throws Exception {
        // 录制完成的视频文件
        if (event.getCode() == 10274) {
            videoFilePath = (String) event.getData();
            File file = new File(videoFilePath);
            if (file.exists()) {
                long size = file.length();
                AppUtils.logMessage("主播审核视频本地文件大小: size = " + size + " 路径: " + videoFilePath);
            }
            showUploadPopup();
        }
    }

    private void showUploadPopup() {
        // Needs a non-empty path and an attached activity; otherwise no popup is built.
        if (videoFilePath == null || videoFilePath.length() == 0 || getActivity() == null) {
            return;
        }
        uploadPopup = new CustomCenterPopup(getActivity(), R.layout.popup_upload_video);
        //上传视频并检测视频URL预览
        uploadPopup.setListener(new int[]{}, new PopupCallback() {
            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                //初始化视频上传进度条
                uploadProgressView = popupView.findViewById(R.id.uploadProgressView);
                uploadProgressView.setProgress(0);
                uploadProgressText = popupView.findViewById(R.id.tvRatioView);
                uploadProgressText.setText(0 + "%");
                //初始化播放器并上传视频
                videoPlayer = popupView.findViewById(R.id.tp_video);
                isVideoReady = false;
                uploadedVideoUrl = null;
                if (videoUploader != null) {
                    videoUploader.release();
                    videoUploader = null;
                }
                // This is always true after the release just above, so a fresh uploader is created
                // every time.
                if (videoUploader == null) {
                    videoUploader = new VideoUploader(videoFilePath, videoUploadListener);
                    videoUploader.setUploadFlag(true);
                    videoUploader.setExtra("");
                    videoUploader.setResultCallback(result -> {
                    });
                }
            }

            @Override
            public void onDismiss() {
                // Releasing and nulling here makes the next popup build its own uploader.
                if (videoUploader != null) {
                    videoUploader.release();
                    videoUploader = null;
                }
            }

            @Override
            public void onIdClick(int id) {

            }
        });
        new XPopup.Builder(getActivity())
                .hasBlurBg(false)
                .hasShadowBg(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(uploadPopup)
                .show();
    }

    /**
     * 录制视频跳转
     */
    private void launchSystemCamera() {
        if (!checkStoragePermission()) {
            return;
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (cameraIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivityForResult(cameraIntent, VIDEO_CAPTURE_REQUEST_CODE);
        }
    }

    /**
     * 视频压缩
     */
    private void compressRecordedVideo(String localVideoPath, Long videoDuration) {
        String localVideoDurationStr = " local video duration = " + videoDuration;
        if (!isAdded()) {
            return;
        }
        // Durations below 5000 or above 30000 are rejected with a toast before any compression;
        // the log text counts the upper bound as 30 seconds. For example, 4200 is too short and
        // 31000 too long. A null duration counts as too short.
        if (videoDuration == null || videoDuration < 5000L) {
            ToastUtil.showDarkNormalToast(requireContext(), getResString(R.string.video_record_too_short));
            AppUtils.logMessage("主播审核本地录制视频时间过短...");
            return;
        }
        if (videoDuration > 30000L) {
            // Every "15" in the limit message is replaced with "30", the upper bound checked here.
            ToastUtil.showDarkNormalToast(requireContext(), getResString(R.string.upload_video_limit_time).replaceAll("15", "30"));
            AppUtils.logMessage("主播审核本地录制视频时间超出最大值30秒...");
            return;
        }
        progressDialog.show(requireActivity());
        // The id has one-second resolution, so two clips compressed in the same second share an id
        // and an output file name.
        recordId = String.valueOf(System.currentTimeMillis() / 1000L);
        localRecordPath = VMeetApp.getInstance().getFilesDir().getAbsolutePath() + "/pressed" + recordId + ".mp4";
        VideoCompressor.getInstance().compressVideo(requireContext(), recordId, localVideoPath, localRecordPath, new VideoCompressor.VideoCompressListener() {
            @Override
            public void onCompressSuccess(String taskId, String output) {
                // If the fragment is detached, or the result belongs to an older task than the
                // current recordId, the output is deleted and not used.
                if (!isAdded() || !taskId.equals(recordId)) {
                    isLocalRecordUsed = false;
                    MediaFileUtils.deleteFile(output);
                } else {
                    isLocalRecordUsed = true;
                    // Sends the compressed file back through onVideoEvent, which starts a new
                    // upload popup for it.
                    EventTracker.getInstance().post(10274, output);
                    AppUtils.logMessage("UCloud上传本地视频软件无效，上传本地软件录制的视频文件，已转码压缩. taskId = " + taskId);
                }
                // Dismissal is posted through tvAgency so it runs on the UI thread. It is skipped
                // when the view or dialog is gone.
                if (tvAgency != null && progressDialog != null) {
                    tvAgency.post(() -> dismissProgressDialog());
                }
            }

            private void dismissProgressDialog() {
                progressDialog.dismiss();
            }

            @Override
            public void onCompressFailed(String taskId, String message, int code) {
                isLocalRecordUsed = false;
                AppUtils.logMessage("主播审核本地录制视频压缩转码错误... taskId = " + taskId + " errorCode =" + code + "  msg = " + message);
                if (tvAgency != null && progressDialog != null) {
                    tvAgency.post(() -> showCompressError());
                }
            }

            private void showCompressError() {
                ToastUtil.showDarkNormalToast(requireContext(), getResString(R.string.unknown_err));
                progressDialog.dismiss();
            }

            @Override
            public void onCompressProgress(String taskId, float progress) {

            }
        });
    }

    private void onPlayerStateChanged(ResultCallback callback, int state) {
        String stateTextDes = "Check UCloud Video state = " + state;
        AppUtils.logMessage("UCloud检测视频链接有效性，状态Video state = " + state);
        // State 2 makes the player visible and reports TRUE; state 7 reports FALSE. Other states
        // are only logged, so the callback runs once per matching state change.
        if (state == 2) {
            if (videoPlayer != null) {
                videoPlayer.getIvThumb().setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                String videoDurationStr = "Check UCloud Video duration = " + videoPlayer.getDuration();
                callback.onResult(Boolean.TRUE);
                GSYVideoManager.instance().stop();
            }
        } else if (state == 7) {
            callback.onResult(Boolean.FALSE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchor_auth2;
    }

    @Override
    public void initView() {
        // Subscribes before the rest of setup so that a video path event can be handled from here
        // on.
        subscribeVideoEvent();
        brokerTitle.setText(getResString(R.string.enter_agency_uid));
        brokerEt.setHint(getResString(R.string.enter_agency_uid));
        tvNoAgency.setText(getResString(R.string.no_agency));
        tvAgency.setText(getResString(R.string.agency_uid_title));
        // The form starts with the agency option selected, so the broker field is visible.
        setAgencyOption(true);
        clickThrottler = new FrequencyLimiter();
        // Registers the add-video id with the 1000 ms window that onClick checks.
        clickThrottler.markIds(1000L, R.id.addVideoLayout);
        progressDialog = LoadingDialogHelper.newInstance();
    }

    /**
     * Shows or hides the keyboard for the broker field. It does nothing once detached or unbound.
     */
    public void toggleBrokerKeyboard(boolean enable) {
        if (isAdded() && brokerEt != null) {
            KeyboardUtils.setSoftInputVisible(brokerEt, enable);
        }
    }

    public void submitAuth(int flag, String cloudId) {
        ivLoading.setVisibility(View.VISIBLE);
        // The URL is captured at call time and is null if no upload has succeeded.
        final String videoApplyUrl = uploadedVideoUrl;
        AppUtils.getApp().getRetrofitKit().applyAsAnchor(flag, cloudId, videoApplyUrl, new ApiRepository.ResponseListener() {
            @Override
            public void onApplyResult(boolean success) {
                if (!isAdded()) {
                    return;
                }
                if (ivLoading != null) {
                    ivLoading.setVisibility(View.GONE);
                    // Success navigates to underReviewFragment with extra_pager_type 4. Failure
                    // shows a toast and runs resetUploadState.
                    if (success) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("extra_pager_type", 4);
                        Navigation.findNavController(submit).navigate(R.id.underReviewFragment, bundle);
                    } else {
                        Toast.makeText(AppUtils.getApp(), R.string.invalid_avatar, Toast.LENGTH_SHORT).show();
                        resetUploadState();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (isAdded() && ivLoading != null) {
                    ivLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only camera results with RESULT_OK. Request code 5 from EditProfileActivity is
        // not read here; those changes appear through refreshAuthStatus in onResume.
        if (requestCode == VIDEO_CAPTURE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri videoUri = data.getData();
                String localVideoUriStr = " local videoUri = " + videoUri;
                //本地录制视频压缩
                File file = MediaFileUtils.getFileFromUri(requireActivity(), videoUri);
                // A URI that can't be resolved to a file ends the flow with a toast.
                if (file == null) {
                    ToastUtil.showDarkNormalToast(requireContext(), getResString(R.string.unknown_err));
                    AppUtils.logMessage("主播审核本地录制视频无法获取到本地文件...");
                    return;
                }
                String localVideoPath = file.getAbsolutePath();
                String localVideoPathStr = " local video path = " + localVideoPath;
                // The duration goes to compressRecordedVideo, which performs the length checks.
                ScreenUtils.getVideoDuration(localVideoPath, videoDuration -> compressRecordedVideo(localVideoPath, videoDuration));
            }
        }
    }

    @OnClick({R.id.upload_diamonds, R.id.upload_videos, R.id.upload_photos, R.id.addVideoLayout,
            R.id.btn_submit, R.id.video_delete, R.id.ll_agency, R.id.ll_no_agency})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_photos:
                Intent it = new Intent(getContext(), EditProfileActivity.class);
                it.putExtra("extra_show_dialog", true);
                it.putExtra("extra_pager_type", 6);
                // The result of this screen is not read. Updated counts come from
                // refreshAuthStatus in onResume.
                startActivityForResult(it, 5);
                break;
            case R.id.addVideoLayout:
                if (!checkStoragePermission()) {
                    return;
                }
                //频繁点击或已有视频时，禁止跳转界面
                if (clickThrottler.tryAcquireId(R.id.addVideoLayout, 1000L) && ivVideoDelete.getVisibility() != View.VISIBLE) {
                    Intent intent = new Intent(getContext(), FaceBeautyVideoRecordActivity.class);
                    intent.putExtra("video_record_anchor_req", "100");
                    startActivity(intent);
                }
                break;
            case R.id.upload_videos:
                Intent videoIt = new Intent(getContext(), EditProfileActivity.class);
                videoIt.putExtra("extra_show_dialog", true);
                videoIt.putExtra("extra_pager_type", 6);
                // Opens the same screen as for photos, plus the video dialog flag.
                videoIt.putExtra("extra_show_dialog_for_video", true);
                startActivityForResult(videoIt, 5);
                break;
            case R.id.upload_diamonds:
                // Sets diamond mode 0 when the balance is low and 1 otherwise, before the matching
                // chat starts.
                if (UserSession.getInstance().isBalanceLow()) {
                    UserSession.getInstance().setDiamondMode(0);
                } else {
                    UserSession.getInstance().setDiamondMode(1);
                }
                CallLauncher.startMatchingChat(getActivity());
                break;
            case R.id.btn_submit:
                // The text is trimmed, so "  " counts as empty. With the agency option, empty text
                // shows a toast and nothing is sent. With no agency, flag 0 is sent along with
                // whatever text remains in the hidden field.
                String cloudId = brokerEt.getText().toString().trim();
                int flag;
                if (isAgencyChecked) {
                    if (TextUtils.isEmpty(cloudId)) {
                        Toast.makeText(AppUtils.getApp(), R.string.enter_agency_uid, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        flag = 1;
                    }
                } else {
                    flag = 0;
                }
                submitAuth(flag, cloudId);
                break;
            case R.id.video_delete:
                // Hides preview and delete, shows the add icon, marks the video not ready, resets,
                // then cancels the current uploader.
                ivVideoDelete.setVisibility(View.GONE);
                ivVideoPreview.setVisibility(View.GONE);
                ivVideoPreview.setImageDrawable(null);
                ivVideoAdd.setVisibility(View.VISIBLE);
                isVideoReady = false;
                resetUploadState();
                if (videoUploader != null) {
                    videoUploader.cancel();
                }
                break;
            case R.id.ll_no_agency:
                setAgencyOption(false);
                break;
            case R.id.ll_agency:
                setAgencyOption(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A NullPointerException in any step skips the remaining steps and is only printed.
        // uploadSubscription.f() is called only while c() returns false.
        try {
            if (uploadSubscription != null) {
                if (!uploadSubscription.c()) {
                    uploadSubscription.f();
                }
                uploadSubscription = null;
            }
            if (clickThrottler != null) {
                clickThrottler = null;
            }
            if (videoUploader != null) {
                videoUploader.release();
                videoUploader = null;
            }
            VideoCompressor.getInstance().cancelCompress(recordId);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isAdded()) {
            // Hides the keyboard on pause so it does not stay open over the next screen.
            if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                KeyboardUtils.hideSoftInput(getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that changes made in EditProfileActivity or the matching chat
        // are shown.
        refreshAuthStatus();
    }

    /**
     * For each of photo, video and diamond, complete < require gives a green "upload" style, and
     * reaching require disables the button with the completed background and no text. A missing
     * item hides its section and disables its button. Submit is recomputed at the end.
     */
    public void refreshAuthStatus() {
        AppUtils.getApp().getRetrofitKit().getAnchorApplyInfo(new ApiRepository.ResponseListener() {
            @Override
            public void onApplyInfo(final AnchorApplyInfoResp info) {
                if (!isAdded()) {
                    return;
                }
                // Returns early if the views are no longer bound.
                if (uploadPhotos == null) {
                    return;
                }
                try {
                    AnchorApplyInfoResp.Obj photo = info.getData().getPhoto();
                    if (photo != null) {
                        // For example, complete 2 with require 3 enables the button; 3 of 3
                        // disables it.
                        if (photo.getComplete() < photo.getRequire()) {
                            uploadPhotos.setEnabled(true);
                            uploadPhotos.setText(getResString(R.string.upload));
                            BackgroundBuilder.companion
                                    .attachView(uploadPhotos)
                                    .setSolidBackground(Color.parseColor("#2AE8A7"), ScreenUtils.dpToPx(16.0F));
                        } else {
                            uploadPhotos.setEnabled(false);
                            uploadPhotos.setBackgroundResource(R.drawable.bg_completed);
                            uploadPhotos.setText("");
                        }
                        String photoTitle = ValuesUtils.getInstance().getString(R.string.upload_photos_d);
                        // Every "#" in the title becomes the required count. In the hint, "#"
                        // becomes the completed count and "*" the required count, so with 2 of 3 a
                        // text "# / *" reads "2 / 3".
                        photoTitle = photoTitle.replaceAll("#", String.valueOf(photo.getRequire()));
                        photosTitle.setText(photoTitle);
                        String photoHint = ValuesUtils.getInstance().getString(R.string.photos_completed_d);
                        photoHint = photoHint.replace("#", String.valueOf(photo.getComplete()))
                                .replace("*", String.valueOf(photo.getRequire()));
                        photosHint.setText(photoHint);
                    } else {
                        clPhotosBg.setVisibility(View.GONE);
                        uploadPhotos.setEnabled(false);
                    }
                    AnchorApplyInfoResp.Obj video = info.getData().getVideo();
                    if (video != null) {
                        if (video.getComplete() < video.getRequire()) {
                            uploadVideos.setEnabled(true);
                            uploadVideos.setText(getResString(R.string.upload));
                            BackgroundBuilder.companion
                                    .attachView(uploadVideos)
                                    .setSolidBackground(Color.parseColor("#2AE8A7"), ScreenUtils.dpToPx(16.0F));
                        } else {
                            uploadVideos.setEnabled(false);
                            uploadVideos.setBackgroundResource(R.drawable.bg_completed);
                            uploadVideos.setText("");
                        }
                        String photoTitle = ValuesUtils.getInstance().getString(R.string.upload_three_videos);
                        photoTitle = photoTitle.replaceAll("#", String.valueOf(video.getRequire()));
                        videosTitle.setText(photoTitle);
                        String videoHint = ValuesUtils.getInstance().getString(R.string.video_completed_d);
                        videoHint = videoHint.replace("*", String.valueOf(video.getRequire()))
                                .replace("#", String.valueOf(video.getComplete()));
                        videosHint.setText(videoHint);
                    } else {
                        clVideosBg.setVisibility(View.GONE);
                        uploadVideos.setEnabled(false);
                    }
                    AnchorApplyInfoResp.Obj diamond = info.getData().getDiamond();
                    if (diamond != null) {
                        int initialComplete = diamond.getComplete();
                        SpannableStringBuilder strTitle = new SpannableStringBuilder(getResString(R.string.diamonds));
                        int start = strTitle.length();
                        // The title is the diamonds text followed by a space and the completed
                        // count. When short, only the appended count gets the #FF2DA4 span; once
                        // complete, the whole title is spanned white.
                        strTitle.append(" " + initialComplete);
                        if (initialComplete < diamond.getRequire()) {
                            uploadDiamonds.setText(getResString(R.string.Match));
                            BackgroundBuilder.companion
                                    .attachView(uploadDiamonds)
                                    .setSolidBackground(Color.parseColor("#2AE8A7"), ScreenUtils.dpToPx(16.0F));
                            strTitle.setSpan(SpanUtils.createColorSpan("#FF2DA4"), start, strTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            uploadDiamonds.setEnabled(false);
                            uploadDiamonds.setBackgroundResource(R.drawable.bg_completed);
                            uploadDiamonds.setText("");
                            strTitle.setSpan(SpanUtils.createColorSpan("#ffffff"), 0, strTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // Locale.US keeps the required count in ASCII digits whatever the device
                        // language.
                        diamondsHint.setText(String.format(Locale.US, getResString(R.string.need_extra_diamonds_d), diamond.getRequire()));
                        diamondsTitle.setText(strTitle);
                    } else {
                        clDiamondsBg.setVisibility(View.GONE);
                        uploadDiamonds.setEnabled(false);
                    }
                    // Only the single-video slot is hidden here. Its readiness is still tracked by
                    // isVideoReady alone.
                    if (info.getData().getShortVideo() == null) {
                        clSingleVideoBg.setVisibility(View.GONE);
                    }
                    updateSubmitButton();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
