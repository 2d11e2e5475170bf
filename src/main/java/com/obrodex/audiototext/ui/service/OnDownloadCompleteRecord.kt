/*
 * Moves the record pending on the app instance, if one exists, into the view model's local
 * repository.
 */
package com.obrodex.audiototext.ui.service

import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel

private suspend fun QuickTransformViewModel.onDownloadCompleteRecord() {
    val currentOcrRecord = RecognizeApp.getInstance().currentOcrRecord
    currentOcrRecord?.let {
        localRepository.insert(currentOcrRecord)
        // Cleared only after insert, so another call cannot store it twice.
        RecognizeApp.getInstance().currentOcrRecord = null
    }
}
