/*
 * Dismiss path of the exit confirmation: closes the popup, hides the next-page popup, then runs
 * the supplied action without saving anything.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.dialog2.ConfirmPopup

internal class ExitDismissAction(
    private val popup: ConfirmPopup,
    private val fragment: OCRResultPreViewFragment,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        popup.dismiss()
        fragment.hideNextPagePopup()
        action.invoke()
    }
}
