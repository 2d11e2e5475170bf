/*
 * Runnable that ends a scroll. The listener hears that scrolling stopped only if the touch was
 * released, and the scrolling flag is cleared only when a listener is set.
 */
package app.share.popup;

import com.obrodex.audiototext.ui.view.CommonScrollView;

public final class ScrollStopTask implements Runnable {

    public final CommonScrollView view;

    public ScrollStopTask(CommonScrollView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        CommonScrollView view = this.view;
        CommonScrollView.ScrollListener scrollListener = view.listener;
        if (scrollListener != null) {
            if (view.touchReleased) {
                scrollListener.onScrollStateChanged(true);
            }
            view.scrolling = false;
        }
    }

}
