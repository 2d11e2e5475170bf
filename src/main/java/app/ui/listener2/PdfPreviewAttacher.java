/*
 * Declares attachTo, which takes an RCPDFPreviewFragment, its single method.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCPDFPreviewFragment;

public interface PdfPreviewAttacher {
    void attachTo(RCPDFPreviewFragment fragment);
}
