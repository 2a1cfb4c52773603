/*
 * Callback receiving a context, a picture selection configuration and the chosen position.
 */
package app.callback2;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;

public interface OnConfigSelectListener {
    void onConfigSelected(Context context, PictureSelectionConfig selectionConfig, int position);
}
