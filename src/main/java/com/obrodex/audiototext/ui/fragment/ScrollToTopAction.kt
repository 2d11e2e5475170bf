/*
 * Deferred action calling the fragment's refresh layout scrollTo with fixed arguments.
 */
package com.obrodex.audiototext.ui.fragment

class ScrollToTopAction(private val fragment: VoiceTransFragment) : () -> Unit {
    override fun invoke() {
        fragment.mDataBinding.refreshLayout.scrollTo(100, false)
    }
}
