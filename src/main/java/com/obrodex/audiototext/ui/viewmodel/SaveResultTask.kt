/*
 * Runs a single OCR result save inside the view model's executeRequest. The returned result is not
 * inspected, so a failure reaches no callback here.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrResultBean

class SaveResultTask(
    private val viewModel: RecordViewModel,
    private val ocrResultBean: RCOcrResultBean,
    private val block: (() -> Unit)?
) {
    suspend fun run() {
        viewModel.executeRequest {
            SaveResultRequest(viewModel, ocrResultBean, block)()
        }
    }
}
