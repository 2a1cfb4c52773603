/*
 * Adds a polling progress callback to a StyledPlayerView. start creates a Handler on the calling
 * thread's looper that reads the attached player's position and duration and reports progress
 * scaled to the caller's range. The handler then re-posts itself until stop sets the flag and
 * clears pending messages.
 */
package com.km.media.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class ProgressStyledPlayerView extends StyledPlayerView {

    public interface ProgressListener {
        public void onProgress(int progress, int duration);
    }

    /**
     * Message code for the single self-repeating progress tick.
     */
    private static final int MSG_PROGRESS = 900;
    private int duration;
    private Handler handler;
    private ProgressListener listener;
    /**
     * Read by the handler callback, so a tick that is already queued when stop runs removes the
     * rest instead of reporting.
     */
    private boolean stopped;

    public ProgressStyledPlayerView(Context context) {
        super(context);
    }

    public ProgressStyledPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressStyledPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgressListener(final ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * The handler, and with it the progress range, is set only on the first call; later calls keep
     * the first duration and simply restart ticking.
     */
    public void start(final int duration) {
        if (null == handler) {
            this.duration = duration;
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    if (msg.what == MSG_PROGRESS) {
                        if (stopped) {
                            handler.removeMessages(MSG_PROGRESS);
                        } else {
                            Player player = ProgressStyledPlayerView.this.getPlayer();
                            if (player != null) {
                                long position = player.getCurrentPosition();
                                long contentDuration = player.getDuration();
                                // An unknown duration (negative or zero) or a zero position skips
                                // the report but keeps polling. For example, with a range of 1000,
                                // a position of 30000 in 60000 reports 500.
                                if (contentDuration > 0 && position > 0) {
                                    // Scale the playback position to the caller's progress range
                                    int progress = (int) (ProgressStyledPlayerView.this.duration * 1d * position / contentDuration);
                                    if (null != listener) {
                                        listener.onProgress(progress, ProgressStyledPlayerView.this.duration);
                                    }
                                }
                            }
                            // Polls again every 50 ms for as long as the view is not stopped.
                            handler.sendEmptyMessageDelayed(MSG_PROGRESS, 50);
                        }
                    }
                    return true;
                }
            });
        }
        stopped = false;
        // The first tick comes 100 ms after start.
        handler.sendEmptyMessageDelayed(MSG_PROGRESS, 100);
    }

    public void stop() {
        // The flag is set before messages are removed, so any tick still running sees it and does
        // not post another.
        stopped = true;
        if (null != handler) {
            handler.removeMessages(MSG_PROGRESS);
        }
    }

}
