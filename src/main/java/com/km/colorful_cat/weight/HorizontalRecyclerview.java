/*
 * A RecyclerView that keeps touch gestures from its parent unless the finger moves mostly
 * vertically. On each down it asks the parent not to intercept. On each move it compares the
 * distance from the down point with the system touch slop, and only a vertical drag releases the
 * parent.
 */
package com.km.colorful_cat.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerview extends RecyclerView {
    /**
     * Down position in view pixels, truncated to int; each move is measured against it.
     */
    int startX;
    int startY;
    private int mTouchSlop;

    public HorizontalRecyclerview(@NonNull Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) e.getX();
                startY = (int) e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endY = (int) e.getY();
                int endX = (int) e.getX();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                // The parent may intercept only on a clearly vertical drag: with a slop of 8, dy
                // 20 and dx 10 release it, while dx 16 or more keeps it blocked.
                if (disY > mTouchSlop && disX < mTouchSlop*2) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    public HorizontalRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public HorizontalRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

}
