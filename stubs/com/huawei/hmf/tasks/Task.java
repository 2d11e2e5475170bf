/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. A model download writes a small model file
 * into the app's files (ml_translate_models/<code>.model), reporting its progress; model queries list
 * those files; the local translator translates as the server stand-in does (ServerStandIn.translateText)
 * when the models of both languages are on the device (English always is), else fails with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.hmf.tasks;

/**
 * A task that has already ended with a result or an exception; listeners run on the main thread, as HMF's do: at
 * once when added there, posted to it when added on another thread.
 */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Task<>(null, e);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (exception == null) onMain(() -> listener.onSuccess(result));
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) onMain(() -> listener.onFailure(exception));
        return this;
    }

    private static void onMain(Runnable call) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) call.run();
        else new android.os.Handler(android.os.Looper.getMainLooper()).post(call);
    }
}
