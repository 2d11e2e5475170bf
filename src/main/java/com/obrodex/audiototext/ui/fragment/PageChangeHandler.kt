/*
 * Reacts to a pager index change by tracking the current words fragment, then switching pages
 * unless one change was flagged to be skipped.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.Fragment

class PageChangeHandler(private val fragmentList: ArrayList<Fragment>, private val fragment: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The size check keeps an out-of-range index from throwing; pages that are not
        // RCOcrWordsFragment leave currentWordsFragment as it was.
        if (fragmentList.size > index && fragmentList[index] is RCOcrWordsFragment) {
            fragment.currentWordsFragment = fragmentList[index] as RCOcrWordsFragment
        }

        // The skip flag swallows exactly one change and is cleared here, so the next change
        // switches normally.
        if (fragment.skipPageChange) {
            fragment.skipPageChange = false
            return
        }

        // pageChanging is set before switchPage so the fragment can tell this move came from the
        // pager.
        fragment.pageChanging = true
        fragment.switchPage(index, fragment.mDataBinding.vpPictures, fragmentList.size)
    }
}
