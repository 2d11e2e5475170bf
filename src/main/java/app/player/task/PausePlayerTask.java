/*
 * Runnable that pauses the MediaPlayer the folder holds at the moment the task runs, since the
 * field is read only then.
 */
package app.player.task;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

public final class PausePlayerTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;

    public PausePlayerTask(JZMediaSystemAssertFolder folder) {
        this.folder = folder;
    }

    @Override
    public final void run() {
        folder.mediaPlayer.pause();
    }
}
