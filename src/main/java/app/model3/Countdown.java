/*
 * Builds countdown payloads that Gson serializes under the keys content, countdown and timestamp.
 * Each static factory picks a localized message and computes a count that never falls below 1.
 * Each one also stamps the current time. The default and remaining variants read the turntable
 * flag from AppState, and that flag switches both the message and the base count between 30 and
 * 25.
 */
package app.model3;


import com.google.gson.annotations.SerializedName;
import com.km.vidmeet.R;

import app.util3.LanguageManager;

import app.call2.AppState;

public class Countdown {
    @SerializedName("content")
    private String content;

    @SerializedName("countdown")
    private int countdown;

    @SerializedName("timestamp")
    private long timestamp;

    /**
     * The starting count is fixed at 30 when the turntable game is open and 25 otherwise, and the
     * message follows the same flag.
     */
    public static Countdown createDefault() {
        Countdown countdown = new Countdown();
        boolean isGameOpen = AppState.getInstance().isTurntableGameOpen();
        if (isGameOpen) {
            countdown.setContent(LanguageManager.getInstance().getString(R.string.a3o));
        } else {
            countdown.setContent(LanguageManager.getInstance().getString(R.string.a3r));
        }
        countdown.setCountdown(isGameOpen ? 30 : 25);
        // Whole seconds since the epoch, from milliseconds divided by 1000; every factory stamps
        // the time this way.
        countdown.setTimestamp(System.currentTimeMillis() / 1000);
        return countdown;
    }

    public static Countdown createRemaining(int passTime) {
        Countdown countdown = new Countdown();
        boolean isGameOpen = AppState.getInstance().isTurntableGameOpen();
        if (isGameOpen) {
            countdown.setContent(LanguageManager.getInstance().getString(R.string.a3o));
        } else {
            countdown.setContent(LanguageManager.getInstance().getString(R.string.a3r));
        }
        // Example: with the game closed, passTime 10 gives 15, and passTime 40 gives -15, which
        // the floor below lifts to 1.
        int remainingTime = isGameOpen ? 30 - passTime : 25 - passTime;
        countdown.setCountdown(remainingTime);
        // The cap is 30 in both states, so with the game closed a passTime of -8 yields 33, which
        // is capped to 30 and not 25.
        if (remainingTime <= 0) {
            countdown.setCountdown(1);
        } else if (remainingTime > 30) {
            countdown.setCountdown(30);
        }
        countdown.setTimestamp(System.currentTimeMillis() / 1000);
        return countdown;
    }

    public static Countdown createFree(int passTime, int freeSec) {
        Countdown countdown = new Countdown();
        countdown.setContent(LanguageManager.getInstance().getString(R.string.a0z));
        // A freeSec of zero or less falls back to 30, and that value then also serves as the upper
        // clamp.
        if (freeSec <= 0) {
            freeSec = 30;
        }
        int remainingTime = freeSec - passTime;
        countdown.setCountdown(remainingTime);
        // Clamps to between 1 and freeSec: with freeSec 20, passTime 5 gives 15, passTime 25 gives
        // 1, and passTime -5 gives 25, capped to 20.
        if (remainingTime <= 0) {
            countdown.setCountdown(1);
        } else if (remainingTime > freeSec) {
            countdown.setCountdown(freeSec);
        }
        countdown.setTimestamp(System.currentTimeMillis() / 1000);
        return countdown;
    }

    /**
     * Uses lessTime directly as the count, clamped to between 1 and 30; for example, 45 becomes 30
     * and 0 becomes 1.
     */
    public static Countdown createCapped(int lessTime) {
        Countdown countdown = new Countdown();
        countdown.setContent(LanguageManager.getInstance().getString(R.string.a0z));
        countdown.setCountdown(lessTime);
        if (lessTime <= 0) {
            countdown.setCountdown(1);
        } else if (lessTime > 30) {
            countdown.setCountdown(30);
        }
        countdown.setTimestamp(System.currentTimeMillis() / 1000);
        return countdown;
    }

    /**
     * No clamping here: a positive freeSec is used as is, even above 30, while zero or a negative
     * value falls back to 25, unlike the 30 in createFree.
     */
    public static Countdown createFreeOrDefault(int freeSec) {
        Countdown countdown = new Countdown();
        countdown.setContent(LanguageManager.getInstance().getString(R.string.a0z));
        if (freeSec > 0) {
            countdown.setCountdown(freeSec);
        } else {
            countdown.setCountdown(25);
        }
        countdown.setTimestamp(System.currentTimeMillis() / 1000);
        return countdown;
    }

    public String getContent() {
        return content;
    }

    public int getCountdown() {
        return countdown;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
