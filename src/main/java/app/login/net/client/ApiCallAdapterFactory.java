package app.login.net.client;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava2 call adapter whose observables run the call on the given scheduler (null: io) and deliver
 * on the main thread, so callers subscribe without choosing threads.
 */
public class ApiCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();
    private final Scheduler scheduler;

    public ApiCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler != null ? scheduler : Schedulers.io();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) delegate.get(returnType, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(retrofit2.Call<Object> call) {
                Object adapted = adapter.adapt(call);
                if (adapted instanceof Observable) {
                    return ((Observable<?>) adapted).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                }
                return adapted;
            }
        };
    }
}
