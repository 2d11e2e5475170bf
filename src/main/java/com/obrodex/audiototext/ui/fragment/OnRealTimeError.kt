/*
 * Passes the exception's message to the view model's showError.
 */
package com.obrodex.audiototext.ui.fragment

import com.garsalix.frame.exception.AppException

fun TransDictViewModel.onRealTimeError(e: AppException) {
    showError(e.message)
}
