package app.ui.listener2;

import app.home.menu.OfflinePackageSection;
import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment;

public final class OfflineTranslateResetRunnable implements Runnable {
    public final OfflineTranslateFragment fragment;

    /**
     * Turns the not-downloaded section's button off before redrawing its title: nothing is left to
     * download. Lazy returns the same section instance for both calls.
     */
    @Override
    public final void run() {
        fragment.getTitleNotDownloadedViewModel().setTitleClickable(false);
        fragment.getTitleNotDownloadedViewModel().refresh();
    }

    public OfflineTranslateResetRunnable(OfflineTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
