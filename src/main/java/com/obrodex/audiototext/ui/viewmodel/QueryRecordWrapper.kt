/*
 * Runs the parent-id record query through the view model's request executor, then maps its result
 * through QueryRecordCallback, which publishes the list.
 */
package com.obrodex.audiototext.ui.viewmodel

suspend fun queryRecordWrapper(
    recordViewModel: RecordViewModel,
    parentId: String?,
    sortField: String?,
    sort: String?
) {
    val runCatching = recordViewModel.executeRequest(
        block = {
            queryRecordBlock(recordViewModel, parentId, sortField, sort)
        }
    )
    runCatching.map(QueryRecordCallback(recordViewModel))
}
