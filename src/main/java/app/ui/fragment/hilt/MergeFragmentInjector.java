/*
 * Component is cast to this to inject PdfMergeFragment members.
 */
package app.ui.fragment.hilt;

import com.obrodex.audiototext.ui.fragment.pdf.PdfMergeFragment;

public interface MergeFragmentInjector
{
    void injectMergeFragment(PdfMergeFragment fragment);
}
