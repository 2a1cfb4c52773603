package jrce;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Callbacks for an XPopup view's show, dismiss and hide states and its item clicks; a caller
 * implements the item click and only the states it needs.
 */
public interface PopupListener {
    default void onShow(BasePopupView popupView) {
    }

    default void onDismiss() {
    }

    default void onHide(BasePopupView popupView) {
    }

    void onItemClick(int position);
}
