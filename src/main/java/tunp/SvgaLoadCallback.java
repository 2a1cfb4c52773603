package tunp;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import androidx.annotation.NonNull;

/**
 * Parse callback for a bottom tab's animation: the parsed asset replaces the tab's image and
 * plays, unless the activity is finishing by then. A failed parse leaves the tab as it is.
 */
class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    final HomeActivity activity;
    final SVGAImageView tabView;

    SvgaLoadCallback(HomeActivity activity, SVGAImageView tabView) {
        this.activity = activity;
        this.tabView = tabView;
    }

    @Override
    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
        if (activity.isFinishing() || tabView == null) {
            return;
        }
        tabView.stopAnimation();
        tabView.setImageDrawable(new SVGADrawable(videoItem));
        tabView.startAnimation();
    }

    @Override
    public void onError() {
    }
}
