/*
 * Passed to saveRecordThen by the exit save path. It posts the bean's OCR type on the event bus
 * under a fixed key, runs the supplied action, then shows a delayed toast.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.utils.CommonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.bean.RCEvent

internal class ExitSaveRecordAction(
    private val fragment: OCRResultPreViewFragment,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE")
            .post(RCEvent.AddRecordOcrType(fragment.bean.ocrType))
        action.invoke()
        CommonUtils.showBetterToastDelayed("\u5df2\u81ea\u52a8\u4fdd\u5b58\u5230\u6587\u6863\u5217\u8868")
    }
}
