/*
 * Single-method callback that hands a TranslationResultDialog to its implementer through
 * onResultSelected.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.TranslationResultDialog;

public interface TranslationResultCallback {
    /**
     * @param dialog 结果Dialog
     */
    void onResultSelected(TranslationResultDialog dialog);
}
