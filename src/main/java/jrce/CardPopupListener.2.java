/*
 * Drives the two-item menu that CardMatchPopup opens from its more button. onHide fills in both
 * item texts when the menu is created. onItemClick either swipes the owning popup's top card or
 * dismisses that popup. Show and dismiss events are forwarded to PopupEvents.
 */
package jrce;

import android.widget.TextView;

import com.km.vidmeet.R;
import com.lxj.xpopup.core.BasePopupView;

import app.util3.LanguageManager;

class CardPopupListener implements PopupListener {
    final AttachClickPopup popup;
    final CardMatchPopup cardMatchPopup;

    CardPopupListener(final CardMatchPopup cardMatchPopup, final AttachClickPopup popup) {
        this.cardMatchPopup = cardMatchPopup;
        this.popup = popup;
    }

    @Override
    public void onShow(BasePopupView popup) {
        PopupEvents.onShow(this, popup);
    }

    @Override
    public void onItemClick(int id) {
        // Whatever the id, dismiss() is called on the menu afterwards.
        switch (id) {
            case R.id.ak6:
                cardMatchPopup.dismiss();
                break;
            case R.id.ak7:
                // This automatic swipe relies on SwipeableMethod.AutomaticAndManual, set in
                // CardMatchPopup's constructor.
                cardMatchPopup.cardStackView.swipe();
                break;
            default:
                break;
        }
        // 关闭弹窗
        popup.dismiss();
    }

    @Override
    public void onHide(BasePopupView _popUp) {
        // Both ids must exist in the menu layout, because the found views are used without null
        // checks.
        TextView textView = _popUp.findViewById(R.id.ak7);
        TextView textView2 = _popUp.findViewById(R.id.ak6);
        textView.setText(LanguageManager.getInstance().getString(R.string.vb));
        textView2.setText(LanguageManager.getInstance().getString(R.string.va));
    }

    @Override
    public void onDismiss() {
        PopupEvents.onDismiss(this);
    }
}
