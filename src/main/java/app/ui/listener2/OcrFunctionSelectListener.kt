/*
 * Turns a share-popup function choice into a line-mode change on the OCR preview fragment, passing
 * the checked state and whether the chosen function is SECONDFUN.
 */
package app.ui.listener2

import app.share.popup.SharePopupDialog
import com.obrodex.audiototext.model.bean.RCFunctionType
import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment

class OcrFunctionSelectListener(val fragment: OCRResultPreViewFragment) : SharePopupDialog.FunctionSelectListener {

    override fun onFunctionSelected(type: RCFunctionType, isChecked: Boolean, popupDialog: SharePopupDialog) {
        val isSecondFun = RCFunctionType.SECONDFUN == type
        fragment.setLineMode(SetIsLine1(isChecked, fragment, isSecondFun))
    }

}
