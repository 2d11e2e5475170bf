package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

/**
 * @Description 删除识别记录
 * */
internal suspend fun RecordViewModel.deleteRecordFromRepository(record: RCOcrRecordBean) {
    localRepository.delete(record)
}

/**
 * A null block skips the callback, but the deletion still runs inside launch.
 */
fun RecordViewModel.delete(record: RCOcrRecordBean, block: (() -> Unit)?) {
    launch {
        execute {
            deleteRecordFromRepository(record)
        }
        // Notify the caller only after the deletion has finished
        block?.invoke()
    }
}
