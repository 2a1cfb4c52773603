/*
 * Shows a countdown for one income stage and, when it reaches zero, plays an animation that flies
 * the upcoming earning toward a center anchor and then reports the amount. bindIncome starts a
 * java.util.Timer that ticks once a second on its own thread and posts the countdown text and
 * progress to the UI thread; at zero it posts prepareAnimation. prepareAnimation places the
 * container, then hands runAnimationSequence to another thread, which sleeps between frames and
 * posts each scale and margin change back through postTransform. finishAnimation hides the
 * container, restores its rest position and passes the parsed amount to the listener.
 */
package com.km.colorful_cat.ui.chat.one2one.chat;

import JNI.pack.models.StageIncome;

import android.content.Context;
import android.util.AttributeSet;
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
import com.km.colorful_cat.R;
import com.km.colorful_cat.utils.LocaleUtils;

import java.util.Timer;
import java.util.TimerTask;

public class DiamondsAnimView extends LinearLayout {

    /**
     * Receives the amount once the animation finishes; when null, nothing is reported.
     */
    private OnDiamondsAddListener addListener;

    private ConstraintLayout animContainer;
    private TextView valueText;
    private TextView addText;
    private TextView countdownText;
    private ProgressBar progressBar;

    private Timer timer;
    /**
     * The timer thread decrements this, and startCountdown overwrites both it and totalSeconds
     * from the bound StageIncome.
     */
    private int remainingSeconds = 30;
    private int totalSeconds = 30;

    private View startAnchor;
    private View centerAnchor;
    private View endAnchor;

    /**
     * Layout params of animContainer; only applyTransform on the UI thread writes the margins, and
     * the animation thread computes each frame's margins without reading them.
     */
    private ViewGroup.MarginLayoutParams marginParams;
    /**
     * Per-frame margin changes in pixels, computed in prepareAnimation from the anchor distance
     * divided by frameCount.
     */
    private float horizontalStep;
    private float verticalStep;
    private float scaleStep;
    private int frameDelay;
    /**
     * With frameDelay at 25 ms, 40 frames make the fly-in last about one second.
     */
    private final int frameCount = 40;

    private StageIncome stageIncome;
    private String earningText;
    private boolean rtlLayout;

    public interface OnDiamondsAddListener {
        void onDiamondsAdd(int count);
    }

    public DiamondsAnimView(Context context) {
        this(context, null);
    }

    public DiamondsAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiamondsAnimView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public void setOnDiamondsAddListener(OnDiamondsAddListener listener) {
        this.addListener = listener;
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_anchor_call_diamonds, this, true);
        animContainer = findViewById(R.id.ll_diamonds_anim);
        valueText = findViewById(R.id.tv_diamonds_value);
        addText = findViewById(R.id.tv_diamonds_add);
        countdownText = findViewById(R.id.tv_diamonds_ct_time);
        progressBar = findViewById(R.id.pb_diamonds_progress);
        startAnchor = findViewById(R.id.v_anchor_start);
        centerAnchor = findViewById(R.id.v_anchor_center);
        endAnchor = findViewById(R.id.v_anchor_end);

