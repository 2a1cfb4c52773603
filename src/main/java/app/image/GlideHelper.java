/*
 * Can switch off Glide's memory and disk caching for a request: when AppUtils.isAllowed() returns
 * true, each method marks the builder to skip the memory cache and use DiskCacheStrategy.NONE;
 * otherwise the builder is returned as is.
 */
package app.image;


import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;

import app.util3.AppUtils;

public class GlideHelper {

    /**
     * The chained calls' results are discarded, hence the CheckResult suppression; the caller
     * always gets back the same builder it passed in.
     */
    @SuppressLint("CheckResult")
    public static RequestBuilder<?> applyCacheStrategy(RequestBuilder<?> requestBuilder) {
        if (AppUtils.isAllowed()) {
            requestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return requestBuilder;
    }

    /**
     * Same logic typed for Bitmap, so callers keep RequestBuilder<Bitmap> instead of casting the
     * wildcard result.
     */
    @SuppressLint("CheckResult")
    public static RequestBuilder<Bitmap> applyBitmapCacheStrategy(RequestBuilder<Bitmap> requestBuilder) {
        if (AppUtils.isAllowed()) {
            requestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return requestBuilder;
    }

    @SuppressLint("CheckResult")
    public static RequestBuilder<Drawable> applyDrawableCacheStrategy(RequestBuilder<Drawable> requestBuilder) {
        if (AppUtils.isAllowed()) {
            requestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return requestBuilder;
    }

}
