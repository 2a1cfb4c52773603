// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/** Content placed next to popupInfo.atView (below it, or above it for PopupPosition.Top), shifted by offsetX/offsetY. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) { super(context); }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void beforeShow() {
        if (popupInfo.atView == null || contentFrame == null) return;
        int[] at = new int[2], self = new int[2];
        popupInfo.atView.getLocationInWindow(at);
        getLocationInWindow(self);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
        lp.leftMargin = at[0] - self[0] + popupInfo.offsetX;
        if (popupInfo.popupPosition == PopupPosition.Top) {
            contentFrame.measure(0, 0);
            lp.topMargin = at[1] - self[1] - contentFrame.getMeasuredHeight() - popupInfo.offsetY;
        } else {
            lp.topMargin = at[1] - self[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
        contentFrame.setLayoutParams(lp);
    }
}
