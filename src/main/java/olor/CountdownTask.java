/*
 * Counts down the seconds a call may continue while the balance is low, running once per timer
 * tick and posting all view work through runOnMainThread. Each tick decrements the shared
 * remaining[0]. At ten it builds the two-button warning toast and may show it, and at zero or
 * below it runs the end-of-countdown path. Every tick that passes the balance check and does not
 * return early also refreshes the countdown text. Presses on the warning route back into
 * onDialogButtonClick with the same counter array, and dismissing it clears the pending-popup
 * flag.
 */
package olor;

import app.call2.AppState;
import app.download.ResultCallback;
import app.util3.AppUtils;
import app.util3.LanguageManager;
import app.util3.TwoButtonToast;
import app.purchase.PurchasePopupHelper;

import android.view.View;
import android.widget.TextView;

import com.km.vidmeet.R;

import giis.AnalyticsEvents;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final VideoChatDialog videoChatDialog;
    /**
     * One-element holder passed in by the creator and captured by the posted lambdas, so the count
     * survives across ticks and click handlers read its current value.
     */
    final int[] remaining;
    /**
     * Receives TRUE when the end path finishes; may be null.
     */
    final ResultCallback callback;

    CountdownTask(final VideoChatDialog videoChatDialog, final int[] remaining, final ResultCallback callback) {
        this.videoChatDialog = videoChatDialog;
        this.remaining = remaining;
        this.callback = callback;
    }

    /**
     * Runs on the main thread on each tick while the balance is not low, calling onPauseCall
     * instead of counting.
     */
    private void refreshLayout() {
        this.videoChatDialog.onPauseCall();
    }

    /**
     * Handles a press on the warning toast: n of 1 logs analytics and reports the call end, and
     * any other value clears the pending flag and may end the call. Does nothing once the chat
     * fragment is gone.
     */
    private void onDialogButtonClick(final int[] array, final View view, final int n) {
        if (VideoChatDialog.getChatFragment(this.videoChatDialog) != null) {
            if (n == 1) {
                // Paid non-live calls log code 1014 and clear the third-dialog flag; all other
                // calls log 1010.
                if (VideoChatDialog.isPaidCall(this.videoChatDialog) && !VideoChatDialog.isLiveCall(this.videoChatDialog)) {
                    AnalyticsEvents.trackVideoPop(VideoChatDialog.getCallRole(this.videoChatDialog), VideoChatDialog.getOtherUid(this.videoChatDialog) + "", "1014");
                    PurchasePopupHelper.getInstance().setThirdDialogPending(false);
                }
                else {
                    AnalyticsEvents.trackVideoPop(VideoChatDialog.getCallRole(this.videoChatDialog), VideoChatDialog.getOtherUid(this.videoChatDialog) + "", "1010");
                }
                VideoChatDialog.getChatFragment(this.videoChatDialog).registerStateListener();
                VideoChatDialog.getChatFragment(this.videoChatDialog).reportCallEndEvent(true, VideoChatDialog.isPaidCall(this.videoChatDialog));
            }
            else {
                PurchasePopupHelper.getInstance().setThirdDialogPending(false);
                // End the call once time is up or no gift popup can take over
                if (array[0] <= 0 || VideoChatDialog.getGiftPopup(this.videoChatDialog) == null) {
                    VideoChatDialog.getChatFragment(this.videoChatDialog).endCall(22);
                }
            }
        }
    }

    /**
     * Builds the ten-second warning toast and hands it to the dialog; whether it is shown now
     * depends on the call type and on other popups.
     */
    private void showWarningDialog(final int[] array) {
        if (!this.videoChatDialog.isAdded()) {
            return;
        }
        // Every branch below uses the helper, so when it is missing the timer is cancelled, which
        // for a TimerTask is permanent.
        if (PurchasePopupHelper.getInstance() == null) {
            this.cancel();
            return;
        }
        final String stringRes = VideoChatDialog.getStringRes(this.videoChatDialog, R.string.v5);
        final String stringRes2 = VideoChatDialog.getStringRes(this.videoChatDialog, R.string.wy);
        final TwoButtonToast twoButtonToast = new TwoButtonToast(this.videoChatDialog.requireActivity(), stringRes, stringRes2, 1, VideoChatDialog.getStringRes(this.videoChatDialog, R.string.a2y), VideoChatDialog.getStringRes(this.videoChatDialog, R.string.vr), true);
        VideoChatDialog.showToast(this.videoChatDialog, twoButtonToast);
        // The button listener captures the same counter array, so the click handler sees the live
        // remaining time.
        VideoChatDialog.getTwoButtonToast(this.videoChatDialog).setButtonListener((view, n) -> onDialogButtonClick(array, view, n));
        VideoChatDialog.getTwoButtonToast(this.videoChatDialog).setToastListener(new CountdownToastListener(this));
        if (!VideoChatDialog.isCoinsInsShown(this.videoChatDialog)) {
            // Calls that are none of female, male or VIP, and live calls, show the toast now
            // unless another popup is up, but mark it pending and log 1001 either way.
            if (!VideoChatDialog.isFemaleCall(this.videoChatDialog) && !VideoChatDialog.isMaleCall(this.videoChatDialog) && !VideoChatDialog.isVipCall(this.videoChatDialog)) {
                if (!PurchasePopupHelper.getInstance().isAnyPopupShowing()) {
                    VideoChatDialog.getTwoButtonToast(this.videoChatDialog).show();
                }
                PurchasePopupHelper.getInstance().setThirdDialogPending(true);
                AnalyticsEvents.trackVideoPop(VideoChatDialog.getCallRole(this.videoChatDialog), VideoChatDialog.getOtherUid(this.videoChatDialog) + "", "1001");
            }
            else if (VideoChatDialog.isLiveCall(this.videoChatDialog)) {
                if (!PurchasePopupHelper.getInstance().isAnyPopupShowing()) {
                    VideoChatDialog.getTwoButtonToast(this.videoChatDialog).show();
                }
                PurchasePopupHelper.getInstance().setThirdDialogPending(true);
                AnalyticsEvents.trackVideoPop(VideoChatDialog.getCallRole(this.videoChatDialog), VideoChatDialog.getOtherUid(this.videoChatDialog) + "", "1001");
            }
            else {
                // Female, male or VIP non-live calls only retitle the toast here; onCountdownEnd
                // relabels and shows it at zero.
                final String StringRes = VideoChatDialog.getStringRes(this.videoChatDialog, R.string.wz);
                final TextView titleView = VideoChatDialog.getTwoButtonToast(this.videoChatDialog).getTitleView();
                if (titleView != null) {
                    titleView.setText(StringRes);
                }
            }
        }
        // Both flags are reset whether or not the toast was shown.
        VideoChatDialog.setCountdownStarted(this.videoChatDialog, false);
        VideoChatDialog.setWaitingState(this.videoChatDialog, false);
    }

    /**
     * Runs on the main thread when the count reaches zero or below. It shows the final warning,
     * hands off to the coins banner, or reports the call end, then reports TRUE and cancels the
     * timer.
     */
    private void onCountdownEnd(final ResultCallback resultCallback) {
        if (VideoChatDialog.getChatFragment(this.videoChatDialog) != null && PurchasePopupHelper.getInstance() != null && !VideoChatDialog.isCoinsInsShown(this.videoChatDialog)) {
            PurchasePopupHelper.getInstance().setThirdDialogPending(true);
            VideoChatDialog.getChatFragment(this.videoChatDialog).setGuideRechargeClicked(true);
        }
        if (VideoChatDialog.getTwoButtonToast(this.videoChatDialog) != null) {
            // When the toast is already visible, the coins banner is hidden (8 is View.GONE).
            if (VideoChatDialog.getTwoButtonToast(this.videoChatDialog).isShowing()) {
                if (this.videoChatDialog.llCoinsIns != null) {
                    VideoChatDialog.setCoinsInsVisibility(this.videoChatDialog, 8);
                }
            }
            else {
                // Non-live female, male or VIP calls relabel the toast as a final warning and show
                // it, then return without reporting to the callback or cancelling, so the timer
                // keeps ticking.
                if (!VideoChatDialog.isLiveCall(this.videoChatDialog) && (VideoChatDialog.isFemaleCall(this.videoChatDialog) || VideoChatDialog.isMaleCall(this.videoChatDialog) || VideoChatDialog.isVipCall(this.videoChatDialog))) {
                    final TextView titleView = VideoChatDialog.getTwoButtonToast(this.videoChatDialog).getTitleView();
                    if (titleView != null) {
                        titleView.setText(VideoChatDialog.getStringRes(this.videoChatDialog, R.string.wz));
                    }
                    final TextView leftButton = VideoChatDialog.getTwoButtonToast(this.videoChatDialog).getLeftButton();
                    if (leftButton != null) {
                        leftButton.setText(VideoChatDialog.getStringRes(this.videoChatDialog, R.string.v2));
                    }
                    final TextView rightButton = VideoChatDialog.getTwoButtonToast(this.videoChatDialog).getRightButton();
                    if (rightButton != null) {
                        rightButton.setText(VideoChatDialog.getStringRes(this.videoChatDialog, R.string.zn));
                    }
                    VideoChatDialog.setCountdownStarted(this.videoChatDialog, true);
                    VideoChatDialog.getTwoButtonToast(this.videoChatDialog).show();
                    VideoChatDialog.setFinalWarningShown(this.videoChatDialog, true);
                    return;
                }
                // Otherwise the call is paused and a click on the coins banner is simulated to
                // trigger its click handler.
                this.videoChatDialog.onPauseCall();
                if (VideoChatDialog.getChatFragment(this.videoChatDialog) != null) {
                    VideoChatDialog.getChatFragment(this.videoChatDialog).registerStateListener();
                }
                if (this.videoChatDialog.llCoinsIns != null) {
                    this.videoChatDialog.llCoinsIns.performClick();
                }
                VideoChatDialog.setWaitingState(this.videoChatDialog, false);
            }
        }
        else if (VideoChatDialog.getCallStatus(this.videoChatDialog) == 2 && PurchasePopupHelper.getInstance() != null && !PurchasePopupHelper.getInstance().isPopupShowing() && VideoChatDialog.getChatFragment(this.videoChatDialog) != null) {
            VideoChatDialog.getChatFragment(this.videoChatDialog).reportCallEndEvent(false, false);
        }
        if (resultCallback != null) {
            resultCallback.onResult(Boolean.TRUE);
        }
        this.cancel();
    }

    /**
     * Negative counts from ticks after zero are clamped, so the label never shows below 0. The
     * female, male or VIP template swaps in the value for its # placeholder, and the other
     * template replaces the literal 30, so with 7 left that 30 becomes 7.
     */
    private void updateCountdownText(final int[] array) {
        if (this.videoChatDialog.tvInsTime != null) {
            if (array[0] < 0) {
                array[0] = 0;
            }
            final String value = String.valueOf(array[0]);
            this.videoChatDialog.tvInsTime.setText(value);
            final String replace = (VideoChatDialog.isFemaleCall(this.videoChatDialog) || VideoChatDialog.isMaleCall(this.videoChatDialog) || VideoChatDialog.isVipCall(this.videoChatDialog)) ? LanguageManager.getInstance().getString(R.string.a0z).replace("#", value) : LanguageManager.getInstance().getString(R.string.a3o).replace("30", value);
            VideoChatDialog.setInsTimeText(this.videoChatDialog, replace);
            // The hint appears once the count is at or below ten, unless it is already flagged as
            // shown.
            if (array[0] <= 10 && !VideoChatDialog.isInsHintShown(this.videoChatDialog)) {
                VideoChatDialog.showInsHint(this.videoChatDialog, value);
            }
        }
    }

    @Override
    public void run() {
        // A detached dialog stops the timer permanently.
        if (!this.videoChatDialog.isAdded()) {
            this.cancel();
            return;
        }
        // While the balance is not under 120, the count stays frozen and onPauseCall runs on each
        // tick.
        if (!AppState.getInstance().isBalanceUnder120()) {
            AppUtils.runOnMainThread(this::refreshLayout);
            return;
        }
        final int[] remaining = this.remaining;
        // The decrement happens on the timer thread before any main-thread work; for example, 11
        // becomes 10 and triggers the warning.
        final int left = --remaining[0];
        // Warn at ten seconds left, finish the countdown at zero
        if (left == 10) {
            AppUtils.runOnMainThread(() -> this.showWarningDialog(remaining));
        }
        else if (left <= 0) {
            if (VideoChatDialog.getChatFragment(this.videoChatDialog) != null) {
                VideoChatDialog.getChatFragment(this.videoChatDialog).setCallFinished(true);
            }
            // If the call is already finishing, the timer stops and the flag is reset instead of
            // running the end path or updating the text.
            if (VideoChatDialog.isCallFinishing(this.videoChatDialog)) {
                this.cancel();
                VideoChatDialog.setCallFinishing(this.videoChatDialog, false);
                return;
            }
            AppUtils.runOnMainThread(() -> this.onCountdownEnd(callback));
        }
        // Posted after the branch above, so the label also updates on warning and end ticks.
        AppUtils.runOnMainThread(() -> this.updateCountdownText(remaining));
    }
}
