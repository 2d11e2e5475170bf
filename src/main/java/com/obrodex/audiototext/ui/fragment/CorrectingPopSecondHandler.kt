/*
 * Records the picked index in the fragment's popupSecondSelection field, nothing more.
 */
package com.obrodex.audiototext.ui.fragment

class CorrectingPopSecondHandler(private val fragment: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.popupSecondSelection = p1
    }
}
