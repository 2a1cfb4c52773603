/*
 * Callbacks from CardSwipeCallback: a removed card with its item, the live drag ratio, and an
 * emptied list.
 */
package com.km.colorful_cat.weight.cardswipelayout;

import androidx.recyclerview.widget.RecyclerView;

public interface CardSwipeListener<T> {

  void onCardSwiped(RecyclerView.ViewHolder viewHolder, T item, int swipeDirection);

  void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int swipeDirection);

  void onAllCardsSwiped();
}
