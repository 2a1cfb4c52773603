/*
 * A NestedScrollView that ignores touch scrolling until setScrollingEnabled(true) is called; the
 * flag starts false.
 */
package com.km.colorful_cat.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    private boolean scrollingEnabled;

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, short-circuiting skips the super call, so this view neither intercepts
        // nor tracks the gesture, and touches fall through to its children or back to the parent.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    /**
     * Set whether the scrollView is scrolling or not.
     */
    public void setScrollingEnabled(boolean enabled) {
        // Only the two touch methods read this flag; scrolling from code is not gated by it.
        scrollingEnabled = enabled;
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
