/*
 * Declares the hook through which Pdf2HtmlPreviewFragment receives its injected dependencies.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.Pdf2HtmlPreviewFragment;

public interface Pdf2HtmlPreviewFragmentInjector {
  void inject(Pdf2HtmlPreviewFragment fragment);
}
