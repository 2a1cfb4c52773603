/*
 * Watches the countdown warning toast and, when it is dismissed, clears the purchase helper's
 * pending third-dialog flag so other popup checks stop seeing it pending.
 */
package olor;


import app.purchase.PurchasePopupHelper;

import com.hjq.xtoast.XToast;

class CountdownToastListener implements XToast.OnToastListener {
    final CountdownTask countdownTask;

    CountdownToastListener(final CountdownTask countdownTask) {
        this.countdownTask = countdownTask;
    }

    @Override
    public void onShow(XToast<?> toast) {
    }

    @Override
    public void onDismiss(XToast<?> toast) {
        PurchasePopupHelper.getInstance().setThirdDialogPending(false);
    }
}
