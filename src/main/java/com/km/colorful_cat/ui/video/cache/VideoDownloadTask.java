/*
 * Downloads one short video into the app cache and records the outcome, so a pool thread can run
 * it while callers poll its state. run first checks VideoCacheStore's flag together with the file
 * on disk and skips the download when both say it is done. Otherwise it hands the URL to
 * DownloadUtils and keeps polling every 50 ms until the download callback, or cancel, sets a flag
 * that ends the loop. The callback writes the result back under cacheKey.
 */
package com.km.colorful_cat.ui.video.cache;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.utils.DownloadUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class VideoDownloadTask implements Runnable {

    private String url;
    private String localPath;
    private String fileName;
    private String cacheKey;

    private volatile boolean cancelled; // 是否需要主动取消任务
    private boolean started;
    private volatile boolean completed;
    private volatile boolean failed;

    public VideoDownloadTask(String url) {
        this.url = url;
        fileName = buildFileName();
        localPath = VMeetApp.getInstance().getCacheDir().getAbsolutePath() + "/shortVideo/" + fileName;
        // The key encodes both the URL and the target path, so the same URL saved to another path
        // gets its own flag.
        cacheKey = Base64.encodeToString((this.url + localPath).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /**
     * Takes everything after the last '/': for example, .../v/clip.mp4 gives clip.mp4. Returns
     * null when url is null or contains no slash.
     */
    private String buildFileName() {
        if (url == null) {
            return null;
        }
        int position = url.lastIndexOf("/");
        if (position < 0) {
            return null;
        }
        return url.substring(position + 1);
    }

    public void cancel() {
        cancelled = true;
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * Stays null until the cache check or the download callback has set completed.
     */
    public String getCompletedPath() {
        if (completed) {
            return localPath;
        }
        return null;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isFailed() {
        return failed;
    }

    @Override
    public void run() {
        while (true) {
            try {
                // Sleeps before each check, so a state change made by cancel or by the callback is
                // seen within about one 50 ms step, even for a file that is already cached.
                Thread.sleep(50);
                // stop once cancelled, finished or failed
                if (cancelled || completed || failed) {
                    break;
                }
                // started ensures the cache check and the enqueue happen once; later passes only
                // wait for a flag.
                if (!started) {
                    started = true;
                    boolean alreadyCompleted = VideoCacheStore.getInstance().readFlag(cacheKey);
                    File f = new File(localPath);
                    // A flag without its file, for example after the cache dir was cleared, falls
                    // through to a fresh download.
                    if (alreadyCompleted && f.exists()) {
                        failed = false;
                        completed = true;
                        break;
                    }
                    DownloadUtils.enqueueDownload(url, fileName,
                            VMeetApp.getInstance().getCacheDir().getAbsolutePath() + "/shortVideo/", new DownloadListener2() {
                                @Override
                                public void taskStart(@NonNull DownloadTask task) {
                                }

                                @Override
                                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                    if (cause == EndCause.COMPLETED) {
                                        failed = false;
                                        completed = true;
                                        String message = "Video DownloadTask onSuccess ! " + url;
                                        VideoCacheStore.getInstance().writeFlag(cacheKey, true);
                                    } else {
                                        failed = true;
                                        VideoCacheStore.getInstance().writeFlag(cacheKey, false);
                                    }
                                }
                            });
                }
            } catch (InterruptedException e) {
                // An interrupt is only printed; the loop keeps polling and the task does not end.
                e.printStackTrace();
            }
        }
    }
}
