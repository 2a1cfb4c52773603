/*
 * A process-wide countdown for a match-card call. setMatchInform stores the card and seeds the
 * counter from its accept timeout. initCountdown reseeds it from the card timeout and sets the
 * pause flag, so it needs setMatchInform first. sendCallRequest sends the call-start signal and
 * starts a one-second ticker on its own HandlerThread. At zero the ticker notifies the listener
 * with "match_card_timeout" on a worker. reset clears the listener, counter and card and stops the
 * thread.
 */
package com.km.colorful_cat.ui.chat.one2one.card;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.km.colorful_cat.analytics.SignalSender;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.signal.SignalDataCallResponse;
import com.km.colorful_cat.data.model.signal.SignalDataMatchInform;
import com.km.colorful_cat.utils.AppUtils;

/*
 * 匹配卡片倒计时，超时后通知监听者
 */
public class MatchCardManager {
    /**
     * The only message code the ticker handles; each one is one second.
     */
    private final static int MSG_COUNTDOWN_TICK = 1;
    /**
     * Cleared by reset; a timeout with no listener passes silently.
     */
    private ResultCallback<String> timeoutListener;
    private SignalDataMatchInform matchInform;
    private HandlerThread timerThread;
    private Handler timerHandler;
    /**
     * Seeded by setMatchInform or initCountdown and decremented only on the timer thread.
     */
    private int countdownSeconds;
    /**
     * Reset does not clear this flag, so it survives into the next card until initCountdown sets
     * it.
     */
    private boolean paused;

    public static MatchCardManager getInstance() {
        return MatchCardManager.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        /**
         * Created once when the holder class loads, so every caller shares one counter and one
         * listener.
         */
        private static volatile MatchCardManager INSTANCE = new MatchCardManager();
    }

    private MatchCardManager() {
    }

    private void startCountdown() {
        // The thread exists only from the first sendCallRequest until reset, so repeated calls
        // never start a second ticker.
        if (timerThread == null) {
            timerThread = new HandlerThread(this.getClass().getSimpleName() + System.currentTimeMillis() / 1000);
            timerThread.start();
            timerHandler = new Handler(timerThread.getLooper()) {
                private void notifyTimeout() {
                    // The listener field is read once at the time of the call; if a reset cleared
                    // it between posting and running, the timeout passes silently.
                    ResultCallback<String> listener = timeoutListener;
                    if (listener != null) {
                        listener.onResult("match_card_timeout");
                    }
                }

                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == MSG_COUNTDOWN_TICK) {
                        // Queued ticks are removed and none is scheduled, so ticking stops for
                        // good until reset allows a new thread.
                        if (paused) {
                            timerHandler.removeMessages(MSG_COUNTDOWN_TICK);
                            return;
                        }
                        // Example: a counter of 10 reaches 0 on the tenth tick; a counter already
                        // at 0 fires on the first tick.
                        countdownSeconds--;
                        String log = "  countTime : " + countdownSeconds;
                        if (countdownSeconds <= 0) {
                            if (timeoutListener != null) {
                                // Posted to a worker, so the listener never runs on the timer
                                // thread; at zero no further tick is scheduled.
                                AppUtils.postToWorker(() -> notifyTimeout());
                            }
                        } else {
                            timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
                        }
                    }
                }
            };
            timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
        }
    }

    /**
     * Only a ret of 0 counts as success; 41104, 120001 and every other code give false.
     */
    public boolean isCallSuccess(SignalDataCallResponse response) {
        if (response.getRet() == 41104) {
            return false;
        }

        if (response.getRet() == 120001) {
            return false;
        }

        if (response.getRet() == 0) {
            // 发起呼叫成功
            return true;
        }
        return false;
    }

    public void reset() {
        // Exceptions while stopping the timer are printed and swallowed, so reset never throws to
        // its caller.
        try {
            timeoutListener = null;
            countdownSeconds = 0;

            this.matchInform = null;
            if (timerThread != null) {
                if (timerHandler != null) {
                    timerHandler.removeMessages(MSG_COUNTDOWN_TICK);
                }
                timerThread.quitSafely();
                timerThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a prior setMatchInform with card extra data; it replaces the accept-timeout seed
     * with the card timeout.
     */
    public void initCountdown(boolean paused) {
        countdownSeconds = matchInform.getCardExtra().getTimeout();
        this.paused = paused;
    }

    public void setTimeoutListener(ResultCallback<String> listener) {
        this.timeoutListener = listener;
    }

    public void setMatchInform(SignalDataMatchInform matchInform) {
        this.matchInform = matchInform;
        // The card and its extra data must be non-null here.
        countdownSeconds = matchInform.getCardExtra().getAcceptTimeout();
    }

    public void sendCallRequest(int type) {
        SignalSender.getInstance().sendCallStartWithType(UserSession.getInstance()
                                                                        .getUserId(), type, 12);
        // The countdown starts right after the signal is sent; it does not wait for a call
        // response.
        startCountdown();
    }

}
