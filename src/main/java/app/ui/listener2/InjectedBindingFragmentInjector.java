/*
 * Declares how a PdfToolFragment gets its fields injected.
 */
package app.ui.listener2;

public interface InjectedBindingFragmentInjector {
    void inject(PdfToolFragment pdfToolFragment);
}
