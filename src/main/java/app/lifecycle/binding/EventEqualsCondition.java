package app.lifecycle.binding;

import io.reactivex.functions.Predicate;

/** Passes only the lifecycle event a binding ends at (MediaUtils.bindUntilEvent). */
public final class EventEqualsCondition implements Predicate<Object> {
    public final Object event;

    public EventEqualsCondition(Object event) {
        this.event = event;
    }

    @Override
    public boolean test(Object lifecycleEvent) {
        return lifecycleEvent.equals(event);
    }
}
