/*
 * Receives swipe progress, the removed item when a card leaves, and notice when no cards are left.
 */
package henv;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeListener<T> {
    void onSwiped(RecyclerView.ViewHolder holder, T t, int direction);

    void onSwiping(RecyclerView.ViewHolder holder, float ratio, int direction);

    void onAllSwiped();
}
