/*
 * Handles the popup where the user previews a picked local video, has it checked, gets it
 * compressed and then publishes it. onHide binds the player, status text and progress icon from
 * the popup view, and onShow uses them: it starts the spinner, loops the preview, and reads the
 * file's metadata on a worker thread. That worker deletes old compressed files, checks the MIME
 * type and a 5 to 15 second length, and writes a cover PNG. On the UI thread the cover's MD5 is
 * then compared with activity.selectedPaths before compression starts. State shared through the
 * activity includes cutPhotoPath, pendingPath, pendingFlag and compressTaskId, which onDismiss
 * uses to cancel the running compression.
 */
package app.media2;


import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.UploadProgressDialog;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.LanguageManager;
import app.util3.Md5Utils;
import app.util3.VideoCompressor;

import application.MainApplication;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.faceunity.myrelfu.utils.ThreadHelper;
import com.km.vidmeet.R;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import logging2.VideoPlayerView;

import java.io.File;

import jrce.PopupListener;

/**
 * 视频封面选择 和 发布视频 弹窗
 */
class CoverPopupCallback implements PopupListener {
    /**
     * Cleared each time compressVideo starts; onItemClick uploads pressedVideoPath only while this
     * is true.
     */
    boolean uploadReady;              // 是否可以直接上传
    /**
     * Output of the latest compression, for example the files dir plus "/pressed3.mp4" when
     * compressTaskId is 3; extractVideoMetadata deletes files of this form on every show.
     */
    String pressedVideoPath;
    /**
     * These three views stay null until onHide binds them; onShow and resetPreviewView test
     * progressIcon for null and take the others as bound with it.
     */
    VideoPlayerView previewPlayer;
    private ImageView progressIcon;
    private TextView statusText;

    final MediaDetailActivity activity;

    CoverPopupCallback(final MediaDetailActivity mediaDetailActivity) {this.activity = mediaDetailActivity;}

    /**
     * 上传视频
     */
    void uploadVideoFile(String videoPressedPath) {
        // A finishing activity gets no upload dialog.
        if (activity.isFinishing()) {
            return;
        }
        File file = new File(videoPressedPath);
        // A missing or zero-length file ends here with only a log line, so the user sees no
        // dialog.
        if (!file.exists() || file.length() <= 0) {
            AppUtils.logMessage("视频文件地址，无法读取到数据，终止上传! " + videoPressedPath);
            return;
        }
        //上传
        // The listener is keyed by this class's simple name and is added before startUpload, so
        // the activity receives progress from the start.
        UploadProgressDialog.getInstance().addProgressListener(getClass().getSimpleName(), activity);
        UploadProgressDialog.getInstance().startUpload(videoPressedPath, false);
        // The cover path goes along only in video mode; pendingPath is the PNG written by
        // extractVideoMetadata, and photo mode passes an empty string.
        UploadProgressDialog.getInstance().setPreviewPath(
            activity.videoMode ? activity.pendingPath : "");
        UploadProgressDialog.getInstance().attachActivity(activity);
        UploadProgressDialog.getInstance().show();
    }

    /**
     * Compression runs asynchronously and reports to a CompressCallback holding this object. For
     * example, compressTaskId 2 becomes 3, the output is pressed3.mp4 and the task key is "3",
     * which is the key onDismiss passes to cancel.
     */
    private void compressVideo() {
        // A new task id before it is read below. The output file name and the compressor's task key
        // both use that id.
        activity.compressTaskId++;
        // A click while compression runs does nothing, because onItemClick tests this flag.
        this.uploadReady = false;
        this.pressedVideoPath = MainApplication.getInstance().getFilesDir().getAbsolutePath()
            + "/pressed" + activity.compressTaskId + ".mp4";
        VideoCompressor.getInstance()
            .compress(MainApplication.getInstance(),
                String.valueOf(activity.compressTaskId),
                activity.cutPhotoPath,
                this.pressedVideoPath,
                new CompressCallback(this));
    }

    /**
     * The null check lets error paths call this even when the activity holds no popup.
     */
    void dismissPopup() {
        if (activity.cutPhotoPopup != null) {
            activity.cutPhotoPopup.dismiss();
        }
    }

