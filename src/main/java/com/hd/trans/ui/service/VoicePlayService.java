/*
 * Plays speech files for the screens bound to it, using one lazily created MediaPlayer that is
 * reused from file to file. startPlay resets the player, sets the new source and the number of
 * plays, then prepares asynchronously; preparation then starts playback. Each completion either
 * replays from the start or, on the last run, ends playback. Completion, errors and a source that
 * cannot be set all go through finished(), which clears playing and posts the play event. stopPlay
 * and unbinding only halt the player and post nothing.
 */
package com.hd.trans.ui.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.network.PreferenceMgr;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays the SDK's speech files for the screens bound to it; the binder is the player. Each file
 * plays as many times as the speech setting says (TranslatePreference voice times). When
 * playing ends, or fails, a HuDunEvent EVENT_VOICE_PLAY tells the screens to reset their play
 * views.
 */
public class VoicePlayService extends Service {
    private static final String TAG = "VoicePlayService";

    /**
     * One binder serves every client; all share the single player.
     */
    private final PlayerBinder binder = new PlayerBinder();
    private MediaPlayer mediaPlayer;
    /**
     * Set before preparation, so it is already true while the file is still loading.
     */
    private boolean playing;
    private int timesLeft;

    public class PlayerBinder extends Binder implements IVoicePlayer {
        @Override
        public MediaPlayer getMediaPlayer() {
            return player();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void startPlay(String dataSource) {
            play(dataSource);
        }

        @Override
        public void stopPlay() {
            stop();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Playback stops when a client unbinds.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        stop();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playing = false;
        super.onDestroy();
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            // Prepared asynchronously in play(), so playback starts here once the source is ready.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> {
                // With voice times 3, timesLeft starts at 3: the first completion gives 2 and
                // replays, the second gives 1 and replays, and the third gives 0 and ends, so the
                // file plays three times.
                if (--timesLeft > 0) {
                    mp.seekTo(0);
                    mp.start();
                } else {
                    finished();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e(TAG, "play error " + what + "/" + extra);
                finished();
                // Returning true marks the error as handled, so the completion listener is not
                // called as well.
                return true;
            });
        }
        return mediaPlayer;
    }

    private void play(String dataSource) {
        MediaPlayer mp = player();
        try {
            // reset puts the player back to idle so a new source may be set, whatever state the
            // last file left it in.
            mp.reset();
            mp.setDataSource(dataSource);
            // A setting of 0 or less still plays the file once.
            timesLeft = Math.max(1, PreferenceMgr.getInstance().getTranslatePreference().getVoiceTimes());
            playing = true;
            mp.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + dataSource, e);
            finished();
        }
    }

    private void stop() {
        // stop() throws IllegalStateException in states such as preparing, which is caught below.
        if (mediaPlayer != null && playing) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not prepared yet
            }
        }
        playing = false;
    }

    private void finished() {
        playing = false;
        EventBus.getDefault().post(new HuDunEvent<>(HuDunEvent.EVENT_VOICE_PLAY));
    }
}
