/*
 * Saves the app-wide pending record into the view model's repository when it is set.
 */
package com.obrodex.audiototext.ui.service

import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel

private suspend fun QuickTransformViewModel.onTranslateFailedRecord() {
    val currentOcrRecord = RecognizeApp.getInstance().currentOcrRecord
    currentOcrRecord?.let {
        localRepository.insert(currentOcrRecord)
        // Reset after inserting so the same record is not saved again.
        RecognizeApp.getInstance().currentOcrRecord = null
    }
}
