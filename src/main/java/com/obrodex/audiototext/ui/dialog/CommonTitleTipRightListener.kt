package com.obrodex.audiototext.ui.dialog

import app.ui.dialog2.CommonTitleTipDialog

/** The tip dialog's right button: closes the dialog, then runs its right callback if one is set. */
class CommonTitleTipRightListener(val dialog: CommonTitleTipDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.rightCallback?.invoke()
    }
}
