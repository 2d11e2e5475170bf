/*
 * Callback for the share popup that switches the OCR preview fragment's mode: the first function
 * selects mode 1, the second selects mode 0, and any other type is ignored, as is the data flag.
 */
package app.ui.listener2

import app.analytics.SharePopup
import com.obrodex.audiototext.model.bean.RCFunctionType
import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment

class OcrPreviewDialogListener(fragment: OCRResultPreViewFragment) : SharePopup.FunctionCallback {
    private val fragment: OCRResultPreViewFragment

    init {
        this.fragment = fragment
    }

    override fun onFunctionSelected(type: RCFunctionType, data: Boolean, dialog: SharePopup) {
        if (RCFunctionType.FIRSTFUN == type) {
            fragment.switchMode(1)
        } else if (RCFunctionType.SECONDFUN == type) {
            fragment.switchMode(0)
        }
    }
}
