/*
 * Stores any pending record held on the app instance through localRepository, then forgets it.
 */
package com.obrodex.audiototext.ui.service

import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel

private suspend fun QuickTransformViewModel.onDownloadErrorRecord() {
    val currentOcrRecord = RecognizeApp.getInstance().currentOcrRecord
    // A null pending record makes this a no-op, with no insert.
    currentOcrRecord?.let {
        localRepository.insert(currentOcrRecord)
        RecognizeApp.getInstance().currentOcrRecord = null
    }
}
