package app.analytics;

import RJJk.PWwWSp.BaqcOf.kzQ_2;

/**
 * Passes -1 instead of a position. A null callback makes this a no-op.
 */
public final class NegativeIndexRunnable implements Runnable {
    public final kzQ_2 callback;

    public NegativeIndexRunnable(kzQ_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        kzQ_2 callback = this.callback;
        if (callback != null) {
            callback.invoke(-1);
        }
    }
}
