/*
 * Watches global layout passes of a translation result dialog to notice the soft keyboard closing,
 * and translates again when the original text was edited while it was open. The dialog's
 * needRefresh flag links the passes: each pass with the keyboard up sets it, and the first pass
 * with the keyboard down consumes it. The comparison therefore runs once for each time the
 * keyboard closes.
 */
package app.ui.listener2;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import app.ui.helpers.DimensionUtils;
import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.ui.fragment.TranslationResultDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TranslationDialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TranslationResultDialog dialog;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        TranslationResultDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Rect rect = new Rect();
        dialog.getBaseActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as hidden when the visible frame is nearly the full screen height.
        if (DimensionUtils.screenHeight - rect.height() < 200) {
            // The flag is cleared first, so later layout passes while the keyboard stays hidden do
            // nothing.
            if (dialog.getNeedRefresh()) {
                dialog.setNeedRefresh(false);
                dialog.mDataBinding.originalText.clearFocus();
                String text = dialog.mDataBinding.originalText.getText().toString();
                // Empty edited text never starts a translation.
                if (!TextUtils.isEmpty(text)) {
                    String original;
                    // With no last content, the baseline is the text of every OCR result, joined
                    // in order with no separator; otherwise it is the dialog's last content.
                    if (TextUtils.isEmpty(dialog.getLastContent())) {
                        StringBuilder builder = new StringBuilder();
                        RCOcrRecordBean recordBean = dialog.getRecordBean();
                        // recordBean must be set by the time the keyboard closes after an edit;
                        // otherwise this throws an uninitialized-property error.
                        if (recordBean == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recordBean");
                            throw null;
                        }
                        Iterator<RCOcrResultBean> iterator = recordBean.getOcrResult().iterator();
                        while (iterator.hasNext()) {
                            builder.append(iterator.next().getTextContent());
                        }
                        original = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(original, "builder.toString()");
                    } else {
                        original = dialog.getLastContent();
                    }
                    // Only text that differs from the baseline calls translateContent, so closing
                    // the keyboard without changes does nothing.
                    if (!TextUtils.equals(text, original)) {
                        dialog.translateContent();
                    }
                }
            }
        } else {
            dialog.setNeedRefresh(true);
        }
    }

    public TranslationDialogLayoutListener(TranslationResultDialog translationResultDialog) {
        this.dialog = translationResultDialog;
    }
}
