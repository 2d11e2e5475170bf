/*
 * Switches the view pager to the selected tab's page and logs a click event for tabs 0 to 2.
 * Unselect and reselect do nothing.
 */
package app.ui.listener2

import com.obrodex.audiototext.ui.fragment.ScanFragment2
import com.obrodex.audiototext.ui.view.WidthTabLayout
import app.analytics.EventTracker

class ScanTabSelectListener(val fragment: ScanFragment2) : WidthTabLayout.OnTabChangeListener<WidthTabLayout.Tab> {

    override fun onTabSelected(tab: WidthTabLayout.Tab) {
        fragment.binding.viewPager.currentItem = tab.position

        // A position above 2 only changes the page and sends no event.
        when (tab.position) {
            0 -> EventTracker.trackClick("选择系统文件页", name = "微信tab")
            1 -> EventTracker.trackClick("选择系统文件页", name = "Qqtab")
            2 -> EventTracker.trackClick("选择系统文件页", name = "全部文件tab")
        }
    }

    override fun onTabUnselected(tab: WidthTabLayout.Tab) { }

    override fun onTabReselected(tab: WidthTabLayout.Tab) { }

}
