package app.lifecycle.binding;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Binds a stream to a lifecycle (MediaUtils.bindToLifecycle / bindUntilEvent): the bound stream
 * ends as soon as the lifecycle signal built there emits.
 */
public final class BindTransformer<T> implements ObservableTransformer<T, T> {
    public final Observable<?> observable;

    public BindTransformer(Observable<?> observable) {
        this.observable = observable;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(observable);
    }
}
