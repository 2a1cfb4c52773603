package anchor;


import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import app.eventbus.RxEventManager;

import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.VideoCompressor;

class UploadCallback implements VideoCompressor.Callback {

    UploadCallback(final AnchorApplyFragment owner) {
        this.owner = owner;
    }

    final AnchorApplyFragment owner;

    @Override
    public void onProgress(String taskId, float progress) {
        // 压缩进度
    }

    @Override
    public void onError(String taskId, String msg, int errorCode) {
        // 压缩失败
        owner.hasUploadedVideo = false;
        AppUtils.logMessage("主播审核本地录制视频压缩转码错误... taskId = " + taskId + " errorCode =" + errorCode + "  msg = " + msg);
        // The checks run here, but View.post runs the toast and dismissal later on the UI thread.
        if (owner.tvAgency != null && owner.eventTracker != null) {
            owner.tvAgency.post(() -> {
                showErrorAndDismiss();
            });

        }
    }

    @Override
    public void onSuccess(String taskId, String targetFilePath) {
        // 压缩完成
        // Output of any other task, or output arriving after the fragment is detached, is deleted
        // and not uploaded. A null taskId throws here.
        if (!owner.isAdded() || !taskId.equals(owner.recordId)) {
            //不是本地录制视频的转码压缩
            owner.hasUploadedVideo = false;
            FileUtils.deleteFile(targetFilePath);
        } else {
            // Only a matching task leaves hasUploadedVideo true while the file is posted on.
            owner.hasUploadedVideo = true;
            // 本地录制软件的视频，压缩完成之后直接上传
            RxEventManager.getInstance().post(10274, targetFilePath);
            AppUtils.logMessage("UCloud上传本地视频软件无效，上传本地软件录制的视频文件，已转码压缩. taskId = " + taskId);
        }
        // The popup is dismissed on both success paths.
        if (owner.tvAgency != null && owner.eventTracker != null) {
            owner.tvAgency.post(() -> {
                dismissDialog();
            });
        }
    }

    private void dismissDialog() {
        owner.eventTracker.release();
    }

    private void showErrorAndDismiss() {
        ToastUtil.showDarkNormalToast(owner.requireContext(), owner.getLocalizedString(R.string.abg));
        owner.eventTracker.release();
    }
}
