// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options set through XPopup.Builder. */
public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true, hasBlurBg = false, dismissOnBackPressed = true, dismissOnTouchOutside = true, autoDismiss = true;
    public boolean isDestroyOnDismiss, enableDrag = true, isClickThrough;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int offsetX, offsetY, maxWidth, maxHeight;
    public XPopupCallback xPopupCallback;
}
