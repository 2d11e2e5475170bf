/*
 * Passes each received AppException's message to the given TransDictViewModel's showError, acting
 * as a one-argument callback.
 */
package com.obrodex.audiototext.ui.fragment

import com.garsalix.frame.exception.AppException

class HisTransWordErrorHandler(private val model: TransDictViewModel) :
    Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        model.showError(e.message)
    }
}
