/*
 * Runnable that hides the banner layout of SimulHomeActivity2 through its binding.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

public final class HideBannerTask implements Runnable {
    public final SimulHomeActivity2 activity;

    public HideBannerTask(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Visibility 8 is View.GONE, so the banner also gives up its layout space.
        activity.getBinding().bannerLayout.setVisibility(8);
    }
}
