/*
 * Plays one video, from a path or URI string or from a bundled asset, on a transparent SurfaceView
 * with media-overlay Z order, and resizes itself inside its FrameLayout parent to either cover or
 * fit. Callers set the source and options first; the surface callback then opens a fresh
 * MediaPlayer once the surface exists. Path sources prepare asynchronously and start in the
 * prepared listener, while asset sources prepare and start at once. The size listener stores the
 * video dimensions and runs the layout math, which setCrop reuses. Muting sets the device music
 * stream to zero, and release restores the volume read at init.
 */
package com.km.colorful_cat.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

public class SNSVideoView extends SurfaceView {
    /**
     * Selects path as the source; also the default for sourceType.
     */
    public final static int SOURCE_PATH = 0;

    /**
     * Selects assetsPath as the source; set by setAssetsPath.
     */
    public final static int SOURCE_ASSETS = 1;

    /**
     * 视频的路径
     */
    private String path;

    /**
     * asset中视频的路径
     */
    private String assetsPath;

    /**
     * 视频源类型
     */
    private int sourceType = SOURCE_PATH;

    /**
     * Taken from getHolder in initView and replaced by the holder passed to surfaceCreated before
     * openVideo binds it as the display.
     */
    private SurfaceHolder holder;

    /**
     * 视频宽
     */
    private int videoWidth;
    /**
     * 视频高
     */
    private int videoHeight;

    /**
     * MediaPlayer对象
     */
    private MediaPlayer mediaPlayer;

    /**
     * 播放状态监听器
     */
    private PlaybackListener localViewListener;

    /**
     * 是否是暂停状态(播放中为false,暂停时为true)
     */
    private boolean paused = false;

    /**
     * 是否裁剪铺满父布局(true为铺满,false为在父布局内完整显示。默认为true)
     */
    private boolean crop = true;

    /**
     * 是否使用自身测量的大小(而非父布局的大小)
     */
    private boolean selfSize = false;

    /**
     * Copied into the player only inside openVideo, so changing it later takes effect on the next
     * open.
     */
    private boolean looping = false;

    /**
     * 是否静音播放。(true无声,false 有声。默认false)
     */
    private boolean noAudioPlaying;

    private AudioManager audioManager;

    /**
     * Music stream volume read in initView, before any muting here; release writes it back when
     * noAudioPlaying is set.
     */
    private int savedVolume;

    /**
     * Only set from outside; while true, surfaceCreated does not reopen the video.
     */
    private boolean playFinished;

    /**
     * When non-null, each prepare triggers getLastFrame.
     */
    private FrameCaptureListener frameListener;


    public SNSVideoView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("CheckResult")
    private void getLastFrame() {
        // Hands captureFrame over as a method reference; captureFrame polls with Thread.sleep
        // until a duration is known.
        com.faceunity.myrelfu.utils.ThreadHelper.getInstance().execute(this::captureFrame);
    }

