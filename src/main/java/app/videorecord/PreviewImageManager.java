/*
 * Lazily created singleton that saves a snapshot of BeautyCallEngine's local view as a JPEG at one
 * fixed path in the app files directory. generate starts the work on an RxJava IO thread and is
 * ignored while a run is in progress. The result is observed on the main thread, where either
 * handler calls resetState to clear the flag and drop the subscription. Callers read the file
 * through getPreviewPath and remove it with clearPreview.
 */
package app.videorecord;


import android.graphics.Bitmap;

import giis.BeautyCallEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import app.util3.ImageLoader;

import application.MainApplication;

public class PreviewImageManager {
    private static PreviewImageManager instance;

    private boolean generating;
    private Disposable disposable;
    /**
     * Resolved when the singleton is created, so MainApplication must already be initialised by
     * then.
     */
    private String previewPath = MainApplication.getInstance().getFilesDir().getAbsolutePath() + "/vr_file_preview.jpg";

    private PreviewImageManager() {
    }

    private void resetState() {
        generating = false;
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }

    public static PreviewImageManager getInstance() {
        if (instance == null) {
            synchronized (PreviewImageManager.class) {
                if (instance == null) {
                    instance = new PreviewImageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Deletes any old file, waits one second, and draws the local view into a new width-by-height
     * bitmap. It then compresses that bitmap, writes it as JPEG at quality 90 and emits the path.
     * Any exception emits an empty string instead of an error, so the subscriber's success handler
     * runs either way and the file is then absent.
     */
    private void generatePreview(int width, int height, ObservableEmitter emitter) throws Exception {
        try {
            File file = new File(previewPath);
            if (file.exists()) {
                file.delete();
            }

            Thread.sleep(1000);

            Bitmap localPreviewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Bitmap bitmap = BeautyCallEngine.getInstance().getLocalView().getBitmap(localPreviewBitmap);
            bitmap = ImageLoader.compressBitmap(bitmap);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);

            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(stream.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }

            stream.close();

            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

            emitter.onNext(previewPath);
        } catch (Exception e) {
            emitter.onNext("");
        }

        emitter.onComplete();
    }

    /**
     * The emitted path is ignored; success, including the empty-string failure case, only resets
     * state.
     */
    private void onPreviewSaved(String path) throws Exception {
        resetState();
    }

    private void onPreviewError(Throwable it) throws Exception {
        resetState();
    }

    public void clearPreview() {
        File file = new File(previewPath);
        if (file.exists()) {
            file.delete();
        }
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public boolean isGenerating() {
        return generating;
    }

    public void generate(int width, int height) {
        if (!generating) {
            generating = true;

            disposable = Observable.<String>create(ee -> generatePreview(width, height, ee))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> onPreviewSaved(it), it -> onPreviewError(it));
        }
    }
}
