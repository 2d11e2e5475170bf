package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCPDFPreviewFragment;

/**
 * Injection entry point for RCPDFPreviewFragment's injected members.
 */
public interface RCPDFPreviewInjector {
    void inject(RCPDFPreviewFragment fragment);
}
