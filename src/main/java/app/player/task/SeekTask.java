/*
 * Runnable that seeks the folder's MediaPlayer to a position fixed at construction.
 */
package app.player.task;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

import java.util.Objects;

public final class SeekTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;
    public final long position;

    public SeekTask(JZMediaSystemAssertFolder folder, long position) {
        this.folder = folder;
        this.position = position;
    }

    @Override
    public final void run() {
        JZMediaSystemAssertFolder holder = folder;
        long position = this.position;
        Objects.requireNonNull(holder);
        try {
            // The long is narrowed to int milliseconds, so values beyond Integer.MAX_VALUE wrap.
            // An IllegalStateException, as from a player that is not prepared, is printed, and the
            // seek is dropped.
            holder.mediaPlayer.seekTo((int) position);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
