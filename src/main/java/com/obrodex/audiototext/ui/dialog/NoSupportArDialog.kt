/*
 * Shows a fixed-layout notice whose OK button runs the caller's block and then dismisses the
 * dialog.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.ui.dialog.ActionTarget
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.binding5.DialogNoSupportArBinding
import com.obrodex.audiototext.R

class NoSupportArDialog(context: Context, block: () -> Unit) : ActionTarget<DialogNoSupportArBinding>(context, LayoutInflater.from(context).inflate(R.layout.dialog_no_support_ar, null), false) {
    
    init {
        // The block runs before dismiss, so the caller's action happens while the dialog is still
        // showing.
        mDataBinding.btnOk.setOnClickActionCoroutine {
            block()
            dismiss()
        }
    }

}
