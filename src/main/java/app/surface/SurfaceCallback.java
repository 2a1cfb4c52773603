/*
 * Callback for a Surface's lifecycle: becoming available, changing size, being destroyed (with a
 * boolean answer) and being updated.
 */
package app.surface;

import android.view.Surface;

public interface SurfaceCallback {

    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
