package app.lifecycle.binding;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/** The functions MediaUtils.bindToLifecycle builds its end signal with. */
public final class LifecycleFunctions {
    private LifecycleFunctions() {
    }

    /** An error of the lifecycle source (e.g. an event outside the lifecycle) ends the binding. */
    public static final Function<Throwable, Boolean> RESUME_ON_ERROR = throwable -> Boolean.TRUE;

    /** Passes only the combined results that say the binding's end event has come. */
    public static final Predicate<Boolean> SHOULD_COMPLETE = shouldComplete -> shouldComplete;
}
