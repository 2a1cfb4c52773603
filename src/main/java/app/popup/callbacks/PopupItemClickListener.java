/*
 * Callback taking a popup view and an integer position.
 */
package app.popup.callbacks;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupItemClickListener {
    void onItemClick(BasePopupView popupView, int position);
}
