/*
 * Handles a failed server transform: shows the message, resets the flag so the next task creates a
 * fresh failed-state record, and stores the current one.
 */
package com.obrodex.audiototext.ui.service

import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.RecognizeApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

class QuickTransformErrorCallback(private val viewModel: QuickTransformBackgroundThread.QuickTransformViewModel) :
    (AppException) -> Unit {
    override fun invoke(error: AppException) {
        viewModel.showError(error.message)
        RecognizeApp.getInstance().isInitialized = false
        // Uses a new scope rather than the view model's to run the suspending insert.
        CoroutineScope(Dispatchers.Default).launch {
            QuickTransformClearRecordTask(viewModel).run()
        }
    }
}
