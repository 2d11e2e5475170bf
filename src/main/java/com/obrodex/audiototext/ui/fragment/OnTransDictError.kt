/*
 * Called by getTransDictEx2Body; forwards the exception message to showError.
 */
package com.obrodex.audiototext.ui.fragment

import com.garsalix.frame.exception.AppException

fun TransDictViewModel.onTransDictError(e: AppException) {
    showError(e.message)
}
