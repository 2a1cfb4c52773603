/*
 * Receives the result of a video compression task and passes a file on to the cover popup callback
 * for upload. Results count only while the activity is not finishing and the task id equals its
 * compressTaskId; on failure the original picked path, cutPhotoPath, is used instead.
 */
package app.media2;

import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.VideoCompressor;

class CompressCallback implements VideoCompressor.CompressListener {
    final CoverPopupCallback coverCallback;

    CompressCallback(final CoverPopupCallback coverCallback) {
        this.coverCallback = coverCallback;
    }

    /**
     * Called on the UI thread from onSuccess; does nothing once previewPlayer is null.
     */
    private void proceedWithOriginal() {
        if (coverCallback.previewPlayer != null) {
            coverCallback.uploadReady = true;
            coverCallback.dismissPopup();
            coverCallback.uploadVideoFile(coverCallback.pressedVideoPath);
        }
    }

    @Override
    public void onProgress(final String taskId, final float progress) {
    }

    @Override
    public void onFailure(final String taskId, final String msg, final int errorCode) {
        if (!coverCallback.activity.isFinishing() && taskId.equals(String.valueOf(coverCallback.activity.compressTaskId))) {
            AppUtils.logMessage("本地视频文件符合要求，压缩失败，使用原文件地址上传!");
            coverCallback.pressedVideoPath = coverCallback.activity.cutPhotoPath;
            coverCallback.uploadReady = true;// 视频压缩失败，则使用原文件上传...
            coverCallback.dismissPopup();
        }
    }

    @Override
    public void onSuccess(final String taskId, final String targetFilePath) {
        if (!coverCallback.activity.isFinishing() && taskId.equals(String.valueOf(coverCallback.activity.compressTaskId))) {
            AppUtils.logMessage("本地视频文件符合要求，已经过压缩，测试播放!");
            coverCallback.activity.runOnUiThread(this::proceedWithOriginal);
        } else {
            // Output of a stale task or of a finishing activity is not kept, so it is removed.
            FileUtils.deleteFile(targetFilePath);
        }
    }
}
