/*
 * Injection entry point that lets the generated component fill a PdfOcrFragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.PdfOcrFragment;

public interface PdfOcrFragmentInjector {
  void inject(PdfOcrFragment pdfOcrFragment);
}
