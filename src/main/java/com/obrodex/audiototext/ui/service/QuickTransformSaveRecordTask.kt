/*
 * Stores a finished record and its result beans through the view model's local repository, then
 * reports the outcome. On success it publishes the record to recordLiveData and
 * TRANSLATE_RECORD_LIVEDATA and raises progress to 100. On failure it shows the error and, on an
 * IO coroutine, deletes RecognizeApp's currentOcrRecord and clears it.
 */
package com.obrodex.audiototext.ui.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuickTransformSaveRecordTask(
    private val viewModel: QuickTransformViewModel,
    private val ocrRecordBean: RCOcrRecordBean,
    private val ocrResultList: ArrayList<RCOcrResultBean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.request {
            // The result list is spread into saveRecord's vararg, so each bean is passed as its
            // own argument.
            viewModel.localRepository.saveRecord(
                ocrRecordBean, false, true, *ocrResultList.toTypedArray()
            )
        }.map {
            // recordLiveData is assigned directly, which LiveData allows only on the main thread,
            // while progressLiveData uses postValue.
            viewModel.recordLiveData.value = ocrRecordBean
            viewModel.progressLiveData.postValue(100)
            RecognizeApp.getInstance().isInitialized = false
            LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(100)
            LiveEventBus.get<RCOcrRecordBean>("TRANSLATE_RECORD_LIVEDATA").post(ocrRecordBean)
        }
        // On failure, remove the current record from the repository
        result.exception?.let {
            viewModel.showError(it.message)
            RecognizeApp.getInstance().isInitialized = false
            CoroutineScope(Dispatchers.IO).launch {
                    // Nothing is deleted when currentOcrRecord is already null, for example after
                    // a failure path in the callback has cleared it.
                    RecognizeApp.getInstance().currentOcrRecord?.let{ deleteRecord ->
                        viewModel.localRepository.delete(deleteRecord)
                        RecognizeApp.getInstance().currentOcrRecord = null
                    }
            }
        }
    }

}
