/*
 * Receives a BasePopupView at each stage of its life, from creation through showing to dismissal,
 * plus paging and scroll events. onBackPressed alone returns a value, a boolean.
 */
package app.popup.callbacks;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupListener {
    void onCreated(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onShowing(BasePopupView popupView);

    void onHidden(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void onDismissed(BasePopupView popupView);

    boolean onBackPressed(BasePopupView popupView);

    void onPageChanged(BasePopupView popupView, int position);

    void onScroll(BasePopupView popupView, int position, float scrollValue, boolean isDissmissing);
}
