/*
 * Handles swipes on the card stack. It allows left and right movement only when CardLayoutManager
 * is in use, and it tilts the dragged card and reveals the ones behind it. On release it removes
 * the item from items and refreshes the adapter. A CardSwipeListener, given at construction or
 * through setSwipeListener, receives each removed item, the live drag ratio and a final call once
 * the adapter reports no items left.
 */
package com.km.colorful_cat.weight.cardswipelayout;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

public class CardSwipeCallback<T> extends ItemTouchHelper.Callback {
  private final RecyclerView.Adapter adapter;
  /**
   * Removed from by layout position in onSwiped, so it has to be the list the adapter shows, in
   * the same order.
   */
  private List<T> items;
  private CardSwipeListener<T> swipeListener;

  public CardSwipeCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> items) {
    this.adapter = requireNonNull(adapter);
    this.items = requireNonNull(items);
  }

  public CardSwipeCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> items, CardSwipeListener<T> swipeListener) {
    this.adapter = requireNonNull(adapter);
    this.items = requireNonNull(items);
    this.swipeListener = swipeListener;
  }

  private <T> T requireNonNull(T argument) {
    return Objects.requireNonNull(argument);
  }

  private float getSwipeDistance(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // The pixel distance that counts as a full swipe: the list width times the value n returns for
    // this holder.
    return recyclerView.getWidth() * n(viewHolder);
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // The swiped card drops the listener CardLayoutManager gave it, so touches on it no longer go
    // to itemTouchHelper.
    viewHolder.itemView.setOnTouchListener(null);
    int index = viewHolder.getLayoutPosition();
    T item = items.remove(index);
    // The full refresh leads to a new layout pass, in which CardLayoutManager rebuilds the stack
    // with the next card in front.
    adapter.notifyDataSetChanged();
    if (swipeListener != null) {
      // the listener gets 1 for a left swipe, 4 otherwise
      swipeListener.onCardSwiped(viewHolder, item, direction == ItemTouchHelper.LEFT ? 1 : 4);
    }

    if (adapter.getItemCount() == 0) {
      if (swipeListener != null) {
        swipeListener.onAllCardsSwiped();
      }
    }
  }

  public void setSwipeListener(CardSwipeListener<T> swipeListener) {
    this.swipeListener = swipeListener;
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    // Without this, the rotation applied while dragging would stay on the view when it is laid out
    // again as another card.
    viewHolder.itemView.setRotation(0);
  }

  @Override
  public boolean s() {
    return false;
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    return false;
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

    // Only under CardLayoutManager is LEFT | RIGHT passed as the second argument to v; any other
    // layout manager gets zero for both.
    if (recyclerView.getLayoutManager() instanceof CardLayoutManager) {

      return ItemTouchHelper.Callback.v(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    return ItemTouchHelper.Callback.v(0, 0);
  }

  @Override
  public void w(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    super.w(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    View itemView = viewHolder.itemView;

    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      // For a swipe distance of 540 px, a drag of dX = 270 gives ratio 0.5 and a 7.5 degree tilt;
      // a longer drag is clamped to ±1, at most 15 degrees.
      float ratio = dX / getSwipeDistance(recyclerView, viewHolder);

      if (ratio > 1) {
        ratio = 1f;
      } else if (ratio < -1) {
        ratio = -1f;
      }

      itemView.setRotation(15 * ratio);
      int childCount = recyclerView.getChildCount();
      // The last child is the dragged front card and is skipped; with four children, child 0, the
      // card behind the third, is left unchanged too.
      if (childCount > 3) {
        for (int position = 1; position < childCount - 1; position++) {
          View childAt = recyclerView.getChildAt(position);
          // trans is the card's depth: with four children, child 2 has trans 1, so at |ratio| = 1
          // its scale rises from 0.9 to 1.0 and its offset falls from h/14 to 0, matching the
          // front slot.
          int trans = childCount - position - 1;
          float scale = 1 - 0.1f * trans + 0.1f * Math.abs(ratio);
          childAt.setScaleX(scale);
          childAt.setScaleY(scale);
          childAt.setTranslationY((trans - Math.abs(ratio)) * itemView.getMeasuredHeight() / 14f);
        }
      } else {
        for (int position = 0; position < childCount - 1; position++) {
          View childAt = recyclerView.getChildAt(position);
          int trans = childCount - position - 1;
          float scale = 1 - 0.1f * trans + 0.1f * Math.abs(ratio);
          childAt.setScaleX(scale);
          childAt.setScaleY(scale);
          childAt.setTranslationY((trans - Math.abs(ratio)) * itemView.getMeasuredHeight() / 14f);
        }
      }

      if (swipeListener != null) {
        // the listener gets 4 while swiping left, 8 while swiping right, 1 at rest
        if (ratio != 0) {
          swipeListener.onSwiping(viewHolder, ratio, ratio < 0 ? 4 : 8);
        } else {
          swipeListener.onSwiping(viewHolder, ratio, 1);
        }
      }
    }
  }
}
