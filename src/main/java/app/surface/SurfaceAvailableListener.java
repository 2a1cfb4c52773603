/*
 * Single-method callback that is handed a Surface.
 */
package app.surface;

import android.view.Surface;

public interface SurfaceAvailableListener {

    void onSurfaceAvailable(Surface surface);

}
