/*
 * Downloads one remote file to a local path on a background worker, retrying up to MAX_RETRIES
 * times. start hands download to ThreadHelper. download first asks the server for the content
 * length with a plain GET, then calls fullDownload repeatedly, which deletes and rewrites the
 * whole file on each attempt. Progress, success and failure reach DownloadListener on the worker
 * thread, so a listener must switch threads itself before touching UI. cancel sets a volatile flag
 * that the copy loop checks after every buffer write and the retry loop checks before each
 * attempt.
 */
package app.download;


import android.content.Context;

import com.faceunity.myrelfu.utils.ThreadHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * downloads file from its remote location to given local location
 */
public class DownloadTask2 {
    /**
     * Upper bound on fullDownload attempts per download call; a cancelled task may stop earlier.
     */
    public static final int MAX_RETRIES = 10;
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RETRY = 1;
    /**
     * Denominator for progress fractions. It starts at -1 and is filled from the first successful
     * length probe, so later calls to download keep that first value.
     */
    protected long totalLength;
    /**
     * Length reported by the most recent probe; 0 means the probe failed.
     */
    long contentLength;
    /**
     * Volatile because cancel runs on the caller's thread while the copy loop reads the flag on
     * the worker thread.
     */
    protected volatile boolean cancelled;
    private Context context;
    private String url;
    private String filePath;
    private DownloadListener listener;

    /**
     * @param downloadedFileName full file path
     */
    public DownloadTask2(Context context, String downloadUrl, String downloadedFileName, DownloadListener listener) {
        this.context = context;
        url = downloadUrl;
        filePath = downloadedFileName;
        totalLength = -1;
        this.listener = listener;
    }

