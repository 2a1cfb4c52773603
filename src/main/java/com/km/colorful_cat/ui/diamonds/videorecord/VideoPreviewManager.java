/*
 * Captures one still image from RtcManager's local texture view and saves it as a JPEG at a fixed
 * path in the app's files directory. startPreview runs the capture through a stream built by b0.u1
 * and keeps the subscription in disposable. The recording flag stops a second capture from
 * starting while one is pending. Both outcomes call release, which clears the flag again. The
 * instance is a lazily created singleton, so the flag and path are shared by all callers.
 */
package com.km.colorful_cat.ui.diamonds.videorecord;

import android.graphics.Bitmap;

import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.analytics.RtcManager;
import com.km.colorful_cat.utils.ImageUtils2;

import h.a.b0;
import h.a.d0;
import h.a.e1.b_2;
import h.a.s0.d.a_2;
import h.a.u0.c_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class VideoPreviewManager {

    /**
     * A single fixed file, so each capture overwrites the previous one and deletePreview removes
     * whichever one was saved last.
     */
    private String previewPath = VMeetApp.getInstance().getFilesDir().getAbsolutePath() + "/vr_file_preview.jpg";
    private static VideoPreviewManager instance;
    private boolean recording;
    private c_2 disposable;

    private VideoPreviewManager() {

    }

    /**
     * Resets recording so the next startPreview can run. It calls f() on the held subscription
     * unless c() reports true, then drops it.
     */
    private void release() {
        recording = false;
        if (disposable != null) {
            if (!disposable.c()) {
                disposable.f();
            }
            disposable = null;
        }
    }

    public static VideoPreviewManager getInstance() {
        if (instance == null) {
            synchronized (VideoPreviewManager.class) {
                if (instance == null) {
                    instance = new VideoPreviewManager();
                }
            }
        }
        return instance;
    }

    /**
     * Removes any old file first, then waits one second before grabbing the frame. The bitmap is
     * w×h ARGB_8888, at 4 bytes per pixel, so 720×1280 needs about 3.7 MB. The bitmap is
     * compressed by ImageUtils2, then encoded at JPEG quality 90. Any exception is caught and an
     * empty path is emitted in place of previewPath. The stream therefore always receives one
     * value and then completes.
     */
    private void generatePreview(int w, int h, d0 emitter) throws Exception {
        try {
            File previewFile = new File(previewPath);
            if (previewFile.exists()) {
                previewFile.delete();
            }

            Thread.sleep(1000);

            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            bitmap = RtcManager.getInstance().getLocalTextureView().getBitmap(bitmap);

            bitmap = ImageUtils2.compressBitmap(bitmap);

            ByteArrayOutputStream b = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, b);
            FileOutputStream fos = new FileOutputStream(previewFile);
            try {
                fos.write(b.toByteArray());

                fos.flush();
            } finally {
                fos.close();
            }
            b.close();

            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

            emitter.g(previewPath);
        } catch (Exception e) {
            emitter.g("");
        }

        emitter.onComplete();
    }

    private void onPreviewSaved(String path) throws Exception {
        release();
    }

    private void onPreviewError(Throwable throwable) throws Exception {
        release();
    }

    public void deletePreview() {
        File previewFile = new File(previewPath);
        if (previewFile.exists()) {
            previewFile.delete();
        }
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Ignored while a capture is in progress. w and h size the target bitmap and must be positive
     * for createBitmap.
     */
    public void startPreview(int w, int h) {
        if (!recording) {
            recording = true;
            disposable = b0.u1(emitter -> generatePreview(w, h, emitter))
                    .M5(b_2.d()).e4(a_2.c())
                    .I5(path -> onPreviewSaved(path),
                            throwable -> onPreviewError(throwable));
        }
    }
}
