/*
 * Receives the result of one video compression task and applies it to the shared fields of a cover
 * select popup. A result counts only if the host activity is still alive and the task id equals
 * the host's current pending count. Success then plays the compressed file on the UI thread, and
 * failure falls back to the original selected file. Either path marks the video ready, which
 * allows an upload click.
 */
package glnh;


import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.VideoCompressor;

/**
 * 视频压缩结果回调
 */
class CompressCallback implements VideoCompressor.CompressListener {

    final CoverSelectPopup popup;

    CompressCallback(final CoverSelectPopup popup) {
        this.popup = popup;
    }

    /**
     * If the player view was never bound, nothing is set, so videoReady stays false.
     */
    private void playCompressedVideo() {
        if (popup.player != null) {
            popup.videoReady = true;
            popup.scheduleHideLoading();
            popup.playVideo(popup.pressedVideoPath);
        }
    }

    @Override
    public void onProgress(String taskId, float progress) {
    }

    @Override
    public void onFailure(String taskId, String msg, int errorCode) {
        new StringBuilder().append("VideoCompress2 onFail taskId = ").append(taskId);
        // Each new compression raises the count, so a late failure from task "1" after task "2"
        // started is ignored here.
        if (popup.host.isFinishing() || !taskId.equals(String.valueOf(popup.host.pendingPhotoCount))) {
            return;
        }
        AppUtils.logMessage("本地视频文件符合要求，压缩失败，使用原文件地址上传!");
        // The original selected file becomes the upload source instead of a compressed copy.
        popup.pressedVideoPath = popup.host.cutPhotoPath;
        popup.videoReady = true;
        popup.scheduleHideLoading();
    }

    @Override
    public void onSuccess(String taskId, String targetFilePath) {
        new StringBuilder().append("VideoCompress2 taskId = ").append(taskId).append("  targetFilePath = ").append(targetFilePath);
        if (popup.host.isFinishing() || !taskId.equals(String.valueOf(popup.host.pendingPhotoCount))) {
            // The compressed output of an ignored task is deleted at once.
            FileUtils.deleteFile(targetFilePath);
            return;
        }
        AppUtils.logMessage("本地视频文件符合要求，已经过压缩，测试播放!");
        popup.host.runOnUiThread(() -> {
            playCompressedVideo();
        });
    }
}
