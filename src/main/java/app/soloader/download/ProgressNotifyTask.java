/*
 * Runnable carrying an integer that it passes to onProgress on
 * SoDynamicLoadingModule.soLoadListener; with a null listener, run does nothing.
 */
package app.soloader.download;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class ProgressNotifyTask implements Runnable {
    public final int code;
    public ProgressNotifyTask(int code) {
        this.code = code;
    }

    @Override
    public final void run() {
        int code = this.code;
        DownloadListener listener = SoDynamicLoadingModule.soLoadListener;
        if (listener != null) {
            listener.onProgress(code);
        }

    }
}
