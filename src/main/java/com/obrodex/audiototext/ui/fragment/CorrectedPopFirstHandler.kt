/*
 * Stores each chosen index as the fragment's first popup selection.
 */
package com.obrodex.audiototext.ui.fragment

class CorrectedPopFirstHandler(private val fragment: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.popupFirstSelection = p1
    }
}
