/*
 * Locks or unlocks pagerSecond and pagerMain together from one Boolean, so this callback never
 * leaves them in different locked states.
 */
package com.obrodex.audiototext.ui.fragment

import kotlin.jvm.internal.Lambda

class OCRResultPreViewFragmentInitView5(
    private val outer: OCRResultPreViewFragment,
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(value: Any) {

        val blockInput = (value as Boolean)
        outer.mDataBinding.pagerSecond.setLocked(blockInput)
        outer.mDataBinding.pagerMain.setLocked(blockInput)

    }

}
