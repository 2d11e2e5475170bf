/*
 * Fetches one record by id through the view model's local repository.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

/**
 * @Description 根据id获取
 * */
internal suspend fun RecordViewModel.getRecordByIdFromRepository(
    id: String,
    isLite: Boolean,
    listIds: List<String>
): RCOcrRecordBean? {
    // All three arguments are passed on unchanged.
    return localRepository.getRecordById(id,isLite,listIds)
}
