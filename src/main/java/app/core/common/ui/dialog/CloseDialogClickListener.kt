package app.core.common.ui.dialog

import android.app.Dialog
import android.view.View

/** The close icon of a prompt dialog: closes it without an answer. */
class CloseDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
