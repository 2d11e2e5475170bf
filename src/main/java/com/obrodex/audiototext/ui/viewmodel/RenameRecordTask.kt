/*
 * Runs a rename through the view model's executeRequest. Success passes true to the callback, and
 * an exception on the result passes false.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class RenameRecordTask(
    private val viewModel: RecordViewModel,
    private val record: RCOcrRecordBean,
    private val block: ((Boolean) -> Unit)?
) {
    suspend fun run() {
        val result = viewModel.executeRequest {
            RecordRenameRequest(viewModel, record)()
        }.onSuccess { RenameSuccessCallback(block)(it) }
        val errorCallback = RenameErrorCallback(block)
        // The request result carries the exception when it failed
        val error = result.exception
        // A null exception skips the error path, so a failed report never follows a successful one
        // here.
        if (error != null) {
            errorCallback(error)
        }
    }
}
