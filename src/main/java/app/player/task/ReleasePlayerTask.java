/*
 * Runnable that releases a MediaPlayer and then quits a HandlerThread. The release runs first, so
 * the player is freed before the thread's looper stops.
 */
package app.player.task;

import android.media.MediaPlayer;
import android.os.HandlerThread;

public final class ReleasePlayerTask implements Runnable {
    public final MediaPlayer player;
    public final HandlerThread thread;

    public ReleasePlayerTask(MediaPlayer player, HandlerThread thread) {
        this.player = player;
        this.thread = thread;
    }

    @Override
    public final void run() {
        MediaPlayer player = this.player;
        HandlerThread thread = this.thread;
        player.release();
        thread.quit();
    }
}
