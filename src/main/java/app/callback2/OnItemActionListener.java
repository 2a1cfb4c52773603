/*
 * Generic callback for whole-list replacement, load completion and single item changes at a
 * position.
 */
package app.callback2;

import java.util.List;

public interface OnItemActionListener<T> {

    void onListUpdated(List<T> newList);

    void onLoadComplete();

    void onItemChanged(T item, int position);

}
