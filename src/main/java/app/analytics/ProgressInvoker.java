/*
 * Runnable that reports completion by invoking a progress callback with the value 100, and skips
 * the call when the callback is null.
 */
package app.analytics;

import kotlin.jvm.functions.Function1;

public final class ProgressInvoker implements Runnable {
    public final Function1<Integer, ?> callback;

    public ProgressInvoker(Function1<Integer, ?> progressCallback) {
        this.callback = progressCallback;
    }

    @Override
    public final void run() {
        Function1<Integer, ?> progressCallback = callback;
        if (progressCallback != null) {
            progressCallback.invoke(100);
        }
    }
}
