/*
 * Shows a popup that counts down the seconds until an earning is due, then animates the popup
 * toward its resting corner and reports the amount. startWithStage works out the seconds from the
 * record's timestamps and starts a Timer. The Timer's one-second ticks post text and progress
 * updates to the main thread. When the count reaches zero, prepareEntryAnimation shows the root
 * layout at an offset. A background thread then steps the layout's scale and margins over 40
 * frames and posts each step back, while a chain of view animations plays on the same layout. At
 * the end the layout is hidden and reset, and the amount parsed from the top text is passed to
 * OnCollectListener.
 */
package olor;


import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faceunity.myrelfu.utils.ThreadHelper;
import com.km.vidmeet.R;

import java.util.Timer;
import java.util.TimerTask;

import app.model3.EarningRecord;
import app.util3.LocaleUtils;

/**
 * 倒计时弹窗View
 * <p>
 * 显示倒计时，并执行摇晃及淡出动画
 */
public class IncomeCountdownView extends LinearLayout {

    /**
     * Seconds left; the timer thread decrements it and runnables posted to the main thread read
     * it.
     */
    private int remaining = 30;
    /**
     * Seconds at the start of the countdown, used as the divisor for the progress percentage.
     */
    private int total = 30;
    private boolean rtlLayout;

    ConstraintLayout rootLayout;
    /**
     * 顶部总金额
     */
    private TextView amountText;
    /**
     * 即将到账的金额
     */
    private TextView titleText;
    /**
     * 倒计时
     */
    private TextView countdownText;
    private ProgressBar progressBar;
    private OnCollectListener listener;
    private EarningRecord stageIncome;
    private Timer countdownTimer;
    private String amountLabel;

    /**
     * 最终入场时的起点view
     */
    private View startView;
    /**
     * 最终入场时的终点view
     */
    private View endView;

    /**
     * Frames in the move-and-shrink step; with stepDelay of 25 ms they take about one second.
     */
    private final int frameCount = 40;
    /**
     * Per-frame pixel distances and scale drop, set in prepareEntryAnimation from the distance
     * between the startView and endView centers.
     */
    private float stepX;
    private float stepY;
    private float scaleStep;
    /**
     * The root layout's params, edited in place by applyTransform and then reassigned so the
     * change takes effect.
     */
    private ViewGroup.MarginLayoutParams layoutParams;
    private int stepDelay;
    private View stageView;

    /**
     * @param context The current context, the activity is recommended.
     */
    public IncomeCountdownView(Context context) {
        this(context, null);
    }

    /**
     * @param context The current context, the activity is recommended.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */

