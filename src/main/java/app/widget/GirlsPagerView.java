package app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video of the coupon and first-charge popups: a LocalVideoView played from a bundled asset
 * (playVideo) or from a downloaded file (setVideoPath). Either source starts once it is prepared.
 */
public class GirlsPagerView extends LocalVideoView {

    public GirlsPagerView(Context context) {
        super(context);
    }

    public GirlsPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playVideo(String assetName) {
        setAssetPath(assetName);
        prepare();
    }

    public void setVideoPath(String path) {
        setPath(path);
        prepare();
    }

    /**
     * Playback already starts when the source is prepared; this only resumes a paused video.
     */
    public void start() {
        if (isPaused()) {
            resume();
        }
    }
}
