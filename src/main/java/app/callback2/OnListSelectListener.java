/*
 * Generic callback receiving a context, a list and a selected position.
 */
package app.callback2;

import android.content.Context;

import java.util.List;

public interface OnListSelectListener<T> {
    void onListSelected(Context context, List<T> data, int position);
}
