package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the app's tabbed pages (home tabs, fans, anchor income, discover, chat history).
 */
public class IxteRenViewPager extends ViewPager {

    public IxteRenViewPager(Context context) {
        super(context);
    }

    public IxteRenViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
