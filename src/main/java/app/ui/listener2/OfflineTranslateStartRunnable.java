package app.ui.listener2;

import app.home.menu.OfflinePackageSection;
import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment;

/**
 * Redraws the not-downloaded section's title (its button text comes from titleTextMap) and leaves
 * its button's clickable state as it is, unlike the reset variant.
 */
public final class OfflineTranslateStartRunnable implements Runnable {
    public final OfflineTranslateFragment fragment;

    @Override
    public final void run() {
        fragment.getTitleNotDownloadedViewModel().refresh();
    }

    public OfflineTranslateStartRunnable(OfflineTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
