package app.player.task;

import cn.jzvd.JZMediaInterface;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

public final class SetProgressTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;
    public final int start;
    public final int end;

    public SetProgressTask(JZMediaSystemAssertFolder folder, int start, int end) {
        this.folder = folder;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        JZMediaInterface holder = folder;
        int currentPosition = start;
        int duration = end;
        // start and end are final and fixed at construction. They are passed in that order to
        // onVideoSizeChanged.
        holder.jzvd.onVideoSizeChanged(currentPosition, duration);
    }
}
