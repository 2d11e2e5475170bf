package com.obrodex.audiototext.ui.fragment

/**
 * Fires the right button's click listener programmatically, as if it were tapped.
 */
class RightClickHandler(private val fragment: OCRResultPreViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.mDataBinding.btnRight.performClick()
    }
}
