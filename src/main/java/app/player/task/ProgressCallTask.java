/*
 * Runnable that calls onError on the folder's jzvd view, passing fromPos and then toPos, both
 * fixed at construction, as the two arguments in that order.
 */
package app.player.task;

import cn.jzvd.JZMediaInterface;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

public final class ProgressCallTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;
    public final int fromPos;
    public final int toPos;

    public ProgressCallTask(JZMediaSystemAssertFolder folder, int fromPos, int toPos) {
        this.folder = folder;
        this.fromPos = fromPos;
        this.toPos = toPos;
    }

    @Override
    public final void run() {
        JZMediaInterface holder = folder;
        int currentPosition = fromPos;
        int duration = toPos;
        holder.jzvd.onError(currentPosition, duration);
    }
}
