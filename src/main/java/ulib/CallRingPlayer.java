/*
 * Rings for an incoming call by playing a looping audio asset or by vibrating, chosen by the
 * ringer mode read once at construction, and wakes the screen with a wake lock. startRinging and
 * stopRinging take or release the wake lock on the caller's thread and otherwise only post
 * messages. Player work runs on a dedicated HandlerThread. In normal mode the music-stream volume
 * is raised to its maximum before playback and the saved value is written back when the player is
 * stopped. Vibration is posted from handlerThread but runs on the looper of the thread that
 * constructed this object, through VibrationHelper's own Handler.
 */
package ulib;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import app.util3.AppStateManager;

import java.io.IOException;

public class CallRingPlayer {
    private Activity activity;
    private AudioManager mAudioManager;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Captured only in the constructor; later changes to the device ringer mode do not change
     * which path startRinging and stopRinging take.
     */
    private int mRingerMode;
    /**
     * Music-stream volume saved by MSG_INIT before it is raised, then written back by stopPlayer.
     */
    private int mOriginalVolume;
    private MediaPlayer mMediaPlayer;
    private OnIncomingRingListener listener;
    private VibrationHelper vibrationHelper;

    // Message type
    private static final int MSG_INIT = 0;
    /**
     * Handled by stopping and releasing the player; stopRinging is its only sender.
     */
    private static final int MSG_PLAY = 1;
    private static final int MSG_VIBRATE = 2;
    private static final int MSG_STOP_VIBRATE = 3;

    private HandlerThread handlerThread;
    private Handler mHandler;
    /**
     * Runs on handlerThread. Exceptions are printed and swallowed so a failing step does not end
     * the thread, and returning false then lets Handler.handleMessage run, which does nothing for
     * a plain Handler.
     */
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            try {
                switch (msg.what) {
                    case MSG_INIT:
                        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        mOriginalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        // Example: with max 15 and current 7, the volume is set to 15 and 7 is
                        // kept for restore; at 15 nothing changes.
                        if (mOriginalVolume < max) {
                            setVolume(max);
                        }
                        // Preparation is asynchronous, and playback begins in onPrepared.
                        preparePlayer();
                        break;
                    case MSG_PLAY:
                        stopPlayer();
                        break;
                    case MSG_VIBRATE:
                        if (vibrationHelper != null) {
                            vibrationHelper.start();
                        }
                        break;
                    case MSG_STOP_VIBRATE:
                        if (vibrationHelper != null && !vibrationHelper.isStopped()) {
                            vibrationHelper.stop();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    };

    public interface OnIncomingRingListener {
        void onIncomingRing();
    }

    public CallRingPlayer(Activity activity) {
        this.activity = activity;
        mAudioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        mRingerMode = mAudioManager.getRingerMode();
        vibrationHelper = new VibrationHelper(activity);
        initWakeLock();

        // Messages are handled one at a time in the order they were sent, on this thread's looper.
        handlerThread = new HandlerThread(getClass().getSimpleName());
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper(), messageCallback);
    }

    private void acquireWakeLock() {
        if (mWakeLock != null) {
            // The lock times out after 60 seconds even if stopRinging is never called.
            mWakeLock.acquire(60 * 1000L);
            // The listener fires only when AppStateManager.checkDeviceLocked returns true, once
            // per startRinging.
            if (AppStateManager.checkDeviceLocked()) {
                if (listener != null) {
                    listener.onIncomingRing();
                }
            }
        }
    }

    private void preparePlayer() {
        // Releasing any earlier player means a repeated MSG_INIT leaves only one player alive.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            // openFd works only for assets stored uncompressed; a failure is printed and the
            // player never reaches the prepared state, so it does not start.
            afd = activity.getAssets().openFd("anim_calling.mp3");
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (afd != null) {
                    // Closing here is allowed once setDataSource has returned, because the player
                    // holds its own reference to the descriptor.
                    afd.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        mMediaPlayer.setLooping(true);
        // Set after prepareAsync without a race: the player was created on handlerThread, so its
        // events are delivered on that looper only after this message finishes.
        mMediaPlayer.setOnPreparedListener(mp -> onPrepared(mp));
    }

    private void onPrepared(MediaPlayer mp) {
        mMediaPlayer.start();
    }

    /**
     * Acts on any player, even one still preparing. The volume is restored, a playing player is
     * stopped, and the player is released.
     */
    private void stopPlayer() {
        if (mMediaPlayer != null) {
            setVolume(mOriginalVolume);
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private void initWakeLock() {
        if (mWakeLock == null) {
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness, and
            // ACQUIRE_CAUSES_WAKEUP turns it on when the lock is acquired, so a ring lights a
            // sleeping screen.
            int flags = PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP;
            mWakeLock = powerManager.newWakeLock(flags, "bright");
        }
    }

    private void setVolume(int volume) {
        if (mAudioManager != null) {
            // Clamped to at least 0, so a saved volume of 0 is restored as 0.
            if (volume < 0) {
                volume = 0;
            }
            // No volume panel appears, because FLAG_SHOW_UI is not among the flags.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_ALLOW_RINGER_MODES);
        }
    }

    public void setOnIncomingRingListener(OnIncomingRingListener listener) {
        this.listener = listener;
    }

    public void startRinging() {
        acquireWakeLock();
        // Silent mode also vibrates; any other ringer mode value does nothing.
        switch (mRingerMode) {
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
                mHandler.sendEmptyMessage(MSG_VIBRATE);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                mHandler.sendEmptyMessage(MSG_INIT);
                break;
        }
    }

    public void stopRinging() {
        // isHeld guards the release, since the lock may already have expired after 60 seconds and
        // releasing an unheld lock throws.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        switch (mRingerMode) {
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
                mHandler.sendEmptyMessage(MSG_STOP_VIBRATE);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(MSG_PLAY);
                }
                break;
        }
        // Each ring makes its own player; its thread ends once the stop above has run.
        handlerThread.quitSafely();
    }
}
