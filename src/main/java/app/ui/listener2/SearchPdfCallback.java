package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCSearchPDFFragment;

/**
 * HiltFragmentBase3 casts its generated component to this interface to inject the fragment.
 */
public interface SearchPdfCallback {
    void onPdfSearch(RCSearchPDFFragment fragment);
}
