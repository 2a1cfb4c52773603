/*
 * A NestedScrollView whose scrolling can be switched off, and which reports each ACTION_UP to a
 * listener. scrollingEnabled starts false, so the view neither intercepts nor scrolls until
 * setScrollingEnabled(true) is called.
 */
package com.km.colorful_cat.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class TouchedNestedScrollView extends NestedScrollView {
    /**
     * Defaults to false, so a freshly built view ignores scroll gestures. Both touch overrides
     * short-circuit on it before asking NestedScrollView.
     */
    private boolean scrollingEnabled;

    public TouchedNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public TouchedNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchedNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TouchedScrollUpListener scrollUpListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, false is returned without calling super, so children receive the whole
        // gesture.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The listener fires even while scrolling is disabled, because this check comes before the
        // enabled test.
        if (e != null && scrollUpListener != null && e.getAction() == MotionEvent.ACTION_UP) {
            scrollUpListener.onScrollUp();
        }
        // When disabled, returning false means the rest of the gesture after ACTION_DOWN is
        // normally not delivered here. In that case the ACTION_UP above is usually not seen
        // either.
        return scrollingEnabled && super.onTouchEvent(e);
    }

    public void setOnScrollUpListener(TouchedScrollUpListener listener) {
        scrollUpListener = listener;
    }

    public interface TouchedScrollUpListener {
        void onScrollUp();
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }
}
