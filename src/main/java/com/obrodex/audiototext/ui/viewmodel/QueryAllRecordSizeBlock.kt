/*
 * Returns the repository's count of stored records of the given OCR type.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrType

suspend fun queryAllRecordSizeBlock(recordViewModel: RecordViewModel, type: RCOcrType): Int {
    return recordViewModel.localRepository.countRecords(type)
}
