package jrce;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Callbacks for an XPopup view's show, dismiss and hide states and its item clicks.
 */
public interface PopupListener {
    void onShow(BasePopupView popupView);

    void onDismiss();

    void onHide(BasePopupView popupView);

    void onItemClick(int position);
}
