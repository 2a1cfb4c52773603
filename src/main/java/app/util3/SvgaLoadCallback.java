/*
 * Handles the result of parsing the call animation for a CountdownToastListener. On success it
 * plays the animation in the popup's image view. Half a second later, it hides the static action
 * button if the animation is running. On failure it schedules another load after the same delay.
 */
package app.util3;


import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import androidx.annotation.NonNull;

class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    final CountdownToastListener owner;

    SvgaLoadCallback(final CountdownToastListener owner) {
        this.owner = owner;
    }

    private void hideAfterPlay() {
        // Because the check runs after the delay, the action button stays visible when playback
        // did not start, so the user still has a control to tap.
        if (owner.svgaImage.isAnimating()) {
            owner.actionButton.setVisibility(View.GONE);
        }
    }

    private void retryLoad() {
        owner.loadSvga();
    }

    @Override
    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
        if (owner.svgaImage != null) {
            // 先停止之前的动画
            owner.svgaImage.clearAnimation();

            // Each successful parse wraps the entity in a new drawable, which replaces whatever
            // the view showed before.
            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
            owner.svgaImage.setImageDrawable(drawable);
            owner.svgaImage.startAnimation();

            // 使用 Handler 延迟检查动画状态
            owner.actionButton.postDelayed(this::hideAfterPlay, 500);
        }
    }

    @Override
    public void onError() {
        if (owner.svgaImage != null) {
            // Each failure schedules another loadSvga 500 ms later, and retries continue for as
            // long as svgaImage is set.
            owner.svgaImage.postDelayed(this::retryLoad, 500);
        }
    }
}
