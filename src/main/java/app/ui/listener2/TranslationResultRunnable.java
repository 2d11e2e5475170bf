/*
 * Runnable that fills RCTranslationResultFragment's translation view once, from the bean's OCR
 * results. With no results it does nothing. With more than one, or with one whose translation is
 * empty, it calls translate. A single speech-type result has its stored translation read by the
 * TranslationViewModel and shown from the callback. Any other single result shows the stored
 * translation directly.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.widget.TextView;
import kotlin.Unit;

import app.analytics.OcrTypes;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.ui.fragment.RCTranslationResultFragment;
import com.obrodex.audiototext.ui.fragment.TranslationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationResultRunnable implements Runnable {
    public final RCTranslationResultFragment fragment;

    public TranslationResultRunnable(RCTranslationResultFragment rCTranslationResultFragment) {
        this.fragment = rCTranslationResultFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RCTranslationResultFragment rCTranslationResultFragment = this.fragment;
        Intrinsics.checkNotNullParameter(rCTranslationResultFragment, "this$0");
        if (rCTranslationResultFragment.hasLoaded) {
            return;
        }
        // Set before any work, so the runnable does nothing on later runs, even if this run ends
        // in an exception.
        rCTranslationResultFragment.hasLoaded = true;
        // bean must be assigned before this runs; a null value throws the uninitialized "bean"
        // error at every read.
        RCOcrRecordBean v2 = rCTranslationResultFragment.bean;
        if (v2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }
        // An empty result list leaves tvTranslate untouched and never calls translate.
        if (!v2.getOcrResult().isEmpty()) {
            RCOcrRecordBean v22 = rCTranslationResultFragment.bean;
            if (v22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bean");
                throw null;
            }
            // Two or more results always trigger a fresh translation, for example three OCR
            // results go straight to translate.
            if (v22.getOcrResult().size() != 1) {
                rCTranslationResultFragment.translate();
                return;
            }
            RCOcrRecordBean v23 = rCTranslationResultFragment.bean;
            if (v23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bean");
                throw null;
            }
            RCOcrResultBean ocrResult = v23.getFirstResult();
            // getFirstResult is expected to be non-null when the list has one element;
            // checkNotNull throws if not.
            Intrinsics.checkNotNull(ocrResult);
            // A single result with no stored translation is translated rather than shown empty.
            if (TextUtils.isEmpty(ocrResult.getTranslateContent())) {
                rCTranslationResultFragment.translate();
                return;
            }
            RCOcrRecordBean v24 = rCTranslationResultFragment.bean;
            if (v24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bean");
                throw null;
            }
            // Speech records keep their translation in a file: the view model reads it and the
            // callback shows it.
            if (OcrTypes.INSTANCE.isSpeechType(v24.getOcrType())) {
                TranslationViewModel v25 = rCTranslationResultFragment.getTranslationViewModel();
                RCOcrRecordBean v26 = rCTranslationResultFragment.bean;
                if (v26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                RCOcrResultBean ocrResult2 = v26.getFirstResult();
                Intrinsics.checkNotNull(ocrResult2);
                v25.readTextFile(ocrResult2.getTranslateContent(), text -> {
                    rCTranslationResultFragment.binding.tvTranslate.setText(text);
                    return Unit.INSTANCE;
                });
                return;
            }
            // For non-speech types the stored translation text is itself what tvTranslate shows.
            TextView editText = rCTranslationResultFragment.binding.tvTranslate;
            RCOcrRecordBean v3 = rCTranslationResultFragment.bean;
            if (v3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bean");
                throw null;
            }
            RCOcrResultBean ocrResult3 = v3.getFirstResult();
            Intrinsics.checkNotNull(ocrResult3);
            editText.setText(ocrResult3.getTranslateContent());
        }
    }
}
