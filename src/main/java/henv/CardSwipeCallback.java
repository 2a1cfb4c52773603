/*
 * Drives swiping of the top card in a CardStackLayoutManager2 stack. While a card is being swiped,
 * onChildDraw tilts it by how far it has moved and grows the cards below toward the slots above.
 * When the swipe completes, onSwiped removes that item from dataList, refreshes the adapter, and
 * reports the removed item to the SwipeListener. After the last item it also fires onAllSwiped.
 */
package henv;


import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardSwipeCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter adapter;
    private SwipeListener<T> listener;
    /**
     * Swiped items are removed from this list by layout position, so its order must match the
     * adapter's.
     */
    private List<T> dataList;


    public CardSwipeCallback(@NonNull RecyclerView.Adapter adapter,
                             @NonNull List<T> dataList
    ) {
        this.adapter = requireNonNull(adapter);
        this.dataList = requireNonNull(dataList);
    }

    public CardSwipeCallback(@NonNull RecyclerView.Adapter adapter,
                             @NonNull List<T> dataList, SwipeListener<T> listener
    ) {
        this.adapter = requireNonNull(adapter);
        this.dataList = requireNonNull(dataList);
        this.listener = listener;
    }

    private <T> T requireNonNull(T object) {
        object.getClass();
        return object;
    }

    private float getSwipeThresholdPx(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Threshold in px is width times getSwipeThreshold(viewHolder). It is the divisor for the swipe ratio.
        return recyclerView.getWidth() * getSwipeThreshold(viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Removing the listener stops the card that just left from starting another drag if its
        // view is touched again.
        viewHolder.itemView.setOnTouchListener(null);
        int layoutPosition = viewHolder.getLayoutPosition();
        T remove = dataList.remove(layoutPosition);
        // A full refresh makes the layout manager rebuild the stack, which puts the next card on
        // top with the touch listener.
        adapter.notifyDataSetChanged();
        if (listener != null) {
            // 向左滑出报告 1，其余报告 4
            listener.onSwiped(viewHolder, remove, direction == ItemTouchHelper.LEFT ? 1 : 4);
        }
        // onAllSwiped always comes after onSwiped for the last card.
        if (adapter.getItemCount() == 0) {
            if (listener != null) {
                listener.onAllSwiped();
            }
        }
    }

    public void setCardListener(SwipeListener<T> mListener) {
        listener = mListener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // onChildDraw rotates the card, and the rotation is reset here because item views are
        // reused for other items.
        viewHolder.itemView.setRotation(0);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Cards can move only inside a CardStackLayoutManager2, and there only left or right. Any
        // other layout manager returns no movement flags at all.
        if (layoutManager instanceof CardStackLayoutManager2) {
            swipeFlags = ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging is turned off, so only the layout manager's ACTION_DOWN listener
        // starts the gesture.
        return false;
    }

    /**
     * 滑动时旋转顶部卡片，并调整下面卡片的缩放与位移
     *
     * @param c                 - 在滑动过程画笔
     * @param recyclerView      —— recyclerView
     * @param viewHolder        —— 当前拖动的viewHolder
     * @param dX                —— 当前在x轴上距初始位置的偏移量（可为负）
     * @param dY                —— 当前在y轴上距初始位置的偏移量（可为负）
     * @param actionState       —— touch action 状态，主要用来区分拖放与滑动
     * @param isCurrentlyActive —— 如果这个参数为false，说明用户的手已经离开屏幕；反之，则说明用户正在拖动item
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View view = viewHolder.itemView;
        // 1 is the value of ItemTouchHelper.ACTION_STATE_SWIPE, so dragging in any other state
        // gets no extra effects.
        if (actionState == 1) {
            // With the default threshold of 0.5 on a 1080 px wide RecyclerView, moving 270 px
            // gives a ratio of 0.5 and a rotation of 7.5 degrees. Beyond the threshold the ratio
            // stays at 1 or -1.
            float swipeRatio = dX / getSwipeThresholdPx(recyclerView, viewHolder);
            if (swipeRatio > 1) {
                swipeRatio = 1;
            } else if (swipeRatio < -1) {
                swipeRatio = -1;
            }
            view.setRotation(15 * swipeRatio);
            int childCount = recyclerView.getChildCount();
            if (childCount > 3) { // 大多大于3的情况，先计算第一个布局成为topView，再去计算底下三个可视布局
                // Children are added bottom-first, so the last index is the card being swiped and
                // index 0 is the hidden fourth card. Both are skipped. At depth 2 with a ratio of
                // 0.5, the scale becomes 0.85 and the translation 1.5 times h/14.
                for (int position = 1; position < childCount - 1; position++) {
                    // Depth is childCount - position - 1. At depth 1, scaleY goes from 0.9 at rest
                    // to 1.0 at full ratio and translationY from h/14 to 0, so each card grows
                    // into the slot above. scaleX changes together with scaleY.
                    View v = recyclerView.getChildAt(position);
                    //childCount - position 数值的变化，滑动的过程中，v的scale也是变化中的 （开始滑动topView时我们看到倒数的第二的scale为0.9，第三个scale为0.8 ）
                    float scale = 1f - 0.1f * (childCount - position - 1) + Math.abs(swipeRatio) * 0.1f;
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                    // The translation uses the swiped card's measured height, not the height of v.
                    v.setTranslationY((childCount - position - 1 - Math.abs(swipeRatio)) * view.getMeasuredHeight() / 14.0f);
                }
            } else { // 不大于3的时候，需要去控制所有的view在swaping的时候
                // With three or fewer children there is no hidden card, so every card except the
                // top one is adjusted.
                for (int position = 0; position < childCount - 1; position++) {
                    View v = recyclerView.getChildAt(position);
                    float scale = 1f - 0.1f * (childCount - position - 1) + Math.abs(swipeRatio) * 0.1f;
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                    v.setTranslationY((childCount - position - 1 - Math.abs(swipeRatio)) * view.getMeasuredHeight() / 14.0f);
                }
            }

            if (listener != null) {
                // Direction is 4 for leftward movement and 8 for rightward, the same values as
                // ItemTouchHelper.LEFT and RIGHT. At rest it is 1.
                if (swipeRatio != 0) {
                    listener.onSwiping(viewHolder, swipeRatio, swipeRatio < 0 ? 4 : 8);
                } else {
                    listener.onSwiping(viewHolder, swipeRatio, 1);
                }
            }
        }
    }
}
