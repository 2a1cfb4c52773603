/*
 * Ticks once per second on a Timer thread: lowers the card's remaining seconds and refreshes its
 * text. At zero it stops the timer and closes the card, marked as timed out.
 */
package app.purchase;

import giis.AnalyticsEvents;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final ReferralCardView cardView;

    CountdownTask(final ReferralCardView cardView) {
        this.cardView = cardView;
    }

    private void onCountdownFinished() {
        cardView.manager.wasTimedOut = true;
        if (cardView.manager.toast != null) {
            cardView.manager.toast.cancel();
        }
    }

    @Override
    public void run() {
        cardView.remainingSeconds--;
        // True once, after the second tick: with 10 total seconds, remaining has reached 8.
        if (Math.abs(cardView.totalSeconds - cardView.remainingSeconds) == 2) {
            AnalyticsEvents.trackOperatingResource("1", "1001");
        }
        cardView.refreshCountdown();

        if (cardView.remainingSeconds <= 0) {
            cardView.stopCountdown();
            AnalyticsEvents.trackOperatingResource("1", "1012");

            if (cardView.avatarView != null) {
                // Posted so the flag and the cancel run on the view's UI thread, not the Timer
                // thread.
                cardView.avatarView.post(this::onCountdownFinished);
            }
        }
    }
}
