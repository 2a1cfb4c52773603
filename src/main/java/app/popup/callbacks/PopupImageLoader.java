/*
 * Image work behind ImageViewerPopupView pages: placing a source into a PhotoView, mapping a
 * source to a cached File, and building a page View per index. Sources are typed as Object, so
 * each implementation decides which kinds it accepts.
 */
package app.popup.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface PopupImageLoader {
    void loadImage(@NonNull Object uri, @NonNull PhotoView imageView, @Nullable ImageView sourceImg);

    File getImageCacheFile(@NonNull Context context, @NonNull Object uri);

    View createView(int index, @NonNull Object uri, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView photoView, @NonNull ProgressBar progressBar);
}
