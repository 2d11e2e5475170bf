package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ScanFragment;

import java.util.ArrayList;

import RJJk.PWwWSp.ZUJf.wugQ_2;

/**
 * Hands the captured list to the fragment's pdfTool.
 */
public final class ScanResultsNotifier implements Runnable {
    public final ScanFragment fragment;
    public final ArrayList items;

    public ScanResultsNotifier(ScanFragment scanFragment, ArrayList arrayList) {
        this.fragment = scanFragment;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        ScanFragment this_runOnUiThread = this.fragment;
        ArrayList items = this.items;
        wugQ_2.cJBB(this_runOnUiThread, "this$0");
        wugQ_2.cJBB(items, "$it");
        PdfToolFragment pdfToolFragment = this_runOnUiThread.pdfTool;
        // The field is read when run() executes; if it is null, the list is dropped.
        if (pdfToolFragment != null) {
            pdfToolFragment.showFileList(items);
        }
    }
}
