/*
 * A NestedScrollView whose touch scrolling can be switched off. While the flag is off, both the
 * intercept and the touch handler return false, so the view neither scrolls by finger nor takes
 * gestures away from its children.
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
 * Scrollview that can be disabled.
 */
public class LockableScrollView extends NestedScrollView {
    /**
     * Starts false, so a new view does not scroll by touch until setScrollEnabled(true) is called.
     */
    private boolean scrollEnabled;

    public LockableScrollView(@NonNull Context context) {
        super(context);
    }

    public LockableScrollView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LockableScrollView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When disabled, the && short-circuits and the superclass handler is never called.
        return scrollEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return scrollEnabled && super.onTouchEvent(motionEvent);
    }
}
