package com.hd.trans.common.interf;

import android.media.MediaPlayer;

/** A player of speech files (VoicePlayService's binder and the screens that wrap it). */
public interface IVoicePlayer {
    MediaPlayer getMediaPlayer();

    boolean isPlaying();

    void startPlay(String dataSource);

    void stopPlay();
}
