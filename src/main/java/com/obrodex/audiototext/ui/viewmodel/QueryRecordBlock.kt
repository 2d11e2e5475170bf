/*
 * Loads records under a parent id via the shared query helper, with null and false for its other
 * filters and the caller's sort settings.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

suspend fun queryRecordBlock(
    recordViewModel: RecordViewModel,
    parentId: String?,
    sortField: String?,
    sort: String?
): List<RCOcrRecordBean> {
    return CommonUtils.queryRecordDefaults(
        recordViewModel.localRepository,
        null,
        parentId,
        false,
        sortField,
        sort
    )
}
