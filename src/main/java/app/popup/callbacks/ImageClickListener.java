/*
 * Callback receiving the image viewer popup and an integer page position.
 */
package app.popup.callbacks;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageClickListener {
    void onImagePageChanged(@NonNull ImageViewerPopupView popupView, int position);
}
