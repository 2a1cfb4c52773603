// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): not the real library; written from the app's callers.
package io.agora.rtc;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Local recorder of the engine's stream. The stand-in has no media: startRecording creates the file
 * (empty) and reports RECORDER_STATE_START; stopRecording reports an (empty) info and RECORDER_STATE_STOP.
 */
public class AgoraMediaRecorder {
    public static final int RECORDER_STATE_ERROR = -1, RECORDER_STATE_START = 2, RECORDER_STATE_STOP = 3;
    public static final int RECORDER_ERROR_NONE = 0, RECORDER_ERROR_WRITE_FAILED = 1;

    public interface IMediaRecorderCallback {
        void onRecorderStateChanged(int state, int error);
        void onRecorderInfoUpdated(RecorderInfo info);
    }

    public static class RecorderInfo { }

    public static class MediaRecorderConfiguration {
        public String storagePath;
        public MediaRecorderConfiguration(String storagePath, int containerFormat, int streamType, int maxDurationMs, int recorderInfoUpdateInterval) {
            this.storagePath = storagePath;
        }
    }

    private static AgoraMediaRecorder instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IMediaRecorderCallback callback;
    private MediaRecorderConfiguration config;

    private AgoraMediaRecorder(IMediaRecorderCallback callback) { this.callback = callback; }

    /** One recorder for the engine, as in the SDK: a later call hands back the same one with the new callback. */
    public static synchronized AgoraMediaRecorder getMediaRecorder(RtcEngine engine, IMediaRecorderCallback callback) {
        if (engine == null) return null;
        if (instance == null) instance = new AgoraMediaRecorder(callback);
        instance.callback = callback;
        return instance;
    }

    public int startRecording(MediaRecorderConfiguration config) {
        if (config == null || config.storagePath == null) return -2;
        File f = new File(config.storagePath);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (FileOutputStream ignored = new FileOutputStream(f)) {
        } catch (Exception e) {
            post(RECORDER_STATE_ERROR, RECORDER_ERROR_WRITE_FAILED);
            return -1;
        }
        this.config = config;
        post(RECORDER_STATE_START, RECORDER_ERROR_NONE);
        return 0;
    }

    public int stopRecording() {
        if (config == null) return -1;
        final RecorderInfo info = new RecorderInfo();
        config = null;
        main.post(() -> { if (callback != null) callback.onRecorderInfoUpdated(info); });
        post(RECORDER_STATE_STOP, RECORDER_ERROR_NONE);
        return 0;
    }

    public void release() { config = null; }

    private void post(int state, int error) { main.post(() -> { if (callback != null) callback.onRecorderStateChanged(state, error); }); }
}
