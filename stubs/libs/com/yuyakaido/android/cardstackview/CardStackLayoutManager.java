// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): not the real library; written from the app's callers.
// The top card (topPosition) is laid out over up to visibleCount-1 cards, each smaller by scaleInterval
// and shifted by translationInterval dp towards stackFrom. A card leaves by swipe() (animated out to
// the right) or by being dragged past swipeThreshold; it then disappears, is reported swiped, and the
// next card appears on top.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private Interpolator overlayInterpolator = new LinearInterpolator();

    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private boolean swiping;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) { this.stackFrom = stackFrom; requestLayout(); }
    public void setVisibleCount(int visibleCount) { this.visibleCount = visibleCount; requestLayout(); }
    public void setTranslationInterval(float dp) { this.translationInterval = dp; requestLayout(); }
    public void setScaleInterval(float scaleInterval) { this.scaleInterval = scaleInterval; requestLayout(); }
    public void setSwipeThreshold(float swipeThreshold) { this.swipeThreshold = swipeThreshold; }
    public void setMaxDegree(float maxDegree) { this.maxDegree = maxDegree; }
    public void setDirections(List<Direction> directions) { this.directions = directions; }
    public void setCanScrollHorizontal(boolean can) { this.canScrollHorizontal = can; }
    public void setCanScrollVertical(boolean can) { this.canScrollVertical = can; }
    public void setSwipeableMethod(SwipeableMethod method) { }
    public void setOverlayInterpolator(Interpolator interpolator) { this.overlayInterpolator = interpolator; }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        int end = Math.min(topPosition + visibleCount, count);
        float density = context.getResources().getDisplayMetrics().density;
        // The deepest card is added first, so the top card is drawn last (on top).
        for (int i = end - 1; i >= topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - getDecoratedMeasuredWidth(view)) / 2;
            int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - getDecoratedMeasuredHeight(view)) / 2;
            layoutDecorated(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            int depth = i - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            view.setScaleX(scale);
            view.setScaleY(scale);
            float shift = depth * translationInterval * density;
            view.setTranslationY(stackFrom == StackFrom.Bottom ? shift : stackFrom == StackFrom.Top ? -shift : 0f);
            if (depth > 0 || !swiping) {
                view.setTranslationX(0f);
                view.setRotation(0f);
            }
        }
        View top = getTopView();
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    /** The view of the card on top, or null when the stack is empty. */
    View getTopView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    /** swipe() of CardStackView: the top card leaves to the right. */
    void swipeTop() {
        if (swiping || getTopView() == null) return;
        animateOut(Direction.Right);
    }

    boolean canDrag() {
        return !swiping && getTopView() != null;
    }

    /** Moves the top card with the finger (dx, dy from the touch-down point) and reports the drag. */
    void drag(float dx, float dy) {
        View view = getTopView();
        if (view == null) return;
        if (!canScrollHorizontal) dx = 0f;
        if (!canScrollVertical) dy = 0f;
        view.setTranslationX(dx);
        view.setTranslationY(dy);
        view.setRotation(maxDegree * dx / Math.max(1, getWidth()));
        listener.onCardDragging(directionOf(dx, dy), overlayInterpolator.getInterpolation(ratioOf(dx, dy)));
    }

    /** The finger left: past the threshold in an allowed direction the card leaves, else it returns. */
    void release(float dx, float dy) {
        View view = getTopView();
        if (view == null) return;
        if (!canScrollHorizontal) dx = 0f;
        if (!canScrollVertical) dy = 0f;
        Direction direction = directionOf(dx, dy);
        if (ratioOf(dx, dy) >= swipeThreshold && directions.contains(direction)) {
            animateOut(direction);
        } else {
            view.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(150).start();
            listener.onCardCanceled();
        }
    }

    private Direction directionOf(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) return dx < 0 ? Direction.Left : Direction.Right;
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float ratioOf(float dx, float dy) {
        float rx = Math.abs(dx) / Math.max(1f, getWidth() / 2f);
        float ry = Math.abs(dy) / Math.max(1f, getHeight() / 2f);
        return Math.min(1f, Math.max(rx, ry));
    }

    private void animateOut(Direction direction) {
        View view = getTopView();
        swiping = true;
        float x = direction == Direction.Left ? -2f * getWidth() : direction == Direction.Right ? 2f * getWidth() : view.getTranslationX();
        float y = direction == Direction.Top ? -2f * getHeight() : direction == Direction.Bottom ? 2f * getHeight() : view.getTranslationY();
        view.animate().translationX(x).translationY(y)
                .rotation(direction == Direction.Left ? -maxDegree : direction == Direction.Right ? maxDegree : 0f)
                .setDuration(200)
                .withEndAction(() -> {
                    int position = topPosition;
                    listener.onCardDisappeared(view, position);
                    topPosition = position + 1;
                    swiping = false;
                    listener.onCardSwiped(direction);
                    requestLayout();
                })
                .start();
    }
}
