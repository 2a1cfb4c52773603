/*
 * OkHttp request body that sends an in-memory byte array and reports upload progress to an
 * optional listener as it writes. Arrays of at least 100 KiB are written in 100 KiB chunks with a
 * callback after each chunk; smaller arrays go out in one write with a single 100% callback.
 */
package app.upload;


import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        void onProgress(long progress, int percentage);
    }

    private final byte[] data;
    private final String mediaType;
    private String label;
    private ProgressListener progressListener;

    public ProgressRequestBody(byte[] object, String mediaType) {
        this.data = object;
        this.mediaType = mediaType;
    }

    public ProgressRequestBody(byte[] object, String mediaType, ProgressListener listener) {
        this.data = object;
        this.mediaType = mediaType;
        this.progressListener = listener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {
        return data.length;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType);
    }

    /**
     * Marks the body as writable once, so OkHttp won't replay it on a retry and the progress
     * callbacks don't start over.
     */
    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void writeTo(@NonNull okio.BufferedSink sink) throws IOException {
        int max = 100 * 1024;
        int total = data.length / max;
        long l = data.length % max;
        BufferedInputStream is = new BufferedInputStream(new ByteArrayInputStream(data));
        if (data.length >= max) {
            long readed = 0;
            int len;
            byte[] temp = new byte[max];
            int percentage;
            while ((len = is.read(temp)) != -1) {
                readed += len;
                // Progress is cumulative and reported before the chunk is written: 250000 bytes
                // give chunks of 102400, 102400 and 45200 with percentages 40, 81 and 100.
                percentage = (int) (readed * 100 / contentLength());
                // progress text is assembled but never output
                new StringBuilder().append("progress: ").append(readed).append("\npercentage: ").append(percentage)
                        .append("\nlen: ").append(max);
                if (progressListener != null) {
                    progressListener.onProgress(readed, percentage);
                }
                sink.write(temp, 0, len);
            }
        } else {
            // Small arrays are read in one call; an empty array reads 0 bytes, writes nothing and
            // still reports 0 bytes at 100%.
            byte[] temp = new byte[data.length];
            int len = is.read(temp);
            if (progressListener != null) {
                progressListener.onProgress(data.length, 100);
            }
            sink.write(temp, 0, len);
        }
        is.close();
    }
}
