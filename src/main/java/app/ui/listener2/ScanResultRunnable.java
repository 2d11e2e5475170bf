/*
 * Runnable that delivers a list of scanned items to the fragment's operation activity by calling
 * showFileList. The operation field is read when the runnable runs, not when it is built.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ScanFragment2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultRunnable implements Runnable {
    public final ScanFragment2 fragment;
    public final ArrayList items;

    @Override
    public final void run() {
        ScanFragment2 fragment = this.fragment;
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$it");
        PdfOperationActivity pdfOperationActivity = fragment.operation;
        // If the fragment has no operation activity when this runs, the list is dropped without
        // any signal.
        if (pdfOperationActivity != null) {
            pdfOperationActivity.showFileList(arrayList);
        }
    }

    public ScanResultRunnable(ScanFragment2 fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }
}
