/*
 * Must be called from a coroutine; the flags are set in place on the OCR result, so the redraw at
 * the end sees every word selected.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.binding5.BoxToChoseBinding
import app.ui.listener2.BoxToChoseItem
import kotlinx.coroutines.delay

/**
 * 延迟 250ms 后把所有文字块标记为选中，然后刷新选框视图
 */
suspend fun applyWordSelection(
    boxToChoseItem: BoxToChoseItem,
    dataBinding: BoxToChoseBinding
) {
    delay(250)
    boxToChoseItem.ocrResultBean.wordsPosition.forEach {
        it.selected = true
    }
    dataBinding.boxImageView.setUp(boxToChoseItem.ocrResultBean)
}
