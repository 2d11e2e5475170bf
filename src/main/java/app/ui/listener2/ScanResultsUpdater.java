/*
 * When run, hands a captured list of scanned items to the ScanFragment's pdfToolFragment child for
 * display. It reads the pdfToolFragment field rather than pdfTool.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ScanFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultsUpdater implements Runnable {
    public final ScanFragment fragment;
    public final ArrayList items;

    public ScanResultsUpdater(ScanFragment scanFragment, ArrayList arrayList) {
        this.fragment = scanFragment;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        ScanFragment this_runOnUiThread = this.fragment;
        ArrayList items = this.items;
        Intrinsics.checkNotNullParameter(this_runOnUiThread, "this$0");
        Intrinsics.checkNotNullParameter(items, "$it");
        PdfToolFragment pdfToolFragment = this_runOnUiThread.pdfToolFragment;
        // When pdfToolFragment is null nothing happens, and these items are not retried.
        if (pdfToolFragment != null) {
            pdfToolFragment.showFileList(items);
        }
    }
}
