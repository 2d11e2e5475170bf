package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

/**
 * @Description 删除识别记录
 * */
internal suspend fun RecordViewModel.deleteRecordsFromRepository(recordList: List<RCOcrRecordBean>) {
    // Spreads the list as varargs, so an empty list calls delete with no records.
    localRepository.delete(*recordList.toTypedArray())
}

fun RecordViewModel.delete(recordList: List<RCOcrRecordBean>, block: (() -> Unit)?) {
    launch {
        execute {
            deleteRecordsFromRepository(recordList)
        }
        // Notify the caller only after the deletion has finished
        block?.invoke()
    }
}
