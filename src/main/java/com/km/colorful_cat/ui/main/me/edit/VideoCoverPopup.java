/*
 * Drives the popup that previews a video picked on the profile edit screen, checks it, and
 * prepares it for upload. Once the popup's views are bound, showing the popup starts a looping
 * preview of the activity's pendingVideoPath and hands prepareLocalVideo to ThreadHelper.getInstance().execute. That step
 * checks type and length and extracts a cover image. checkCoverExists then compares the cover's
 * MD5 with the activity's selectedPhotos, and uploadPressedVideo compresses the video into a
 * numbered file. Publishing uploads that file only while previewReady is true. State is shared
 * with EditProfileActivity through its compressTaskId, pendingVideoPath, cachedNick,
 * uploadInProgress, selectedPhotos and videoPreviewPopup fields.
 */
package com.km.colorful_cat.ui.main.me.edit;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.faceunity.myrelfu.utils.ThreadHelper;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.callback.VideoUploadManager;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.Md5Utils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.VideoUploader;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.km.colorful_cat.weight.video.MyVideoPlayer;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.Iterator;

class VideoCoverPopup implements PopupCallback {
    /**
     * Cleared whenever a new compression starts, and onIdClick refuses to upload while it is
     * false. Nothing in this class sets it back to true.
     */
    boolean previewReady;

    /**
     * Output path of the latest compression, for example <filesDir>/pressed3.mp4 for task id 3.
     * This is the file onIdClick uploads.
     */
    String pressedVideoPath;

    /**
     * These three views stay null until onPopupDismissing binds them. onPopupShow does nothing
     * while loadingImage is null.
     */
    MyVideoPlayer videoPlayer;

    private TextView publishText;

    private ImageView loadingImage;

    final EditProfileActivity activity;

