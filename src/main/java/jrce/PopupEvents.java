/*
 * Holds the default bodies for PopupListener's callbacks as static methods that take the listener
 * itself. Every body is empty, so a listener that overrides nothing ignores all popup events.
 */
package jrce;

import com.lxj.xpopup.core.BasePopupView;

public final class PopupEvents {

    public static void onSelect(PopupListener popupListener, BasePopupView popupView) {
        
    }

    public static void onShow(PopupListener popupListener) {
        
    }

    public static void onShow(PopupListener popupListener, BasePopupView popupView) {
    }

    public static void onCreated(PopupListener popupListener, BasePopupView popupView) {
    }

    public static void onDismiss(PopupListener popupListener) {
    }

    public static void onHide(PopupListener popupListener, BasePopupView popupView) {
        
    }

    public static void onItemClick(PopupListener popupListener, int position) {
        
    }
}
