/*
 * Component is cast to this to inject PdfSplitFragment members.
 */
package app.ui.fragment.hilt;

import com.obrodex.audiototext.ui.fragment.pdf.PdfSplitFragment;

public interface SplitFragmentInjector
{
    void injectSplitFragment(PdfSplitFragment fragment);
}
