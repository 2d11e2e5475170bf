/*
 * A runnable that asks the activity's bound scroll view to scroll fully each time it runs.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

/**
 * Scrolls the activity's scroll view to the bottom.
 */
public final class SimulScrollToBottomRunnable implements Runnable {
    public final SimulHomeActivity2 activity;
    public SimulScrollToBottomRunnable(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 f = this.activity;
        // The binding is read at run time, not at construction.
        f.getBinding().scrollView.fullScroll(130);
    }
}
