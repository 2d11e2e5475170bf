/*
 * Forwards each progress value to the view model's progress LiveData and to the TRANSLATE_PROGRESS
 * event that RecordCallback also posts to.
 */
package com.obrodex.audiototext.ui.service

import com.jeremyliao.liveeventbus.LiveEventBus

class OcrProgressCallback(private val viewModel: QuickTransformBackgroundThread.QuickTransformViewModel) :
    (Int) -> Unit {
    override fun invoke(progress: Int) {
        viewModel.progressLiveData.postValue(progress)
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS")
            .post(progress)
    }
}
