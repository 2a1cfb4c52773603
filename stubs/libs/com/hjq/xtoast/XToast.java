// Stand-in for XToast (com.hjq.xtoast): not the real library; written from the app's callers.
// A "toast" here is a view shown over the activity: the content view, wrapped in a full-window frame,
// is added to the activity's content view (android.R.id.content) at the given gravity.
package com.hjq.xtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    public interface OnToastListener {
        void onShow(XToast<?> toast);
        void onDismiss(XToast<?> toast);
    }

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    private final Activity activity;
    private final FrameLayout frame;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private boolean outsideTouchable = true;
    private float dimAmount;
    private boolean showing;
    private OnToastListener listener;

    public XToast(Activity activity) {
        this.activity = activity;
        this.frame = new FrameLayout(activity);
    }

    public X setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(activity).inflate(layoutId, frame, false));
    }

    public X setContentView(View view) {
        if (contentView != null) frame.removeView(contentView);
        contentView = view;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        frame.addView(view, flp);
        return (X) this;
    }

    public View getContentView() { return contentView; }

    public <V extends View> V findViewById(int id) { return contentView == null ? null : (V) contentView.findViewById(id); }

    public Context getContext() { return activity; }

    public X setGravity(int gravity) {
        this.gravity = gravity;
        if (contentView != null) ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        return (X) this;
    }

    /**
     * The style is dropped here; XToast applies it as its window's animation.
     */
    public X setAnimStyle(int style) { return (X) this; }

    /** false: the frame takes the touches outside the content; true: they reach the screen below. */
    public X setOutsideTouchable(boolean touchable) { outsideTouchable = touchable; return (X) this; }

    public X setBackgroundDimAmount(float amount) { dimAmount = amount; return (X) this; }

    /**
     * The flags are dropped here; XToast sets them on its window's layout params.
     */
    public X setWindowFlags(int flags) { return (X) this; }

    public X setText(int id, CharSequence text) { ((TextView) findViewById(id)).setText(text); return (X) this; }

    public X setTextColor(int id, int color) { ((TextView) findViewById(id)).setTextColor(color); return (X) this; }

    public X setVisibility(int id, int visibility) { findViewById(id).setVisibility(visibility); return (X) this; }

    public X setBackground(int id, int drawableId) { findViewById(id).setBackgroundResource(drawableId); return (X) this; }

    public X setBackground(int id, Drawable drawable) { findViewById(id).setBackground(drawable); return (X) this; }

    public <V extends View> X setOnClickListener(int id, OnClickListener<V> l) {
        V v = findViewById(id);
        v.setOnClickListener(view -> l.onClick(this, (V) view));
        return (X) this;
    }

    public X setOnToastListener(OnToastListener l) { listener = l; return (X) this; }

    /**
     * Adds the frame to the activity's content view, whereas XToast adds its own window through
     * the WindowManager.
     */
    public X show() {
        if (showing || activity.isFinishing()) return (X) this;
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (frame.getParent() != null) ((ViewGroup) frame.getParent()).removeView(frame);
        frame.setBackgroundColor(((int) (Math.max(0f, Math.min(1f, dimAmount)) * 255) << 24));
        frame.setClickable(!outsideTouchable);
        host.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (listener != null) listener.onShow(this);
        return (X) this;
    }

    public void cancel() {
        if (!showing) return;
        showing = false;
        if (frame.getParent() != null) ((ViewGroup) frame.getParent()).removeView(frame);
        if (listener != null) listener.onDismiss(this);
    }

    public boolean isShow() { return showing; }
}
