package app.ui.listener2;

import app.home.menu.OfflinePackageSection;
import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment;

/**
 * Calls checkNotDownload(0) on the lazily created package section and leaves its checked flag as
 * it is, unlike the reset variant.
 */
public final class OfflineTranslateStartRunnable implements Runnable {
    public final OfflineTranslateFragment fragment;

    @Override
    public final void run() {
        ((OfflinePackageSection) fragment.packageSectionLazy.getValue()).checkNotDownload(0);
    }

    public OfflineTranslateStartRunnable(OfflineTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
