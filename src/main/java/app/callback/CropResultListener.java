/*
 * Reports a crop's outcome: the result Uri with offset and image size, or the failure.
 */
package app.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface CropResultListener {

    void onCropFailed(@NonNull Throwable t);

    void onImageCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);
}
