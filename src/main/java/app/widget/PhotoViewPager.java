/*
 * Extends ViewPager with an automatic page advance and touch handling that pauses the advance and
 * reports taps. The advance runs on a background HandlerThread whose handler re-posts a scroll
 * message every intervalMillis. Each tick moves the shared currentPage counter forward, wraps it
 * by itemCount and hands the page change to the main thread. Swipes update the same counter
 * through the page-change listener, which also jumps away from edge pages once scrolling settles.
 * Ticks begin only after setItemCount, setItemCountAndPage or resumeAutoScroll; holdAutoScroll and
 * stopLoop pause them, and destroy ends the thread.
 */
package app.widget;


import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.util3.AppUtils;

public class PhotoViewPager extends ViewPager {

    /**
     * Index the timer advances from; it is written by ticks, by onPageSelected and by the setters,
     * and reported to onPageChosen.
     */
    private int currentPage;
    private boolean infiniteLoop;
    /**
     * Set by holdAutoScroll, cleared by resumeAutoScroll, and exposed through isHolding.
     */
    private boolean touching;
    /**
     * While true, ticks return without advancing or re-posting, which ends the timer chain until a
     * setter or resumeAutoScroll queues a new message.
     */
    private boolean holding;
    /**
     * Set only by stopLoop; it acts on ticks the same way as holding, but holdAutoScroll clears
     * it.
     */
    private boolean stopped;
    private int intervalMillis;
    private Handler scrollHandler;
    private HandlerThread scrollThread;
    /**
     * Set when an infinite-loop tick reaches index itemCount - 1 and cleared after the next
     * advance; it forces that advance to animate.
     */
    private boolean wrapping;
    private boolean scrollable;
    private static final int MSG_SCROLL = 0;
    /**
     * Upper bound for the counter; in infinite-loop mode, setItemCountAndPage stores one more than
     * the given size.
     */
    private int itemCount;
    private OnPageChangeCallback listener;
    private float downRawX;
    private float downRawY;
    private boolean moved;
    private long downTime;
    /**
     * True from a press until the next report, so onPageChanged can tell that the settled scroll
     * followed a touch.
     */
    private boolean restartOnScroll;

    public PhotoViewPager(@NonNull Context context) {
        super(context);
        scrollable = true;
        intervalMillis = 3000;
        restartOnScroll = false;
        init();
    }

