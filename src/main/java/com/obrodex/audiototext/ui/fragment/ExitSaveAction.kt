/*
 * Save path of the exit confirmation: closes both popups, then hands the fragment's saveRecordThen
 * an ExitSaveRecordAction that wraps the supplied action.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.dialog2.ConfirmPopup

internal class ExitSaveAction(
    private val popup: ConfirmPopup,
    private val fragment: OCRResultPreViewFragment,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        popup.dismiss()
        fragment.hideNextPagePopup()
        fragment.saveRecordThen(ExitSaveRecordAction(fragment, action))
    }
}
