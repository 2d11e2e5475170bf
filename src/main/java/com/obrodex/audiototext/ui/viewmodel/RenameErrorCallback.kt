/*
 * Reports a failed rename by passing false to the optional callback; the exception itself is not
 * used.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.garsalix.frame.exception.AppException

class RenameErrorCallback(
    private val block: ((Boolean) -> Unit)?
) {
    operator fun invoke(
        it: AppException
    ) {
        block?.invoke(false)
    }
}
