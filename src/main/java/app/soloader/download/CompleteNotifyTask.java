/*
 * Runnable that calls onComplete on the shared SoDynamicLoadingModule.soLoadListener and does
 * nothing when no listener is set; INSTANCE is the reusable copy.
 */
package app.soloader.download;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

public final class CompleteNotifyTask implements Runnable {

    public static final CompleteNotifyTask INSTANCE = new CompleteNotifyTask();

    @Override
    public final void run() {
        DownloadListener listener = SoDynamicLoadingModule.soLoadListener;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
