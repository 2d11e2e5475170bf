/*
 * Handles a tab change: the LEFT tab shows the result view, its bottom bar and the check-text icon
 * and hides the origin view and its bottom bar, while any other tab does the reverse.
 */
package com.obrodex.audiototext.ui.fragment

import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.MainLayoutBinding
import com.obrodex.audiototext.ui.view.CustomToggleButton
import kotlin.jvm.internal.Lambda

class OCRResultPreViewFragmentInitView11(
    private val dataBinding: MainLayoutBinding,
    private val outer: OCRResultPreViewFragment,
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(value: Any) {
        val tab = value as CustomToggleButton.Tab
        val isResultTab = tab == CustomToggleButton.Tab.LEFT
        dataBinding.resultView.setVisibleOrGone(isResultTab)
        dataBinding.llResultBottom.setVisibleOrGone(isResultTab)
        dataBinding.originView.setVisibleOrGone(!isResultTab)
        dataBinding.llOriginBottom.setVisibleOrGone(!isResultTab)
        dataBinding.ivCheckText.setVisibleOrGone(isResultTab)
        // Only the result tab re-runs RecyclerViewBinding on the fragment.
        if (isResultTab) outer.RecyclerViewBinding()

    }

}
