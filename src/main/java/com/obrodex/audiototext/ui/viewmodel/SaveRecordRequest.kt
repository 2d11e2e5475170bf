/*
 * Saves a record with its OCR results through the local repository, requesting asynchronous saving
 * with the results included.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean

class SaveRecordRequest(
    private val viewModel: RecordViewModel,
    private val record: RCOcrRecordBean,
    private val ocrResultList: List<RCOcrResultBean>
) {
    suspend operator fun invoke() {
        // The result list is spread into the trailing vararg, so an empty list passes no result
        // arguments.
        viewModel.localRepository.saveRecord(
            record,
            isAsync = true,
            isSaveResults = true,
            *ocrResultList.toTypedArray()
        )
    }
}
