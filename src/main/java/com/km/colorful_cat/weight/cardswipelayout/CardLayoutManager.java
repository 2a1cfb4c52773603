/*
 * Lays out an adapter's first items as a centred stack of at most four cards. Position 0 is added
 * last, so it draws on top, and every card behind it is scaled down and pushed lower. Only the
 * front card carries touchListener, which on a touch-down hands that card's holder to
 * itemTouchHelper. After CardSwipeCallback removes a swiped item and calls notifyDataSetChanged,
 * the next layout pass rebuilds the stack through onLayoutChildren.
 */
package com.km.colorful_cat.weight.cardswipelayout;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class CardLayoutManager extends RecyclerView.LayoutManager {

  /**
   * Returns false, so the touch is never consumed and still reaches the card view itself.
   */
  private final View.OnTouchListener touchListener = new View.OnTouchListener() {
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(v);
      if (MotionEventCompat.c(event) == MotionEvent.ACTION_DOWN) {
        itemTouchHelper.B(childViewHolder);
      }

      return false;
    }
  };
  private final RecyclerView recyclerView;
  private final ItemTouchHelper itemTouchHelper;

  public CardLayoutManager(@NonNull RecyclerView recyclerView, @NonNull ItemTouchHelper itemTouchHelper) {
    this.recyclerView = requireNonNull(recyclerView);
    this.itemTouchHelper = requireNonNull(itemTouchHelper);
  }

  private <T> T requireNonNull(T argument) {
    return Objects.requireNonNull(argument);
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    // Scrapping every attached view first means each pass starts empty and re-adds the whole
    // stack, so cards from an earlier layout never linger.
    detachAndScrapAttachedViews(recycler);
    int itemCount = getItemCount();

    // at most four cards are laid out; the fourth one sits behind the third
    if (itemCount > 3) {
      // Walking from the back card down to position 0 adds position 0 last, which places it above
      // the others in drawing order.
      for (int position = 3; position >= 0; position--) {
        View view = recycler.getViewForPosition(position);
        addView(view);
        measureChildWithMargins(view, 0, 0);

        int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
        int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);

        // Centres the card: with a 1080 px wide list and a 900 px card, leftOffset is (1080 - 900)
        // / 2 = 90.
        int leftOffset = widthSpace / 2;
        int topOffset = heightSpace / 2;

        layoutDecoratedWithMargins(view, leftOffset, topOffset,
                leftOffset + getDecoratedMeasuredWidth(view),
                topOffset + getDecoratedMeasuredHeight(view));

        if (position == 3) {
          // Position 3 reuses the transform of position 2 (trans = 2): scale 0.8 and a shift of
          // 2h/14, so a 700 px card moves down 100 px.
          int trans = position - 1;
          view.setScaleX(1F - 0.1F * trans);
          view.setScaleY(1F - 0.1F * trans);
          view.setTranslationY(view.getMeasuredHeight() * trans / 14);
        } else if (position > 0) {
          // Integer arithmetic: position 1 on a 700 px card scales to 0.9 and moves down 700 * 1 /
          // 14 = 50 px.
          view.setScaleX(1F - 0.1F * position);
          view.setScaleY(1F - 0.1F * position);
          view.setTranslationY(view.getMeasuredHeight() * position / 14);
        } else {
          // Only the front card receives the listener, so only it can start a swipe from a
          // touch-down.
          view.setOnTouchListener(touchListener);
        }
      }
    } else {
      // With zero items this loop never runs and nothing is laid out.
      for (int position = itemCount - 1; position >= 0; position--) {
        View view = recycler.getViewForPosition(position);
        addView(view);
        measureChildWithMargins(view, 0, 0);

        int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
        int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);

        int leftOffset = widthSpace / 2;
        int topOffset = heightSpace / 2;

        layoutDecoratedWithMargins(view, leftOffset, topOffset,
                leftOffset + getDecoratedMeasuredWidth(view),
                topOffset + getDecoratedMeasuredHeight(view));

        if (position > 0) {
          view.setScaleX(1F - 0.1F * position);
          view.setScaleY(1F - 0.1F * position);
          view.setTranslationY(view.getMeasuredHeight() * position / 14);
        } else {
          view.setOnTouchListener(touchListener);
        }
      }
    }
  }
}
