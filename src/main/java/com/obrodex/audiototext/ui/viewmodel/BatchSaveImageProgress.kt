/*
 * Posts the progress value, then publishes the shared record, building one from the result list
 * when the reference is empty.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import kotlin.jvm.internal.Ref

/**
 * 批量保存图片——进度更新
 */
internal fun BaseOcrViewModel.batchSaveImageProgress(
    ocrRecordRef: Ref.ObjectRef<RCOcrRecordBean?>,
    ocrResultList: List<RCOcrResultBean>,
    progress: Int,
) {
    completeProgress.postValue(progress)
    if (ocrRecordRef.element == null) {
        // The new record is stored back into the reference, so later calls repost it instead of
        // rebuilding it.
        ocrRecordRef.element = RCOcrRecordBean()
        ocrRecordRef.element!!.setOcrResult(ocrResultList)
    }
    recordResult.postValue(ocrRecordRef.element)
}
