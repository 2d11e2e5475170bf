/*
 * Closes the given popup when invoked; ShowCancelDialogCallback uses it as the confirm action.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.dialog2.ConfirmPopup

/**
 * 关闭弹窗
 */
class DismissCallback(private val dialog: ConfirmPopup): () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }

}
