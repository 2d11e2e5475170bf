/*
 * Writes the selected index into the fragment's popupFirstSelection; it has no other effect.
 */
package com.obrodex.audiototext.ui.fragment

class NoNeedCorrectionPopFirstHandler(private val fragment: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.popupFirstSelection = p1
    }
}
