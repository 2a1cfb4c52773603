/*
 * Receives compression results for the video picked in EditProfileActivity and updates the
 * VideoCoverPopup's state. A success for the current task starts playback on the UI thread. A
 * failure for the current task falls back to the original path. A success that is stale or arrives
 * while the activity is finishing has its output file deleted.
 */
package com.km.colorful_cat.ui.main.me.edit;

import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.MediaFileUtils;
import com.km.colorful_cat.utils.VideoUploader;

class VideoCompressCallback implements VideoUploader.VideoCompressListener {
    final VideoCoverPopup popup;
    VideoCompressCallback(VideoCoverPopup popup) {
        this.popup = popup;
    }
    private void uploadCompressedVideo() {
        // Skipped when the popup has no player; otherwise marks the preview ready and plays
        // pressedVideoPath.
        if (popup.videoPlayer != null) {
            popup.previewReady = true;
            popup.resetLoadingView();
            popup.startPlayback(popup.pressedVideoPath);
        }
    }
    @Override
    public void onCompressFail(String taskId, String msg, int code) {
        String log = "VideoCompress2 onFail taskId = " + taskId;
        if (!popup.activity.isFinishing()) {
            // compressTaskId is an int and is compared as text, e.g. 17 matches "17".
            if (taskId.equals(String.valueOf(popup.activity.compressTaskId))) {
                //记录一下没有压缩成功的记录
                AppUtils.logMessage("本地视频文件符合要求，压缩失败，使用原文件地址上传!");

                // Fall back to the original, uncompressed file
                popup.pressedVideoPath = popup.activity.pendingVideoPath;

                // Unlike the success path, no playback is started here.
                popup.previewReady = true;
                popup.resetLoadingView();
            }
        }
    }
    @Override
    public void onCompressProgress(String taskId, float percent) {

    }
    @Override
    public void onCompressSuccess(String taskId, String targetFilePath) {
        String log = "VideoCompress2 taskId = " + taskId + "  targetFilePath = " + targetFilePath;
        if (!popup.activity.isFinishing() && taskId.equals(String.valueOf(popup.activity.compressTaskId))) {
            AppUtils.logMessage("本地视频文件符合要求，已经过压缩，测试播放!");
            popup.activity.runOnUiThread(()->uploadCompressedVideo());
        } else {
            // A compressed file that will not be used is removed.
            MediaFileUtils.deleteFile(targetFilePath);
        }
    }

}
