/*
 * A NestedScrollView whose touch scrolling is gated by an enabled flag and which reports each
 * finger lift to an optional listener. The listener check runs before the flag is consulted, so an
 * ACTION_UP that reaches onTouchEvent is reported even while scrolling is disabled. Only
 * onTouchEvent notifies the listener. A release delivered to a child instead of this view is
 * therefore not reported.
 */
package app.widget;


import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * ScrollView that can be disabled.
 */
public class ScrollUpScrollView extends NestedScrollView {
    private OnScrollUpListener scrollUpListener;
    /**
     * Starts false; touch scrolling stays off until setScrollEnabled(true).
     */
    private boolean scrollEnabled;

    public ScrollUpScrollView(@NonNull Context context) {
        super(context);
    }

    public ScrollUpScrollView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ScrollUpScrollView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setOnScrollUpListener(OnScrollUpListener scrollUpListener) {
        this.scrollUpListener = scrollUpListener;
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return scrollEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null && this.scrollUpListener != null) {
            // Only the final lift fires the callback; down and move events are passed through
            // silently.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                this.scrollUpListener.onScrollUp();
            }
        }
        return scrollEnabled && super.onTouchEvent(motionEvent);
    }

    public interface OnScrollUpListener {
        void onScrollUp();
    }
}
