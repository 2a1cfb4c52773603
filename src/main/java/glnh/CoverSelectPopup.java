/*
 * Drives a popup that previews a user-selected local video, validates it in the background,
 * compresses it and then lets the user upload it. onHide binds the player and status views, and
 * onShow needs them to do anything. onShow starts the preview and a background check of MIME type
 * and duration. After the check, a cover image is extracted and its md5 is matched against the
 * host's list. Compression results come back through CompressCallback, which writes
 * pressedVideoPath and videoReady. An item click then uploads that path. State is shared with the
 * host activity, including the pending count that serves as the task id.
 */
package glnh;


import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.faceunity.myrelfu.utils.ThreadHelper;
import com.km.vidmeet.R;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import app.download.UploadProgressDialog;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.Md5Utils;
import app.util3.LanguageManager;
import app.util3.VideoCompressor;

import application.MainApplication;

import logging2.VideoPlayerView;

import java.io.File;

import jrce.PopupListener;

/**
 * 小视频封面选择弹窗
 */
class CoverSelectPopup implements PopupListener {

    private TextView statusText;
    private ImageView loadingIcon;
    VideoPlayerView player;
    /**
     * Path to upload: the compressed output, or the original selected file after a compression
     * failure.
     */
    String pressedVideoPath;
    /**
     * Set false when a compression starts and true once a usable result exists; upload clicks are
     * ignored while it is false.
     */
    boolean videoReady;
    final ProfileEditActivity host;

    CoverSelectPopup(final ProfileEditActivity host) {
        this.host = host;
    }

    private void uploadVideo(String videoPressedPath) {
        if (host.isFinishing()) {
            return;
        }
        File video = new File(videoPressedPath);
        // A missing or zero-length file only logs, so no upload dialog appears.
        if (video.exists() && video.length() > 0) {
            new StringBuilder().append("currentVideoPreviewPath = ").append(host.coverPath);
            UploadProgressDialog.getInstance().addProgressListener(getClass().getSimpleName(), host);
            UploadProgressDialog.getInstance().startUpload(videoPressedPath, false);
            UploadProgressDialog.getInstance().setPreviewPath(
                    host.isVideoDialog ? host.coverPath : "");
            UploadProgressDialog.getInstance().attachActivity(host);
            UploadProgressDialog.getInstance().show();
        } else {
            AppUtils.logMessage("视频文件地址，无法读取到数据，终止上传! " + videoPressedPath);
        }
    }

    private void compressVideo() {
        // The incremented count names both the task and its output, so the second run writes
        // pressed2.mp4 as task "2".
        host.pendingPhotoCount++;
        videoReady = false;
        pressedVideoPath = MainApplication.getInstance().getFilesDir().getAbsolutePath() + "/pressed" + host.pendingPhotoCount + ".mp4";
        new StringBuilder().append("myTaskId = ").append(host.pendingPhotoCount).append("  videoPressedPath = ").append(pressedVideoPath);
        VideoCompressor.getInstance().compress(MainApplication.getInstance(), String.valueOf(host.pendingPhotoCount), host.cutPhotoPath, pressedVideoPath, new CompressCallback(this));
    }

    private void notifyHost() {
        if (host.videoPopup != null) {
            host.videoPopup.dismiss();
        }
    }

    private void hideLoadingIcon() {
        // statusText and loadingIcon are bound together in onHide, so checking one covers both.
        if (loadingIcon != null) {
            loadingIcon.clearAnimation();
            loadingIcon.setVisibility(View.GONE);
            statusText.setText(host.getLocalizedString(R.string.abt));
        }
    }

    private void showFormatError() {
        ToastUtil.showNormalToast(host, LanguageManager.getInstance().getString(R.string.ac9), -1, false);
        notifyHost();
    }

    private void showDurationError() {
        ToastUtil.showNormalToast(AppUtils.getAppContext(), LanguageManager.getInstance().getString(R.string.abv));
        notifyHost();
    }

    private void checkCoverFile(String videoPath) {
        // When no cover was produced, the md5 check is skipped and compression still runs, with
        // hasMediaPermission cleared.
        if (videoPath == null || videoPath.length() <= 0) {
            host.hasMediaPermission = false;
            compressVideo();
            AppUtils.logMessage("个人编辑页，未获取到视频封面...");
            return;
        }
        File videoFile = new File(videoPath);
        // The cover file's md5 is compared case-insensitively with each entry of host.md5List.
        String coverMd5 = Md5Utils.md5OfFile(videoFile);
        boolean videoExists = false;
        // 比较md5，是否已经存在！
        if (host.md5List != null && host.md5List.size() > 0) {
            for (String md5 : host.md5List) {
                if (md5.equalsIgnoreCase(coverMd5)) {
                    videoExists = true;
                    break;
                }
            }
        } else {
            // A null or empty list leaves nothing to match, so compression starts directly.
            host.hasMediaPermission = true;
            compressVideo();
            AppUtils.logMessage("当前没有视频文件，视频封面可用...");
            return;
        }
        if (videoExists) {
            // A match shows a toast and closes the popup without compressing.
            host.hasMediaPermission = false;
            ToastUtil.showNormalToast(AppUtils.getAppContext(), LanguageManager.getInstance().getString(R.string.aca));
            notifyHost();
            AppUtils.logMessage("视频封面服务端已存在，视频不符合要求...");
        } else {
            // 若不存在，继续压缩上传
            host.hasMediaPermission = true;
            compressVideo();
            AppUtils.logMessage("视频封面可用...");
        }
    }

