/*
 * Runnable that hands a captured list of scan results to the fragment's scanResultCallback when it
 * runs.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ScanFragment;

import java.util.ArrayList;

public final class ScanResultRunnable2 implements Runnable {
    public final ScanFragment fragment;
    public final ArrayList results;

    public ScanResultRunnable2(ScanFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.results = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScanFragment fragment = this.fragment;
        ArrayList results = this.results;
        // The callback is read at run time, not at construction, so a callback set or cleared in
        // between is respected; when it is null, the results are dropped silently.
        ScanResultCallback callback = fragment.scanResultCallback;
        if (callback != null) {
            callback.onScanResult(results);
        }
    }
}
