/*
 * Drives two independent effects on one view: an endless vertical bob built from chained
 * ViewPropertyAnimator legs, and stepwise alpha fades timed on a private HandlerThread. The fade
 * handler computes each new alpha off the view's thread and posts the setAlpha call to the view,
 * so the alpha and stepIndex fields are written by the handler thread and read by the view's
 * thread. slideDown() starts the bob, startFadeOut() and startFadeIn() start fades, and destroy()
 * ends both by setting a flag and quitting the thread.
 */
package app.download;


import android.animation.Animator;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import app.util3.ViewUtils;

public class SlideFadeAnimator {
    public static final long DEFAULT_DURATION = 800;
    public static final int DEFAULT_DISTANCE = 5;
    private static final int MSG_FADE_OUT = 0;
    private static final int MSG_FADE_IN = 1;
    private View view;
    private HandlerThread handlerThread;
    private Handler handler;

    private int slideInDistance;
    private long slideInDuration;
    private int slideOutDistance;
    private long slideOutDuration;

    private float alphaStep;
    private float alpha;
    private int stepIndex;
    private int maxSteps;
    private int stepDelay;

    private volatile boolean fadingIn;
    private volatile boolean fadingOut;
    private boolean destroyed;

    public SlideFadeAnimator(View v) {
        this.view = v;
        this.slideInDistance = DEFAULT_DISTANCE;
        this.slideOutDistance = DEFAULT_DISTANCE;
        this.slideInDuration = DEFAULT_DURATION;
        this.slideOutDuration = DEFAULT_DURATION;
        this.maxSteps = 30;
        // Half the default duration spread over the steps: 800 / 2 / 30 = 13.33, truncated to 13
        // ms between fade steps.
        this.stepDelay = (int) (DEFAULT_DURATION / 2f / maxSteps);
        this.alphaStep = 1f / maxSteps;

        // The fade thread starts in the constructor, so every instance holds a running
        // HandlerThread until destroy() is called.
        initHandler();
    }

    private void animateDown() {
        if (view == null) {
            return;
        }
        // translationYBy moves relative to the current position, so a down leg and an up leg of
        // equal distance return the view to where it began.
        view.animate().setDuration(slideInDuration).translationYBy(ViewUtils.dpToPxDefault(slideInDistance)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starting the opposite leg here forms the endless down and up loop; the destroyed
                // flag is what breaks it.
                if (view != null && !destroyed) {
                    animateUp();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private void animateUp() {
        if (view == null) {
            return;
        }
        view.animate().setDuration(slideOutDuration).translationYBy(-ViewUtils.dpToPxDefault(slideOutDistance)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (view != null && !destroyed) {
                    animateDown();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private boolean fadeOutStep() {
        // A view already GONE counts as finished, so the handler ends the fade and hides it
        // without further steps.
        if (view == null || view.getVisibility() == View.GONE) {
            return true;
        }
        --stepIndex;
        // From stepIndex 30 the first step gives 29 and alpha 30/30 = 1, the last gives -1 and
        // alpha 0, so a full fade-out takes 31 steps, about 31 × 13 = 403 ms.
        alpha = alphaStep * (stepIndex + 1);
        if (alpha > 1) {
            alpha = 1;
        }
        if (alpha < 0) {
            alpha = 0f;
        }
        // setAlpha runs on the view's thread; the posted runnable reads the alpha field when it
        // runs, not the value at posting time.
        view.post(()-> applyAlphaOut());
        if (stepIndex < 0) {
            stepIndex = 0;
            return true;
        }
        return false;
    }

    private void initHandler() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(getClass().getSimpleName());
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case MSG_FADE_OUT:
                            // startFadeIn clears fadingOut, so a fade-out message already taken
                            // from the queue exits here instead of continuing.
                            if (!fadingOut) {
                                break;
                            }
                            if (fadeOutStep()) {
                                fadingOut = false;
                                if (view != null) {
                                    view.post(()-> hideView());
                                }
                            } else {
                                handler.sendEmptyMessageDelayed(MSG_FADE_OUT, stepDelay);
                            }
                            break;
                        case MSG_FADE_IN:
                            if (fadeInStep()) {
                                fadingIn = false;
                            } else {
                                handler.sendEmptyMessageDelayed(MSG_FADE_IN, stepDelay);
                            }
                            break;
                    }
                }

                private void hideView() {
                    view.setVisibility(View.GONE);
                }
            };
        }
    }

    private void applyAlphaOut() {
        view.setAlpha(alpha);
    }

    private void applyAlphaIn() {
        view.setAlpha(alpha);
    }

    private boolean fadeInStep() {
        if (view == null) {
            return true;
        }
        ++stepIndex;
        // From stepIndex 0 the steps give 1 and alpha 2/30, up to 30 and 31/30 clamped to 1; the
        // step reaching 31 ends the fade and resets stepIndex to 30.
        alpha = alphaStep * (stepIndex + 1);
        if (alpha > 1) {
            alpha = 1;
        }
        view.post(()-> applyAlphaIn());
        if (stepIndex > maxSteps) {
            stepIndex = maxSteps;
            return true;
        }
        return false;
    }

    public void startFadeOut() {
        // Repeated calls during a fade-out are ignored, and a running fade-in is not cancelled
        // here.
        if (fadingOut) {
            return;
        }
        fadingOut = true;
        stepIndex = maxSteps;
        alpha = 1f;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_FADE_OUT);
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void startFadeIn() {
        if (fadingIn) {
            return;
        }
        fadingIn = true;
        // Clearing the flag and removing queued MSG_FADE_OUT stops a fade-out both in the queue
        // and in a message being handled.
        fadingOut = false;
        stepIndex = 0;
        alpha = 0f;
        if (handler != null) {
            handler.removeMessages(MSG_FADE_OUT);
            handler.sendEmptyMessage(MSG_FADE_IN);
        }
    }

    public void slideDown() {
        animateDown();
    }

    public void destroy() {
        // Set first so an animation ending during teardown does not start the next leg.
        this.destroyed = true;
        if (view != null) {
            view.clearAnimation();
        }
        if (handlerThread != null) {
            if (handler != null) {
                handler.removeMessages(MSG_FADE_IN);
                handler.removeMessages(MSG_FADE_OUT);
            }
            handlerThread.quitSafely();
        }
    }
}
