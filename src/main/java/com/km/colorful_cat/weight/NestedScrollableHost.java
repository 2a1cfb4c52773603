/*
 * Wraps a single scrollable child on a ViewPager2 page and decides, per gesture, whether the pager
 * may take the touch. On the first pre-draw it finds the nearest ViewPager2 ancestor. After that,
 * every event passing through onInterceptTouchEvent goes to handleTouchEvent, which compares the
 * drag direction with the pager's orientation and asks whether the child can still scroll that
 * way. The host blocks parent interception while the child can scroll along the drag, releases it
 * otherwise, and never intercepts beyond FrameLayout's default.
 */
package com.km.colorful_cat.weight;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Description: ViewPage2 嵌套滑动
 */

public class NestedScrollableHost extends FrameLayout {
    /**
     * System touch slop in pixels, set in init; a drag must exceed it after scaling before any
     * decision is made.
     */
    private int touchSlop = 0;
    private float initialX = 0.0f;
    private float initialY = 0.0f;
    /**
     * Null until the first pre-draw, and stays null if no ancestor is a ViewPager2, which makes
     * handleTouchEvent a no-op.
     */
    private ViewPager2 viewPager;

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Find the closest ancestor ViewPager2
        getViewTreeObserver()
                .addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Walks up through View parents only; a parent that is not a View
                                // ends the search with null.
                                View parent = getParent() instanceof View ? (View) getParent() : null;
                                while (parent != null && !(parent instanceof ViewPager2)) {
                                    parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
                                }
                                viewPager = (ViewPager2) parent;
                                // Removed after one run, so the search happens once; returning
                                // false cancels that one draw pass.
                                getViewTreeObserver().removeOnPreDrawListener(this);
                                return false;
                            }
                        });
    }

    /**
     * orientation uses ViewPager2's values, 0 for horizontal and 1 for vertical, and any other
     * value throws. direction is a drag delta that is negated and then truncated, so a finger
     * moving right with dx 12.5 checks the child's -12 direction, that is, left. Requires a child
     * at index 0.
     */
    private boolean canScrollInDirection(int orientation, float direction) {
        // Get deltaX or deltaY depending on the orientation
        int delta = (int) -direction;
        View child = getChildAt(0);
        if (orientation == 0) {
            return child.canScrollHorizontally(delta);
        } else if (orientation == 1) {
            return child.canScrollVertically(delta);
        } else {
            throw new IllegalArgumentException();
        }
    }

    private void handleTouchEvent(MotionEvent e) {
        if (viewPager == null) {
            // Scrolling before inflation has finished results in a NPE (should be super rare)
            return;
        }
        int orientation = viewPager.getOrientation();
        // A child that cannot scroll either way leaves the parents' interception untouched.
        if (!canScrollInDirection(orientation, -1.0f)
                && !canScrollInDirection(orientation, 1.0F)) {
            // Can't scroll
            return;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = e.getX();
            initialY = e.getY();
            // Blocking on down keeps the pager from taking the gesture before the moves show its
            // direction.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - initialX;
            float dy = e.getY() - initialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // Absolute force of the gesture
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScrollInDirection(orientation, isVpHorizontal ? dx : dy)) {
                        // Child can scroll, disallow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Runs before the default, so the parent flag is already set for this event; the
        // FrameLayout result is returned unchanged.
        handleTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }


    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

}
