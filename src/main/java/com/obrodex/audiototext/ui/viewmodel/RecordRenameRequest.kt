/*
 * Wraps renaming one record through the view model's local repository in a suspending call, with
 * asynchronous renaming requested.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class RecordRenameRequest(
    private val viewModel: RecordViewModel,
    private val record: RCOcrRecordBean
) {
    suspend operator fun invoke() = viewModel.localRepository.renameRecord(record, isAsync = true)
}
