/*
 * Builds and shows a popup asking whether to cancel translation, then wires its two buttons.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.dialog2.ConfirmPopup
import com.obrodex.audiototext.R

class ShowCancelDialogCallback(private val fragment: QuickTransformFragment) : () -> Unit {
    override fun invoke() {
        val dialog = ConfirmPopup(
            fragment.requireBaseActivity(),
            R.string.cancel_translate_message,
            R.string.cancel,
            R.string.finish
        )

        // Confirm only closes the popup and leaves the task running; cancel tears down the task
        // and finishes the activity.
        dialog.confirmCallback = DismissCallback(dialog)
        dialog.cancelCallback = CancelDialogCancelCallback(dialog, this.fragment)
        dialog.show()
    }

}
