/*
 * Callback that receives an RCSearchPDF2Fragment through onSearchPdf.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCSearchPDF2Fragment;

public interface RCSearchPdfCallback {
    void onSearchPdf(RCSearchPDF2Fragment rCSearchPDF2Fragment);
}
