/*
 * Serves as a callback that publishes each record it receives to the view model's record LiveData.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class RecordLiveDataSetter(
    private val viewModel: RecordViewModel,
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(p1: RCOcrRecordBean) {
        viewModel.recordLiveData.value = p1
    }
}
