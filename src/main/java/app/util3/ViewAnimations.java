package app.util3;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations.
 */
public class ViewAnimations {

    /**
     * Slides the view to the given vertical offset (translationY) over the given time; 0 slides it
     * back to its resting place.
     */
    public static void slideVertically(View view, float translationY, long duration) {
        ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), translationY)
                .setDuration(duration)
                .start();
    }
}
