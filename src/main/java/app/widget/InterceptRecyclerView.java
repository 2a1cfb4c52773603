/*
 * Lets the parent view take over a touch gesture that started on this RecyclerView, but only when
 * the finger moves mostly vertically. On ACTION_DOWN it records the touch point and stops the
 * parent from intercepting. On each ACTION_MOVE it allows interception once the vertical travel
 * exceeds touchSlop while the horizontal travel stays under twice touchSlop; otherwise it blocks
 * interception again. Every event then goes on to RecyclerView's own handling.
 */
package app.widget;


import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class InterceptRecyclerView extends RecyclerView {
    // 抽取屏幕上一个认为已经从点下状态开始滑动的 最小距离常量
    private int touchSlop;

    public InterceptRecyclerView(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    /**
     * Position of the latest ACTION_DOWN, truncated to whole pixels; every move event measures its
     * travel from here.
     */
    int downX;
    int downY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {


        int action = e.getAction();

        // condition :
        // 1. down RecyclerView
        // 2. move up or move down
        switch (action) {

            case MotionEvent.ACTION_DOWN:

                this.downX = (int) e.getX();
                this.downY = (int) e.getY();

                // keep the parent from intercepting
                getParent().requestDisallowInterceptTouchEvent(true);

                break;
            case MotionEvent.ACTION_MOVE:

                // mostly vertical move beyond the slop: let the parent intercept

                int curY = (int) e.getY();

                int curX = (int) e.getX();

                // With a touchSlop of 8 px, moving 20 px down and 10 px sideways makes both flags
                // true (10 < 16), so the parent may intercept; 20 px sideways keeps the gesture
                // here.
                boolean outSlop = Math.abs(curY - this.downY) > touchSlop;
                boolean okX = Math.abs(curX - this.downX) < touchSlop * 2;

                if (outSlop && okX ) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                // recycler handle
                getParent().requestDisallowInterceptTouchEvent(true);

            // A move that fails the test above falls through to here, where nothing more is done.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                break;

        }

        // Every action, including those the switch does not name, still reaches RecyclerView's
        // scrolling logic.
        return super.onTouchEvent(e);

    }

    public InterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public InterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
