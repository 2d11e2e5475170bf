/*
 * Publishes the delivered records to the view model's list LiveData via setValue, which must run
 * on the main thread.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class QueryRecordCallback(private val viewModel: RecordViewModel) : (List<RCOcrRecordBean>) -> Unit {
    override fun invoke(records: List<RCOcrRecordBean>) {
        viewModel.recordListLiveData.value = records
    }
}
