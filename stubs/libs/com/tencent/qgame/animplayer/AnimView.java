// Stand-in for VAP (com.tencent.qgame.animplayer): not the real library; written from the app's callers.
// The listener and resource fetcher are the tree's own copies of the library's interfaces
// (app.quavivio.callback.PlayerCallback / ResourceLoader). No VAP decoding: a played file that exists
// "plays" for one second (start, then finish and stop); a missing file fails.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

import app.quavivio.callback.PlayerCallback;
import app.quavivio.callback.ResourceLoader;

public class AnimView extends FrameLayout {

    private PlayerCallback animListener;
    private ResourceLoader fetchResource;
    private boolean running;
    private final Runnable finish = () -> {
        running = false;
        if (animListener != null) {
            animListener.onFinish();
            animListener.onStop();
        }
    };

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(PlayerCallback listener) {
        animListener = listener;
    }

    public void setFetchResource(ResourceLoader loader) {
        fetchResource = loader;
    }

    public void startPlay(File file) {
        if (file == null || !file.exists()) {
            if (animListener != null) animListener.onFailed(10007, "file not exists");
            return;
        }
        running = true;
        if (animListener != null) animListener.onStart();
        postDelayed(finish, 1000L);
    }

    public void stopPlay() {
        removeCallbacks(finish);
        if (running) finish.run();
    }
}
