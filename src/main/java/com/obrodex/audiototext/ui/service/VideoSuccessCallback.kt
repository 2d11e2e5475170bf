/*
 * Handles a finished recognition run: publishes the record to the view model, clears the started
 * flag so the next run creates a fresh placeholder, and posts progress 100 and the record on the
 * event bus.
 */
package com.obrodex.audiototext.ui.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel

class VideoSuccessCallback(
    private val model:QuickTransformViewModel,
    ):(RCOcrRecordBean) -> Unit {

    override fun invoke(p1:RCOcrRecordBean) {
        //通知更新UI
        model.recordLiveData.value = p1
        RecognizeApp.instance.isInitialized = false
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(100)
        LiveEventBus.get<RCOcrRecordBean>("TRANSLATE_RECORD_LIVEDATA").post(p1)
    }
}
