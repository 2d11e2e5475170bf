/*
 * Runnable that shows the preview fragment's tip dialog, read from a lazy holder so the dialog is
 * created on the first run and reused after that.
 */
package app.ui.listener2;

import app.ui.dialog2.CommonTitleTipDialog;
import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment;

public final class OcrPreviewRefreshRunnable implements Runnable {
    public final OCRResultPreViewFragment fragment;

    public OcrPreviewRefreshRunnable(OCRResultPreViewFragment oCRResultPreViewFragment) {
        this.fragment = oCRResultPreViewFragment;
    }

    @Override
    public final void run() {
        OCRResultPreViewFragment previewFragment = this.fragment;
        int i = OCRResultPreViewFragment.DEFAULT_INDEX;
        ((CommonTitleTipDialog) previewFragment.tipDialogLazy.getValue()).showDialog();
    }
}
