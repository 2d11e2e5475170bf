/*
 * Handles the cancel button of the cancel-translation popup by closing it, stopping the file query
 * and manager, ending the task and finishing the page.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.dialog2.ConfirmPopup
import com.obrodex.audiototext.RecognizeApp

/**
 * 点击取消
 */
class CancelDialogCancelCallback(private val dialog: ConfirmPopup, private val fragment: QuickTransformFragment): () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.mFileTranslateManager.cancelQueryTask()
        fragment.mFileTranslateManager.destroy()
        // TranslateStartedCallback sets this flag, so a task left running in the background is
        // stopped; otherwise it is cancelled.
        if (RecognizeApp.getInstance().isInitialized) {
            fragment.viewModel.stopTranslateTask()
        } else {
            fragment.viewModel.cancelTranslateTask()
        }
        fragment.requireBaseActivity().finish()
    }

}
