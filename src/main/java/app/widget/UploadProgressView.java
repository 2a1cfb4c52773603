package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Bar of the video upload popup. Its range is 0-1000, ten steps per percent, as its callers set it.
 */
public class UploadProgressView extends ProgressBar {

    public UploadProgressView(Context context) {
        this(context, null);
    }

    public UploadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(1000);
    }
}
