/*
 * Moves the scan fragment's view pager to the selected tab's page and logs a click event for tabs
 * 0 to 2, while unselect and reselect do nothing.
 */
package app.ui.listener2

import app.analytics.EventTracker
import app.ui.binding5.WidthTabBinding
import com.obrodex.audiototext.ui.fragment.ScanFragment
import com.obrodex.audiototext.ui.view.WidthTabLayout

class ScanTabSelectListener2(val fragment: ScanFragment) : WidthTabLayout.OnTabChangeListener<WidthTabLayout.Tab> {
    override fun onTabSelected(tab: WidthTabLayout.Tab) {
        (fragment.binding as WidthTabBinding).viewPager.setCurrentItem(tab.position)

        // Positions outside 0 to 2 still move the pager but log no event.
        when (tab.position) {
            0 -> EventTracker.trackClick(name = "微信tab", title = "选择系统文件页")
            1 -> EventTracker.trackClick(name = "Qqtab", title = "选择系统文件页")
            2 -> EventTracker.trackClick(name = "全部文件tab", title = "选择系统文件页")
        }
    }

    override fun onTabUnselected(tab: WidthTabLayout.Tab) {

    }

    override fun onTabReselected(tab: WidthTabLayout.Tab) {
    }
}
