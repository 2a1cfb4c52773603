/*
 * Singleton front for file downloads. download builds a destination from a directory, an optional
 * file name and the URL, deletes an existing file at that path, then starts a DownloadTask2 with
 * the app context. It relays that task's success, failure and progress to a DownloadCallback. The
 * most recently started task is kept and is what getTask returns.
 */
package app.download;


import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import app.util3.AppUtils;

/*
 * 文件下载
 * */
public class FileDownloader {

    private static FileDownloader instance;
    private DownloadTask2 downloadTask;

    private FileDownloader () {}

    public static FileDownloader getInstance() {
        if(instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public interface DownloadCallback {
        void onFailure();
        void onSuccess(File file);
        void onProgress(int progress);
    }

    @NonNull
    private String getFileName(String requestUrl) {
        // Takes everything after the last slash. With no slash, lastIndexOf gives -1 and the whole
        // string is returned. A query string is kept, so .../a.svga?x=1 gives a.svga?x=1.
        return requestUrl.substring(requestUrl.lastIndexOf("/") + 1);
    }

    private String createDirectory(String saveDir) throws IOException {
        File dir = new File(saveDir);
        if (!dir.mkdirs()) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The target is saveDir/saveFileName when saveFileName is non-blank, otherwise saveDir and the
     * URL's file name. Any exception during setup is printed and swallowed, and the callback is
     * then never called.
     */
    public void download(final String requestUrl, final String saveDir, String saveFileName, final DownloadCallback callback) {
        try {
            String destPath = saveDir;
            if(saveFileName != null) {
                destPath += "/" + saveFileName;
            }
            File destFile = new File(destPath);
            if (destFile.exists() && destFile.isFile()) {
                destFile.delete();
            }

            // Worked example: saveDir /d and saveFileName "  " delete at /d/ plus the blank name,
            // but the download goes to /d plus the URL's file name.
            final String finalDir = (saveFileName != null && saveFileName.trim().length() != 0) ? destPath : saveDir + "/" + getFileName(requestUrl);
            // Overwrites the reference to any earlier task; that task is not stopped here.
            downloadTask = new DownloadTask2(AppUtils.getAppContext(), requestUrl, finalDir, new DownloadTask2.DownloadListener() {
                @Override
                public void onSuccess() {
                    callback.onSuccess(new File(finalDir));
                }

                @Override
                public void onFailure() {
                    callback.onFailure();
                }

                @Override
                public void onProgress(long total, long progress, float ratio) {
                    // The ratio is scaled to a percent and truncated, so 0.999 reports 99.
                    callback.onProgress((int)(ratio * 100));
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 下载到文件目录
     * */
    public void downloadToDir(final String requestUrl, final String saveDir, final DownloadCallback listener) {
        this.download(requestUrl, saveDir, null, listener);
    }

    public DownloadTask2 getTask() {
        return this.downloadTask;
    }
}
