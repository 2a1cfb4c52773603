package app.widget;

import app.runtime.RuntimeState;

import android.graphics.Bitmap;

import androidx.annotation.o0_2;

import com.bumptech.glide.load.resource.bitmap.h_2;

import java.security.MessageDigest;

/**
 * Passes the decoded frame to the owner's FrameListener and returns the same bitmap untouched.
 */
class FrameTransform extends h_2 {

    private final LocalVideoView  owner;

    FrameTransform( final LocalVideoView owner) {
        this.owner=owner;
    }

    /**
     * Adds nothing to the cache key digest.
     */
    @Override
    public void b(MessageDigest messageDigest) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    }

    @Override
    protected Bitmap c(@o0_2 com.bumptech.glide.load.engine.bitmap_recycle.e_2 pool, @o0_2 Bitmap toTransform, int outWidth, int outHeight) {
       RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;

       new StringBuilder().append("\u9ad8\u5ea6\u4e3a").append(toTransform.getHeight()).append("\u5bdb\u5ea6\u4e3a")
               .append(toTransform.getWidth()).append(" take time : ")
               .append(System.currentTimeMillis() -owner.startTime).append(" ms !");

        if (owner.frameListener!=null){
            owner.frameListener.onFrame(toTransform);
        }

        return toTransform;
    }
}
