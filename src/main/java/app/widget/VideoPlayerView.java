/*
 * Plays one video on a SurfaceView through a MediaPlayer, from an app asset or from a path or URI
 * string. Creating the surface triggers prepare(), which releases any previous player and builds a
 * new one with the view's listeners. Assets are prepared and started synchronously; paths are
 * prepared asynchronously and started in the prepared callback. Size reports from the player
 * resize the view inside its parent, either cropping to fill or shrinking to fit. When a frame
 * listener is set, a background task waits for the duration and asks Glide for one frame near the
 * end, delivered through FrameTransform. Muting sets the system music stream to 0; release()
 * restores the volume saved in initView.
 */
package app.widget;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.faceunity.myrelfu.utils.ThreadHelper;

import app.image.GlideHelper;

public class VideoPlayerView extends SurfaceView {

    public static final int SOURCE_RAW = 2;
    public static final int SOURCE_ASSET = 1;
    public static final int SOURCE_PATH = 0;
    private String path;
    private String assetPath;
    /**
     * prepare() reads this: SOURCE_ASSET opens assetPath as an asset file, and every other value
     * parses path as a URI. setPath and setAssetPath each overwrite it, so the last call wins.
     */
    private int sourceType = SOURCE_PATH;
    private boolean paused = false;
    private boolean muted;
    /**
     * When true, adjustLayout scales the video to cover the whole container. When false, it only
     * shrinks a video larger than the container so it fits.
     */
    private boolean cropToFill = true;
    /**
     * When true, adjustLayout sizes against this view's measured size instead of the parent's.
     */
    private boolean selfSize = false;
    private boolean looping = false;

    private SurfaceHolder surfaceHolder;
    private MediaPlayer player;
    private AudioManager audioManager;
    private int savedVolume;
    private int videoWidth;
    private int videoHeight;
    private PlayerListener playerListener;

    /**
     * While true, a newly created surface does not start playback.
     */
    private boolean playFinished;

    public VideoPlayerView(final Context context) {
        super(context);
        initView();
    }

