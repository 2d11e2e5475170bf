/*
 * Detects the soft keyboard closing on the result fragment and retranslates edited text. On every
 * global layout pass it measures the window's visible frame. When that frame is within 200 of the
 * screen height, the keyboard counts as hidden. Otherwise the fragment's keyboardShown flag is
 * set. On a change from shown to hidden, the origin field loses focus. If its non-empty text
 * differs from the last translated text, or from the joined OCR text when there is no last text,
 * translate is called.
 */
package app.ui.listener2;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.ui.fragment.RCTranslationResultFragment;

import java.util.Iterator;

import app.ui.helpers.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener
implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RCTranslationResultFragment fragment;

    public KeyboardVisibilityListener(RCTranslationResultFragment rCTranslationResultFragment) {
        this.fragment = rCTranslationResultFragment;
    }

    @Override
    public final void onGlobalLayout() {
        RCTranslationResultFragment rCTranslationResultFragment = this.fragment;
        Rect rect = new Rect();
        // Example: a screen height of 2000 and a visible frame of 1850 give 150, which is under
        // 200, so the keyboard is hidden. A frame of 1200 gives 800, so it is shown.
        rCTranslationResultFragment.getBaseActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // a visible frame close to the full screen height means the keyboard is hidden
        if (DimensionUtils.screenHeight - rect.height() < 200) {
            // Acts only on the change from shown to hidden, so repeated layout passes with the
            // keyboard already closed do nothing.
            if (rCTranslationResultFragment.keyboardShown) {
                rCTranslationResultFragment.keyboardShown = false;
                rCTranslationResultFragment.binding.tvOrigin.clearFocus();
                String text = rCTranslationResultFragment.binding.tvOrigin.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    String sourceText;
                    // With no last text, the comparison base is the text content of every OCR
                    // result, concatenated in order with no separator.
                    if (TextUtils.isEmpty(rCTranslationResultFragment.getLastText())) {
                        StringBuilder builder = new StringBuilder();
                        RCOcrRecordBean bean = rCTranslationResultFragment.bean;
                        // An unset bean throws the Kotlin uninitialized-property exception, so the
                        // following throw null is never reached.
                        if (bean == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bean");
                            throw null;
                        }
                        Iterator<RCOcrResultBean> iterator = bean.getOcrResult().iterator();
                        while (iterator.hasNext()) {
                            builder.append(iterator.next().getTextContent());
                        }
                        sourceText = builder.toString();
                    } else {
                        sourceText = rCTranslationResultFragment.getLastText();
                    }
                    // Text that still matches the base skips translate, so closing the keyboard
                    // without edits makes no request.
                    if (!TextUtils.equals(text, sourceText)) {
                        rCTranslationResultFragment.translate();
                    }
                }
            }
        } else {
            rCTranslationResultFragment.keyboardShown = true;
        }
    }
}