        // Mirror the progress bar for right-to-left layouts
        if (LocaleUtils.isRtl(getContext())) {
            progressBar.setRotationY(180);
        }
    }

    /**
     * Picks one of two rounded backgrounds for the countdown label, depending on the direction
     * flag.
     */
    public void setRltLayout(boolean isRtl) {
        rtlLayout = isRtl;
        if (countdownText != null) {
            if (isRtl) {
                countdownText.setBackgroundResource(R.drawable.shape_bg_black_radius10_transparent60_ltbr);
            } else {
                countdownText.setBackgroundResource(R.drawable.shape_bg_black_radius10_transparent60_rrbl);
            }
        }
    }

    /**
     * Values set here hold only until bindIncome, because startCountdown recomputes both from the
     * stage timestamps.
     */
    public void setTime(int totalTime) {
        remainingSeconds = totalTime;
        totalSeconds = totalTime;
    }

    private void prepareAnimation() {
        updateUpcomingText();

        // getLeft, getRight, getTop and getBottom are relative to the parent, so these are the
        // anchors' centers in the parent's coordinates.
        float startX = (startAnchor.getLeft() + startAnchor.getRight()) / 2.0f;
        float startY = (startAnchor.getTop() + startAnchor.getBottom()) / 2.0f;
        float endX = (centerAnchor.getLeft() + centerAnchor.getRight()) / 2.0f;
        float endY = (centerAnchor.getTop() + centerAnchor.getBottom()) / 2.0f;

        // Distances are taken as absolute values, so the margins always shrink toward the target.
        float deltaX = Math.abs(endX - startX);
        float deltaY = Math.abs(endY - startY);

        // Per-frame movement and shrink so the container reaches the target after all frames
        horizontalStep = deltaX / frameCount;
        verticalStep = deltaY / frameCount;
        scaleStep = 1.0f / frameCount;
        frameDelay = 25;

        // Offsets the container by the full distance from its rest margins of 55dp top and -25dp
        // end; the frame loop then removes one step per frame. For example, deltaY 200 px gives
        // verticalStep 5, so the top margin falls back by 5 px on each of 40 frames.
        postTransform(1.0f, (int) (dpToPx(55) + deltaY), (int) (-dpToPx(25) + deltaX));
        animContainer.setVisibility(VISIBLE);

        // This assignment comes after the post above on purpose: applyTransform writes into
        // marginParams, and the posted call only runs after this method returns.
        marginParams = (ViewGroup.MarginLayoutParams) animContainer.getLayoutParams();
        // The sequence sleeps between frames, so it runs off the UI thread
        ThreadHelper.getInstance().execute(this::runAnimationSequence);
    }

    /**
     * Stores the stage and restarts the countdown; calling it again cancels the running timer
     * first.
     */
    public void bindIncome(StageIncome income) {
        this.stageIncome = income;
        startCountdown();
    }

    private void updateUpcomingText() {
        // Without a bound stage, the value text keeps its previous content, which finishAnimation
        // later parses.
        if (stageIncome == null) return;
        String text = "+" + stageIncome.getUpcomingEarning();
        valueText.setText(text);
    }

    /**
     * Runs on a background thread. It posts the scale-in, waits 1.5 s for it and the two shakes,
     * steps through frameCount frames, and posts finishAnimation after a 200 ms pause. An
     * interruption ends the sequence early, so finishAnimation does not run and the listener is
     * not called.
     */
    private void runAnimationSequence() {
        try {
            // Scale in, then shake right and left
            Animation scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in);
            scaleAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Posting defers the next animation until after the current end callback has
                    // returned.
                    post(this::startRightShake);
                }

                private void startRightShake() {
                    Animation rightShake = AnimationUtils.loadAnimation(getContext(), R.anim.right_shake_10);
                    // A repeat count of 1 plays the shake twice.
                    rightShake.setRepeatCount(1);
                    rightShake.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationRepeat(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            post(this::startLeftShake);
                        }

                        private void startLeftShake() {
                            Animation leftShake = AnimationUtils.loadAnimation(getContext(), R.anim.left_shake_10);
                            leftShake.setRepeatCount(1);
                            animContainer.startAnimation(leftShake);
                        }
                    });
                    animContainer.startAnimation(rightShake);
                }
            });

            post(() -> playAnimation(scaleAnim));

            Thread.sleep(1500);

            // Move the container toward the center anchor while shrinking it
            float progress = 1.0f;
            for (int i = 0; i < frameCount; i++) {
                Thread.sleep(frameDelay);
                progress -= scaleStep;
                if (progress < 0.0f) {
                    progress = 0.0f;
                }
                // Each frame's margins are computed from the rest margins and the frames left, so
                // no frame depends on the UI thread having applied the previous one.
                postTransform(progress, (int) (dpToPx(55) + verticalStep * (frameCount - i - 1)),
                        (int) (-dpToPx(25) + horizontalStep * (frameCount - i - 1)));
            }

            Thread.sleep(200);
            animContainer.post(this::finishAnimation);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void playAnimation(Animation animation) {
        animContainer.startAnimation(animation);
    }

    /**
     * Resets to scale 0 at the rest margins, so the next prepareAnimation starts from the same
     * base. The parse expects a plus sign followed by an integer, as updateUpcomingText writes it;
     * any other text makes parseInt throw.
     */
    private void finishAnimation() {
        if (animContainer != null) {
            animContainer.setVisibility(GONE);
            postTransform(0, dpToPx(55), -dpToPx(25));
            if (addListener != null) {
                int value = Integer.parseInt(valueText.getText().toString().replaceAll("[+]", ""));
                addListener.onDiamondsAdd(value);
            }
        }
    }

    private void postTransform(float scale, int topMargin, int marginEnd) {
        // Every view change goes through post, so it runs on the UI thread even when called from
        // the animation thread.
        animContainer.post(() -> applyTransform(scale, topMargin, marginEnd));
    }

    private void applyTransform(float scale, int topMargin, int marginEnd) {
        animContainer.setScaleX(scale);
        animContainer.setScaleY(scale);
        marginParams.topMargin = topMargin;
        marginParams.setMarginEnd(marginEnd);
        animContainer.setLayoutParams(marginParams);
    }

    private void startCountdown() {
        // cancelTimer always leaves timer null, so the block below always runs and a fresh timer
        // replaces any old one.
        cancelTimer();
        if (timer == null) {
            timer = new Timer();
            final Timer countdownTimer = timer;
            earningText = "+" + stageIncome.getIncomeEarning();
            addText.setText(earningText);

            // Timestamps are compared in seconds. Example: start 970, end 1000 and now 975 give 25
            // s left against a 30 s stage; they differ by 5, so 25 is used. At now 960 the gap is
            // 10, so the full 30 is used.
            int calculatedSeconds = (int) Math.abs(stageIncome.getEndTimestamp() - System.currentTimeMillis() / 1000);
            int durationSeconds = (int) Math.abs(stageIncome.getEndTimestamp() - stageIncome.getStartTimestamp());

            // Use the time left until the end if it is close to the stage duration
            if (Math.abs(durationSeconds - calculatedSeconds) <= 5) {
                remainingSeconds = calculatedSeconds;
            } else {
                remainingSeconds = durationSeconds;
            }
            totalSeconds = remainingSeconds;

            // The first tick comes after one second, then one comes every second.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The decrement comes first, so a 30 s countdown shows 29 on its first tick
                    // and posts the animation on the thirtieth; the tick after that cancels this
                    // task's timer.
                    remainingSeconds--;
                    if (remainingSeconds < 0) {
                        countdownTimer.cancel();
                        return;
                    }
                    if (remainingSeconds == 0 && addText != null) {
                        addText.post(DiamondsAnimView.this::prepareAnimation);
                    }
                    if (countdownText != null) {
                        countdownText.post(this::updateCountdown);
                    }
                }

                private void updateCountdown() {
                    String valueStr = String.valueOf(remainingSeconds);
                    // Percent elapsed: for example, total 30 and remaining 12 give 18 / 30 × 100 =
                    // 60.
                    int progress = (int) (1.0f * (totalSeconds - remainingSeconds) / totalSeconds * 100);
                    countdownText.setText(valueStr);
                    progressBar.setProgress(progress);
                }
            }, 1000L, 1000L);
        }
    }

    /**
     * Cancels every scheduled task and drops the reference; any exception from cancel is
     * swallowed.
     */
    private void cancelTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception ignore) {}
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    private int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 55 dp at
        // density 2.75 gives 151.25 + 0.5, which becomes 151.
        return (int) (dp * density + 0.5f);
    }
}