    public VideoPlayerView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
    }

    public VideoPlayerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Set by the frame-grab task when it starts, and read by FrameTransform to measure time until
     * the frame is decoded.
     */
    long startTime;

    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(
                SurfaceHolder holder,
                int format,
                int width,
                int height) {
            if (player != null && holder != null) {
                // Re-attaches the current player to the surface whenever its format or size
                // changes.
                player.setDisplay(holder);
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // A new surface restarts playback from scratch through prepare(), unless playback was
            // marked finished or a player is already playing.
            if (playFinished) {
                return;
            }
            if (isPlaying()) {
                return;
            }
            surfaceHolder = holder;
            prepare();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    private MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            videoWidth = width;
            videoHeight = height;

            // MediaPlayer reports 0 by 0 when there is no video track or the size is not yet
            // known, so layout is only adjusted for real sizes.
            if (videoWidth > 0 && videoHeight > 0) {
                adjustLayout(VideoPlayerView.this, width, height);
            }
        }
    };

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // The listener hears onPrepared before start() is called.
            if (playerListener != null) {
                playerListener.onPrepared();
            }
            if (player != null) {
                player.start();
            }
            new StringBuilder().append("onPrepared playing = ").append(player.isPlaying());
            // The frame grab is scheduled only if a frame listener was set before preparation
            // finished.
            if (frameListener != null) {
                scheduleFrameGrab();
            }
        }
    };

    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(
                MediaPlayer mp,
                int what,
                int extra) {
            // The player is reset but kept. Returning false makes MediaPlayer also call the
            // completion listener, so playerListener gets onError followed by onCompletion.
            if (player != null) {
                player.reset();
            }
            if (playerListener != null) {
                playerListener.onError();
            }
            return false;
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
           if (playerListener!=null){
               playerListener.onCompletion();
           }
        }
    };

    public interface PlayerListener {
        void onPrepared();

        void onError();

        void onCompletion();
    }

    private void setVolume(int volume) {
        try {
            if (audioManager != null) {
                // This changes the device's music stream volume, not just this player's. A
                // SecurityException from the system is printed and ignored.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_ALLOW_RINGER_MODES);
            }
        } catch (final SecurityException e) {
            e.printStackTrace();
        }
    }

    private void adjustLayout(
            final View view,
            final int videoWidth,
            final int videoHeight) {
        // The parent must be a ViewGroup and the layout params must be FrameLayout.LayoutParams,
        // or these casts throw.
        final ViewGroup parent = (ViewGroup) view.getParent();

        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        if (selfSize) {
            parentWidth = getMeasuredWidth();
            parentHeight = getMeasuredHeight();
        }

        // A container that is not laid out yet, with width or height 0, leaves the layout
        // unchanged. A later size report or setCropToFill call can apply it.
        if (parentWidth > 0 && parentHeight > 0) {
            final FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) view.getLayoutParams();

            // Crop example: a 1920x1080 video (1.778) in a 1080x1920 parent (0.5625) takes the
            // else branch. Height becomes 1920 and width (int)(1920 × 1.778) = 3413. Left and
            // right margins of -1166 centre it and crop the sides.
            if (cropToFill) {
                final float videoProportion = (float) videoWidth / videoHeight;
                final float screenProportion = (float) parentWidth / parentHeight;
                if (videoProportion < screenProportion) {
                    layoutParams.width = parentWidth;
                    layoutParams.height = (int) ((float) parentWidth / videoProportion);
                    layoutParams.setMargins(0, (parentHeight - layoutParams.height) / 2, 0, (parentHeight - layoutParams.height) / 2);
                } else {
                    layoutParams.height = parentHeight;
                    layoutParams.width = (int) ((float) parentHeight * videoProportion);
                    layoutParams.setMargins((parentWidth - layoutParams.width) / 2, 0, (parentWidth - layoutParams.width) / 2, 0);
                }
            } else {
                // Fit mode acts only on a video larger than the container; smaller videos keep
                // their current layout params. Example: 1920x1080 in 1080x1920 gives width 1080,
                // height 607 and top and bottom margins of 656.
                if (videoWidth > parentWidth || videoHeight > parentHeight) {
                    final float videoProportion = (float) videoWidth / videoHeight;
                    final float screenProportion = (float) parentWidth / parentHeight;
                    if (videoProportion > screenProportion) {
                        layoutParams.width = parentWidth;
                        layoutParams.height = (int) ((float) parentWidth / videoProportion);
                        layoutParams.setMargins(0, (parentHeight - layoutParams.height) / 2, 0, (parentHeight - layoutParams.height) / 2);
                    } else {
                        layoutParams.height = parentHeight;
                        layoutParams.width = (int) ((float) parentHeight * videoProportion);
                        layoutParams.setMargins((parentWidth - layoutParams.width) / 2, 0, (parentWidth - layoutParams.width) / 2, 0);
                    }
                }
            }
            // Applying the params triggers a new layout of this view.
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Package-visible so FrameTransform can call it.
     */
    FrameListener frameListener;

    public interface FrameListener {
        void onFrame(Bitmap bitmap);
    }

    @SuppressLint("CheckResult")
    private void scheduleFrameGrab() {
        // Runs off the main thread and polls every 20 ms. It ends with no request if the player is
        // gone or the duration is negative, keeps waiting while the duration is 0, and sends one
        // Glide request once it is positive.
        ThreadHelper.getInstance().execute(() -> {
            startTime = System.currentTimeMillis();
            // 获取视频时长
            while (true) {
                try {
                    Thread.sleep(20);
                    int duration = getDuration();
                    if (player == null || duration < 0) {
                        break;
                    }
                    if (duration > 0) {
                        long duration2;
                        // The frame time is in microseconds: 1 s before the end (0 for videos
                        // under 1 s), capped at 24 s for videos over 25 s. Example: 10000 ms
                        // gives 9,000,000.
                        if (duration > 25000) {
                            duration2 = 24 * 1000 * 1000;
                        } else {
                            duration2 = Math.max(duration - 1000, 0) * 1000L;
                        }
                        com.bumptech.glide.request.BaseRequestOptions requestOptions = RequestOptions.frameOf(duration2);
                        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
                        // FrameTransform delivers the decoded frame to frameListener. The submit()
                        // result is not kept, so the listener is the only way the frame comes
                        // back.
                        requestOptions.transform(new FrameTransform(this));
                        // The frame is loaded from the path field, whatever sourceType is in use.
                        GlideHelper.applyCacheStrategy(Glide.with(getContext()).load(path)).apply(requestOptions)
                                .submit();
                        break;
                    }
                } catch (InterruptedException e) {
                    // An interrupt is printed and polling continues.
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        surfaceHolder = getHolder();
        // Keeps the screen on while the surface is shown. The transparent format and media-overlay
        // Z order let the video sit above the window but below other media surfaces.
        surfaceHolder.setKeepScreenOn(true);
        setZOrderMediaOverlay(true);
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        surfaceHolder.addCallback(surfaceCallback);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Focus lets onKeyDown receive the volume keys that the muted state intercepts.
        requestFocus();

        audioManager =
                (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // This is the volume that release() restores after muting. It is re-read each time
        // initView runs while not muted.
        if (!muted) {
            // This is the volume that release() restores after muting. It is re-read each time
            // initView runs while not muted.
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    public void seekTo(final int millisecond) {
        // Ignored until a player exists, so a seek before prepare() is lost.
        if (player == null) {
            return;
        }
        player.seekTo(millisecond);
    }

    public void setAssetPath(final String path) {
        assetPath = path;

        // Takes effect only at the next prepare(), usually on the next surface creation.
        sourceType = SOURCE_ASSET;
    }

    public void setCropToFill(final boolean cropToFill) {
        this.cropToFill = cropToFill;

        // Re-applies layout at once if the video size is already known.
        if (videoWidth > 0 && videoHeight > 0) {
            adjustLayout(this, videoWidth, videoHeight);
        }
    }

    public void setLooping(final boolean isLooping) {
        // Read only when prepare() builds a player, so it must be set before preparation.
        looping = isLooping;
    }

    public void setMuted(final boolean mute) {
        muted = mute;
        // Unmuting does not raise the volume; only release() restores savedVolume, and only while
        // still muted.
        if (mute) {
            setVolume(0);
        }
    }

    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }

    public void setPlayerListener(PlayerListener listener) {
        playerListener = listener;
        // Re-running initView also re-reads savedVolume, unless setMuted(true) is in effect.
        initView();
    }

    public void setPath(final String path) {
        this.path = path;

        sourceType = SOURCE_PATH;
    }

    public void setPlayFinished(boolean playFinished) {
        this.playFinished = playFinished;
    }

    public void setSelfSize(boolean selfSize) {
        this.selfSize = selfSize;
    }

    public void prepare() {
        boolean assets = sourceType == SOURCE_ASSET;
        boolean path = sourceType == SOURCE_PATH;
        // Only a missing path stops preparation here. Other setup failures are caught below and
        // printed, with no player listener call.
        if (path && this.path == null) {
            return;
        }

        try {
            // Releasing first keeps at most one player alive.
            releasePlayer();

            player = new MediaPlayer();
            player.setOnPreparedListener(preparedListener);
            player.setOnVideoSizeChangedListener(videoSizeListener);
            player.setOnCompletionListener(completionListener);
            player.setOnErrorListener(errorListener);
            player.setLooping(looping);
            if (assets) {
                AssetFileDescriptor afd = getResources().getAssets().openFd(assetPath);
                try {
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                            afd.getLength());
                } finally {
                    // MediaPlayer allows the caller to close the descriptor once setDataSource
                    // returns.
                    afd.close();
                }
            } else {
                player.setDataSource(getContext(), Uri.parse(this.path));
            }
            player.setDisplay(surfaceHolder);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setScreenOnWhilePlaying(true);

            // Assets play at once. Path sources start in preparedListener after prepareAsync
            // completes.
            if (assets) {
                player.prepare();
                player.start();
            } else {
                player.prepareAsync();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when setup fails, so paused is false and a layout pass is requested in
            // every case.
            paused = false;
            requestLayout();
            invalidate();
        }
    }

    public void release() {
        try {
            releasePlayer();
            if (audioManager != null) {
                // Restores volume only if the view is still muted, because only muting changes it.
                if (muted) {
                    setVolume(savedVolume);
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and releases the current player, if any. A player that cannot stop in its state is
     * still released.
     */
    private void releasePlayer() {
        if (player != null) {
            try {
                // stop() throws IllegalStateException in some player states; it is printed so
                // release() still runs.
                player.stop();
            } catch (final IllegalStateException e) {
                e.printStackTrace();
            }
            player.release();
            player = null;
        }
    }

    public int getCurrentPosition() {
        // Without a player both position and duration read as 0.
        if (player == null) {
            return 0;
        }
        return player.getCurrentPosition();
    }

    public int getDuration() {
        if (player == null) {
            return 0;
        }
        return player.getDuration();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // While muted, volume key presses are consumed and the stream is forced back to 0.
        if (muted && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ||
                    keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                setVolume(0);

                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(
            int widthMeasureSpec,
            int heightMeasureSpec) {
        // Takes the spec size for EXACTLY and AT_MOST, and 0 for UNSPECIFIED, so the video's size
        // does not affect measuring; adjustLayout sizes the view through its layout params.
        final int width = getDefaultSize(0, widthMeasureSpec);
        final int height = getDefaultSize(0, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    public String getPath() {
        return this.path;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isPlayFinished() {
        return playFinished;
    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    public boolean isReleased() {
        // Also true before the first prepare().
        return player == null;
    }

    public void pause() {
        if (player == null) {
            return;
        }
        // Only these two methods set paused; prepare() clears it.
        paused = true;
        player.pause();
    }

    public void resume() {
        if (player == null) {
            return;
        }
        paused = false;
        player.start();
    }
}
