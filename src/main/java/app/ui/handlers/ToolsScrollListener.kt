package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment

class ToolsScrollListener(
    private val fragment: HomeToolsFragment
): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scrolls not marked as user-driven are skipped.
        if (!fragment.isUserScrolling) return
        // Select the menu title whose section contains the first visible item
        val firstPosition = fragment.contentLayoutManager.findFirstVisibleItemPosition()
        val size = fragment.titleItemList.size
        var target = 0
        // titleItemList must be sorted by position. The target is the last title at or before the
        // first visible item. For example, with titles at 0, 5 and 12 and item 7 visible first,
        // the target is 1.
        for (i in 0 until size) {
            val item = fragment.titleItemList[i]
            if (item.positionOffset > firstPosition) {
                target = i - 1
                break
            }
            target = i
        }
        // If the first title lies after the visible item, the target is -1, and this raises it to
        // 0.
        target = target.coerceAtLeast(0)
        target = target.coerceAtMost(fragment.titleItemList.size - 1)
        fragment.onMenuSelected(target, -1)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Settling does not set the flag; only idle and dragging do.
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.isUserScrolling = true
        }
    }
}
