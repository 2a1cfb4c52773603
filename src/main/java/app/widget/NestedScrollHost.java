/*
 * Sits inside a ViewPager2 page around one scrollable child and decides, for each touch it sees
 * while intercepting, whether its parent may take the gesture. Before the first draw it walks up
 * the parent chain to the nearest ViewPager2, whose orientation picks the axis to test. On a press
 * it blocks parent interception. Once a move passes the touch slop, it hands the gesture back when
 * the drag runs across the pager axis, or along it where the child cannot scroll that way;
 * otherwise it keeps the gesture.
 */
package app.widget;


import android.content.Context;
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
 * Wraps a scrollable child inside a ViewPager2 and keeps the pager from taking
 * gestures that the child can still handle itself.
 */
public class NestedScrollHost extends FrameLayout {

    /**
     * Null until the first pre-draw pass, and null for good if no ancestor is a ViewPager2;
     * interception handling is skipped while it is null.
     */
    private ViewPager2 pager;
    /**
     * A scaled move must exceed this distance in pixels before any decision is made.
     */
    private int touchSlop = 0;
    /**
     * Press position of the current gesture, used as the origin for move deltas.
     */
    private float downX = 0;
    private float downY = 0;

    public NestedScrollHost(@NonNull android.content.Context context) {
        super(context);
        init(context);
    }

    public NestedScrollHost(@NonNull android.content.Context context, @Nullable android.util.AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedScrollHost(
            @NonNull Context context,
            @Nullable android.util.AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = 21)
    public NestedScrollHost(
            @NonNull Context context,
            @Nullable android.util.AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Tests the first child, which must exist, along the pager axis. The direction is the negated
     * delta cut to an int, so a finger moving right by 12.7 px asks whether the child can scroll
     * by -12, toward its start. Orientations other than the two pager constants throw
     * IllegalArgumentException.
     */
    private boolean canScrollPager(int orientation, float deltaX) {
        int direction = (int) -deltaX;
        View child = getChildAt(0);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return child.canScrollHorizontally(direction);
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return child.canScrollVertically(direction);
        } else {
            throw new IllegalArgumentException();
        }
    }

    // Decides whether the parent may intercept, based on the drag direction and whether the child can scroll that way.
    private void handleParentIntercept(MotionEvent event) {
        if (pager == null) {
            return;
        }
        int orientation = pager.getOrientation();
        // Passing -1 and 1 checks both scroll directions of the child; a child that cannot scroll
        // either way leaves the parent's interception as it is.
        if (!canScrollPager(orientation, -1) && !canScrollPager(orientation, 1)) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            // Blocking at the press keeps the pager from claiming the gesture before the drag
            // direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float deltaX = event.getX() - downX;
            float deltaY = event.getY() - downY;
            boolean isVpHorizontal = (orientation == ViewPager2.ORIENTATION_HORIZONTAL);
            // Movement along the pager axis is halved, so it must travel twice as far to count.
            // With a horizontal pager and a slop of 16, dx 40 and dy 10 scale to 20 and 10, which
            // passes the slop as a horizontal drag.
            float scaledDx = Math.abs(deltaX) * (isVpHorizontal ? .5f : 1f);
            float scaledDy = Math.abs(deltaY) * (isVpHorizontal ? 1f : .5f);
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the larger scaled motion runs across the pager axis, and then the
                // gesture goes back to the parent. Otherwise the child keeps it only if it can
                // still scroll in the drag direction; in the example above, a child able to scroll
                // back toward its start keeps the gesture.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (canScrollPager(orientation, (isVpHorizontal ? deltaX : deltaY))) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
    }

    /**
     * Runs from every constructor.
     */
    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The ancestor lookup waits for the first pre-draw, when the view is attached and its
        // parents exist. The listener removes itself so the walk happens once, and returning false
        // cancels that one drawing pass.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                android.view.ViewParent vp = getParent();
                while (vp != null && !(vp instanceof ViewPager2)) {
                    vp = vp.getParent();
                }
                pager = (ViewPager2) vp;
                getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });

    }

    /**
     * Only adjusts the parent's interception; what this view intercepts itself is left to
     * FrameLayout's default.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleParentIntercept(ev);
        return super.onInterceptTouchEvent(ev);
    }

}
