/*
 * Runnable that passes a library name and its status code to the shared listener's onItemReady,
 * after a null check on the name. Nothing is sent when SoDynamicLoadingModule.soLoadListener is
 * unset.
 */
package app.soloader.download;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

import kotlin.jvm.internal.Intrinsics;

public final class SoStateNotifyTask implements Runnable {
    public final String soName;
    public final int statusCode;
    public SoStateNotifyTask(String soName, int statusCode) {
        this.soName = soName;
        this.statusCode = statusCode;
    }

    @Override
    public final void run() {
        String soName = this.soName;
        int statusCode = this.statusCode;
        Intrinsics.checkNotNullParameter(soName,"$soName");
        DownloadListener listener = SoDynamicLoadingModule.soLoadListener;
        if (listener != null) {
            listener.onItemReady(soName,statusCode);
        }

    }
}
