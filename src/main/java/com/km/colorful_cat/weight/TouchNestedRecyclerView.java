/*
 * A RecyclerView that calls a listener each time an ACTION_UP reaches its own onTouchEvent,
 * whether or not the gesture scrolled. The event is still passed to RecyclerView afterwards, so
 * flings and scrolling behave as usual.
 */
package com.km.colorful_cat.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that notifies a listener when the finger is lifted.
 */
public class TouchNestedRecyclerView extends RecyclerView {

    public TouchNestedRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TouchNestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchNestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ScrollUpListener scrollUpListener;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The listener runs before super handles the event. By then the list hasn't yet processed
        // the release, for example any fling it starts.
        if (e != null && scrollUpListener != null && e.getAction() == MotionEvent.ACTION_UP) {
            scrollUpListener.onScrollUp();
        }
        // Always delegates, so the listener's presence never changes what RecyclerView consumes.
        return super.onTouchEvent(e);
    }

    public void setOnScrollUpListener(ScrollUpListener listener) {
        scrollUpListener = listener;
    }

    public interface ScrollUpListener {
        void onScrollUp();
    }

}
