/*
 * Callback that stores each reported integer as the fragment's error-correction index, replacing
 * the previous value.
 */
package com.obrodex.audiototext.ui.fragment

internal class ErrorCorrectionIndexCallback(
    private val fragment: OCRResultPreViewFragment
) : (Int) -> Unit {
    override fun invoke(p: Int) {
        fragment.errorCorrectionIndex = p
    }
}
