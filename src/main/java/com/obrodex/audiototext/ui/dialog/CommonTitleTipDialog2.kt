/*
 * A function object that dismisses the wrapped dialog, then runs its rightCallback if set.
 */
package com.obrodex.audiototext.ui.dialog

import app.ui.dialog2.CommonTitleTipDialog

class CommonTitleTipDialog2(private val dialog: CommonTitleTipDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismissDialog()
        dialog.rightCallback?.invoke()
    }

}
