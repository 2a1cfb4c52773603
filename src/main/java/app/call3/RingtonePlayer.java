/*
 * Loops a ringtone from an asset on a dedicated background thread. play and stop only post
 * messages, and the handler callback creates or releases the MediaPlayer on that thread. Every
 * start releases the earlier player first, so at most one player exists at a time.
 */
package app.call3;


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
    private static final int MSG_START = 0;
    private static final int MSG_STOP = 1;

    private int playState;
    private MediaPlayer mediaPlayer;
    private Context context;
    private AudioManager audioManager;
    private HandlerThread handlerThread;
    private Handler handler;

    public RingtonePlayer(Context context) {
        this.context = context;

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        handlerThread = new HandlerThread(getClass().getSimpleName());
        handlerThread.start();
        // The handler is bound to the new thread's looper, so each message, and the MediaPlayer
        // work it triggers, runs away from the caller's thread.
        handler = new Handler(handlerThread.getLooper(), handlerCallback);
    }

    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Process each message
            try {
                switch (msg.what) {
                    case MSG_START:
                        startPlayback();
                        break;
                    case MSG_STOP:
                        stopPlayback();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning false also passes the message on to Handler.handleMessage, which this
            // Handler does not override.
            return false;
        }
    };

    private void startPlayback() {
        // Initialize the MediaPlayer
        stopPlayback();
        mediaPlayer = new MediaPlayer();

        AssetFileDescriptor afd = null;
        try {
            //获取assets目录下的anim_calling.mp3文件
            afd = context.getAssets().openFd("anim_calling.mp3");
            //设置播放的音频流类型(STREAM_MUSIC:手机多媒体的铃声)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //设置播放的音频文件的来源
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            //准备播放音频文件
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // If opening the asset or setting the source failed, prepareAsync never ran, so the
        // prepared listener never fires and nothing plays.
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(player -> onPrepared(player));
    }

    private void onPrepared(MediaPlayer player) {
        player.start();
    }

    private void stopPlayback() {
        if (mediaPlayer != null) {
            // stop is called only on a player that is playing; release follows in either case.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();

            mediaPlayer = null;
        }
    }


    // 启动铃声播放
    public void play() {
        handler.sendEmptyMessage(MSG_START);
    }

    // 停止铃声播放
    public void stop() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_STOP);
        }
        // Each call makes its own player; its thread ends once the stop above has run.
        handlerThread.quitSafely();
    }
}
