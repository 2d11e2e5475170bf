/*
 * Adapts an AppException handler to the view model's showError, passing only the exception's
 * message text.
 */
package com.obrodex.audiototext.ui.fragment

import com.garsalix.frame.exception.AppException

internal class ShowErrorCallback(private val viewModel: QuickTransformFragment.QuickTransformViewModel) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        viewModel.showError(error.message)
    }
}
