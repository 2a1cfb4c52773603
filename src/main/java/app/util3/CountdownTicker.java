/*
 * Runs a countdown on its own HandlerThread: each tick lowers remainingTime by one and, while any
 * time is left, queues the next tick one second later. start() creates the thread and posts the
 * first tick at once, stop() marks the ticker stopped and quits the thread, and restart() runs
 * stop then start with a new value. Each tick publishes the value in one of two ways. Type 0 sends
 * one formatted string to a bound TextView through post, or else to a TickListener. Any other type
 * sends four split parts to a TimeUnitsListener. Listener callbacks run on the worker thread, not
 * the UI thread.
 */
package app.util3;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.km.vidmeet.R;

public class CountdownTicker
{
    private TextView textView;
    /**
     * Zero selects the single formatted string on each tick; any other value selects the four-part
     * split.
     */
    private int type;
    private long remainingTime;
    private long tickGap;
    private String emptyText;
    /**
     * Recomputed on every tick; it alone decides whether another tick is queued.
     */
    private boolean hasRemaining;
    /**
     * Checked at the top of each tick; stop() sets it, and among the methods only restart() clears
     * it again.
     */
    private boolean stopped;
    private String fromWhere;
    private Handler workerHandler;
    private TickListener resultListener;
    private TimeUnitsListener timeUnitsListener;
    private HandlerThread workerThread;

    public static final int MSG_TICK = 0;
    public static final int MSG_PAUSE = 1;

    /**
     * 回调对象接口
     */
    public interface TickListener
    {
        void onResult(String result);
    }

    public interface TimeUnitsListener
    {
        /**
         * Receives the split parts in array order: index 0 as leftValue, 1 as rightValue, 2 as
         * middleValue and 3 as timeValue.
         */
        void onValues(String leftValue, String rightValue, String middleValue, String timeValue);
    }

    public void setTimeUnitsListener(TimeUnitsListener callback) {
        this.timeUnitsListener = callback;
    }

    public CountdownTicker setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
        return this;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setResultListener(TickListener callback)
    {
        this.resultListener = callback;
    }

    public void start()
    {
        // While a thread exists a second start() does nothing, so at most one tick chain runs per
        // ticker.
        if (this.workerThread != null) {
            return;
        }

        String fromWhere = this.fromWhere;
        if (fromWhere == null) {
            fromWhere = this.getClass().getSimpleName();
        }
        // 启动一个后台线程，用于执行计时任务
        this.workerThread = new HandlerThread(fromWhere);
        this.workerThread.start();
        this.workerHandler = new Handler(this.workerThread.getLooper(), this.tickCallback);
        // The first tick fires immediately and already subtracts one, so a ticker started at 3
        // shows 2 at once, then 1 and 0 a second apart, and queues nothing after showing 0.
        this.workerHandler.sendEmptyMessage(MSG_TICK);
    }

    /**
     * Stops the running count and starts it again from the given remaining time.
     */
    public void restart(long remainingTime)
    {
        stop();
        // stop() left stopped set to true; clearing it before start() keeps the new thread's first
        // tick from returning without counting.
        this.stopped = false;
        this.remainingTime = remainingTime;
        start();
    }

    public void stop()
    {
        this.stopped = true;
        if (this.workerHandler != null) {
            this.workerHandler.removeMessages(MSG_TICK);
        }
        if (this.workerThread != null) {
            this.workerThread.quitSafely();
            this.workerThread = null;
        }
        // Nulling the handler and thread lets the next start() build a fresh pair instead of
        // returning early.
        this.workerHandler = null;
    }

    private final Handler.Callback tickCallback = new Handler.Callback()
    {
        // Runs on the UI thread, because the tick hands it to textView.post.
        private void updateText(String result)
        {
            if (textView != null) {
                textView.setText(result);
            }
        }

        @Override
        public boolean handleMessage(@NonNull Message message)
        {
            try {
                if (message.what == MSG_TICK) {
                    // 已停止则不再计时
                    if (stopped) {
                        // A tick already queued when stop() ran ends here, without counting or
                        // queuing another.
                        return false;
                    }
                    // 每秒倒计时减1
                    remainingTime -= 1;
                    // The clamp keeps the value at zero, so a ticker created with 0 or less shows
                    // 0 once and never reschedules.
                    if (remainingTime < 0) {
                        remainingTime = 0;
                    }
                    hasRemaining = remainingTime > 0;
                    // Every tick shows the time left, zero included; the next tick is only
                    // scheduled while some remains.
                    // Type 0 emits one formatted string. Any other type emits four split
                    // parts, and only when the split yields at least four.
                    if(type == 0){
                        // 拼接好的时间字符串
                        // 执行UI更新，如果有绑定的文本显示，则设置文本显示
                        String result = DateUtils.formatElapsedWithDayLabel(false, remainingTime, emptyText);
                        if (textView == null) {
                            // With no TextView bound, the string goes to resultListener directly
                            // on the worker thread.
                            if (resultListener != null) {
                                resultListener.onResult(result);
                            }
                        } else {
                            // 更新文本显示
                            textView.post(() -> updateText(result));
                        }
                    }else{
                        String[] timeUnits = DateUtils.splitElapsedTime(false, remainingTime);
                        if (timeUnitsListener != null && timeUnits.length >= 4) {
                            timeUnitsListener.onValues(timeUnits[0], timeUnits[1], timeUnits[2], timeUnits[3]);
                        }
                    }
                    if (hasRemaining) {
                        // getTarget() is the worker handler that delivered this tick, so every
                        // later tick stays on the same thread.
                        message.getTarget().sendEmptyMessageDelayed(MSG_TICK, 1000);
                    }
                }
            }catch (Exception e){
                // An exception from formatting or a listener is printed, and since it skips the
                // rescheduling above, the tick chain ends there.
                e.printStackTrace();
            }
            return false;
        }
    };

    public CountdownTicker(int type, long remainingTime, long gapTime)
    {
        this.remainingTime = remainingTime;
        this.tickGap = gapTime;
        this.type = type;
        this.emptyText = LanguageManager.getInstance().getString(R.string.w4);
    }

    public CountdownTicker(int type, long remainingTime, long gapTime, TickListener callback)
    {
        this.remainingTime = remainingTime;
        this.tickGap = gapTime;
        this.type = type;
        this.emptyText = LanguageManager.getInstance().getString(R.string.w4);
        this.resultListener = callback;
    }

    public CountdownTicker(TextView textView, int type, long remaining, long gapTime)
    {
        this.textView = textView;
        this.type = type;
        this.remainingTime = remaining;
        // Only this constructor sets hasRemaining up front; the others leave it false until the
        // first tick recomputes it.
        this.hasRemaining = remaining > 0;
        this.tickGap = gapTime;
        this.emptyText = LanguageManager.getInstance().getString(R.string.w4);
        this.stopped = false;
    }
}
