package com.obrodex.audiototext.ui.dialog

import app.ui.dialog2.CommonTitleTipDialog

/** The tip dialog's left button: closes the dialog, then runs its left callback if one is set. */
class CommonTitleTipLeftListener(val dialog: CommonTitleTipDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.leftCallback?.invoke()
    }
}
