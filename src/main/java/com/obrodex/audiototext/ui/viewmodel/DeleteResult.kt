package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean

internal suspend fun RecordViewModel.deleteOcrResultsAndUpdate(
    ocrResultBean: List<RCOcrResultBean>,
    record: RCOcrRecordBean
) {
    localRepository.deleteOcrResults(*ocrResultBean.toTypedArray())
    // Subtracts the number removed, e.g. 5 minus 2 leaves 3; duplicate entries are subtracted
    // twice.
    record.childSize -= ocrResultBean.size
    // A record without any remaining results is removed, otherwise it is saved with the new count
    if (record.childSize <= 0) {
        localRepository.delete(record)
    } else {
        localRepository.uploadOcrRecord(record)
    }
}
