/*
 * Sets the line flag to isLine on every OCR result or only the current one, then calls
 * refreshLines with true for all results and false for one.
 */
package com.obrodex.audiototext.ui.fragment

class SetLineHandler(
    private val all: Boolean,
    private val fragment: OCRResultPreViewFragment,
    private val isLine: Boolean
) : () -> Unit {
    override fun invoke() {
        if (all) {
            fragment.bean.ocrResult.forEach {
                it.line = isLine
            }
            fragment.refreshLines(true)

        } else {
            // An index at or past the list size skips both the update and the refresh.
            if (fragment.currentIndex < fragment.bean.ocrResult.size) {
                fragment.bean.ocrResult[fragment.currentIndex].line = isLine
                fragment.refreshLines(false)
            }
        }
    }
}
