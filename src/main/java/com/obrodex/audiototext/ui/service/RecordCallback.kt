/*
 * Finishes a successful server transform: it publishes the record, resets the flag for the next
 * placeholder, and posts 100 progress and the record on the event bus.
 */
package com.obrodex.audiototext.ui.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class RecordCallback(private val viewModel: QuickTransformBackgroundThread.QuickTransformViewModel) :
    (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        // Uses setValue, so this must run on the main thread.
        viewModel.recordLiveData.value = record
        RecognizeApp.getInstance().isInitialized = false
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS")
            .post(
                100
            )
        LiveEventBus.get<RCOcrRecordBean>("TRANSLATE_RECORD_LIVEDATA")
            .post(record)
    }
}
