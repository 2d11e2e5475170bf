/*
 * Runnable whose only effect is to throw a NullPointerException when the folder or its jzvd view
 * is null; otherwise it changes nothing.
 */
package app.player.task;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

import java.util.Objects;

public final class JzvdNullCheckTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;

    public JzvdNullCheckTask(JZMediaSystemAssertFolder folder) {
        this.folder = folder;
    }

    @Override
    public final void run() {
        // Only checks that a player view is set.
        Objects.requireNonNull(folder);
        folder.jzvd.getClass();
    }
}
