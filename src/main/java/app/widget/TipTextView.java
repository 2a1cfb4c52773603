package app.widget;

import android.content.Context;
<<<<<<< HEAD
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
=======
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
>>>>>>> main
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
<<<<<<< HEAD
 * Tip line of the card screen: shows its texts one at a time, flipping to the next every few
 * seconds, and reports a tap with the position of the text on show.
=======
 * One-line tips that take turns (the bunny card page's marquee): each item shows as a line of
 * text, and with two or more the lines flip every few seconds. A tap reports the line shown.
>>>>>>> main
 */
public class TipTextView<T> extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

<<<<<<< HEAD
=======
    private static final int FLIP_INTERVAL_MS = 3000;

    private final List<T> texts = new ArrayList<>();
>>>>>>> main
    private OnItemClickListener onItemClickListener;

    public TipTextView(Context context) {
        this(context, null);
    }

    public TipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
<<<<<<< HEAD
        setFlipInterval(3000);
        setInAnimation(new AlphaAnimation(0f, 1f));
        setOutAnimation(new AlphaAnimation(1f, 0f));
    }

    public void setTexts(List<T> texts) {
        List<T> copy = new ArrayList<>(texts);
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < copy.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setText(String.valueOf(copy.get(i)));
=======
        setFlipInterval(FLIP_INTERVAL_MS);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    /** Shows these items in turn, replacing those shown before. */
    public void setTexts(List<T> items) {
        stopFlipping();
        removeAllViews();
        texts.clear();
        texts.addAll(items);
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(String.valueOf(texts.get(i)));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
>>>>>>> main
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView);
        }
<<<<<<< HEAD
        if (copy.size() > 1) {
=======
        if (texts.size() > 1) {
>>>>>>> main
            startFlipping();
        }
    }

<<<<<<< HEAD
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
=======
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
>>>>>>> main
    }
}
