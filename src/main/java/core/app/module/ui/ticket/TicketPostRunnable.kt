package core.app.module.ui.ticket

import com.obrodex.audiototext.ui.fragment.RcTicket3000Fragment
import com.obrodex.audiototext.ui.view.CustomToggleButton

/**
 * Run once the ticket page is laid out: the toggle moves to the tab of the page the pager opens on
 * (the info page), which also sets the bars that belong to it.
 */
class TicketPostRunnable(private val fragment: RcTicket3000Fragment) : Runnable {
    override fun run() {
        val binding = fragment.mDataBinding ?: return
        binding.toggleButton.selectTab(
            if (binding.viewPager.currentItem == 0) CustomToggleButton.Tab.LEFT else CustomToggleButton.Tab.RIGHT
        )
    }
}
