/*
 * Applies a delivered record by storing it, showing its name in the subtitle and refreshing the
 * title and PDF. If pendingRefresh is set, it clears the flag and restores the pages without
 * resetting the selection; otherwise it rebuilds the page map and reselects currentPage. Both
 * paths end with refreshPager and RecyclerViewBinding.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.binding5.MainLayoutBinding
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import kotlin.jvm.internal.Lambda

class OCRResultPreViewFragmentInitView2(
    private val outer: OCRResultPreViewFragment,
    private val dataBinding: MainLayoutBinding,
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(value: Any) {

        value as RCOcrRecordBean
        outer.recordBean = value
        dataBinding.subtitleText.setText(value.recordName)
        outer.refreshTitle()
        outer.loadPdf()
        if (outer.pendingRefresh) {
            // The flag is cleared before restoring, so each time it is set, one record delivery
            // consumes it.
            outer.pendingRefresh = false
            outer.restorePages(resetSelection = false)
        } else {
            outer.buildPageMap()
            outer.notifyPages()
            outer.selectPage(outer.currentPage)
        }
        outer.refreshPager()
        outer.RecyclerViewBinding()

    }

}
