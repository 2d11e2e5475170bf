/*
 * Answers a share-popup choice by writing text from the fragment's bean into its result view. The
 * isObjectRecognition flag decides whether recognitionResultString or realTimeText is used; other
 * function types change nothing.
 */
package app.ui.listener2

import app.share.popup.SharePopupDialog
import com.obrodex.audiototext.model.bean.RCFunctionType
import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment

/**
 * 功能选择回调：FIRSTFUN 取全部识别内容，SECONDFUN 取当前选中项。
 */
class OcrPreviewActionListener(
    val fragment: OCRResultPreViewFragment
) : SharePopupDialog.OnFunctionSelectedListener {

    override fun onFunctionSelected(type: RCFunctionType, isCancel: Boolean, dialog: SharePopupDialog) {
        if (RCFunctionType.FIRSTFUN == type) {
            if (fragment.bean.isObjectRecognition) {
                fragment.setResultText(fragment.bean.recognitionResultString)
            } else {
                val text = StringBuilder()
                // Each entry's realTimeText is appended with no separator, so an empty ocrResult
                // yields an empty string.
                for (string in fragment.bean.ocrResult) {
                    text.append(string.realTimeText)
                }
                fragment.setResultText(text.toString())
            }

        } else if (RCFunctionType.SECONDFUN == type) {
            if (fragment.bean.isObjectRecognition) {
                // ocrResult is indexed directly by the fragment's position, so that position must
                // lie within the list here.
                fragment.setResultText(fragment.bean.ocrResult[fragment.position].recognitionResultString)
            } else {
                fragment.setResultText(fragment.bean.ocrResult[fragment.position].realTimeText)
            }
        }
    }
}
