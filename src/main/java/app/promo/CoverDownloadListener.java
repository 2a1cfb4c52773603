/*
 * Reacts to the end of a cover-video download for the purchase popup. When a task completes with a
 * file, it records the file name in the dialog's MMKV store and hands the path to the holder's
 * video player on that view's thread. A later bindCoupon can then play the cached copy instead of
 * downloading it again.
 */
package app.promo;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;

import app.util3.DownloadHelper;

class CoverDownloadListener extends DownloadListener2 {
    final PurchaseViewHolder holder;

    CoverDownloadListener(final PurchaseViewHolder purchaseViewHolder) {
        this.holder = purchaseViewHolder;
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {

    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
        // Only a completed download is marked and played; any other end cause goes straight to the
        // status reset.
        if (cause == EndCause.COMPLETED) {
            File file = task.getFile();
            if (holder.videoPlayer != null && file != null) {
                if (holder.dialog.store != null) {
                    holder.dialog.store.putBoolean("cps_v_" + file.getName(), true);
                }
                holder.videoPlayer.post(() -> onDownloaded(file));
            }
        }
        // Ends the running mark that DownloadHelper.startDownload set, on every end cause.
        DownloadHelper.updateStatus(task.getUrl(), false);
    }

    private void onDownloaded(File file) {
        if (holder.videoPlayer != null) {
            holder.videoPlayer.setVideoPath(file.getAbsolutePath());
            holder.videoPlayer.start();
        }

    }


}
