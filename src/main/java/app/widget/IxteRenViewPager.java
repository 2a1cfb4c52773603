package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the app's tabbed pages (home tabs, fans, anchor income, discover, chat history).
 */
public class IxteRenViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public IxteRenViewPager(Context context) {
        super(context);
    }

    public IxteRenViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With swiping off, pages change only through setCurrentItem.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
