/*
 * Single-method callback that receives an RCSearchPDFFragment to act on.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCSearchPDFFragment;

public interface PdfSearchListener {
    void onPdfSearch(RCSearchPDFFragment rCSearchPDFFragment);
}
