/*
 * Callback receiving a context and a selected path string.
 */
package app.callback2;

import android.content.Context;

public interface OnPathSelectListener {
    void onPathSelected(Context context, String path);
}
