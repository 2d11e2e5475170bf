package app.lifecycle.binding;

import io.reactivex.functions.BiFunction;

/**
 * Combines the event the binding ends at (the first lifecycle event mapped through its
 * corresponding-events function) with each later lifecycle event: true once they match.
 */
public final class EventMatchCombiner implements BiFunction<Object, Object, Boolean> {
    @Override
    public Boolean apply(Object bindUntilEvent, Object lifecycleEvent) {
        return lifecycleEvent.equals(bindUntilEvent);
    }
}
