/*
 * Stores the failed-state record left by QuickTransformTask in the local repository after an
 * error.
 */
package com.obrodex.audiototext.ui.service

import com.obrodex.audiototext.RecognizeApp

class QuickTransformClearRecordTask(private val viewModel: QuickTransformBackgroundThread.QuickTransformViewModel) {

    suspend fun run() {
         val currentRecord = RecognizeApp.getInstance().currentOcrRecord
        if (currentRecord != null) {
            viewModel.localRepository.insert(currentRecord)
            // Cleared so that a later error cannot insert the same record again.
            RecognizeApp.getInstance().currentOcrRecord = null
        }
    }
}
