/*
 * Single-method callback that receives a ScanFragment to act on.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ScanFragment;

public interface ScanSelectionListener {
    void onScanSelected(ScanFragment scanFragment);
}
