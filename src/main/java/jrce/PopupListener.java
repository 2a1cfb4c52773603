package jrce;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Callbacks for an XPopup view's show, dismiss and hide states and its item clicks; each has an
 * empty default, so a listener overrides only the ones it needs.
 */
public interface PopupListener {
    default void onShow(BasePopupView popupView) { }

    default void onDismiss() { }

    default void onHide(BasePopupView popupView) { }

    default void onItemClick(int position) { }
}
