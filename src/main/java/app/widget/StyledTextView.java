/*
 * A plain AppCompatTextView subclass that adds no behaviour. All three constructors only pass
 * their arguments to the superclass, and the AttributeSet ones serve inflation from layouts.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view in layouts and popups.
 */
public class StyledTextView extends AppCompatTextView {

    public StyledTextView(Context context) {
        super(context);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
