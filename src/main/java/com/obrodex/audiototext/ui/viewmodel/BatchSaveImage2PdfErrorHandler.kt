/*
 * Handles an AppException by setting the model's completeProgress to 100 and ignoring the
 * exception itself.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.garsalix.frame.exception.AppException

private class BatchSaveImage2PdfErrorHandler(
    private val model: BaseOcrViewModel
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        model.completeProgress.value = 100
    }
}
