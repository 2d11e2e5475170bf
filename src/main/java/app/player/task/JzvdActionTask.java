package app.player.task;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

public final class JzvdActionTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;

    public JzvdActionTask(JZMediaSystemAssertFolder folder) {
        this.folder = folder;
    }

    @Override
    public final void run() {
        // StateChangeTask makes this same call for what == 3, but here it is not conditioned on
        // state.
        folder.jzvd.onPrepared();
    }
}
