package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCPDFPreviewFragment;

/**
 * HiltPdfPreviewFragmentBase casts its generated component to this interface to inject the fragment.
 */
public interface PdfPreviewAttacher {
    void attachTo(RCPDFPreviewFragment fragment);
}
