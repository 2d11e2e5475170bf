/*
 * Runnable that applies left and right volumes, fixed at construction, to the MediaPlayer the
 * folder holds when the task runs.
 */
package app.player.task;

import android.media.MediaPlayer;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

public final class SetVolumeTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;
    public final float volumeLeft;
    public final float volumeRight;

    public SetVolumeTask(JZMediaSystemAssertFolder folder, float volumeLeft, float volumeRight) {
        this.folder = folder;
        this.volumeLeft = volumeLeft;
        this.volumeRight = volumeRight;
    }

    @Override
    public final void run() {
        JZMediaSystemAssertFolder holder = folder;
        float left = volumeLeft;
        float right = volumeRight;
        MediaPlayer mediaPlayer = holder.mediaPlayer;
        // When no player has been created yet, the volume is not applied, and nothing is stored
        // for later.
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }
}
