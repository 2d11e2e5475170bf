/*
 * Runnable that hands a captured list of items to the ScanFragment2's pdfOperation so it shows
 * them as a file list.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ScanFragment2;

import java.util.ArrayList;

public final class ShowFileListRunnable implements Runnable {

    public final ScanFragment2 fragment;

    public final ArrayList items;

    public ShowFileListRunnable(ScanFragment2 fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        PdfOperation pdfOperation = fragment.pdfOperation;
        // pdfOperation is read when the runnable runs, not when it is built; if it is null then,
        // the items are dropped.
        if (pdfOperation != null) {
            pdfOperation.showFileList(items);
        }
    }
}
