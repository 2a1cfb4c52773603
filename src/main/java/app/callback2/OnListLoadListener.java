/*
 * Generic callback delivering a loaded list, or reporting that loading was cancelled.
 */
package app.callback2;

import java.util.List;

public interface OnListLoadListener<T> {

    void onListLoaded(List<T> data);

    void onCancel();

}
