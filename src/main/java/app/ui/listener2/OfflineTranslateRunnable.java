package app.ui.listener2;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment;

/**
 * Wraps loadOfflinePkgs in a Runnable, so the reload can be queued instead of called directly.
 */
public final class OfflineTranslateRunnable implements Runnable {
    public final OfflineTranslateFragment fragment;

    public OfflineTranslateRunnable(OfflineTranslateFragment offlineTranslateFragment) {
        this.fragment = offlineTranslateFragment;
    }

    @Override
    public final void run() {
        OfflineTranslateFragment offlineTranslateFragment = this.fragment;
        // Throws if the fragment is null.
        Intrinsics.checkNotNullParameter(offlineTranslateFragment, "this$0");
        offlineTranslateFragment.loadOfflinePkgs();
    }
}