    /**
     * Returns the Content-Length of a full GET response and closes the body without reading it.
     * Any exception or unsuccessful status yields 0, which download treats as failure.
     */
    public static long getRemoteContentLength(String url) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            Response response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long len = response.body().contentLength();
                response.body().close();
                return len;
            }
            if (response != null) {
                response.close();
            }
        } catch (Exception e) {
        }
        return 0;
    }

    private void download() {
        contentLength = getRemoteContentLength(url);
        if (contentLength == 0) {
            listener.onFailure();
            return;
        }
        // Only the first probe sets the total, so progress always divides by the same length
        // across repeated download calls.
        if (totalLength == -1) {
            totalLength = contentLength;
        }
        // Each attempt restarts from byte 0. Example: with two transient read errors, the loop
        // runs fullDownload three times, sleeping 100 ms after each RESULT_RETRY, then reports
        // onSuccess.
        for (int i = 0; i < MAX_RETRIES && !cancelled; i++) {
            Integer result = fullDownload();
            if (result == RESULT_SUCCESS) {
                listener.onSuccess();
                return;
            } else if (result == RESULT_RETRY) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {

                }
            }
        }
        // Reached after MAX_RETRIES failed attempts or when cancel stopped the loop, so a
        // cancelled task also ends with onFailure rather than a separate callback.
        listener.onFailure();
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * downloads the remote file with a ranged request into the local file,
     * starting at offset 0
     */
    protected Integer resumeDownload() {
        File file = new File(filePath);
        long downloadedLength = 0;
        if (file.exists()) {
            downloadedLength = Long.parseLong("0");
        } else {
            try {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                return RESULT_RETRY;
            }
            downloadedLength = 0;
        }
        //already fully downloaded
        if (contentLength == downloadedLength) {
            return RESULT_SUCCESS;
        }

        OkHttpClient client = new OkHttpClient.Builder()
                //设置请求读写的超时时间
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                //确定下载的范围，添加此头，则服务器就可以跳过已经下载好的部分
                .addHeader("RANGE", "bytes=" + downloadedLength + "-" + contentLength)
                .url(url)
                .build();
        Response response = null;
        RandomAccessFile savedFile = null;
        InputStream is = null;
        byte[] buffer = new byte[1024 * 4];
        int len;
        try {
            response = client.newCall(request).execute();
            if (response == null)
                return RESULT_RETRY;
            is = response.body().byteStream();
            savedFile = new RandomAccessFile(file, "rw");
            // Writing starts at downloadedLength, so bytes before that offset in the file are left
            // as they are.
            savedFile.seek(downloadedLength);
            while ((len = is.read(buffer)) != -1) {
                downloadedLength += len;
                savedFile.write(buffer, 0, len);
                if (cancelled)
                    return RESULT_RETRY;
                if (listener != null) {
                    listener.onProgress(totalLength, downloadedLength, downloadedLength * 1.0f / totalLength);
                }
            }
            response.body().close();
            if (listener != null) {
                listener.onProgress(totalLength, 0, 0L);
            }
            return RESULT_SUCCESS;
        } catch (IOException e) {
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (savedFile != null) {
                    savedFile.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return RESULT_RETRY;
    }

    /**
     * starts the download process from scratch, resulting in a potentially
     * present, partial download file to be overwritten
     */
    protected Integer fullDownload() {
        File file = new File(filePath);

        // 0) check whether the target file still exists, delete it
        try {
            // Deleting and recreating the file means each attempt starts from an empty file.
            // mkdirs creates any missing parent directories first.
            if (file.exists()) {
                file.delete();
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            file.createNewFile();
        } catch (IOException e) {
            return RESULT_RETRY;
        }

        //set up output stream
        FileOutputStream os = null;

        int readBytes;
        byte buffer[] = new byte[4096];
        long downloadedBytes = 0;
        // Long timeouts let large files stream slowly without OkHttp aborting the call. A timeout
        // surfaces as IOException and becomes RESULT_RETRY.
        OkHttpClient client = new OkHttpClient.Builder()
                //设置请求读写的超时时间
                .connectTimeout(900, TimeUnit.SECONDS)
                .readTimeout(1800, TimeUnit.SECONDS)
                .writeTimeout(900, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .build();
        Response response = null;

        InputStream is = null;
        try {
            response = client.newCall(request).execute();
            if (response == null)
                return RESULT_RETRY;
            // A non-2xx status is retried like an I/O error rather than failing at once.
            if (!response.isSuccessful()) {
                response.close();
                return RESULT_RETRY;
            }

            is = response.body().byteStream();
            os = new FileOutputStream(file);
            while ((readBytes = is.read(buffer)) != -1) {
                downloadedBytes += readBytes;
                os.write(buffer, 0, readBytes);
                // Cancellation is checked after each 4 KB write. Returning here still runs the
                // finally block, which closes both streams and leaves a partial file on disk.
                if (cancelled)
                    return RESULT_RETRY;

                if (listener != null) {
                    // Fraction of the probed length. Example: 4096 of 8192 bytes gives 0.5f.
                    listener.onProgress(totalLength, downloadedBytes, downloadedBytes * 1.0f / totalLength);
                }
            }
            response.body().close();
            if (listener != null) {
                // Once the stream ends, progress is reported one more time with zero loaded bytes
                // and a zero fraction before RESULT_SUCCESS.
                listener.onProgress(totalLength, 0, 0L);
            }
            return RESULT_SUCCESS;
        } catch (IOException e) {
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.flush();
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return RESULT_RETRY;
    }

    /**
     * simply starts the download in a background worker thread
     */
    public DownloadTask2 start() {
        // Returns immediately; all network and file work runs on ThreadHelper's executor.
        ThreadHelper.getInstance().execute(this::download);
        return this;
    }

    /**
     * listen to asynchronous events of background download task
     */
    public interface DownloadListener {
        /**
         * @param totalDataLen 总字节数
         * @param dataLoad     已加载字节数
         * @param progress     值与percentage 相同
         */
        void onProgress(long totalDataLen, long dataLoad, float progress);

        void onSuccess();

        void onFailure();
    }
}
