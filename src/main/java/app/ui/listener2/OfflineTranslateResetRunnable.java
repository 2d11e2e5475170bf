package app.ui.listener2;

import app.home.menu.OfflinePackageSection;
import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment;

public final class OfflineTranslateResetRunnable implements Runnable {
    public final OfflineTranslateFragment fragment;

    /**
     * Clears checked before calling checkNotDownload(0), so the check starts unchecked. Lazy
     * returns the same section instance for both calls.
     */
    @Override
    public final void run() {
        ((OfflinePackageSection) fragment.packageSectionLazy.getValue()).checked = false;
        ((OfflinePackageSection) fragment.packageSectionLazy.getValue()).checkNotDownload(0);
    }

    public OfflineTranslateResetRunnable(OfflineTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
