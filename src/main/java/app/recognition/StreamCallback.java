/*
 * Callback contract for indexed work: a start signal, per-index text results, and per-index error
 * messages.
 */
package app.recognition;

public interface StreamCallback {
    void onStart();
    void onResult(int index, String text);
    void onError(int index, String message);
}
