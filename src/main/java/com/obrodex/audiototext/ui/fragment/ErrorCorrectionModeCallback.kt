/*
 * Callback that writes each reported integer into the fragment's correction mode, replacing
 * whatever was set before.
 */
package com.obrodex.audiototext.ui.fragment

class ErrorCorrectionModeCallback(
    private val fragment: OCRResultPreViewFragment

    ) : (Int) -> Unit {
    override fun invoke(p: Int) {
        fragment.correctionMode = p
    }
}
