/*
 * Callback that takes an AppException and passes only its message to the view model's showError.
 */
package com.obrodex.audiototext.ui.fragment

import com.garsalix.frame.exception.AppException

class DeleteWordsErrorHandler(
    private val model: TransDictViewModel,
    ) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        model.showError(it.message)
    }
}