    /**
     * 重置预览视图
     */
    private void resetPreviewView() {
        // Views are bound in onHide, so before that there is nothing to reset.
        if (progressIcon != null) {
            progressIcon.clearAnimation();
            progressIcon.setVisibility(View.GONE);
            statusText.setText(activity.getLocalizedString(R.string.abt));
        }
    }

    /**
     * 显示本地视频格式不符合要求提示
     */
    private void showInvalidFormatError() {
        // Each rejection toasts and then closes the popup, so no compression is started.
        ToastUtil.showNormalToast(activity, LanguageManager.getInstance().getString(R.string.ac9), -1, false);
        dismissPopup();
    }

    private void showDurationError() {
        ToastUtil.showNormalToast(AppUtils.getAppContext(), LanguageManager.getInstance().getString(R.string.abv));
        dismissPopup();
    }

    /**
     * 检查视频封面是否已存在于服务端清单中
     */
    private void onCoverFileSelected(String localCoverPreviewPath) {
        // An empty or null path means no cover was produced; that branch still compresses but sets
        // pendingFlag false.
        if (localCoverPreviewPath != null && localCoverPreviewPath.length() > 0) {
            String previewMd5 = Md5Utils.md5OfFile(new File(localCoverPreviewPath));
            // With no list to compare against, the cover counts as new.
            if (activity.selectedPaths == null || activity.selectedPaths.size() <= 0) {
                activity.pendingFlag = true;
                this.compressVideo();
                AppUtils.logMessage("当前没有视频文件，视频封面可用...");
            } else {
                boolean coverExists = false;
                for (String md5 : activity.selectedPaths) {
                    // Digests are compared without case, so "ABC1…" and "abc1…" count as the same
                    // cover.
                    if (md5.equalsIgnoreCase(previewMd5)) {
                        coverExists = true;
                        break;
                    }
                }

                // A matching cover stops the flow here: pendingFlag false, a toast, the popup
                // closed and no compression.
                if (coverExists) {
                    activity.pendingFlag = false;
                    ToastUtil.showNormalToast(AppUtils.getAppContext(), LanguageManager.getInstance().getString(R.string.aca));
                    dismissPopup();
                    AppUtils.logMessage("视频封面服务端已存在，视频不符合要求...");
                } else {
                    activity.pendingFlag = true;
                    this.compressVideo();
                    AppUtils.logMessage("视频封面可用...");
                }
            }
        } else {
            activity.pendingFlag = false;
            this.compressVideo();
            AppUtils.logMessage("个人编辑页，未获取到视频封面...");
        }
    }

    /**
     * Called from the cover loader's callback, so it posts back to the UI thread and skips the
     * work if the activity is finishing.
     */
    private void onCoverGenerated(final String path) {
        if (activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> onCoverFileSelected(path));
    }