    private void postCoverCheck(String videoPath) {
        if (host.isFinishing()) {
            return;
        }
        // The check runs on the UI thread because it shows toasts and dismisses the popup.
        host.runOnUiThread(() -> {
            checkCoverFile(videoPath);
        });
    }

    /**
     * Runs on a background thread. Any exception, such as a missing duration making parseInt
     * throw, shows the format error toast, so compression never starts.
     */
    private void validateLocalVideo() {
        try {
            // 缓存文件会有多个，进行清除！
            String cachePath = MainApplication.getInstance().getFilesDir().getAbsolutePath();
            File dir = new File(cachePath);
            if (dir.exists()) {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        String videoPath = file.getAbsolutePath();
                        if (file.isFile()) {
                            // Only .mp4 files in the app files directory whose path contains
                            // "pressed" are removed; these are earlier compression outputs.
                            if (videoPath.endsWith(".mp4")) {
                                if (videoPath.contains("pressed")) {
                                    file.delete();
                                }
                            }
                        }
                    }
                }
            }
            // 获取本地视频文件信息，类型和时长...
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String mimeType;
            String duration;
            try {
                retriever.setDataSource(host.cutPhotoPath);
                mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                // Releasing in finally frees the retriever even when setDataSource throws.
                retriever.release();
            }
            AppUtils.logMessage("用户选择本地视频文件： localPreviewPath = " + host.cutPhotoPath);
            AppUtils.logMessage("本地视频文件： type = " + mimeType + "  duration = " + duration);
            // 视频文件格式检测
            if (!"video/mp4".equals(mimeType) && !"video/avc".equals(mimeType)) {
                AppUtils.logMessage("本地视频文件不符合视频文件格式要求!");
                host.runOnUiThread(() -> {
                    showFormatError();
                });
                return;
            }
            // 小视频时长限制：最短5秒，最长15秒！
            long sec = Integer.parseInt(duration) / 1000;
            if (sec > 15 || sec < 5) {
                AppUtils.logMessage("本地视频文件不符合时长要求!");
                host.runOnUiThread(() -> {
                    showDurationError();
                });
                return;
            }
            // 获取视频文件预览图
            host.coverPath = AppUtils.getAppContext().getCacheDir().getAbsolutePath() + "/preview" + System.currentTimeMillis() / 1000 + ".png";
            // The path this callback receives is passed to the md5 check.
            ImageLoader.downloadVideoCover(MainApplication.getInstance(), host.cutPhotoPath, host.coverPath, R.drawable.pd, (videoPath) -> {
                postCoverCheck(videoPath);
            });
        } catch (Exception ex) {
            AppUtils.logMessage("读取本地视频文件信息失败: " + ex);
            host.runOnUiThread(() -> {
                showFormatError();
            });
        }
    }

    private void onPlayerStateChanged(int state) {
        // 2: 播放中
        if (state == 2 && player != null) {
            player.getCoverView().setVisibility(View.GONE);
            player.setVisibility(View.VISIBLE);
        }
    }

    void scheduleHideLoading() {
        // Nothing is posted once the activity is finishing.
        if (host.isFinishing()) {
            return;
        }
        host.runOnUiThread(() -> {
            hideLoadingIcon();
        });
    }

    void playVideo(String videoPath) {
        // A null or empty path, or an unbound player, starts no playback.
        if (videoPath == null || videoPath.isEmpty() || player == null) {
            return;
        }
        GSYVideoType.setShowType(4);
        player.setLooping(true);
        player.setAutoFullWithSize(false);
        player.setReleaseWhenLossAudio(false);
        player.setUp(videoPath, true, null, null, "");
        // PlayerCallback unmutes playback once the video is prepared.
        player.setVideoAllCallBack(new PlayerCallback(this));
        // The state listener reveals the player view and hides its cover once playback begins.
        player.setGSYStateUiListener((state) -> {
            onPlayerStateChanged(state);
        });
        player.startPlayLogic();
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // Nothing happens until onHide has bound the views.
        if (loadingIcon != null) {
            GSYVideoManager.onResume();
            loadingIcon.setVisibility(View.VISIBLE);
            loadingIcon.startAnimation(AnimationUtils.loadAnimation(host, R.anim.b4));
            statusText.setText(host.getLocalizedString(R.string.ac1));
            player.setPreviewMode(true);
            // The original selection plays at once, and a successful compression later replaces it
            // with the compressed file.
            playVideo(host.cutPhotoPath);
            // 后台校验本地视频
            ThreadHelper.getInstance().execute(this::validateLocalVideo);
        }
    }

    @Override
    public void onItemClick(int resId) {
        // R.id.tn only dismisses; any other item uploads, but only after videoReady is set.
        if (resId == R.id.tn) {
            host.videoPopup.dismiss();
        } else if (videoReady) {
            uploadVideo(pressedVideoPath);
            notifyHost();
        }
    }

    @Override
    public void onHide(BasePopupView popupView) {
        // The views looked up here are the ones onShow and the loading methods depend on.
        player = popupView.findViewById(R.id.a7v);
        statusText = popupView.findViewById(R.id.ap6);
        loadingIcon = popupView.findViewById(R.id.vl);
    }

    @Override
    public void onDismiss() {
        try {
            GSYVideoManager.instance().stop();
            // The current task id is cancelled so an unfinished compression stops; any exception
            // is printed rather than thrown.
            VideoCompressor.getInstance().cancel(String.valueOf(host.pendingPhotoCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
