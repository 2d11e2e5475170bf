package app.ui.listener2;

import android.text.TextUtils;
import android.widget.TextView;

import app.ui.binding5.ListBindingBase2;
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
        if (!dialog.resultShown) {
            dialog.resultShown = true;
            // With no OCR results nothing is shown and no translation starts. resultShown stays
            // true, so later runs still do nothing.
            if (!dialog.recordBean.getOcrResult().isEmpty()) {
                RCOcrResultBean firstResult = dialog.recordBean.getFirstResult();
                // A stored translation is reused unless needRetranslate is set. A null or empty
                // one starts a fresh translation.
                if (!TextUtils.isEmpty(firstResult.getTranslateContent()) && !dialog.needRetranslate) {
                    TextView translationView = ((ListBindingBase2) dialog.binding).txtTranslation;
                    translationView.setText(dialog.recordBean.getFirstResult().getTranslateContent());
                } else {
                    dialog.startTranslate();
                }
            }
        }
    }
}
