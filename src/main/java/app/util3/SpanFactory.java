/*
 * Small helpers for Android rich text: wrap a string in a SpannableStringBuilder, make a
 * foreground colour span from a colour string parsed by Color.parseColor (which throws
 * IllegalArgumentException for a string it cannot parse), and attach a span exclusive at both
 * ends.
 */
package app.util3;


import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

/**
 * Span 富文本构建
 */
public class SpanFactory {

    public static SpannableStringBuilder createSpannable(String content) {
        return new SpannableStringBuilder(content);
    }

    public static ForegroundColorSpan createColorSpan(String colorHex) {
        return new ForegroundColorSpan(Color.parseColor(colorHex));
    }

    public static void setSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
