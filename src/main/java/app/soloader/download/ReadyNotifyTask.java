/*
 * Singleton Runnable that calls the shared listener's onComplete if
 * SoDynamicLoadingModule.soLoadListener is set; otherwise it returns silently.
 */
package app.soloader.download;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class ReadyNotifyTask implements Runnable {
    public static final ReadyNotifyTask INSTANCE = new ReadyNotifyTask();

    @Override
    public final void run() {
        DownloadListener listener = SoDynamicLoadingModule.soLoadListener;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
