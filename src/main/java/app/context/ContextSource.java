/*
 * Supplies an image engine provider and an Android Context.
 */
package app.context;

import android.content.Context;

import imageloader.ImageEngineProvider;

public interface ContextSource {
    ImageEngineProvider getStore();
    Context getContext();
}
