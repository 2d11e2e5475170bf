/*
 * Follows a list's scroll state for Cashier2Fragment, setting its userScrolling flag when
 * scrolling goes idle or the user drags.
 */
package app.cashier.ui.base

import androidx.recyclerview.widget.RecyclerView
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment

class CashierScrollListener(val fragment: Cashier2Fragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // The settling state leaves the flag unchanged, and this listener never sets it back
            // to false.
            RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> fragment.userScrolling = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (fragment.userScrolling) {
            val layoutManager = fragment.contentLayoutManager
            layoutManager.findFirstVisibleItemPosition()
        }
    }
}
