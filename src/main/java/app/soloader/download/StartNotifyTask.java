/*
 * Singleton Runnable that calls onStart on SoDynamicLoadingModule.soLoadListener when one is set,
 * and otherwise does nothing.
 */
package app.soloader.download;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class StartNotifyTask implements Runnable {
    public static final StartNotifyTask INSTANCE = new StartNotifyTask();

    @Override
    public final void run() {
        DownloadListener listener = SoDynamicLoadingModule.soLoadListener;
        if (listener != null) {
            listener.onStart();
        }
    }
}
