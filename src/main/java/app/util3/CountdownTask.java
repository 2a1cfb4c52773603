package app.util3;


import com.hjq.xtoast.XToast;

import android.widget.TextView;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final CountdownToastListener owner;

    CountdownTask(final CountdownToastListener owner) {
        this.owner = owner;
    }

    private static void dismissToast(XToast toast) {
        if (toast != null) {
            toast.cancel();
        }
    }

    private void updateCountdownText() {
        String countdownText = owner.secondsLeft+ "s";
        owner.countdownView.setText(countdownText);
    }

    @Override
    public void run() {
        // Runs on the Timer thread, so view work is handed to ViewUtils.postOrRun. At 0 the value
        // is clamped, the timer stops, and the popup's cancel() is called.
        owner.secondsLeft--;
        if (owner.secondsLeft <= 0) {
            owner.secondsLeft = 0;
            owner.stopCountdown();
            TextView countdownView = owner.countdownView;
            XToast popup = owner.popup;
            ViewUtils.postOrRun(countdownView, () -> dismissToast(popup),
                    null);
        } else {
            ViewUtils.postOrRun(owner.countdownView, this::updateCountdownText, null);
        }
    }
}
