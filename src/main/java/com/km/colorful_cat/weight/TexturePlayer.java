/*
 * A TextureView that plays a looping video, from an app asset or from a path or URL, on its own
 * surface. The source is chosen through setAssetsName, setVideoPath or setTyped before the surface
 * exists. Playback begins in startPlayer, which both onSurfaceTextureAvailable and
 * onViewAttachedToWindow call, and it acts only once a surface is stored and no player exists yet.
 * Detaching from the window releases the player. Attaching again builds a fresh one, provided the
 * surface is still held.
 */
package com.km.colorful_cat.weight;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.IOException;

public class TexturePlayer extends TextureView implements TextureView.SurfaceTextureListener, View.OnAttachStateChangeListener {


    /**
     * Set to false in init and read by the surface callbacks and adjustVideoSize. While it is
     * false, the size callbacks skip resizing entirely.
     */
    private boolean keepRatio;
    /**
     * Created lazily in startPlayer and nulled by releasePlayer. While it is non-null, startPlayer
     * does nothing, so repeated attach or surface callbacks never stack a second player on the
     * same surface.
     */
    private MediaPlayer mediaPlayer;
    private String assetsName;
    /**
     * Set by setAssetsName, setVideoPath or setTyped. Any value other than TYPE_ASSETS, including
     * null when no setter ran, takes the videoPath branch in startPlayer.
     */
    private DataSourceType sourceType;
    private String videoPath;
    /**
     * Kept between surface callbacks. startPlayer returns without work while it is null, so
     * playback can't begin before the texture exists.
     */
    private SurfaceTexture surfaceTexture;


    public TexturePlayer(@NonNull Context context) {
        this(context, null);
    }

    private void init() {
        keepRatio = false;
        setSurfaceTextureListener(this);
        addOnAttachStateChangeListener(this);
    }

    public TexturePlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TexturePlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TexturePlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Prepared listener for the asynchronous path. It starts the field player once prepareAsync
     * completes.
     */
    private void startPlayback(MediaPlayer mp) {
        mediaPlayer.start();
    }


    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        if (keepRatio) {
            adjustVideoSize(this, width, height);
        }
        // The surface is stored before this call because startPlayer checks it. If the view was
        // attached earlier, this is the call that actually starts playback.
        startPlayer();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        if (keepRatio) {
            adjustVideoSize(this, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets TextureView release the SurfaceTexture, which nothing here keeps.
        // Clearing the field makes a later startPlayer call wait for a new surface.
        surfaceTexture = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }


    /**
     * Resizes and centres this view inside its parent from the width/height ratio passed in. The
     * parent must be a ViewGroup and the layout params must be FrameLayout params, or the casts
     * throw.
     */
    private void adjustVideoSize(View playerView, int videoWidth, int videoHeight) {
        ViewGroup parentView = (ViewGroup) playerView.getParent();
        int parentViewWidth = parentView.getWidth();
        int parentViewHeight = parentView.getHeight();

        // Before the parent has been laid out its size is zero, and the ratios below would then be
        // meaningless, so the params are left untouched.
        if (parentViewWidth <= 0 || parentViewHeight <= 0) return;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
        if (keepRatio) {
            // This branch covers the whole parent and overflows one axis. For example, ratio 16:9
            // (1.78) in a 1080x1920 parent takes the else branch: height 1920, width 3413, and
            // left/right margins of -1166 each, which centres the overflow.
            if (videoWidth / (float) videoHeight < parentViewWidth / (float) parentViewHeight) {
                params.width = parentViewWidth;
                params.height = (int) (parentViewWidth / (videoWidth / (float) videoHeight));
                params.setMargins(0, (parentViewHeight - params.height) / 2, 0, (parentViewHeight - params.height) / 2);
            } else {
                params.height = parentViewHeight;
                params.width = (int) (parentViewHeight * (videoWidth / (float) videoHeight));
                params.setMargins((parentViewWidth - params.width) / 2, 0, (parentViewWidth - params.width) / 2, 0);
            }
        } else if (videoWidth > parentViewWidth || videoHeight > parentViewHeight) {
            // Here the view is only shrunk when a side exceeds the parent, and it then fits
            // inside. For example, 1920x1080 in 1080x1920 gives width 1080, height 607, and
            // top/bottom margins of 656.
            if (videoWidth / (float) videoHeight > parentViewWidth / (float) parentViewHeight) {
                params.width = parentViewWidth;
                params.height = (int) (parentViewWidth / (videoWidth / (float) videoHeight));
                params.setMargins(0, (parentViewHeight - params.height) / 2, 0, (parentViewHeight - params.height) / 2);
            } else {
                params.height = parentViewHeight;
                params.width = (int) (parentViewHeight * (videoWidth / (float) videoHeight));
                params.setMargins((parentViewWidth - params.width) / 2, 0, (parentViewWidth - params.width) / 2, 0);
            }
        }
        playerView.setLayoutParams(params);
    }

    public void startPlayer() {
        try {
            if (surfaceTexture != null) {
                // Called on every startPlayer pass that has a surface, before the null check on
                // the field player.
                GSYVideoManager.instance().releaseMediaPlayer();
                // Only creates a player when none exists. A player left over from before a detach
                // must be released first, or nothing new is built.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setScreenOnWhilePlaying(true);
                    // Looping means the completion listener below is not expected to end playback.
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setOnPreparedListener(this::startPlayback);
                    mediaPlayer.setOnCompletionListener(mp -> {

                    });
                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        String errorStr = " Texture player error : " + what + "  -- " + extra;
                        return false;
                    });
                    mediaPlayer.setSurface(new Surface(surfaceTexture));
                    // Asset files are opened through a descriptor with offset and length, because
                    // an asset may sit inside the package rather than exist as a standalone file.
                    if (sourceType == DataSourceType.TYPE_ASSETS) {
                        AssetFileDescriptor assetFileDescriptor = getResources().getAssets().openFd(assetsName);
                        try {
                            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                        } finally {
                            assetFileDescriptor.close();
                        }
                        mediaPlayer.prepare();
                        // The asset branch prepares synchronously and starts right away. The path
                        // branch instead relies on the prepared listener.
                        mediaPlayer.start();
                    } else {
                        mediaPlayer.setDataSource(videoPath);
                        // prepareAsync returns at once, and startPlayback runs when preparation
                        // finishes.
                        mediaPlayer.prepareAsync();
                    }
                }
            }
        } catch (IOException e) {
            // Only IOException is caught here, for example a missing asset or an unreadable path.
            // Other exceptions from MediaPlayer calls propagate to the caller.
            e.printStackTrace();
        }

    }

    /**
     * Stops and frees the player and clears the field, so the next attach or surface callback
     * builds a new one. Any exception is caught and printed.
     */
    public void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Restarts playback after a reattach. It stays a no-op until a surface is available.
        startPlayer();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        releasePlayer();
    }

    /**
     * Also switches the source to assets, so call it before the surface appears. Setting it
     * afterwards has no effect until the player is released and rebuilt.
     */
    public void setAssetsName(String assetsName) {
        this.assetsName = assetsName;
        sourceType = DataSourceType.TYPE_ASSETS;
    }

    public enum DataSourceType {
        TYPE_URL, TYPE_ASSETS
    }

    /**
     * Changes only the source type. The matching name or path must already be set through its own
     * field.
     */
    public void setTyped(DataSourceType typed) {
        sourceType = typed;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        sourceType = DataSourceType.TYPE_URL;
    }
}