    public PhotoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scrollable = true;
        intervalMillis = 3000;
        restartOnScroll = false;
        init();
    }

    private void init() {
        if (scrollThread == null) {
            scrollThread = new HandlerThread(getClass().getSimpleName());
            scrollThread.start();
            scrollHandler =
                    new Handler(scrollThread.getLooper()) {

                        // Animates unless moving to index 0 without wrapping, so a reset to the
                        // start is an instant jump. In infinite-loop mode a reset to 0 is followed
                        // by an animated move to 1, and any reset to 0 is reported as
                        // onPageChanged(0, false, false).
                        private void advance() {
                            PhotoViewPager.this.setCurrentItem(
                                    currentPage, currentPage != 0 || wrapping);
                            if (wrapping) {
                                wrapping = false;
                            }
                            if (infiniteLoop && currentPage == 0) {
                                setCurrentItem(1, true);
                            }
                            if (listener != null && currentPage == 0) {
                                restartOnScroll = false;
                                listener.onPageChanged(0, false, false);
                            }
                        }

                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            super.handleMessage(msg);
                            // Runs on scrollThread. With the infinite loop and itemCount 5, the
                            // counter goes from 3 to 4, wrapping is set and page 4 is shown; the
                            // next tick gives 5, which resets the counter to 0 and clears
                            // wrapping. Without the loop and with itemCount 5, the counter goes
                            // from 4 to 5 and then to 0.
                            if (msg.what == MSG_SCROLL) {
                                if (stopped) {
                                    return;
                                }
                                if (holding) {
                                    return;
                                }
                                // Without an adapter the counter is left alone, but the next tick
                                // is still queued.
                                if (getAdapter() != null) {
                                    currentPage++;
                                    if (infiniteLoop) {
                                        if (currentPage >= itemCount - 1) {
                                            wrapping = true;
                                            if (currentPage >= itemCount) {
                                                wrapping = false;
                                                currentPage = 0;
                                            }
                                        }
                                    } else {
                                        if (currentPage >= itemCount) {
                                            currentPage = 0;
                                        }
                                    }
                                    // The view change is handed to AppUtils.runOnMainThread
                                    // instead of being made on this background thread.
                                    AppUtils.runOnMainThread(() -> advance());
                                }
                                // Re-posts itself, so one message keeps the timer going until
                                // holding or stopped ends the chain.
                                scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, intervalMillis);
                            }
                        }
                    };
        }
        addOnPageChangeListener(
                new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the counter on the page a swipe landed on, so the next tick
                        // continues from there.
                        currentPage = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (state == SCROLL_STATE_IDLE) {
                            try {
                                int curr = getCurrentItem();
                                if (getAdapter() != null) {
                                    int count = getAdapter().getCount();
                                    // Once scrolling settles, index 0 and the last index get a
                                    // jump without animation. Without the loop and with 6 pages,
                                    // settling on 0 jumps to 4 and settling on 5 jumps to 1; with
                                    // the loop, both edges jump to 0.
                                    if (curr == 0) {
                                        if (infiniteLoop) {
                                            setCurrentItem(0, false);
                                        } else {
                                            setCurrentItem(count - 2, false);
                                        }
                                    } else if (curr == count - 1) {
                                        if (infiniteLoop) {
                                            setCurrentItem(0, false);
                                        } else {
                                            setCurrentItem(1, false);
                                        }
                                    }
                                    // Reports the index where scrolling settled, before any edge
                                    // jump, and then clears the touch flag.
                                    if (listener != null) {
                                        listener.onPageChanged(curr, false, restartOnScroll);
                                        restartOnScroll = false;
                                    }
                                }
                            } catch (NullPointerException | IndexOutOfBoundsException e) {
                                // A failure from the adapter or the page jump is printed, and the
                                // event is dropped.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public void setOnPageChangeCallback(
            OnPageChangeCallback onRealPageSelectListener) {
        this.listener = onRealPageSelectListener;
    }

    /**
     * Read by the timer and the idle handler on each use, and by setItemCountAndPage when it
     * stores the count; setting it after that call leaves the stored count without the extra slot.
     */
    public void setInfiniteLoop(boolean vipPageListener) {
        this.infiniteLoop = vipPageListener;
    }

    public void setScrollable(boolean canScroll) {
        this.scrollable = canScroll;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    /**
     * Returns the touching flag, which stopLoop leaves unchanged.
     */
    public boolean isHolding() {
        return touching;
    }

    /**
     * Restarts from page 0 and clears any pause or stop, though not the touching flag. It drops
     * pending ticks and queues one, so a single tick is left pending.
     */
    public void setItemCount(int size) {
        this.itemCount = size;
        currentPage = 0;
        stopped = false;
        holding = false;
        if (scrollHandler != null) {
            scrollHandler.removeMessages(MSG_SCROLL);
            scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, intervalMillis);
        }
    }

    /**
     * Like setItemCount, but resumes from the given page; with the infinite loop, size 4 is stored
     * as itemCount 5.
     */
    public void setItemCountAndPage(int size, int currentPage) {
        if (infiniteLoop) {
            this.itemCount = size + 1;
        } else {
            this.itemCount = size;
        }
        this.currentPage = currentPage;
        stopped = false;
        holding = false;
        if (scrollHandler != null) {
            scrollHandler.removeMessages(MSG_SCROLL);
            scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, intervalMillis);
        }
    }

    /**
     * Pauses the timer: with pending ticks removed and holding set, nothing advances until
     * resumeAutoScroll or a setter queues a new tick.
     */
    public void holdAutoScroll() {
        touching = true;
        stopped = false;
        holding = true;
        if (scrollHandler != null) {
            scrollHandler.removeMessages(MSG_SCROLL);
        }
    }

    /**
     * After quitSafely the thread's looper ends, and messages sent to its handler afterwards are
     * not delivered.
     */
    public void destroy() {
        if (scrollHandler != null) {
            holdAutoScroll();
            scrollHandler.removeMessages(MSG_SCROLL);
            if (scrollThread != null) {
                scrollThread.quitSafely();
            }
        }
    }

    /**
     * Queues a new tick without removing pending ones; the first advance comes intervalMillis
     * after this call.
     */
    public void resumeAutoScroll() {
        touching = false;
        stopped = false;
        holding = false;
        if (scrollHandler != null) {
            scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, intervalMillis);
        }
    }

    /**
     * Ends the timer chain like holdAutoScroll, but leaves touching as it is.
     */
    public void stopLoop() {
        stopped = true;
        holding = false;
        if (scrollHandler != null) {
            scrollHandler.removeMessages(MSG_SCROLL);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // When paging is disabled, a press still reports the current page as chosen and the
            // children keep every touch. Any exception from interception is printed and treated as
            // not intercepting.
            if (scrollable) {
                return super.onInterceptTouchEvent(event);
            } else {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onPageChosen(currentPage);
                    }
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                {
                    float x = event.getRawX();
                    float y = event.getRawY();
                    // A move of more than 30 raw pixels on either axis since the press turns the
                    // gesture from a tap into a move.
                    if (Math.abs(x - downRawX) > 30 || Math.abs(y - downRawY) > 30) {
                        moved = true;
                    }
                    break;
                }
            case MotionEvent.ACTION_DOWN:
                {
                    // Consumes the press without passing it to ViewPager, pauses the timer and
                    // marks that the next settled scroll followed a touch.
                    moved = false;
                    downTime = System.currentTimeMillis();
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    holdAutoScroll();
                    restartOnScroll = true;
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
                {
                    // A cancelled gesture restarts the timer without reporting a tap.
                    resumeAutoScroll();
                    return super.onTouchEvent(event);
                }
            case MotionEvent.ACTION_UP:
                {
                    // Restarts the timer and reports a tap when the press lasted under 350 ms and
                    // never moved past 30 px. A 200 ms touch with 10 px of drift counts as a tap;
                    // a 400 ms touch does not.
                    resumeAutoScroll();
                    if (System.currentTimeMillis() - downTime < 350) {
                        if (!moved && listener != null) {
                            listener.onPageChosen(currentPage);
                        }
                    }
                    return super.onTouchEvent(event);
                }
        }
        return super.onTouchEvent(event);
    }

    public OnPageChangeCallback getListener() {
        return listener;
    }

    /**
     * Callback for taps and settled pages. This class always passes false as the second argument
     * of onPageChanged, and the third carries restartOnScroll.
     */
    public interface OnPageChangeCallback {

        void onPageChosen(int position);

        void onPageChanged(int position, boolean online, boolean restartOnShow);
    }
}
