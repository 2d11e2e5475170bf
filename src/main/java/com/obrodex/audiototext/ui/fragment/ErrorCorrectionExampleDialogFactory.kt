/*
 * A stateless factory function that builds a new error-correction example dialog on every call.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.ui.dialog.ErrorCorrectionExampleDialog

internal object ErrorCorrectionExampleDialogFactory : () -> ErrorCorrectionExampleDialog {
    override fun invoke() = ErrorCorrectionExampleDialog()
}
