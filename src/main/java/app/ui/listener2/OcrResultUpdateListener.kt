/*
 * Answers a share-popup choice by passing text and an index to the static updateResult helper. The
 * joined text of every entry goes with -1; a single entry's realTimeText goes with its position.
 */
package app.ui.listener2

import com.obrodex.audiototext.model.bean.RCFunctionType
import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment
import app.share.popup.SharePopupDialog

/**
 * 功能选择回调：FIRSTFUN 以全部识别文本更新结果，SECONDFUN 以当前选中项更新结果。
 */
class OcrResultUpdateListener(
    val fragment: OCRResultPreViewFragment
) : SharePopupDialog.OnFunctionSelectedListener {

    override fun onFunctionSelected(type: RCFunctionType, isCancel: Boolean, dialog: SharePopupDialog) {
        if (RCFunctionType.FIRSTFUN == type) {
            val text = StringBuilder()
            for (string in fragment.bean.ocrResult) {
                text.append(string.realTimeText)
            }
            OCRResultPreViewFragment.updateResult(fragment,text.toString(), -1)

        } else if (RCFunctionType.SECONDFUN == type) {
            // A position at or past the list size is skipped, so no update happens then.
            if (fragment.position < fragment.bean.ocrResult.size) {
                OCRResultPreViewFragment.updateResult(
                    fragment,
                    fragment.bean.ocrResult[fragment.position].realTimeText,
                    fragment.position
                )
            }

        }
    }
}
