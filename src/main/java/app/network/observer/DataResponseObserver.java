/*
 * Adapts an RxJava stream of DataResponse objects to a three-way ResponseCallback. Each emitted
 * item is sorted by its own success and token flags into onResponse, onTokenInvalid or onError.
 * Each stream error is turned into a numeric code and a fixed message before reaching onError.
 * Exceptions thrown by the callback inside these branches are caught and printed, so they do not
 * reach the stream.
 */
package app.network.observer;

import io.reactivex.observers.DisposableObserver;

import android.util.Log;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.MyHttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * Extends the raw DisposableObserver, so onNext receives Object and the cast to DataResponse
 * happens there.
 */
public class DataResponseObserver<T extends DataResponse> extends DisposableObserver {

    public ResponseCallback<T> callback;

    public DataResponseObserver(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        Log.i("NetDisposableObserver", "onComplete.............................");
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Checks run in this order and the first matching type decides the code: timeouts and
            // refused connections get 8989, certificate and host-lookup failures get 500.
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
                } catch (Exception s) {
                    cause = false;
                }

                // Fallback path: 504 and 404 each get their own fixed message, and any other
                // status, e.g. 503, falls to the last branch with a shared fixed message.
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
                // Any unmatched throwable reports 500 with its own message after an "error:"
                // prefix.
                callback.onError(500, "error:" + e.getMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs whether or not the callback threw, so every stream error is logged.
            Log.e("NetDisposableObserver", "error:" + e.getMessage());
        }
    }

    @Override
    public void onNext(Object ob) {
        DataResponse baseResponse = (DataResponse) ob;
        try {
            if (baseResponse != null) {
                // isResponseSuccess is checked before isTokenInvalid, so a response flagged as
                // both goes to onResponse.
                if (baseResponse.isResponseSuccess()) {
                    callback.onResponse((T) baseResponse);
                } else {
                    if (baseResponse.isTokenInvalid()) {
                        callback.onTokenInvalid(baseResponse.getMessage());
                    } else {
                        callback.onError(baseResponse.getCode(), baseResponse.getMessage());
                    }
                }
            } else {
                // A null item is reported as code 500 with a fixed message.
                callback.onError(500, "\u6570\u636e\u89e3\u6790\u5931\u8d25");
            }
        } catch (Exception s) {
            s.printStackTrace();
        }
    }


    public interface ResponseCallback<T> {

        void onError(int code, String msg);

        void onResponse(T t);

        void onTokenInvalid(String msg);
    }

}
