/*
 * A Runnable that invokes its stored one-argument callback with -1, and does nothing if the
 * callback is null.
 */
package app.analytics;

import kotlin.jvm.functions.Function1;

public final class NegativeIndexRunnable implements Runnable {
    public final Function1 callback;

    public NegativeIndexRunnable(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(-1);
        }
    }
}
