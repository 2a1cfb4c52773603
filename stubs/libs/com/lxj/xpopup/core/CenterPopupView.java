// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup.core;

import android.content.Context;

/** Content centred in the window (BasePopupView's default placement). */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }
}
