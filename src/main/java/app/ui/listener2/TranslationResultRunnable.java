package app.ui.listener2;

import android.text.TextUtils;
import android.widget.EditText;

import app.ui.binding5.TranslationResultBinding;
import app.di.IdPhotoPreviewViewModel;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.ui.fragment.RCTranslationResultFragment;
import com.obrodex.audiototext.ui.fragment.RCTranslationResultFragment$initTranslateContent$1$1;
import com.obrodex.audiototext.ui.fragment.TranslationViewModel;

import runtime.jvm.internal.Checks;

/**
 * Fills the translation panel from the record's OCR results, at most once per fragment.
 */
public final class TranslationResultRunnable implements Runnable {
    public final RCTranslationResultFragment fragment;

    public TranslationResultRunnable(RCTranslationResultFragment rCTranslationResultFragment) {
        this.fragment = rCTranslationResultFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RCTranslationResultFragment rCTranslationResultFragment = this.fragment;
        int i2 = RCTranslationResultFragment.DEFAULT_INDEX;
        Checks.requireNonNullParam(rCTranslationResultFragment, "this$0");
        // Later runs return at once. The flag is set before any work, so a throw below still
        // counts as loaded.
        if (rCTranslationResultFragment.hasLoaded) {
            return;
        }
        rCTranslationResultFragment.hasLoaded = true;
        // listIds must be assigned before this runs; a null value throws the uninitialized "bean"
        // error at every read.
        RCOcrRecordBean v2 = rCTranslationResultFragment.listIds;
        if (v2 == null) {
            Checks.throwUninitialized("bean");
            throw null;
        }
        // An empty result list leaves the panel untouched.
        if (!v2.getOcrResult().isEmpty()) {
            RCOcrRecordBean v22 = rCTranslationResultFragment.listIds;
            if (v22 == null) {
                Checks.throwUninitialized("bean");
                throw null;
            }
            // More than one result always requests a fresh translation. Only a single result can
            // reuse stored text.
            if (v22.getOcrResult().size() != 1) {
                rCTranslationResultFragment.requestTranslation();
                return;
            }
            RCOcrRecordBean v23 = rCTranslationResultFragment.listIds;
            if (v23 == null) {
                Checks.throwUninitialized("bean");
                throw null;
            }
            RCOcrResultBean ocrResult = v23.getFirstResult();
            Checks.requireNonNullValue(ocrResult);
            // A null or empty stored translation also falls back to a request.
            if (TextUtils.isEmpty(ocrResult.getTranslateContent())) {
                rCTranslationResultFragment.requestTranslation();
                return;
            }
            RCOcrRecordBean v24 = rCTranslationResultFragment.listIds;
            if (v24 == null) {
                Checks.throwUninitialized("bean");
                throw null;
            }
            // Speech records send the stored translation through the view model with a callback
            // instead of writing it straight into the view.
            if (IdPhotoPreviewViewModel.isSpeechType(v24.getOcrType())) {
                TranslationViewModel v25 = rCTranslationResultFragment.getTranslationViewModel();
                RCOcrRecordBean v26 = rCTranslationResultFragment.listIds;
                if (v26 == null) {
                    Checks.throwUninitialized("bean");
                    throw null;
                }
                RCOcrResultBean ocrResult2 = v26.getFirstResult();
                Checks.requireNonNullValue(ocrResult2);
                v25.translate(ocrResult2.getTranslateContent(),
                        new RCTranslationResultFragment$initTranslateContent$1$1(rCTranslationResultFragment));
                return;
            }
            // Other types show the stored translation as-is in the editable field.
            EditText editText = ((TranslationResultBinding) rCTranslationResultFragment.binding).contentText;
            RCOcrRecordBean v3 = rCTranslationResultFragment.listIds;
            if (v3 == null) {
                Checks.throwUninitialized("bean");
                throw null;
            }
            RCOcrResultBean ocrResult3 = v3.getFirstResult();
            Checks.requireNonNullValue(ocrResult3);
            editText.setText(ocrResult3.getTranslateContent());
        }
    }
}
