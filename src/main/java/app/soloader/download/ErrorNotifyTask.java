/*
 * Runnable that reports a message to the shared listener as onStatus with code 10001;
 * String.valueOf turns a null message into the text "null".
 */
package app.soloader.download;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class ErrorNotifyTask implements Runnable {
    public final String message;
    public ErrorNotifyTask(String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        String message = this.message;
        DownloadListener listener = SoDynamicLoadingModule.soLoadListener;
        if (listener != null) {
            listener.onStatus(10001, String.valueOf(message));
        }
    }
}
