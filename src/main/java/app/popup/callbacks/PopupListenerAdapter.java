/*
 * No-op PopupListener that a subclass can extend to override only the callbacks it needs. Every
 * void method has an empty body.
 */
package app.popup.callbacks;

import com.lxj.xpopup.core.BasePopupView;

public class PopupListenerAdapter implements PopupListener {

    @Override
    public void onCreated(BasePopupView popupView) {

    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onShowing(BasePopupView popupView) {

    }

    @Override
    public void onHidden(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    @Override
    public void onDismissed(BasePopupView popupView) {

    }

    /**
     * Always false here; a subclass that needs another answer must override this method.
     */
    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onPageChanged(BasePopupView popupView, int position) {

    }

    @Override
    public void onScroll(BasePopupView popupView, int position, float scrollValue, boolean isDissmissing) {

    }
}
