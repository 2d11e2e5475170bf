/*
 * Global layout listener that copies the OCR scan view's current height into scanHeight on every
 * layout pass, so the stored value follows resizes.
 */
package app.share.popup;

import android.view.ViewTreeObserver;

import com.obrodex.audiototext.ui.view.OcrScanAnimView;

public final class ViewHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final OcrScanAnimView view;

    public ViewHeightListener(OcrScanAnimView view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        OcrScanAnimView view = this.view;
        view.scanHeight = view.getHeight();
    }

}
