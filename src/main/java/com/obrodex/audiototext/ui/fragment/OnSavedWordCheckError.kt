/*
 * Hands the exception's message to showError, like the other error handlers.
 */
package com.obrodex.audiototext.ui.fragment

import com.garsalix.frame.exception.AppException

fun TransDictViewModel.onSavedWordCheckError(e: AppException) {
    showError(e.message)
}