    public IncomeCountdownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context  The current context, the activity is recommended.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     *                 will be applied (beyond what is included in the theme). This may either be
     *                 an attribute resource, whose value will be retrieved from the current
     *                 theme, or an explicit style resource.
     */
    public IncomeCountdownView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.jw, this, true);
        rootLayout = findViewById(R.id.a20);
        amountText = findViewById(R.id.alh);
        titleText = findViewById(R.id.ald);
        countdownText = findViewById(R.id.ale);
        progressBar = findViewById(R.id.a73);

        startView = findViewById(R.id.asq);
        endView = findViewById(R.id.aso);
        stageView = findViewById(R.id.asp);
        // When LocaleUtils.isSupported holds, the bar is mirrored about its vertical axis so it
        // fills from the other side.
        if (LocaleUtils.isSupported(getContext())) {
            progressBar.setRotationY(180);
        }
    }

    public void setCollectListener(OnCollectListener listener) {
        this.listener = listener;
    }

    public void setRtlLayout(boolean rtlLayout) {
        this.rtlLayout = rtlLayout;
        if (countdownText != null) {
            if (rtlLayout) {
                countdownText.setBackgroundResource(R.drawable.zu);
            } else {
                countdownText.setBackgroundResource(R.drawable.zv);
            }
        }
    }

    /**
     * Only a preset: startWithStage recomputes both values from the record's timestamps.
     */
    public void setTime(int time) {
        this.remaining = time;
        this.total = time;
    }

    public void startWithStage(EarningRecord stageIncome) {
        this.stageIncome = stageIncome;
        startCountdown();
    }

    /**
     * 开始倒计时
     * 入场动画
     * 结束动画
     */
    private void startCountdown() {
        // Cancelling first drops any running countdown, so a second call restarts the count
        // instead of running two timers.
        cancelTimer();
        if (countdownTimer != null) {
            return;
        }

        countdownTimer = new Timer();
        // The final local copy lets the task cancel the timer it runs on, even after the field has
        // been nulled or replaced.
        final Timer timer = countdownTimer;

        // 标题
        this.amountLabel = "+" + stageIncome.getIncomeEarning();
        titleText.setText(amountLabel);

        // 如果两种计算的时间误差值超过5s，就采用接口给出的时间差值

        int actualRemaining = (int) Math.abs(stageIncome.getEndTimestamp() - System.currentTimeMillis() / 1000);
        int serverRemaining = (int) Math.abs(stageIncome.getEndTimestamp() - stageIncome.getStartTimestamp());
        // Timestamps are in seconds. Example: with end 1000 and start 970, serverRemaining is 30.
        // At now 975, actualRemaining is 25, a gap of 5, so 25 is used. At now 960 it is 40, a gap
        // of 10, so 30 is used.
        if (Math.abs(serverRemaining - actualRemaining) > 5) {
            remaining = serverRemaining;
        } else {
            remaining = actualRemaining;
        }
        total = remaining;

        // The first tick comes after one second, then one every second. The task runs on the
        // Timer's thread, so view work is posted to the main thread. If remaining starts at 0, the
        // first tick drops it below zero and no finish is posted.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Below zero the task cancels its timer, which ends the timer thread. Ticks at 0
                // have already posted the finish.
                remaining--;
                if (remaining < 0) {
                    timer.cancel();
                    return;
                }
                if (remaining == 0 && titleText != null) {
                    titleText.post(this::onCountdownFinish);
                }
                if (countdownText != null) {
                    countdownText.post(this::updateCountdownText);
                }
            }

            private void updateCountdownText() {
                final String text = String.valueOf(remaining);
                // Elapsed share of total as a percentage: total 30 and remaining 12 give 18 / 30 *
                // 100 = 60.
                float v = (total - remaining) * 1f / total * 100;
                final int progress = (int) v;
                countdownText.setText(text);
                progressBar.setProgress(progress);
            }

            private void onCountdownFinish() {
                prepareEntryAnimation();
            }

        }, 1000L, 1000L);
    }

    /**
     * Runs on the main thread, posted by the tick that reaches zero. The centers come from the
     * views' current positions within their parent.
     */
    private void prepareEntryAnimation() {
        refreshAmount();
        // 起点中心
        float startViewCenterX = (startView.getLeft() + startView.getRight()) / 2.f;
        float startViewCenterY = (startView.getTop() + startView.getBottom()) / 2.f;
        // 终点中心
        float endViewCenterX = (endView.getLeft() + endView.getRight()) / 2.f;
        float endViewCenterY = (endView.getTop() + endView.getBottom()) / 2.f;

        //起点终点移动距离
        float moveX = Math.abs(endViewCenterX - startViewCenterX);
        float moveY = Math.abs(endViewCenterY - startViewCenterY);

        // Example: centers 400 px apart horizontally give stepX 10, and scaleStep is 1 / 40 =
        // 0.025.
        stepX = moveX / frameCount;
        stepY = moveY / frameCount;
        scaleStep = 1.0f / (frameCount * 1.0f);
        stepDelay = 25;

        //初始位置
        final float temX = moveX + -dpToPx(25f);
        final float temY = moveY + dpToPx(55f);

        // Places the layout at full scale, offset from its rest margins (top 55 dp, end -25 dp) by
        // the full distance. The posted step runs after this method returns, and by then
        // layoutParams below has been set.
        postTransform(1f, (int) temY, (int) temX);
        rootLayout.setVisibility(VISIBLE);

        layoutParams = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();

        // The frame loop sleeps, so it runs on a ThreadHelper thread rather than the main thread.
        ThreadHelper.getInstance().execute(this::runEntryAnimation);
    }


    /**
     * Nulling the field lets a later startCountdown create a new Timer; any exception from cancel
     * is swallowed.
     */
    private void cancelTimer() {
        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks that would otherwise keep posting updates to a detached view.
        cancelTimer();
        super.onDetachedFromWindow();
    }

    /**
     * dp转换成px
     *
     * @param dp 尺寸因子
     * @return px尺寸
     */
    private int dpToPx(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Rounds to the nearest pixel: at density 2.0, 25 dp gives 50.5, which is truncated to 50.
        return (int) (dp * metrics.density + 0.5f);
    }

    private void startViewAnimation(Animation animation) {
        rootLayout.startAnimation(animation);
    }

    private void finishAnimation() {
        if (rootLayout != null) {
            rootLayout.setVisibility(GONE);
            //GONE后直接执行view初始化操作，不需要在执行动画了
            postTransform(0f, dpToPx(55f), -dpToPx(25f));

            if (listener != null) {
                // Strips every plus sign added by refreshAmount; the rest must be a plain integer
                // for parseInt, so "+120" gives 120.
                final String amount = amountText.getText().toString().replaceAll("[+]", "");
                int value = Integer.parseInt(amount);
                listener.onCollect(value);
            }
        }
    }

    private void runEntryAnimation() {

        try {
            // The view animation is posted to start at once, and its end starts
            // EndChainAnimationListener's chain. The margin steps below begin 1.5 s later on this
            // thread.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.b6);
            animation.setAnimationListener(new EndChainAnimationListener(this));
            post(() -> startViewAnimation(animation));

            //动画开始前延时，需要在上面动画执行完代码块
            Thread.sleep(1500);

            float sV = 1.0f;
            for (int i = 0; i < frameCount; i++) {
                Thread.sleep(stepDelay);
                // Scale drops by scaleStep each frame and is clamped so it never goes negative;
                // after 40 frames it is about 0.
                float sh = sV - scaleStep;
                sV = sh < 0 ? 0 : sh;
                // Each frame's margins come from the rest margins and the frames left, so no
                // frame depends on the main thread having applied the previous one.
                final float temX = -dpToPx(25f) + stepX * (frameCount - i - 1);
                final float temY = dpToPx(55f) + stepY * (frameCount - i - 1);
                // On the last frame (i = 39) no frames remain, so the margins equal the rest
                // values. With stepX 10, frame 0 sets the end margin 390 px past -25 dp.
                postTransform(sV, (int) temY, (int) temX);
            }
            //结束前稍作等待
            Thread.sleep(200);
            // Hands off to the main thread for hiding and reporting. An interrupt during any sleep
            // skips the remaining frames and this call.
            rootLayout.post(this::finishAnimation);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run on the main thread, so it is reached only through postTransform. setMarginEnd sets
     * the right margin in left-to-right layouts and the left margin in right-to-left ones.
     */
    private void applyTransform(float sV, int topMargin, int sideMargin) {
        rootLayout.setScaleX(sV);
        rootLayout.setScaleY(sV);
        layoutParams.topMargin = topMargin;
        layoutParams.setMarginEnd(sideMargin);
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * 刷新总币数
     */
    private void refreshAmount() {
        // Without a record, the amount text keeps its previous value.
        if (stageIncome == null) return;
        String amount = "+" + stageIncome.getUpcomingEarning();
        amountText.setText(amount);
    }

    /**
     * Called from both the main thread and the animation thread; posting keeps every view change
     * on the main thread, in posting order.
     */
    private void postTransform(final float sV, final int topMargin, final int sideMargin) {
        rootLayout.post(() -> applyTransform(sV, topMargin, sideMargin));
    }

    /**
     * Receives the amount parsed from the top text after the popup has finished animating and been
     * hidden.
     */
    public interface OnCollectListener {
        void onCollect(int amount);
    }


}
