/*
 * Once StarterActivity's media player is prepared, this attaches a VideoInfoListener built from
 * the same activity and showInfo flag, so the info listener exists only after preparation
 * completes.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.obrodex.audiototext.ui.activity.StarterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final /* synthetic */ StarterActivity activity;
    /**
     * Captured at construction and passed unchanged to VideoInfoListener.
     */
    public final /* synthetic */ boolean showInfo;

    public PlayerPreparedListener(StarterActivity starterActivity, boolean showInfo) {
        this.activity = starterActivity;
        this.showInfo = showInfo;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        StarterActivity starterActivity = this.activity;
        boolean showInfo = this.showInfo;
        Intrinsics.checkNotNullParameter(starterActivity, "this$0");
        mediaPlayer.setOnInfoListener(new VideoInfoListener(starterActivity, showInfo));
    }
}
