/*
 * Runnable that reports playback completion by calling onCompletion on the folder's jzvd view,
 * without checking the player's state.
 */
package app.player.task;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

public final class JzvdStateTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;

    public JzvdStateTask(JZMediaSystemAssertFolder folder) {
        this.folder = folder;
    }

    @Override
    public final void run() {
        folder.jzvd.onCompletion();
    }
}
