/*
 * Transcodes a local video with LiTr's MediaTransformer. First targetVideoFormat reads the source
 * size and builds an H.264 output format. Then transform runs under the caller's task id and
 * reports progress, success or failure through a CompressListener; the Callback overload only
 * renames those events. All tasks share one lazily created MediaTransformer, and cancel reaches it
 * by task id. On error or cancel, the partial target file is deleted.
 */
package app.util3;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.linkedin.android.litr.MediaTransformer;
import com.linkedin.android.litr.TransformationListener;
import com.linkedin.android.litr.TransformationOptions;
import com.linkedin.android.litr.analytics.TrackTransformationInfo;

import java.io.File;
import java.util.List;

/**
 * 视频压缩转码 (LiTr): H.264 at most 720p, the audio track passed through. Each compression runs
 * under the caller's task id, which is also the key to cancel it; results come back on the main
 * thread under that id.
 */
public class VideoCompressor {

    /** The source could not be read (no video track or no size). */
    public static final int ERROR_SOURCE = 1;
    /** The transcode itself failed. */
    public static final int ERROR_TRANSCODE = 2;

    /**
     * This caps the shorter output side in pixels; sources already at or below it keep their size.
     */
    private static final int MAX_SHORT_SIDE = 720;
    /**
     * The output is 2 Mbit/s at 30 fps with a key frame every 3 seconds, whatever the source's own
     * rates.
     */
    private static final int BIT_RATE = 2_000_000;
    private static final int FRAME_RATE = 30;
    private static final int KEY_FRAME_INTERVAL = 3;

    private static VideoCompressor instance;

    /**
     * The transformer is created on the first compress and kept for the singleton's lifetime.
     */
    private MediaTransformer transformer;

    public interface CompressListener {
        void onProgress(String taskId, float progress);

        void onFailure(String taskId, String msg, int errorCode);

        void onSuccess(String taskId, String targetFilePath);
    }

    /** The same results under the names the anchor review pages use. */
    public interface Callback {
        void onProgress(String taskId, float progress);

        void onError(String taskId, String msg, int errorCode);

        void onSuccess(String taskId, String targetFilePath);
    }

    public static synchronized VideoCompressor getInstance() {
        if (instance == null) {
            instance = new VideoCompressor();
        }
        return instance;
    }

    /**
     * Adapts Callback to CompressListener so both overloads share one code path; onFailure is
     * passed on as onError.
     */
    public void compress(Context context, String taskId, String sourcePath, String targetPath, Callback callback) {
        compress(context, taskId, sourcePath, targetPath, new CompressListener() {
            @Override
            public void onProgress(String id, float progress) {
                callback.onProgress(id, progress);
            }

            @Override
            public void onFailure(String id, String msg, int errorCode) {
                callback.onError(id, msg, errorCode);
            }

            @Override
            public void onSuccess(String id, String targetFilePath) {
                callback.onSuccess(id, targetFilePath);
            }
        });
    }

    /**
     * Failures found before transcoding starts are reported synchronously on the calling thread;
     * later ones arrive through the transformer's callbacks.
     */
    public void compress(Context context, String taskId, String sourcePath, String targetPath, CompressListener listener) {
        MediaFormat videoFormat;
        try {
            videoFormat = targetVideoFormat(sourcePath);
        } catch (Exception e) {
            // getMessage may be null; String.valueOf turns that into the text "null" instead of
            // throwing.
            listener.onFailure(taskId, String.valueOf(e.getMessage()), ERROR_SOURCE);
            return;
        }
        // Null means the source gave no width or height metadata, or a size that is not positive.
        if (videoFormat == null) {
            listener.onFailure(taskId, "no video size: " + sourcePath, ERROR_SOURCE);
            return;
        }
        try {
            // The task id passed here is the one cancel(taskId) later matches against. The null
            // argument is the target audio format.
            getTransformer(context).transform(taskId, Uri.fromFile(new File(sourcePath)), targetPath, videoFormat, null,
                new TransformationListener() {
                    @Override
                    public void onStarted(String id) {
                    }

                    @Override
                    public void onProgress(String id, float progress) {
                        listener.onProgress(id, progress);
                    }

                    @Override
                    public void onCompleted(String id, List<TrackTransformationInfo> infos) {
                        listener.onSuccess(id, targetPath);
                    }

                    @Override
                    public void onCancelled(String id, List<TrackTransformationInfo> infos) {
                        // A cancelled task deletes its partial output and tells the listener
                        // nothing, so a caller that cancels must clear its own waiting state.
                        FileUtils.deleteFile(targetPath);
                    }

                    @Override
                    public void onError(String id, Throwable cause, List<TrackTransformationInfo> infos) {
                        // The half-written target is removed before the failure is reported.
                        FileUtils.deleteFile(targetPath);
                        listener.onFailure(id, String.valueOf(cause), ERROR_TRANSCODE);
                    }
                }, new TransformationOptions.Builder().build());
        } catch (Exception e) {
            // transform itself can throw synchronously; that is also reported as ERROR_TRANSCODE,
            // on the calling thread.
            FileUtils.deleteFile(targetPath);
            listener.onFailure(taskId, String.valueOf(e), ERROR_TRANSCODE);
        }
    }

    /**
     * Before any compress has run there is no transformer, so this call does nothing.
     */
    public void cancel(String taskId) {
        if (transformer != null) {
            transformer.cancel(taskId);
        }
    }

    /**
     * Synchronized so that two first calls cannot create two transformers; the application context
     * keeps an activity from being held.
     */
    private synchronized MediaTransformer getTransformer(Context context) {
        if (transformer == null) {
            transformer = new MediaTransformer(context.getApplicationContext());
        }
        return transformer;
    }

    /**
     * Keeps the aspect ratio (and the source's rotation, which LiTr carries over) with the short
     * side at most 720 px; null when the source reports no size.
     */
    private static MediaFormat targetVideoFormat(String sourcePath) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(sourcePath);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // A source without video size metadata ends here, and compress reports ERROR_SOURCE.
            if (w == null || h == null) {
                return null;
            }
            // parseInt throws on metadata that is not a number; compress catches that as
            // ERROR_SOURCE.
            int width = Integer.parseInt(w);
            int height = Integer.parseInt(h);
            if (width <= 0 || height <= 0) {
                return null;
            }
            // The scale is capped at 1, so small videos are never enlarged. For example, 1920x1080
            // gives 720/1080 ≈ 0.667, or 1280x720, while 640x480 keeps scale 1.
            float scale = Math.min(1f, MAX_SHORT_SIDE / (float) Math.min(width, height));
            // H.264 encoders want even sizes.
            int targetWidth = Math.round(width * scale) / 2 * 2;
            // Integer halving then doubling drops an odd pixel. A 721x1281 source scales by
            // 720/721 to about 720x1279.2, which rounds to 1279 and becomes 1278.
            int targetHeight = Math.round(height * scale) / 2 * 2;
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, targetWidth, targetHeight);
            format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, KEY_FRAME_INTERVAL);
            // COLOR_FormatSurface tells the encoder that frames arrive through an input surface
            // instead of byte buffers.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            return format;
        } finally {
            // Released in finally, so the retriever is freed on every return and on every
            // exception.
            retriever.release();
        }
    }
}
