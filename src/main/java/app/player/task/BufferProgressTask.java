/*
 * Runnable that hands a buffering percentage, fixed at construction, to the folder's jzvd view
 * through setBufferProgress; there is no range check, so the value is passed on exactly as given.
 */
package app.player.task;

import cn.jzvd.JZMediaInterface;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

public final class BufferProgressTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;
    public final int percent;

    public BufferProgressTask(JZMediaSystemAssertFolder folder, int percent) {
        this.folder = folder;
        this.percent = percent;
    }

    @Override
    public final void run() {
        JZMediaInterface holder = folder;
        int percent = this.percent;
        holder.jzvd.setBufferProgress(percent);
    }
}
