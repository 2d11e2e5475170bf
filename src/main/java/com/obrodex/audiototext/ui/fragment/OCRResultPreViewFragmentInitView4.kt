/*
 * Applies a delivered record, resetting currentPage to 0 and selecting it before the page map is
 * rebuilt. Unlike InitView2, it neither checks pendingRefresh nor updates the subtitle.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import kotlin.jvm.internal.Lambda

class OCRResultPreViewFragmentInitView4(
    private val outer: OCRResultPreViewFragment,
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(value: Any) {

        value as RCOcrRecordBean
        outer.recordBean = value
        outer.currentPage = 0
        outer.refreshTitle()
        outer.loadPdf()
        outer.selectPage(outer.currentPage)
        outer.buildPageMap()
        outer.notifyPages()
        outer.refreshPager()
        outer.RecyclerViewBinding()

    }

}
