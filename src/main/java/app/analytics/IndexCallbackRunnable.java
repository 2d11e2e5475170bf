package app.analytics;

import RJJk.PWwWSp.BaqcOf.kzQ_2;

/**
 * The position is fixed at construction, so the value delivered later cannot change. A null
 * callback makes this a no-op.
 */
public final class IndexCallbackRunnable implements Runnable {
    public final kzQ_2 callback;
    public final int position;

    public IndexCallbackRunnable(kzQ_2 callback, int i) {
        this.callback = callback;
        this.position = i;
    }

    @Override
    public final void run() {
        kzQ_2 callback = this.callback;
        int i = this.position;
        if (callback != null) {
            callback.invoke(i);
        }
    }
}
