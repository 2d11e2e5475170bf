/*
 * Turns a no-argument callback into a call to the fragment view model's cancel.
 */
package com.obrodex.audiototext.ui.fragment

class CancelProgressHandler(private val fragment: OCRResultPreViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.cancel()
    }
}
