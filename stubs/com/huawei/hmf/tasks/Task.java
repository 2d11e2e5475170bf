/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. No translation model exists and none can be
 * downloaded: model queries answer an empty set, downloads and translations fail with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.hmf.tasks;

/** A task that has already ended with a result or an exception; listeners are called when added. */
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
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
