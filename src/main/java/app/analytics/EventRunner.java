/*
 * Runnable wrapper that invokes a Kotlin no-argument function when run and does nothing if it was
 * built with null.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;

public final class EventRunner implements Runnable {

    public final Function0<?> callback;

    public EventRunner(Function0<?> actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final void run() {
        Function0<?> actionCallback = callback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }
}
