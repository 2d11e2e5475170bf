/*
 * Returns the repository's records of one OCR type, ordered by the given sort field and direction,
 * both nullable.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType

suspend fun queryRecordByCorTypeBlock(
    viewModel: RecordViewModel,
    rcOcrType: RCOcrType,
    sortField: String?,
    sort: String?
): List<RCOcrRecordBean> {
    return viewModel.localRepository.queryByType(rcOcrType, sortField, sort)
}
