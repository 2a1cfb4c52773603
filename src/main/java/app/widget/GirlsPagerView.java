package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The looping promotion video of the purchase popups and product pages: plays a file (setVideoPath
 * + start) or a video shipped in the app's assets (play / playVideo), from the start again at its
 * end.
 */
public class GirlsPagerView extends VideoView {

    public GirlsPagerView(Context context) {
        super(context);
        init();
    }

    public GirlsPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GirlsPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnPreparedListener(mp -> mp.setLooping(true));
    }

    /**
     * Plays the asset of that name. VideoView reads files only, so the asset is copied to the cache
     * folder once; an asset that can't be read leaves the view empty.
     */
    public void play(String assetName) {
        File file = new File(getContext().getCacheDir(), assetName);
        if (!file.exists()) {
            try (InputStream in = getContext().getAssets().open(assetName);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                file.delete();
                return;
            }
        }
        setVideoPath(file.getAbsolutePath());
        start();
    }

    public void playVideo(String assetName) {
        play(assetName);
    }
}
