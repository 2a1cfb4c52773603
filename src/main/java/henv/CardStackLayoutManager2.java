/*
 * Lays out a RecyclerView as a centered stack of cards, with only the top card accepting touch.
 * Each layout pass detaches every child and then adds at most four. They are added from the
 * deepest card up to position 0, so later views draw on top, and each lower card is made smaller
 * and moved down. Dragging the top card begins when the shared touch listener asks the
 * ItemTouchHelper to start.
 */
package henv;


import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager2 extends RecyclerView.LayoutManager {

    /**
     * On ACTION_DOWN this starts the drag for the touched card. It returns false so the touch
     * event still reaches the view's normal handling.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);

            if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(childViewHolder);
            }
            return false;
        }
    };
    private final RecyclerView recyclerView;
    private final ItemTouchHelper itemTouchHelper;

    public CardStackLayoutManager2(@NonNull RecyclerView recyclerView,
                                   @NonNull ItemTouchHelper itemTouchHelper
    ) {
        this.recyclerView = requireNonNull(recyclerView);
        this.itemTouchHelper = requireNonNull(itemTouchHelper);
    }

    /**
     * Calling getClass() on null throws NullPointerException, so the constructor fails at once if
     * either argument is missing.
     */
    private <T> T requireNonNull(T object) {
        object.getClass();
        return object;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaching first means every pass rebuilds the stack from the adapter's current items.
        detachAndScrapAttachedViews(recycler); // 清除所有的view
        int itemCount = getItemCount();
        // With more than three items, only positions 3 down to 0 are laid out, giving four cards.
        // The fourth card is there so that one is already in place when the top card is swiped
        // away.
        if (itemCount > 3) {
            // 从最下面的view->top view 方便布局
            for (int position = 3; position >= 0; position--) {
                View view = recycler.getViewForPosition(position);
                // addView ->measureChildWithMargins ->layoutDecoratedWithMargins 添加->测量->布局
                this.addView(view);
                this.measureChildWithMargins(view, 0, 0);
                // This centers the card. With a width of 1080 and a card 900 wide, widthSpace is
                // 180, so the card spans 90 to 990.
                int widthSpace = this.getWidth() - this.getDecoratedMeasuredWidth(view);
                int heightSpace = this.getHeight() - this.getDecoratedMeasuredHeight(view);
                this.layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                        widthSpace / 2 + this.getDecoratedMeasuredWidth(view),
                        heightSpace / 2 + this.getDecoratedMeasuredHeight(view));
                if (position == 3) {
                    // 第四张与第三张缩放、位移相同，藏在其后
                    view.setScaleX(1.0f - 0.1f * (position - 1));
                    view.setScaleY(1.0f - 0.1f * (position - 1));
                    // The arithmetic uses ints. With a height of 700, the translation is 700*2/14,
                    // which is 100 px.
                    view.setTranslationY(view.getMeasuredHeight() * (position - 1) / 14);
                } else if (position > 0) {
                    view.setScaleX(1.0f - 0.1f * (position));
                    view.setScaleY(1.0f - 0.1f * (position));
                    view.setTranslationY(view.getMeasuredHeight() * (position) / 14);
                } else {
                    // Only position 0, the top card, gets the touch listener, so only that card
                    // can begin a drag.
                    view.setOnTouchListener(touchListener);
                }
            }
        } else {
            // With three or fewer items, every card is laid out. With zero items the loop does not
            // run and the view stays empty.
            for (int position = itemCount - 1; position >= 0; position--) {
                View view = recycler.getViewForPosition(position);
                // addView ->measureChildWithMargins ->layoutDecoratedWithMargins 添加->测量->布局
                this.addView(view);
                this.measureChildWithMargins(view, 0, 0);
                int widthSpace = this.getWidth() - this.getDecoratedMeasuredWidth(view);
                int heightSpace = this.getHeight() - this.getDecoratedMeasuredHeight(view);
                this.layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                        widthSpace / 2 + this.getDecoratedMeasuredWidth(view),
                        heightSpace / 2 + this.getDecoratedMeasuredHeight(view));
                if (position > 0) {
                    view.setScaleX(1.0f - 0.1f * (position));
                    view.setScaleY(1.0f - 0.1f * (position));
                    view.setTranslationY(view.getMeasuredHeight() * (position) / 14);
                } else {
                    view.setOnTouchListener(touchListener);
                }
            }
        }
    }

}
