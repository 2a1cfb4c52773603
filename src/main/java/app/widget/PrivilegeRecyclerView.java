/*
 * RecyclerView that tells an optional listener each time a touch gesture ends, then passes the
 * event on for normal scrolling.
 */
package app.widget;


import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PrivilegeRecyclerView extends RecyclerView {
    public PrivilegeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PrivilegeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PrivilegeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnScrollUpListener {
        void onScrollUp();
    }

    private OnScrollUpListener scrollUpListener;

    public void setOnScrollUpListener(OnScrollUpListener onScrollUpListener) {
        this.scrollUpListener = onScrollUpListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Fires on any ACTION_UP, taps and downward drags included; getAction is compared
        // unmasked, so releasing a secondary pointer does not match.
        if (e != null && scrollUpListener != null && e.getAction() == MotionEvent.ACTION_UP) {
            scrollUpListener.onScrollUp();
        }
        // Always delegates, so scrolling and flinging still behave as in a plain RecyclerView.
        return super.onTouchEvent(e);
    }
}
