/*
 * Loops the calling.mp3 asset on a dedicated background thread. The constructor starts a
 * HandlerThread and binds a Handler to its looper. start and stop only post MSG_START_PLAYBACK or
 * MSG_STOP_PLAYBACK, and messageCallback runs startPlayback or stopPlayback on that thread, so all
 * MediaPlayer work happens off the caller's thread in the order the calls were made. Sound begins
 * in onPlayerPrepared once asynchronous preparation completes.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.single;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import java.io.IOException;

public class RingtonePlayer {

    private static final int MSG_START_PLAYBACK = 0;
    /**
     * 关闭播放
     */
    private static final int MSG_STOP_PLAYBACK = 1;

    private Handler handler;
    private HandlerThread handlerThread;
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private Context context;
    private int state;

    /**
     * Exceptions from either step are printed and swallowed so one failure does not end the
     * handler thread; returning false means the Handler's own handleMessage also runs, which does
     * nothing for a plain Handler.
     */
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            try {
                switch (msg.what) {
                    case MSG_START_PLAYBACK:
                        startPlayback();
                        break;
                    case MSG_STOP_PLAYBACK:
                        stopPlayback();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    };

    /**
     * 开启播放
     */
    private void startPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            afd = context.getAssets().openFd("calling.mp3");//打开assets目录下的calling.mp3文件
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The asset sits inside the APK, so the descriptor plus its start offset and length
            // mark just that file's bytes; afd is closed in finally once the player has its data
            // source.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (afd != null) {
                    afd.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Looping keeps the ringtone repeating until stopPlayback stops it.
        mediaPlayer.setLooping(true);
        // Prepared events are posted through a looper rather than delivered during prepareAsync,
        // so registering the listener afterwards does not miss the callback.
        mediaPlayer.setOnPreparedListener(mp -> onPlayerPrepared(mp));
    }

    private void onPlayerPrepared(MediaPlayer mp) {
        mediaPlayer.start();
    }

    /**
     * 关闭播放
     */
    private void stopPlayback() {
        // Acts on any existing player, even one still preparing; it is stopped if playing,
        // released and set to null, so a later MSG_START_PLAYBACK builds a fresh one.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public RingtonePlayer(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The thread is named after the class's simple name and must be started before getLooper
        // can hand its looper to the Handler.
        handlerThread = new HandlerThread(getClass().getSimpleName());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), messageCallback);
    }

    public void start() {
        handler.sendEmptyMessage(MSG_START_PLAYBACK);
    }

    public void stop() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_STOP_PLAYBACK);
        }
        // Each call makes its own player; its thread ends once the stop above has run.
        handlerThread.quitSafely();
    }

}
