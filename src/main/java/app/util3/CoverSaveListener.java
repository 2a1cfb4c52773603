/*
 * Glide request listener that turns a loaded cover image into a JPEG file and reports a path to a
 * FilePathListener. On success it writes the image to file and reports targetFilePath. On load
 * failure it falls back to an already generated preview path, and in every other failing case the
 * listener gets null. Both callbacks return false.
 */
package app.util3;


import app.download.FilePathListener;

import app.videorecord.PreviewImageManager;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

class CoverSaveListener implements RequestListener {
    final FilePathListener listener;
    final File file;
    final String targetFilePath;

    CoverSaveListener(final FilePathListener listener, final File file, final String targetFilePath){
        this.listener = listener;
        this.file = file;
        this.targetFilePath = targetFilePath;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        AppUtils.logMessage("获取封面异常3...");
        if(listener != null){
            //使用已经生成的预览图
            PreviewImageManager previewManager = PreviewImageManager.getInstance();
            String previewPath = previewManager.getPreviewPath();
            // The preview is used only when a path exists and the preview manager no longer
            // reports generation in progress.
            if(previewPath != null && !previewManager.isGenerating()){
                listener.onFilePath(previewPath);
                AppUtils.logMessage("Glide获取封面异常...使用声网录制帧");
            }else{
                listener.onFilePath(null);
            }
        }
        // Returning false lets Glide go on with its normal failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast assumes the request was built to load a Bitmap.
        return saveBitmap((Bitmap) resource, model, target, dataSource, isFirstResource);
    }

    public boolean saveBitmap(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource){
        try {
            // Works on a mutable ARGB_8888 copy, leaving the bitmap Glide supplied untouched.
            Bitmap bitmapCopy = resource.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap bitmap = ImageLoader.compressBitmap(bitmapCopy);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encodes as JPEG at quality 90 into memory first, then writes the bytes in one call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);

            FileOutputStream fos;
            fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
            baos.close();
            if(!bitmap.isRecycled())
                bitmap.recycle();
            if(listener != null){
                listener.onFilePath(targetFilePath);
            }
        }catch(Exception e){
            // A failure in copying, compressing or writing reports null, the same signal used when
            // loading fails.
            AppUtils.logMessage("获取封面异常2...");
            if(listener != null)
                listener.onFilePath(null);
        }
        return false;
    }
}
