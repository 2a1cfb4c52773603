/*
 * Keeps one process-wide countdown for an outgoing match-card call. setInform stores the card and
 * seeds the count from its timeout, and callUser sends the call-start signal and starts a
 * one-second tick on a background HandlerThread. Each tick decrements the count; at zero the
 * callback gets "match_card_timeout" on the main thread, and ticking stops. setAccepted reloads
 * the count from the card's accept timeout and sets the accepted flag, which stops ticking at the
 * next tick. reset clears all state and quits the thread, so the next callUser starts fresh.
 */
package app.match2;


import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import giis.VChatSignal;

import app.util3.AppUtils;

import app.call2.AppState;

import app.match4.CardMessage;

import app.match4.Response2;

import app.download.ResultCallback;

public class MatchCallTimer {

    // 倒计时消息
    private static final int MSG_COUNT_DOWN = 1;

    private HandlerThread timerThread;
    private Handler timerHandler;
    /**
     * Remaining seconds, lowered by one on each tick of the timer thread.
     */
    private int countTime;
    private boolean accepted;

    private CardMessage callInform;

    private ResultCallback<String> callback;

    private static class SingletonHolder {
        private static volatile MatchCallTimer instance = new MatchCallTimer();
    }

    private MatchCallTimer() { }

    public static MatchCallTimer getInstance() {
        return SingletonHolder.instance;
    }

    // 定时器任务
    private void startTimer() {
        // Only one timer thread runs at a time; calling callUser again while it exists does not
        // restart the countdown.
        if (timerThread == null) {
            // The thread name gets the current time in seconds as a suffix.
            timerThread = new HandlerThread(getClass().getSimpleName() + System.currentTimeMillis() / 1000);
            timerThread.start();

            // handler线程回调消息在子线程中
            timerHandler = new Handler(timerThread.getLooper()){

                private void notifyTimeout() {
                    if (callback != null) {
                        callback.onResult("match_card_timeout");
                    }
                }

                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == MSG_COUNT_DOWN) {
                        // Once accepted, pending ticks are removed and no new one is posted, so
                        // the countdown ends without reporting a timeout.
                        if (accepted) {
                            timerHandler.removeMessages(MSG_COUNT_DOWN);
                            return;
                        }

                        countTime--;
                        // Example: a timeout of 3 gives counts 2, 1 and 0 at about 1, 2 and 3
                        // seconds, and the timeout fires at about 3 seconds. No further tick is
                        // posted after that.
                        if (countTime <= 0) {
                            if (callback != null) {
                                AppUtils.runOnMainThread(this::notifyTimeout);
                            }
                        } else {
                            timerHandler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                        }
                    }
                }
            };
            timerHandler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
        }
    }

    public boolean isSuccess(Response2 callResponse) {
        // Only a ret of 0 is a success; every other value, including the two listed ones, returns
        // false.
        return callResponse.getRet() != 41104
                && callResponse.getRet() != 120001
                && callResponse.getRet() == 0;
    }

    // 重置数据
    public void reset() {
        try {
            callback = null;
            countTime = 0;
            accepted = false;
            callInform = null;
            if (timerThread != null){
                if (timerHandler != null) {
                    timerHandler.removeMessages(MSG_COUNT_DOWN);
                }
                timerThread.quitSafely();
            }
            // Clearing the thread reference lets the next startTimer build a new thread and
            // handler.
            timerThread = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 标记接听
    public void setAccepted(boolean accepted) {
        // callInform must already be set by setInform, since the accept timeout is read from it.
        countTime = callInform.getCardExtra().getAcceptTimeout();
        this.accepted = accepted;
    }

    public void setCallback(ResultCallback<String> callback) {
        this.callback = callback;
    }

    public void setInform(CardMessage inform) {
        this.callInform = inform;
        countTime = inform.getCardExtra().getTimeout();
    }

    public void callUser(int uid) {
        // Sends the call-start signal from the current user to the given uid, then starts the
        // countdown.
        VChatSignal.getInstance().sendCallStartWithType(AppState.getInstance().getUid(), uid, 12);
        startTimer();
    }
}
