// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/** Content filling the window. */
public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) { super(context); }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
