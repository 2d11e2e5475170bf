/*
 * Runnable that calls start on the MediaPlayer the folder holds, reading the field only when the
 * task runs.
 */
package app.player.task;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

public final class StartPlayerTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;

    public StartPlayerTask(JZMediaSystemAssertFolder folder) {
        this.folder = folder;
    }

    @Override
    public final void run() {
        folder.mediaPlayer.start();
    }
}
