/*
 * Callbacks for a transition: the animator is ready, progress changes with a number and text, and
 * an image view is ready.
 */
package app.transition;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface TransitionCallback {

    void onAnimatorReady(ValueAnimator avatarValueAnimator);
    void onProgressUpdate(int progress, String str);
    void onImageReady(ImageView imageView);
}
