// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; written from the app's callers.
// One android.media.MediaPlayer is shared by all players: the player that starts takes it over from
// the one before (which goes back to the normal state), as in the library.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {

    private static GSYVideoManager instance;

    private MediaPlayer mediaPlayer;
    private GSYVideoView current;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Stops and releases the playing video; its player returns to the normal state. */
    public static void releaseAllVideos() {
        instance().releasePlayer();
    }

    public static void onPause() {
        if (instance().current != null) instance().current.onVideoPause();
    }

    public static void onResume() {
        if (instance().current != null) instance().current.onVideoResume();
    }

    /** Leaves full screen if a player is in it; the stand-in has no full-screen mode, so false. */
    public static boolean backFromWindowFull(android.content.Context context) {
        return false;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public GSYVideoView getCurrentVideo() {
        return current;
    }

    /** Used by GSYVideoView.startPlayLogic: prepares url for view and plays it once ready. */
    public void prepare(GSYVideoView view, String url, boolean looping, Surface surface) {
        releasePlayer();
        current = view;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setLooping(looping);
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) return;
            setNeedMute(needMute);
            mp.start();
            view.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer) view.onAutoCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) view.onError(what, extra);
            return true;
        });
        try {
            player.setDataSource(view.getContext(), Uri.parse(url));
            if (surface != null) player.setSurface(surface);
            player.prepareAsync();
        } catch (Exception e) {
            view.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setDisplay(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    private void releasePlayer() {
        MediaPlayer player = mediaPlayer;
        GSYVideoView view = current;
        mediaPlayer = null;
        current = null;
        if (player != null) {
            player.release();
        }
        if (view != null) {
            view.onReleased();
        }
    }
}
