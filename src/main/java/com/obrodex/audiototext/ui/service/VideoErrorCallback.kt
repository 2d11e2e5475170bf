/*
 * Handles a failed recognition run: shows the exception message, clears the app-wide started flag,
 * then deletes the placeholder left in currentOcrRecord on a background coroutine.
 */
package com.obrodex.audiototext.ui.service

import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class VideoErrorCallback(
    private val model:QuickTransformViewModel,
):(AppException) -> Unit {

    override fun invoke(p1: AppException){
        model.showError(p1.message)
        //识别发生错误
        RecognizeApp.instance.isInitialized = false
        //删除未完成的识别记录
        CoroutineScope(Dispatchers.Default).launch {
            // The record is read inside the coroutine, so a null value skips deletion, and it is
            // cleared afterwards so it is not deleted twice.
            val currentRecord = RecognizeApp.instance.currentOcrRecord
            if (currentRecord != null) {
                model.localRepository.deleteOcrRecords(currentRecord)
                RecognizeApp.instance.currentOcrRecord = null
            }
        }
    }
}
