package app.player.task;

import cn.jzvd.JZMediaInterface;

import cn.jzvd.Jzvd;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

public final class StateChangeTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;
    public final int what;
    public final int extra;

    public StateChangeTask(JZMediaSystemAssertFolder folder, int what, int extra) {
        this.folder = folder;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void run() {
        JZMediaInterface holder = folder;
        int state = what;
        int errorCode = extra;
        // what == 3 is not forwarded. onPrepared runs only while state is 1 or 2, and otherwise the
        // event is dropped. Every other code goes to onInfo.
        if (state == 3) {
            Jzvd jzvd = holder.jzvd;
            int currentState = jzvd.state;
            if (currentState == 1 || currentState == 2) {
                jzvd.onPrepared();
            }
        } else {
            holder.jzvd.onInfo(state, errorCode);
        }
    }
}
