/*
 * Supplies an ImageEngine and a list-load listener typed to LocalMedia.
 */
package imageloader;

import com.luck.picture.lib.entity.LocalMedia;

import app.callback2.OnListLoadListener;

public interface ImageEngineProvider {
    /**
     * Create ImageEngine
     */
    ImageEngine getImageEngine();

    /**
     * Create Loader
     */
    OnListLoadListener<LocalMedia> getMediaLoader();
}
