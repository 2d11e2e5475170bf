/*
 * Scroll listener that runs when a list comes to rest. It stores the page in view on the fragment
 * and writes a one-based "position/count" into the footer text.
 */
package app.ui.listener2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ListFooterBinding
import com.obrodex.audiototext.ui.fragment.RCSetSignFragment

/**
 * 列表滚动监听
 */
class PageIndicatorScrollListener(
    val fragment: RCSetSignFragment,
    val binding: ListFooterBinding,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 获取线性布局管理器
            val llm = fragment.layoutManager ?: return
            // 找到第一个完全可见的项目位置
            fragment.currentPosition = llm.findFirstCompletelyVisibleItemPosition()
            // When no item is fully visible, for example midway between two pages, the first
            // partly visible item is used instead.
            if (fragment.currentPosition == RecyclerView.NO_POSITION) {
                fragment.currentPosition = llm.findFirstVisibleItemPosition()
            }
            // Clamps to the last page, e.g. position 5 with 5 pages becomes 4 and shows 5/5.
            if (fragment.currentPosition >= fragment.pageAdapter.getPageCount()) {
                fragment.currentPosition = fragment.pageAdapter.getPageCount() - 1
            }
            binding.pageIndicatorText.text = "${(fragment.currentPosition + 1)}/${fragment.pageAdapter.getPageCount()}"
        }
    }
}
