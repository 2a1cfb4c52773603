/*
 * Acts as a Glide bitmap transformation that leaves the decoded bitmap unchanged. It hands each
 * bitmap to the owning VideoPlayerView's frameListener. VideoPlayerView attaches it to its
 * one-frame video request to receive that frame.
 */
package app.widget;


import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

class FrameTransform extends BitmapTransformation {

    private final VideoPlayerView  owner;

    FrameTransform( final VideoPlayerView owner) {
        this.owner=owner;
    }

    /**
     * Writes nothing into the digest, so this transformation adds no data to Glide's disk cache
     * key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

       new StringBuilder().append("\u9ad8\u5ea6\u4e3a").append(toTransform.getHeight()).append("\u5bdb\u5ea6\u4e3a")
               .append(toTransform.getWidth()).append(" take time : ")
               .append(System.currentTimeMillis() -owner.startTime).append(" ms !");

        // The listener is read from the owner at decode time and is called on whatever thread
        // Glide runs the transformation on.
        if (owner.frameListener!=null){
            owner.frameListener.onFrame(toTransform);
        }

        // Returns the input itself, so no bitmap is taken from the pool and the caller receives
        // the same frame it was given.
        return toTransform;
    }
}
