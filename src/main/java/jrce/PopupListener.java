package jrce;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Callbacks for an XPopup view's show, dismiss and hide states and its item clicks.
 */
public interface PopupListener {
    default void onShow(BasePopupView popupView) {
    }

    default void onDismiss() {
    }

    /** Runs in the popup's onCreate, before its click targets are bound. */
    default void onHide(BasePopupView popupView) {
    }

    void onItemClick(int position);
}
