/*
 * Deferred work for a PhotoTransResultFragment that fills in the translation for the first OCR
 * result of its recordBean. It shares two pieces of fragment state: the resultShown flag, which
 * makes the work happen at most once, and recordBean, which must already be set. An empty OCR
 * result list leaves the view untouched.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.widget.TextView;

import app.ui.binding5.PhotoTransResultBinding;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoResultRunnable implements Runnable {
    public final PhotoTransResultFragment fragment;

    public PhotoResultRunnable(PhotoTransResultFragment fragment) {
        this.fragment = fragment;
    }

    // Runs once: shows the stored translation, or starts translating when there is none yet.
    @Override
    public final void run() {
        PhotoTransResultFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // resultShown is set before any other work, so a second run returns at once, even when the
        // first run found nothing to show.
        if (!fragment.resultShown) {
            fragment.resultShown = true;
            RCOcrRecordBean recordBean = fragment.recordBean;
            if (recordBean == null) {
                // recordBean is a late-initialised property, and reading it unset throws
                // UninitializedPropertyAccessException; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("recordBean");
                throw null;
            }
            // With no OCR results nothing is shown, and because resultShown is already true, later
            // runs will not retry.
            if (!recordBean.getOcrResult().isEmpty()) {
                RCOcrRecordBean recordBean1 = fragment.recordBean;
                if (recordBean1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recordBean");
                    throw null;
                }
                RCOcrResultBean firstResult = recordBean1.getFirstResult();
                // Throws if getFirstResult returns null even though the result list is not empty.
                Intrinsics.checkNotNull(firstResult);
                // TextUtils.isEmpty treats null and "" the same, so either one starts
                // translateContent instead of filling in the text.
                if (TextUtils.isEmpty(firstResult.getTranslateContent())) {
                    fragment.translateContent();
                } else {
                    TextView tvTranslate = ((PhotoTransResultBinding) fragment.binding).translatedText;
                    RCOcrRecordBean recordBean2 = fragment.recordBean;
                    if (recordBean2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recordBean");
                        throw null;
                    }
                    RCOcrResultBean firstResult1 = recordBean2.getFirstResult();
                    Intrinsics.checkNotNull(firstResult1);
                    tvTranslate.setText(firstResult1.getTranslateContent());
                }

            }
        }
    }
}
