package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment;

/**
 * Member injection entry point for OCRResultPreViewFragment (its toast and the live user).
 */
public interface OcrResultPreviewFragmentInjector {
    void injectOcrResultPreviewFragment(OCRResultPreViewFragment fragment);
}
