/*
 * Suspend extension that passes a record and the view model's local repository to uploadOcrRecord.
 */
package com.obrodex.audiototext.ui.viewmodel

import app.base.common.ext.util.uploadOcrRecord
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

internal suspend fun RecordViewModel.updateRecordReadBlock(record: RCOcrRecordBean) {
    uploadOcrRecord(localRepository, record)
}