    VideoCoverPopup(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    /**
     * Uploads only an existing, non-empty file, and only while the activity is alive. The activity
     * is registered as listener, under this class's simple name, before startUpload. updateTitle
     * receives the cover path in cachedNick when the cover check passed, and an empty string
     * otherwise.
     */
    private void uploadVideo(String videoPath) {
        if (!this.activity.isFinishing()) {
            File file = new File(videoPath);
            if (file.exists() && file.length() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("currentVideoPreviewPath = ");
                sb.append(this.activity.cachedNick);
                VideoUploadManager.getInstance().addListener(getClass().getSimpleName(), this.activity);
                VideoUploadManager.getInstance().startUpload(videoPath, false);
                VideoUploadManager videoUploadManager = VideoUploadManager.getInstance();
                String title = "";
                if (this.activity.uploadInProgress) {
                    title = this.activity.cachedNick;
                }
                videoUploadManager.updateTitle(title);
                VideoUploadManager.getInstance().attach(this.activity);
                VideoUploadManager.getInstance().showProgressPopup();
            } else {
                AppUtils.logMessage("视频文件地址，无法读取到数据，终止上传! " + videoPath);
            }
        }
    }

    /**
     * Each call increments the activity's compressTaskId first, so the task id, the file name and
     * the id onDismiss later cancels all refer to the newest job. For example, id 2 becomes 3 and
     * the output is pressed3.mp4. Leftover pressed files are deleted by prepareLocalVideo before
     * the next check.
     */
    private void uploadPressedVideo() {
        EditProfileActivity editProfileActivity = this.activity;
        int i = editProfileActivity.compressTaskId + 1;
        editProfileActivity.compressTaskId = i;
        this.previewReady = false;
        StringBuilder sb = new StringBuilder();
        sb.append(VMeetApp.getInstance().getFilesDir().getAbsolutePath());
        sb.append("/pressed");
        sb.append(i);
        sb.append(".mp4");
        this.pressedVideoPath = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("myTaskId = ");
        sb2.append(this.activity.compressTaskId);
        sb2.append("  videoPressedPath = ");
        sb2.append(this.pressedVideoPath);
        VideoUploader.getInstance().compressVideo(VMeetApp.getInstance(), String.valueOf(this.activity.compressTaskId), this.activity.pendingVideoPath, this.pressedVideoPath, new VideoCompressCallback(this));
    }

    /**
     * Calls r() on the activity's videoPreviewPopup, the same call the close button makes. It is
     * skipped when the activity holds no popup.
     */
    private void dismissPublishDialog() {
        if (this.activity.videoPreviewPopup != null) {
            this.activity.videoPreviewPopup.r();
        }
    }

    /**
     * Undoes what onPopupShow set up: stops the spinner, hides it and restores
     * the upload_video label. publishText is assumed bound whenever loadingImage is, since
     * onPopupDismissing sets both together.
     */
    private void hideLoadingAnimation() {
        ImageView imageView = this.loadingImage;
        if (imageView != null) {
            imageView.clearAnimation();
            this.loadingImage.setVisibility(View.GONE);
            this.publishText.setText(this.activity.getResString(R.string.upload_video));
        }
    }

    /**
     * Both error paths pass a message string to ToastUtil.showNormalToast and then call dismissPublishDialog.
     * prepareLocalVideo reaches them through runOnUiThread.
     */
    private void showVideoFormatError() {
        ToastUtil.showNormalToast(AppUtils.getApp(), ValuesUtils.getInstance().getStringValue(R.string.video_format_error));
        dismissPublishDialog();
    }

    private void showVideoTimeError() {
        ToastUtil.showNormalToast(AppUtils.getApp(), ValuesUtils.getInstance().getStringValue(R.string.upload_video_limit_time));
        dismissPublishDialog();
    }

    // Rejects the video if the MD5 of its cover is already known to the server
    private void checkCoverExists(String coverPath) {
        // A missing cover still lets compression go ahead, but it leaves uploadInProgress false,
        // so uploadVideo later sends an empty title. When selectedPhotos is empty, every cover is
        // accepted.
        if (coverPath == null || coverPath.length() <= 0) {
            this.activity.uploadInProgress = false;
            uploadPressedVideo();
            AppUtils.logMessage("个人编辑页，未获取到视频封面...");
            return;
        }
        String md5File = Md5Utils.md5File(new File(coverPath));
        if (this.activity.selectedPhotos == null || this.activity.selectedPhotos.size() <= 0) {
            this.activity.uploadInProgress = true;
            uploadPressedVideo();
            AppUtils.logMessage("当前没有视频文件，视频封面可用...");
            return;
        }
        // Linear scan that stops at the first case-insensitive match. Each entry is cast to
        // String, so every element of selectedPhotos must be a String.
        Iterator iterator = this.activity.selectedPhotos.iterator();
        boolean exists;
        while (true) {
            if (!iterator.hasNext()) {
                exists = false;
                break;
            } else if (((String) iterator.next()).equalsIgnoreCase(md5File)) {
                exists = true;
                break;
            }
        }
        if (exists) {
            this.activity.uploadInProgress = false;
            ToastUtil.showNormalToast(AppUtils.getApp(), ValuesUtils.getInstance().getStringValue(R.string.video_online_exist));
            dismissPublishDialog();
            AppUtils.logMessage("视频封面服务端已存在，视频不符合要求...");
            return;
        }
        this.activity.uploadInProgress = true;
        uploadPressedVideo();
        AppUtils.logMessage("视频封面可用...");
    }

    /**
     * Called from the cover extraction callback. It moves the check onto the UI thread, because
     * that path updates dialogs, and skips it if the activity is finishing.
     */
    private void onCoverReady(String coverPath) {
        if (!this.activity.isFinishing()) {
            this.activity.runOnUiThread(() -> checkCoverExists(coverPath));
        }
    }

    // Removes old compressed files, then checks format and duration of the chosen video
    private void prepareLocalVideo() {
        // Any exception in this method, such as parseInt on a missing duration, is caught and
        // reported as a format error, which also closes the popup.
        try {
            // Deletes every file in the app files directory whose path contains pressed and ends
            // in .mp4, which are the outputs of earlier uploadPressedVideo runs.
            String filesDirPath = VMeetApp.getInstance().getFilesDir().getAbsolutePath();
            File file = new File(filesDirPath);
            if (file.exists()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null && listFiles.length > 0) {
                    for (File child : listFiles) {
                        String childPath = child.getAbsolutePath();
                        if (child.isFile() && childPath.endsWith(".mp4") && childPath.contains("pressed")) {
                            child.delete();
                        }
                    }
                }
            }
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            String mimeType;
            String durationMs;
            try {
                mediaMetadataRetriever.setDataSource(this.activity.pendingVideoPath);
                // The duration comes back as a string of milliseconds.
                mimeType = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                durationMs = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                mediaMetadataRetriever.release();
            }
            StringBuilder sb = new StringBuilder();
            sb.append("用户选择本地视频文件： localPreviewPath = ");
            sb.append(this.activity.pendingVideoPath);
            AppUtils.logMessage(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("本地视频文件： type = ");
            sb2.append(mimeType);
            sb2.append("  duration = ");
            sb2.append(durationMs);
            AppUtils.logMessage(sb2.toString());
            // Only video/mp4 and video/avc pass. The duration is truncated to whole seconds and
            // must lie in 5..15 inclusive: 15999 ms gives 15 and passes, 4999 ms gives 4 and
            // fails, and 16000 ms gives 16 and fails.
            if ("video/mp4".equals(mimeType) || "video/avc".equals(mimeType)) {
                long durationSec = Integer.parseInt(durationMs) / 1000;
                if (durationSec > 15 || durationSec < 5) {
                    AppUtils.logMessage("本地视频文件不符合时长要求!");
                    this.activity.runOnUiThread(() -> showVideoTimeError());
                    return;
                }
                EditProfileActivity editProfileActivity = this.activity;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(AppUtils.getApp().getCacheDir().getAbsolutePath());
                sb3.append("/preview");
                sb3.append(System.currentTimeMillis() / 1000);
                sb3.append(".png");
                // The cover path goes into the activity's cachedNick field. It is named preview
                // plus the current time in whole seconds, in the cache directory.
                editProfileActivity.cachedNick = sb3.toString();
                ImageUtils2.extractVideoCover(VMeetApp.getInstance(), this.activity.pendingVideoPath, this.activity.cachedNick, R.drawable.icon_add_video_default, path -> onCoverReady(path));
                return;
            }
            AppUtils.logMessage("本地视频文件不符合视频文件格式要求!");
            this.activity.runOnUiThread(() -> showVideoFormatError());
        } catch (Exception e) {
            this.activity.runOnUiThread(() -> showVideoFormatError());
        }
    }

    /**
     * Reacts only to state code 2, hiding the thumbnail and showing the player. Other states, and
     * an unbound player, are ignored.
     */
    private void onPlayerStateChanged(int state) {
        if (state == 2 && this.videoPlayer != null) {
            this.videoPlayer.getIvThumb().setVisibility(View.GONE);
            this.videoPlayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts hideLoadingAnimation to the UI thread so callers on any thread can use it. It does
     * nothing once the activity is finishing.
     */
    final void resetLoadingView() {
        if (!this.activity.isFinishing()) {
            this.activity.runOnUiThread(() -> hideLoadingAnimation());
        }
    }

    /**
     * Returns early for an empty path or an unbound player. Each call installs a fresh
     * VideoPlayerCallback and state listener, then starts looping playback with auto fullscreen
     * turned off.
     */
    final void startPlayback(String videoPath) {
        if (videoPath != null && !videoPath.isEmpty() && this.videoPlayer != null) {
            GSYVideoType.setShowType(4);
            this.videoPlayer.setLooping(true);
            this.videoPlayer.setAutoFullWithSize(false);
            this.videoPlayer.setReleaseWhenLossAudio(false);
            this.videoPlayer.setUp(videoPath, true, null, null, "");
            this.videoPlayer.setVideoAllCallBack(new VideoPlayerCallback(this));
            this.videoPlayer.setGSYStateUiListener(i -> onPlayerStateChanged(i));
            this.videoPlayer.startPlayLogic();
        }
    }

    /**
     * Depends on onPopupDismissing having bound the views first. It turns off touch on the player,
     * starts the preview, and then passes prepareLocalVideo to ThreadHelper.getInstance().execute. That method sends all
     * its UI work through runOnUiThread.
     */
    @Override
    public void onPopupShow(BasePopupView basePopupView) {
        if (this.loadingImage != null) {
            GSYVideoManager.onResume();
            this.loadingImage.setVisibility(View.VISIBLE);
            this.loadingImage.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.rotate_circle));
            this.publishText.setText(this.activity.getResString(R.string.validity_test));
            this.videoPlayer.setNotNeedTouchEvent(true);
            startPlayback(this.activity.pendingVideoPath);
            ThreadHelper.getInstance().execute(() -> prepareLocalVideo());
        }
    }

    /**
     * The close id always calls r(). Any other id counts as publish and is ignored until
     * previewReady is true. After that, the compressed file is uploaded and the popup dismissed.
     */
    @Override
    public void onIdClick(int id) {
        if (id == R.id.iv_close) {
            this.activity.videoPreviewPopup.r();
        } else if (this.previewReady) {
            uploadVideo(this.pressedVideoPath);
            dismissPublishDialog();
        }
    }

    /**
     * The popup's views are looked up and kept here. onPopupShow, startPlayback and
     * hideLoadingAnimation all rely on this having run.
     */
    @Override
    public void onPopupDismissing(BasePopupView basePopupView) {
        this.videoPlayer = basePopupView.findViewById(R.id.player_view);
        this.publishText = basePopupView.findViewById(R.id.tv_publish);
        this.loadingImage = basePopupView.findViewById(R.id.iv_loading);
    }

    /**
     * Stops the GSYVideoManager.instance() player and cancels compression under the current compressTaskId, which is
     * the newest job's id. Any exception is printed and dismissal continues.
     */
    @Override
    public void onDismiss() {
        try {
            GSYVideoManager.instance().stop();
            VideoUploader.getInstance().cancelCompress(String.valueOf(this.activity.compressTaskId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
