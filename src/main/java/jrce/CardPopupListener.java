package jrce;


import android.widget.TextView;

import com.km.vidmeet.R;
import com.lxj.xpopup.core.BasePopupView;

import app.util3.LanguageManager;

/**
 * Maps the two confirm-dialog buttons onto the owning CardStackPopup, or CardMatchPopup (the menu
 * of its onMoreClick).
 */
class CardPopupListener implements PopupListener {

    final CardStackPopup owner;
    final CardMatchPopup cardMatchPopup;
    final AttachClickPopup popup;

    CardPopupListener(final CardStackPopup cp, final AttachClickPopup dialog) {
        owner = cp;
        cardMatchPopup = null;
        popup = dialog;
    }

    CardPopupListener(final CardMatchPopup cardMatchPopup, final AttachClickPopup popup) {
        owner = null;
        this.cardMatchPopup = cardMatchPopup;
        this.popup = popup;
    }

    @Override
    public void onItemClick(int buttonId) {
        // ak6 and ak7 take separate actions on the owner. The dialog's dismiss() runs after either one,
        // and after any other id too.
        switch (buttonId) {
            case R.id.ak6:
                if (owner != null) owner.dismiss(); else cardMatchPopup.dismiss();
                break;

            case R.id.ak7:
                (owner != null ? owner.cardStackView : cardMatchPopup.cardStackView).swipe();
                break;
        }
        popup.dismiss();
    }

    @Override
    public void onShow(BasePopupView popup) {PopupEvents.onShow(this, popup);
    }

    @Override
    public void onHide(BasePopupView popup) {
        // The layout must contain both ids, because the views are cast and used without null
        // checks.
        TextView approveView = popup.findViewById(R.id.ak7);
        TextView cancelView = popup.findViewById(R.id.ak6);
        approveView.setText(LanguageManager.getInstance().getString(R.string.vb));
        cancelView.setText(LanguageManager.getInstance().getString(R.string.va));
    }

    @Override
    public void onDismiss() {PopupEvents.onDismiss(this);
    }
}
