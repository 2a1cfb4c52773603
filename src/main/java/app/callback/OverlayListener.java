/*
 * Receives changes to a crop rectangle and to an x/y offset.
 */
package app.callback;

import android.graphics.RectF;

public interface OverlayListener {

    void onCropRectChanged(RectF cropRect);

    void onOffsetChanged(float x, float y);

}
