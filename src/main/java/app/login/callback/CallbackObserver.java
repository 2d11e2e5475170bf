/*
 * Adapts an RxJava Observer to two callbacks: each emitted item goes to onSuccess and an error
 * goes to onFailure. Subscription and completion are ignored, so the Disposable is never kept and
 * cannot be used to cancel a request.
 */
package app.login.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/************************************************************
 *
 * 描    述: 回调观察者
 *
 ************************************************************/
public abstract class CallbackObserver<T> implements Observer<T> {


    // 请求成功的回调方法的抽象声明
    public abstract void onSuccess(T t);

    // 请求失败的回调方法的抽象声明
    public abstract void onFailure(Throwable throwable);


    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable throwable) {
        onFailure(throwable);
    }

    @Override
    public void onComplete() {

    }
}
