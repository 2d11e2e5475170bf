package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.Pdf2ImagePreviewFragment;

/**
 * Callback that receives a Pdf2ImagePreviewFragment and returns nothing.
 */
public interface Pdf2ImagePreviewCallback {
    void apply(Pdf2ImagePreviewFragment pdf2ImagePreviewFragment);
}
