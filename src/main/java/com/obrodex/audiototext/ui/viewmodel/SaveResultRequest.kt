/*
 * Saves one OCR result through the local repository, then runs the optional callback.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrResultBean

class SaveResultRequest(
    private val viewModel: RecordViewModel,
    private val ocrResultBean: RCOcrResultBean,
    private val block: (() -> Unit)?
) {
    suspend operator fun invoke(): Unit? {
        viewModel.localRepository.saveOcrResults(ocrResultBean)
        // The callback runs only after saveOcrResults returns; if that call throws, the callback
        // is skipped.
        return block?.invoke()
    }
}
