/*
 * Global layout listener that copies the view's current height into scanHeight on every layout
 * pass, so the value follows resizes instead of being read once before layout.
 */
package app.share.popup;

import android.view.ViewTreeObserver;

import com.obrodex.audiototext.ui.view.ScanAnimView;

public final class ScanHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ScanAnimView view;

    public ScanHeightListener(ScanAnimView view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        ScanAnimView view = this.view;
        view.scanHeight = view.getHeight();
    }

}
