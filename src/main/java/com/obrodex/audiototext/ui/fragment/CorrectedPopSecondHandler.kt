/*
 * Stores each chosen index as the fragment's second popup selection.
 */
package com.obrodex.audiototext.ui.fragment

class CorrectedPopSecondHandler(private val fragment: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.popupSecondSelection = p1
    }
}
