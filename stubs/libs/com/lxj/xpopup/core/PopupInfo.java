// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options set through XPopup.Builder. */
public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true, dismissOnBackPressed = true, dismissOnTouchOutside = true, autoDismiss = true;
    public boolean isDestroyOnDismiss;
    public PopupPosition popupPosition;
    public int offsetX, offsetY, maxWidth;
}
