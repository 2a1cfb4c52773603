// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup: a full-window overlay added to the activity's content view (android.R.id.content), which
 * holds a content frame with the subclass's getImplLayoutId() layout. show() adds it and calls
 * onCreate() (first time only) and onShow(); dismiss() removes it and calls onDismiss() (and
 * onDestroy() when isDestroyOnDismiss). A tap outside the content or the back key dismisses it when the
 * options allow. Everything runs synchronously on the calling (main) thread.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected FrameLayout contentFrame;
    protected View implView;
    private boolean created, showing;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) dismiss();
        });
    }

    protected int getImplLayoutId() { return 0; }
    protected int getMaxWidth() { return popupInfo.maxWidth; }
    protected void onCreate() { }
    protected void onShow() { }
    protected void onDismiss() { }
    public void onDestroy() { }

    /** Where the content frame sits in the overlay and how wide it is; the subclasses change these. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    private void createContent() {
        contentFrame = new FrameLayout(getContext());
        contentFrame.setClickable(true); // taps on the content do not count as outside
        int id = getImplLayoutId();
        if (id != 0) {
            implView = LayoutInflater.from(getContext()).inflate(id, contentFrame, false);
            int maxWidth = getMaxWidth();
            ViewGroup.LayoutParams lp = implView.getLayoutParams();
            if (maxWidth > 0 && lp != null && (lp.width == ViewGroup.LayoutParams.MATCH_PARENT || lp.width > maxWidth)) {
                lp.width = maxWidth;
            }
            contentFrame.addView(implView);
        }
        addView(contentFrame, contentLayoutParams());
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Activity getActivity() { return findActivity(getContext()); }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) host = (ViewGroup) activity.getWindow().getDecorView();
        if (!created) {
            removeAllViews();
            createContent();
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? Color.parseColor("#7F000000") : Color.TRANSPARENT);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        beforeShow();
        requestFocus();
        onShow();
        return this;
    }

    /** Hook for the subclasses to place the content once it is in the window (AttachPopupView). */
    protected void beforeShow() { }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            created = false;
        }
    }

    public boolean isShow() { return showing; }

    public View getPopupContentView() { return contentFrame; }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
            if (Boolean.TRUE.equals(popupInfo.dismissOnBackPressed)) dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