    private void initView() {
        // Setup runs from every constructor and again from setOnLocalVideoViewListener, so each
        // run adds surfaceCallback and, unless muted, re-reads savedVolume.
        holder = getHolder();
        holder.setKeepScreenOn(true);
        // Places this surface above other surface views in the window; the transparent format lets
        // the window show through areas with no video.
        setZOrderMediaOverlay(true);
        // 设置背景完全透明
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.addCallback(surfaceCallback);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (!noAudioPlaying) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Set when captureFrame starts; the transformation measures elapsed time against it.
     */
    private long startTime;


    /**
     * 等待视频时长可用后截取视频末尾附近的一帧，通过 frameListener 回调该 Bitmap
     */
    private void captureFrame() {
        // Checks every 20 ms until getDuration is positive, which needs a prepared player; it
        // gives up once the player is released or reports an unknown duration. An interrupt is
        // logged and the loop keeps going.
        startTime = System.currentTimeMillis();
        boolean sleep = true;
        while (sleep) {
            try {
                Thread.sleep(20);
                int duration = getDuration();
                if (mediaPlayer == null || duration < 0) {
                    break;
                }
                if (duration > 0) {
                    // Target time is in microseconds: a 10000 ms video gives (10000 - 1000) * 1000
                    // = 9000000, one second before the end (0 for videos under 1 s); any video
                    // over 25000 ms uses a fixed 24000000.
                    long time = duration > 25000 ? 24000 * 1000 : Math.max(duration - 1000, 0) * 1000;
                    BaseRequestOptions options = RequestOptions.frameOf(time);
                    // OPTION_CLOSEST asks the retriever for the frame nearest the time rather than
                    // the nearest sync frame.
                    options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
                    options.J0(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            String msg = "\u9ad8\u5ea6\u4e3a" + toTransform.getHeight() + "\u5bdb\u5ea6\u4e3a" + toTransform.getWidth() + " take time : " + (System.currentTimeMillis() - startTime) + " ms !";
                            if (frameListener != null) {
                                // Hands the decoded bitmap to the listener and returns the same
                                // bitmap, so the image is not changed.
                                frameListener.onFrameCaptured(toTransform);
                            }
                            return toTransform;
                        }

                        @Override
                        public void updateDiskCacheKey(MessageDigest messageDigest) {

                        }
                    });
                    // The request loads from path, or from the bundled asset for asset sources.
                    Glide.with(getContext()).load(sourceType == SOURCE_ASSETS ? "file:///android_asset/" + assetsPath : path).apply(options).A1();
                    sleep = false;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Skipped when the video already played out or is still playing, so a surface
            // recreated mid-play keeps the current player.
            if (!playFinished && !isPlaying()) {
                SNSVideoView.this.holder = holder;
                openVideo();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (mediaPlayer != null && holder != null) {
                // Rebinds the player to the surface on every size or format change.
                mediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    private void setAudioMuteLevel(int flag) {
        try {
            if (audioManager != null) {
                // Changes the device-wide music stream volume; a SecurityException from the system
                // is logged and the change skipped.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, flag, AudioManager.FLAG_ALLOW_RINGER_MODES);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置视频的宽高
     *
     * @param videoWidth  视频宽
     * @param videoHeight 视频高
     */
    private void layoutVideo(View view, int videoWidth, int videoHeight) {
        // The parent must be a ViewGroup and the layout params FrameLayout.LayoutParams, or these
        // casts throw.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        int parentWidth = viewGroup.getWidth();
        int parentHeight = viewGroup.getHeight();
        if (selfSize) {
            parentWidth = getMeasuredWidth();
            parentHeight = getMeasuredHeight();
        }

        // Before the first layout pass the sizes are 0, so nothing is changed.
        if (parentWidth <= 0 || parentHeight <= 0) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        if (crop) {
            // Cover mode fills the parent on both axes and spills over on one: a 1920x1080 video
            // (1.78) in a 1080x1920 parent (0.56) takes the else branch, height 1920, width 3413,
            // side margins -1166 each to center the overflow.
            if (videoWidth / (float) videoHeight < parentWidth / (float) parentHeight) {
                layoutParams.width = parentWidth;
                layoutParams.height = (int) (parentWidth / (videoWidth / (float) videoHeight));
                layoutParams.setMargins(0, (parentHeight - layoutParams.height) / 2, 0, (parentHeight - layoutParams.height) / 2);
            } else {
                layoutParams.height = parentHeight;
                layoutParams.width = (int) (parentHeight * (videoWidth / (float) videoHeight));
                layoutParams.setMargins((parentWidth - layoutParams.width) / 2, 0, (parentWidth - layoutParams.width) / 2, 0);
            }
        } else if (videoWidth > parentWidth || videoHeight > parentHeight || layoutParams.width > parentWidth || layoutParams.height > parentHeight) {
            if (videoWidth / (float) videoHeight > parentWidth / (float) parentHeight) {
                layoutParams.width = parentWidth;
                layoutParams.height = (int) (parentWidth / (videoWidth / (float) videoHeight));
                layoutParams.setMargins(0, (parentHeight - layoutParams.height) / 2, 0, (parentHeight - layoutParams.height) / 2);
            } else {
                layoutParams.height = parentHeight;
                layoutParams.width = (int) (parentHeight * (videoWidth / (float) videoHeight));
                layoutParams.setMargins((parentWidth - layoutParams.width) / 2, 0, (parentWidth - layoutParams.width) / 2, 0);
            }
        }

        view.setLayoutParams(layoutParams);
    }

    /**
     * 获取当前播放的位置
     */
    public int getCurrentPosition() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * 获取当前视频总时长
     */
    public int getDuration() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getDuration();
    }

    /**
     * 获取当前视频路径
     */
    public String getPath() {
        return path;
    }

    public boolean isNoAudioPlaying() {
        return noAudioPlaying;
    }

    /**
     * 获取暂停状态
     */
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While muted, volume keys push the stream back to 0 and the event is consumed so the
        // system does not change the volume.
        if (noAudioPlaying
                && event.getAction() == KeyEvent.ACTION_DOWN
                && (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            // 点击的是声音加\减 摁钮
            setAudioMuteLevel(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED,
        // so the view fills whatever bounds the parent gives.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public boolean isPlayFinished() {
        return playFinished;
    }

    /**
     * 检查当前的状态是否处于播放中
     */
    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    /**
     * 检查是否已经释放
     */
    public boolean isReleased() {
        // True before the first openVideo and after release.
        return mediaPlayer == null;
    }

    /**
     * 设置assets目录下的路径
     */
    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
        // The last of setPath and setAssetsPath decides which source openVideo uses.
        sourceType = SOURCE_ASSETS;
    }

    /**
     * 是否裁剪铺满父布局(true为铺满,false为在父布局内完整显示。默认为true)
     */
    public void setCrop(boolean crop) {
        this.crop = crop;
        // Re-lays out at once only if a video size has been reported; otherwise the next size
        // callback applies the new mode.
        if (videoWidth > 0 && videoHeight > 0) {
            layoutVideo(this, videoWidth, videoHeight);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * 设置是否静音播放
     *
     * @param noAudioPlaying true无声。false 模式播放。默认false
     */
    public void setNoAudioPlaying(boolean noAudioPlaying) {
        this.noAudioPlaying = noAudioPlaying;
        // Turning muting off does not restore the volume; only release does.
        if (noAudioPlaying) {
            setAudioMuteLevel(0);
        }
    }

    public void setOnLVideoFrameListener(FrameCaptureListener frameListener) {
        this.frameListener = frameListener;
    }

    /**
     * 设置播放状态监听器
     */
    public void setOnLocalVideoViewListener(PlaybackListener localViewListener) {
        this.localViewListener = localViewListener;
        // Runs initView again, repeating the holder setup and, unless muted, the savedVolume read.
        initView();
    }

    /**
     * 设置视频路径
     */
    public void setPath(String path) {
        this.path = path;
        sourceType = SOURCE_PATH;
    }

    public void setPlayFinished(boolean playFinished) {
        this.playFinished = playFinished;
    }

    /**
     * 设置是否使用自身测量的宽高 true为是
     */
    public void setSelfSize(boolean selfSize) {
        this.selfSize = selfSize;
    }

    /**
     * 暂停当前视频
     */
    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        // paused only tracks calls to pause and play; completion or an error leaves it unchanged.
        paused = true;
        mediaPlayer.pause();
    }

    /**
     * 播放当前视频
     */
    public void play() {
        if (mediaPlayer == null) {
            return;
        }
        paused = false;
        mediaPlayer.start();
    }

    /**
     * 设置播放器的当前位置
     */
    public void seekTo(int pos) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.seekTo(pos);
    }

    /**
     * 打开视频
     */
    public void openVideo() {
        final boolean isAssets = (sourceType == SOURCE_ASSETS);
        // A path source with no path does nothing; an asset source with no assetsPath reaches
        // openFd and the exception is logged.
        if (!isAssets && path == null) {
            return;
        }
        try {
            // Create a new media player and set the listeners
            // The previous player is stopped and released before a new one replaces it, so
            // only one player holds the surface.
            releasePlayer();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setLooping(looping);
            if (isAssets) {
                AssetFileDescriptor assetFileDescriptor = getResources().getAssets().openFd(assetsPath);
                try {
                    mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                } finally {
                    assetFileDescriptor.close();
                }
            } else {
                mediaPlayer.setDataSource(getContext(), Uri.parse(path));
            }
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);

            if (isAssets) {
                // Assets prepare on the calling thread and start right away; path sources prepare
                // in the background and are started by preparedListener.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } else {
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, clearing paused and asking for a new layout.
            paused = false;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Stops and releases the current player, if any, and clears the field. A stop() refused in
     * the player's current state is only logged, so the release still happens.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void release() {
        try {
            releasePlayer();
            // Restores the volume read at init only when muting was on, since only then was it
            // changed here.
            if (audioManager != null && noAudioPlaying) {
                setAudioMuteLevel(savedVolume);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SNSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
    }

    public SNSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SNSVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    // 视频大小改变监听

    private MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            // Stored so setCrop can re-run the layout later; a 0 width or height, as with no video
            // track, skips layout.
            videoWidth = width;
            videoHeight = height;
            if (videoWidth > 0 && videoHeight > 0) {
                layoutVideo(SNSVideoView.this, width, height);
            }
        }
    };


    // 准备播放监听

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if (localViewListener != null) {
                // 实现回调准备播放监听
                localViewListener.onPrepared();
            }

            if (null != mediaPlayer) {
                mediaPlayer.start();
            }
            String msg = "onPrepared playing = " + mediaPlayer.isPlaying();
            if (frameListener != null) {
                getLastFrame();
            }
        }
    };


    // 播放异常监听

    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (mediaPlayer != null) {
                // reset returns the player to the idle state, so it must be opened again to play.
                mediaPlayer.reset();
            }
            if (localViewListener != null) {
                // 实现回调异常监听
                localViewListener.onError();
            }
            // Returning false makes MediaPlayer also call the completion listener after this
            // error.
            return false;
        }
    };
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            if (localViewListener != null) {
                // 实现回调播放完毕监听
                localViewListener.onCompletion();
            }
        }
    };

    // 定义一个接口回调播放状态
    public interface PlaybackListener {
        void onPrepared();

        void onError();

        /**
         * Called when playback ends and also after an error.
         */
        void onCompletion();
    }

    public interface FrameCaptureListener {
        /**
         * Receives the bitmap decoded by Glide in captureFrame, on the thread where the
         * transformation runs.
         */
        void onFrameCaptured(Bitmap bitmap);
    }
}
