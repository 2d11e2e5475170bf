/*
 * Declares injection for an OCRResultPreViewFragment, the interface's only method.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment;

public interface OcrResultPreviewFragmentInjector {
    void injectOcrResultPreviewFragment(OCRResultPreViewFragment fragment);
}
