/*
 * Watches a menu list's scrolling for CashierHighFragment. The scroll state sets the fragment's
 * autoRenewEnabled flag, and scroll events are handled only while that flag is true.
 */
package app.cashier.ui.base

import androidx.recyclerview.widget.RecyclerView
import com.obrodex.audiototext.ui.fragment.cashier.CashierHighFragment

class CashierHighScrollListener(val fragment: CashierHighFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // Idle and dragging both turn the flag on. Settling leaves it as it is, and nothing
            // here turns it off.
            RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> fragment.autoRenewEnabled = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (fragment.autoRenewEnabled) {
            val layoutManager = fragment.contentLayoutManagerLazy.value
            val first = layoutManager.findFirstVisibleItemPosition()
            // Index of the menu title section that holds the first visible item
            var loop: Int = 0
            // Walks the sections in order and stops at the first one whose positionOffset is past
            // the first visible item. For offsets 0, 5 and 12 with the first item at 7, index 2
            // (12 > 7) stops the loop with 1.
            for (index in 0 until fragment.menuTitleList.size) {
                if (fragment.menuTitleList[index].positionOffset > first) {
                    loop = index - 1
                    break
                }
                loop = index
            }

            if (loop < 0) loop = 0
            if (loop >= fragment.menuTitleList.size) {
                loop = fragment.menuTitleList.size
            }
        }
    }
}
