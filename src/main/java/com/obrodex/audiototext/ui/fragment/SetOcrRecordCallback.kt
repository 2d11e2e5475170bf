/*
 * Function object that writes each received record into the view model's mutableOcrRecord,
 * replacing the previous value.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

internal class SetOcrRecordCallback(private val viewModel: QuickTransformFragment.QuickTransformViewModel) : (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        viewModel.mutableOcrRecord.value = record
    }
}
