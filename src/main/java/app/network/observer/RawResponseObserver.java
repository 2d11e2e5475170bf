/*
 * Adapts an RxJava stream of any item type to a two-method RawResponseCallback without looking
 * inside the item. A non-null item goes to onResponse as is, and a null one becomes an error.
 * Stream errors are mapped to a code and fixed message the same way DataResponseObserver does,
 * with no token-invalid path. Exceptions from the callback are caught and printed rather than
 * passed to the stream.
 */
package app.network.observer;

import io.reactivex.observers.DisposableObserver;

import android.util.Log;

import com.hd.trans.network.bean.MyHttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class RawResponseObserver<T> extends DisposableObserver<T> {

    public RawResponseCallback<T> callback;

    public RawResponseObserver(RawResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        Log.i("NetDisposableObserver", "onComplete.............................");
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The order of checks decides the code: 8989 for timeouts and refused connections, and
            // 500 for certificate and host-lookup failures and for any unmatched throwable.
            if (e instanceof SocketTimeoutException) {
                callback.onError(8989, "\u8bf7\u6c42\u8d85\u65f6");
            } else if (e instanceof ConnectException) {
                callback.onError(8989, "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6");
            } else if (e instanceof SSLHandshakeException) {
                callback.onError(500, "\u5b89\u5168\u8bc1\u4e66\u5f02\u5e38");
            } else if (e instanceof MyHttpException) {
                MyHttpException myHttpException = (MyHttpException) e;
                callback.onError(myHttpException.code(), myHttpException.message());
            } else if (e instanceof HttpException) {
                boolean cause = true;
                try {
                    MyHttpException myHttpException = new MyHttpException(((HttpException) e).response());
                    callback.onError(myHttpException.code(), myHttpException.message());
                } catch (Exception exception) {
                    cause = false;
                }
                // 504 and 404 each have their own message, and every other status shares one.
                if (!cause) {
                    int code = ((HttpException) e).code();
                    if (code == 504) {
                        callback.onError(code, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u72b6\u6001");
                    } else if (code == 404) {
                        callback.onError(code, "\u8bf7\u6c42\u7684\u5730\u5740\u4e0d\u5b58\u5728");
                    } else {
                        callback.onError(code, "\u670d\u52a1\u5668\u5f02\u5e38");
                    }
                }
            } else if (e instanceof UnknownHostException) {
                callback.onError(500, "\u57df\u540d\u89e3\u6790\u5931\u8d25");
            } else {
                callback.onError(500, "error:" + e.getMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Logged after any branch, including when the callback threw.
            Log.e("NetDisposableObserver", "error:" + e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        try {
            // Only null counts as a failure and is reported as code 110; any non-null value,
            // whatever its content, reaches onResponse.
            if (t != null) {
                callback.onResponse(t);
            } else {
                callback.onError(110, "\u6570\u636e\u89e3\u6790\u5931\u8d25");
            }
        } catch (Exception s) {
            s.printStackTrace();
        }
    }

    /**
     * Unlike ResponseCallback it has no onTokenInvalid, since no item is inspected.
     */
    public interface RawResponseCallback<T> {
        void onError(int code, String msg);

        void onResponse(T response);
    }

}
