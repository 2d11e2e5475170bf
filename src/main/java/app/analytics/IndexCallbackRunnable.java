/*
 * A Runnable that, when run, passes its stored int position to its stored one-argument callback,
 * and does nothing if the callback is null.
 */
package app.analytics;

import kotlin.jvm.functions.Function1;

public final class IndexCallbackRunnable implements Runnable {
    public final Function1 callback;
    public final int position;

    public IndexCallbackRunnable(Function1 callback, int i) {
        this.callback = callback;
        this.position = i;
    }

    @Override
    public final void run() {
        Function1 callback = this.callback;
        int i = this.position;
        if (callback != null) {
            callback.invoke(i);
        }
    }
}