    private void extractVideoMetadata() {
        // Runs on a ThreadHelper worker started from onShow. Every UI step is posted with
        // runOnUiThread. An exception anywhere shows the format error toast and closes the popup.
        try {
            //清空 路径的旧视频
            final String path = MainApplication.getInstance().getFilesDir().getAbsolutePath();
            // Only the app files dir is cleared, and only files whose path ends in ".mp4" and
            // contains "pressed", the names compressVideo writes.
            final File file = new File(path);
            if (file.exists()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File item : files) {
                        String itemPath = item.getAbsolutePath();
                        if (item.isFile() && itemPath.endsWith(".mp4") && itemPath.contains("pressed")) {
                            item.delete();
                        }
                    }
                }
            }
            //读取本地视频文件信息
            final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            String type;
            String duration;
            // release sits in finally so the retriever is freed even when setDataSource throws;
            // the outer catch then shows the format error.
            try {
                mediaMetadataRetriever.setDataSource(activity.cutPhotoPath);
                type = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                mediaMetadataRetriever.release();
            }
            AppUtils.logMessage("用户选择本地视频文件： localPreviewPath = " + activity.cutPhotoPath);
            AppUtils.logMessage("本地视频文件： type = " + type + "  duration = " + duration);
            //符合要求限制
            if ("video/mp4".equals(type) || "video/avc".equals(type)) {
                // Integer division truncates milliseconds. "15999" gives 15 and passes, "4999"
                // gives 4 and fails, "16000" gives 16 and fails. A null duration makes parseInt
                // throw, which ends in the format error.
                long time = Integer.parseInt(duration) / 1000;
                if (time > 15 || time < 5) {
                    AppUtils.logMessage("本地视频文件不符合时长要求!");
                    activity.runOnUiThread(() -> {
                        showDurationError();
                    });
                } else {
                    //准备读取 本地视频封面
                    activity.pendingPath = AppUtils.getAppContext().getCacheDir().getAbsolutePath()
                        + "/preview" + (System.currentTimeMillis() / 1000) + ".png";
                    ImageLoader.downloadVideoCover(MainApplication.getInstance(),
                        activity.cutPhotoPath, activity.pendingPath, R.drawable.pd,
                        (localCoverPath) -> onCoverGenerated(localCoverPath));
                }
            } else {
                AppUtils.logMessage("本地视频文件不符合视频文件格式要求!");
                activity.runOnUiThread(() -> {
                    showInvalidFormatError();
                });
            }
        } catch (Exception ex) {
            AppUtils.logMessage("读取本地视频文件信息失败: " + ex);
            activity.runOnUiThread(() -> {
                showInvalidFormatError();
            });
        }
    }

    /**
     * 开始播放时 重置播放器 视图控件
     */
    private void onPlayStateChanged(int playState) {
        // On state 2 the cover image is hidden and the player shown; other states change nothing.
        if (playState == 2 && previewPlayer != null) {
            previewPlayer.getCoverView().setVisibility(View.GONE);
            previewPlayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置预览视图 (主线程中执行)
     */
    final void resetPreviewOnUi() {
        // Can be called from any thread; the reset itself is posted to the UI thread.
        if (activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> resetPreviewView());
    }

    /**
     * 播放手机本地视频
     */
    final void playPreview(String localPreviewPath) {
        if (localPreviewPath == null || localPreviewPath.isEmpty()) {
            return;
        }
        // Nothing plays until onHide has bound the player.
        if (this.previewPlayer != null) {
            // setShowType is a static call, not tied to this player instance.
            GSYVideoType.setShowType(4);
            this.previewPlayer.setLooping(true);
            this.previewPlayer.setAutoFullWithSize(false);
            this.previewPlayer.setReleaseWhenLossAudio(false);
            this.previewPlayer.setUp(localPreviewPath, true, null, null, "");
            this.previewPlayer.setVideoAllCallBack(new PlayerLogListener(this));
            this.previewPlayer.setGSYStateUiListener((playState) -> onPlayStateChanged(playState));
            this.previewPlayer.startPlayLogic();
        }
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // Nothing here runs until onHide has bound the views; previewPlayer is taken as bound
        // whenever progressIcon is.
        if (progressIcon != null) {
            GSYVideoManager.onResume();
            //重置进度动画
            progressIcon.setVisibility(View.VISIBLE);
            progressIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.b4));
            statusText.setText(activity.getLocalizedString(R.string.ac1));
            //准备播放本地视频
            this.previewPlayer.setPreviewMode(true);
            this.playPreview(this.activity.cutPhotoPath);
            // Metadata reading, file deletion and cover extraction stay off the UI thread.
            ThreadHelper.getInstance().execute(() -> extractVideoMetadata());
        }
    }

    @Override
    public void onItemClick(int viewId) {
        // R.id.tn closes the popup without the null check dismissPopup has; any other id uploads,
        // and then closes, only when compression has marked the result ready.
        if (viewId == R.id.tn) {
            activity.cutPhotoPopup.dismiss();
        } else {
            if (this.uploadReady) {
                uploadVideoFile(this.pressedVideoPath);
                this.dismissPopup();
            }
        }
    }


    @Override
    public void onHide(BasePopupView popupView) {
        //初始化依赖控件引用
        this.previewPlayer = popupView.findViewById(R.id.a7v);
        this.statusText = popupView.findViewById(R.id.ap6);
        this.progressIcon = popupView.findViewById(R.id.vl);
    }

    @Override
    public void onDismiss() {
        // Stops the shared player and cancels compression under the current task id; a failure in
        // either is printed and not rethrown.
        try {
            GSYVideoManager.instance().stop();
            VideoCompressor.getInstance().cancel(String.valueOf(activity.compressTaskId));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
