package jrce;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Callbacks for an XPopup view's show, dismiss and hide states and its item clicks; each does
 * nothing unless overridden (PopupEvents holds the defaults).
 */
public interface PopupListener {
    default void onShow(BasePopupView popupView) { PopupEvents.onShow(this, popupView); }

    default void onDismiss() { PopupEvents.onDismiss(this); }

    default void onHide(BasePopupView popupView) { PopupEvents.onHide(this, popupView); }

    default void onItemClick(int position) { PopupEvents.onItemClick(this, position); }
}
