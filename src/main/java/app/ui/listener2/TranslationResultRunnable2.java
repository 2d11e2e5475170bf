/*
 * Fills the dialog's translated text once. It shows the first OCR result's stored translation when
 * there is one and no retranslation is requested; otherwise it asks the dialog to translate.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.widget.TextView;

import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.ui.fragment.TranslationResultDialog;

public final class TranslationResultRunnable2 implements Runnable {
    public final TranslationResultDialog dialog;

    public TranslationResultRunnable2(TranslationResultDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        TranslationResultDialog dialog = this.dialog;
        // Only runs once per dialog
        if (!dialog.getFlagUnused()) {
            // The flag is set before any work, so a later run returns early even if the OCR list
            // was empty this time.
            dialog.setFlagUnused(true);
            if (!dialog.getRecordBean().getOcrResult().isEmpty()) {
                RCOcrResultBean firstResult = dialog.getRecordBean().getFirstResult();
                if (!TextUtils.isEmpty(firstResult.getTranslateContent()) && !dialog.getReTrans()) {
                    TextView translationView = dialog.binding.translatedText;
                    translationView.setText(dialog.getRecordBean().getFirstResult().getTranslateContent());
                } else {
                    dialog.translateContent();
                }
            }
        }
    }
}
