package app.ui.listener;

import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

/**
 * Scrolls the scroll view to its bottom edge. Being a Runnable, it can be posted to run after new
 * content is laid out.
 */
public final class ScrollToBottomRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    public ScrollToBottomRunnable(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 activity = this.activity;
        // 130 == View.FOCUS_DOWN
        activity.getViewBinding().scrollView.fullScroll(130);
    }
}
