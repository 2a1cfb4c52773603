package logging2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.util3.ImageLoader;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player view of the call pages and previews: the GSY player with a cover laid over the video,
 * which callers hide once the state reports playing, and a mute switch.
 */
public class VideoPlayerView extends StandardGSYVideoPlayer {

    private ImageView coverView;

    private boolean previewMode;

    private boolean uploadFinished;

    public VideoPlayerView(Context context) {
        super(context);
        initCover(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Readies a page's player before its video is set (VideoAdapter's holders): the cover stands over it until it plays. */
    public void prepare() {
        coverView.setVisibility(VISIBLE);
    }

    public View getCoverView() {
        return coverView;
    }

    /** Shows the video's first frame in the cover, with the placeholder while it loads. */
    public void loadCover(String url, int placeHolder) {
        ImageLoader.loadUrlImage(getContext(), url, placeHolder, coverView);
    }

    public void setMuted(boolean muted) {
        GSYVideoManager.instance().setNeedMute(muted);
    }

    /**
     * Preview of a local or recorded video: the player only shows it and takes no touch
     * gestures, which go on to the views around it.
     */
    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }

    /** Marks the video shown as uploaded (the anchor application's upload popup). */
    public void setUploadFinished(boolean uploadFinished) {
        this.uploadFinished = uploadFinished;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return !previewMode && super.dispatchTouchEvent(ev);
    }
}
