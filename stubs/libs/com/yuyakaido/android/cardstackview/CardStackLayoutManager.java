package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for CardStackView's CardStackLayoutManager (not served). Lays the cards from
 * topPosition on over each other, the top card drawn last; each card behind is scaled down by
 * scaleInterval and moved by translationInterval dp towards stackFrom. Swipes move topPosition on
 * and tell the listener.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator;
    private int topPosition = 0;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        int last = Math.min(count, topPosition + visibleCount) - 1;
        float density = context.getResources().getDisplayMetrics().density;
        // Cards behind first, so the top card is drawn over them.
        for (int position = last; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(child, left, top, left + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
            int index = position - topPosition;
            float scale = (float) Math.pow(scaleInterval, index);
            float shift = index * translationInterval * density;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(stackFrom == StackFrom.Left ? -shift : stackFrom == StackFrom.Right ? shift : 0);
            child.setTranslationY(stackFrom == StackFrom.Top ? -shift : stackFrom == StackFrom.Bottom ? shift : 0);
            child.setRotation(0);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return swipeableMethod.canSwipeManually() && canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return swipeableMethod.canSwipeManually() && canScrollVertical;
    }

    @Override
    public void scrollToPosition(int position) {
        topPosition = Math.max(0, position);
        requestLayout();
    }

    View getTopView() {
        // The top card is the last child added.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Follows a drag of the top card by dx/dy pixels. */
    void drag(float dx, float dy) {
        View top = getTopView();
        if (top == null) {
            return;
        }
        top.setTranslationX(dx);
        top.setTranslationY(dy);
        top.setRotation(getWidth() == 0 ? 0 : maxDegree * dx / getWidth());
        Direction direction = Math.abs(dx) >= Math.abs(dy) ? (dx < 0 ? Direction.Left : Direction.Right)
                : (dy < 0 ? Direction.Top : Direction.Bottom);
        float ratio = getWidth() == 0 ? 0 : Math.min(1f, Math.abs(dx) / getWidth());
        if (listener != null) {
            listener.onCardDragging(direction, ratio);
        }
    }

    /** Ends a drag: past swipeThreshold in an allowed direction the card goes, else it returns. */
    void release(float dx, float dy) {
        Direction direction = Math.abs(dx) >= Math.abs(dy) ? (dx < 0 ? Direction.Left : Direction.Right)
                : (dy < 0 ? Direction.Top : Direction.Bottom);
        float size = (direction == Direction.Left || direction == Direction.Right) ? getWidth() : getHeight();
        float moved = Math.max(Math.abs(dx), Math.abs(dy));
        if (size > 0 && moved / size >= swipeThreshold && directions.contains(direction)) {
            swipe(direction);
        } else {
            requestLayout();
            if (listener != null) {
                listener.onCardCanceled();
            }
        }
    }

    void swipe(Direction direction) {
        if (topPosition >= getItemCount()) {
            return;
        }
        View gone = getTopView();
        int gonePosition = topPosition;
        topPosition++;
        if (listener != null) {
            listener.onCardDisappeared(gone, gonePosition);
            listener.onCardSwiped(direction);
        }
        requestLayout();
        notifyAppeared();
    }

    void rewind() {
        if (topPosition == 0) {
            return;
        }
        topPosition--;
        if (listener != null) {
            listener.onCardRewound();
        }
        requestLayout();
        notifyAppeared();
    }

    private void notifyAppeared() {
        if (listener != null && topPosition < getItemCount()) {
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition);
        }
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
    }

    public List<Direction> getDirections() {
        return directions;
    }

    public SwipeableMethod getSwipeableMethod() {
        return swipeableMethod;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }
}
