/*
 * Keeps the home fragment's ready flag, which is set once scrolling is idle or being dragged.
 * After that, each scroll reads the list's first visible position.
 */
package app.cashier.ui.base

import androidx.recyclerview.widget.RecyclerView
import com.obrodex.audiototext.ui.fragment.cashier.CashierHomeFragment

/**
 * The [RecyclerView.OnScrollListener] for the [CashierHomeFragment].
 *
 * @property fragment The [CashierHomeFragment] to do with.
 */
class CashierHomeScrollListener(
    private val fragment: CashierHomeFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.ready = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView also reports onScrolled after a layout pass, so scrolls before the first
        // idle or drag state are ignored.
        if (!fragment.ready) {
            return
        }

        fragment.contentLayoutManager.value.findFirstVisibleItemPosition()
    }
}
