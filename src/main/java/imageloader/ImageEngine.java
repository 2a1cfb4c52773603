/*
 * Contract for loading an image, given as a URL or resource string, into an ImageView, with
 * separate calls for plain images, GIFs, album covers and thumbnails. The long-image calls take
 * both a thumbnail ImageView and a SubsamplingScaleImageView; the non-deprecated one also reports
 * through an OnActionListener.
 */
package imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.callback2.OnActionListener;

/**
 * Instances are obtained through ImageEngineProvider.getImageEngine.
 */
public interface ImageEngine {

    /**
     * 加载网络图片
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * 加载GIF动画
     */
    void loadGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * 加载相册目录
     */
    void loadAlbumImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * 加载缩略图
     */
    void loadThumbnail(@NonNull Context context, @NonNull String resource, @NonNull ImageView imageView);

    /**
     * 加载长图
     */
    @Deprecated
    void loadLongImageLegacy(@NonNull Context context, @NonNull String url, @NonNull ImageView thumbnail, SubsamplingScaleImageView longImageView);

    /**
     * 加载长图
     */
    void loadLongImageWithCallback(@NonNull Context context, @NonNull String url, @NonNull ImageView thumbnail, SubsamplingScaleImageView longImageView, OnActionListener listener);
}
