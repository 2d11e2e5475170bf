/*
 * Picks how the preview fragment displays its record by switching on the ordinal of the record's
 * OCR type. Five ordinals map to the word, Excel, PDF, image and PPT previews.
 */
package app.ui.listener2;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.ui.fragment.RCPdfImagePreViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OcrTypeDispatchRunnable
implements Runnable {
    public final RCPdfImagePreViewFragment fragment;

    public OcrTypeDispatchRunnable(RCPdfImagePreViewFragment rCPdfImagePreViewFragment) {
        this.fragment = rCPdfImagePreViewFragment;
    }

    @Override
    public final void run() {
        RCPdfImagePreViewFragment rCPdfImagePreViewFragment = this.fragment;
        RCOcrRecordBean record = rCPdfImagePreViewFragment.record;
        // An unset record throws the Kotlin uninitialized-property exception before any preview
        // call.
        if (record == null) {
            Intrinsics.throwUninitializedPropertyAccessException("record");
            throw null;
        }
        // pick the preview matching the record's OCR type
        switch (record.getOcrType().ordinal()) {
            // Ordinals depend on the declaration order of the enum constants, so reordering
            // RCOcrType changes which preview each case runs.
            case 29:
                rCPdfImagePreViewFragment.previewWord();
                break;
            case 31:
                rCPdfImagePreViewFragment.previewExcel();
                break;
            case 32:
                rCPdfImagePreViewFragment.previewPdf();
                break;
            case 33:
                rCPdfImagePreViewFragment.previewImage();
                break;
            case 34:
                rCPdfImagePreViewFragment.previewPpt();
                break;
            // Any other ordinal, including 30, shows no preview at all.
            default:
                break;
        }
    }
}
