/*
 * Plays the incoming-call alert. When the RingtonePlayer is built, it records the ringer mode and
 * makes a bright wake lock, a VibrationHelper and a worker HandlerThread. start() turns the screen
 * on and sends either a vibrate message or a ring message to the worker, based on the recorded
 * mode. stop() sends the matching stop message. All ringing and vibration work runs in order on
 * that worker thread, through messageCallback.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.incoming.alert;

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

import com.km.colorful_cat.utils.AppStateHelper;

import java.io.IOException;

public class RingtonePlayer {
    private static final int MSG_START_RINGING = 0;
    private static final int MSG_STOP_RINGING = 1;
    private static final int MSG_START_VIBRATION = 2;
    private static final int MSG_STOP_VIBRATION = 3;
    private Activity activity;
    private PowerManager.WakeLock wakeLock;

    private VibrationHelper vibrationHelper;
    /**
     * Read only once, in the constructor, so a ringer-mode change after that has no effect on what
     * start() or stop() choose.
     */
    private int ringerMode;
    private AudioManager audioManager;
    /**
     * The music-stream volume captured when ringing starts, so stopRingtone can put it back.
     */
    private int originalVolume;
    private MediaPlayer mediaPlayer;

    private HandlerThread handlerThread;
    private Handler handler;

    private WakeLockCallback callback;

    public RingtonePlayer(Activity activity) {
        this.activity = activity;
        this.audioManager = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
        this.ringerMode = audioManager.getRingerMode();
        this.vibrationHelper = new VibrationHelper(this.activity);
        createWakeLock();

        handlerThread = new HandlerThread(this.getClass().getSimpleName());
        handlerThread.start();
        // Message handling is supplied by messageCallback, not by a Handler subclass.
        handler = new Handler(handlerThread.getLooper(), messageCallback);
    }

    /**
     * Acquire the wake lock and notify the callback when the device is locked
     */

    private void acquireWakeLock() {
        if (wakeLock != null) {
            // The 60000 ms timeout releases the lock automatically after one minute.
            wakeLock.acquire(60000);

            // The callback runs only when the device is locked and a wake lock exists. It runs on
            // the caller's thread.
            if (AppStateHelper.checkDeviceLocked()) {
                if (callback != null) {
                    callback.onWakeLockAcquired();
                }
            }
        }
    }

    /**
     * Prepare the call alert ringtone
     */
    private void prepareRingtone() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            // calling.mp3 is read from the app's assets. The descriptor is closed in the finally
            // block after setDataSource has used it.
            assetFileDescriptor = activity.getAssets().openFd("calling.mp3");
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            // Preparation is asynchronous. Playback begins in the prepared listener set below,
            // with looping turned on.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(player -> {
            startPlayback(player);
        });
    }

    /**
     * Start the call alert ringtone once it is prepared
     *
     * @param player the prepared media player
     */
    private void startPlayback(MediaPlayer player) {
        // This uses the mediaPlayer field, not the player argument.
        mediaPlayer.start();
    }

    /**
     * Stop the call alert ringtone
     */
    private void stopRingtone() {
        // Cleanup runs whenever a player exists, even while it is still preparing. Playback is
        // stopped only if it is active.
        if (this.mediaPlayer != null) {
            setRingVolume(originalVolume);

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Create wake lock if not present
     */
    @SuppressLint("InvalidWakeLockTag")
    private void createWakeLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            // These flags keep the screen bright and turn it on when the lock is acquired.
            wakeLock = powerManager.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP), "bright");
        }
    }

    /**
     * Set the ring volume level
     *
     * @param volume volume level
     */
    private void setRingVolume(int volume) {
        if (this.audioManager != null) {
            // Any value below 0 becomes 0, so an original volume of 0 is restored as 0. The stream
            // changed is STREAM_MUSIC, the same one the player uses.
            this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume < 0 ? 0 : volume, AudioManager.FLAG_ALLOW_RINGER_MODES);
        }
    }

    /**
     * Set the callback notified when the wake lock is acquired on a locked device
     *
     * @param callback WakeLockCallback object
     */
    public void setCallback(WakeLockCallback callback) {
        this.callback = callback;
    }

    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            try {
                switch (msg.what) {
                    case MSG_START_RINGING:
                        // The volume is raised only when it is below maximum. For example, max 15
                        // and current 7: the volume is set to 15 and stopRingtone later restores
                        // 7.
                        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        if (originalVolume < maxVolume) {
                            setRingVolume(maxVolume);
                        }

                        prepareRingtone();
                        break;
                    case MSG_STOP_RINGING:
                        stopRingtone();
                        break;
                    case MSG_START_VIBRATION:
                        if (vibrationHelper != null) {
                            vibrationHelper.start();
                        }
                        break;
                    case MSG_STOP_VIBRATION:
                        if (vibrationHelper != null && !vibrationHelper.isStopped()) {
                            vibrationHelper.stop();
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    };

    /**
     * Start the call alert ringtone/vibration
     */
    public void start() {
        // Turn the screen on for one minute
        acquireWakeLock();
        // Silent and vibrate modes both vibrate. Ringing happens only in normal mode, and any
        // other mode value does nothing.
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
                handler.sendEmptyMessage(MSG_START_VIBRATION);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                handler.sendEmptyMessage(MSG_START_RINGING);
                break;
        }
    }

    /**
     * Stop the call alert ringtone/vibration
     */
    public void stop() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Uses the same branching as start(), so the stop message always matches the start message
        // that was sent.
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_VIBRATE:
            case AudioManager.RINGER_MODE_SILENT:
                handler.sendEmptyMessage(MSG_STOP_VIBRATION);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_STOP_RINGING);
                }

                break;
        }
        // Each call makes its own player; its thread ends once the stop above has run.
        handlerThread.quitSafely();
    }

    public interface WakeLockCallback {
        void onWakeLockAcquired();
    }
}
