/*
 * Shows page thumbnails in a two-column grid, keeping an ordered selection of (id, path) pairs and
 * letting pages be dragged into a new order. Each row's number badge comes from that selection
 * order, and moves swap the item list before telling recyclerAdapter.
 */
package app.ui.fragment.hilt

import adapter.databinding.ItemAdapter
import app.ui.binding.BaseBindingFragment
import app.ui.view.ext.visibleOrGone
import app.main.ui.binding.CardBaseBinding
import app.analytics.ItemDragCallback
import app.main.ui.utils.MediaImageLoader
import com.obrodex.audiototext.R
import java.util.Collections

class PageSelectAdapter : BaseBindingFragment<CardBaseBinding, Any>(R.layout.card_base), ItemDragCallback.OnMoveListener,
    ItemDragCallback.OnClearListener {
    override fun getSpanCount(): Int = 2

    /**
     * Kept in the order pages were selected. Lookups use Pair equality, so the index of a pair is
     * its selection rank.
     */
    val selectedPages = ArrayList<Pair<Int, String>>()
    var countListener: (Int.() -> Unit)? = null
    var recyclerAdapter: ItemAdapter? = null
    override fun bind(binding: CardBaseBinding, m: Any, position: Int, total: Int): Unit = with(binding) {
        val pair = m as Pair<Int, String>
        MediaImageLoader.load(ivImage, pair.second, R.drawable.image_placeholder)
        // Pads to two digits: position 0 shows "01" and position 9 shows "10".
        tvIndex.text = if (position < 9) "0${position + 1}" else "${position + 1}"
        val select = selectedPages.indexOf(pair)
        tvSelectOrder.isSelected = select >= 0
        tvSelectOrder.text = when {
            -1 == select -> ""
            // Ranks 0 to 98 show 1 to 99. Rank 99 and above shows "...".
            select in 0 until 99 -> "${select + 1}"
            else -> "..."
        }
        btnCheck.visibleOrGone(true)
        btnOcr.visibleOrGone(false)
        lvLoading.visibleOrGone(false)
    }

    fun selectAll(flag: Boolean) {
        // Rebuilds the selection from scratch: either empty, or every item in list order. It then
        // reports the count and redraws all rows.
        selectedPages.clear()
        if (flag) {
            selectedPages.addAll(items)
        }
        countListener?.invoke(selectedPages.size)
        notifyItemRangeChanged(0, items.size)
    }


    override fun onClear() {
        notifyDataSetInvalidated()
    }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        // Subtracting positionOffset turns adapter positions into item indices, and the move is
        // dropped if either index reaches the list size.
        val from = fromPosition - positionOffset
        var to = toPosition - positionOffset
        if (items.size <= from || items.size <= to) return
        // Swaps neighbours one step at a time. Moving from 1 to 3 swaps (1,2) and then (2,3), so
        // the item ends at index 3.
        if (from < to) {
            for (i in from until to) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            // Moving down from 3 to 1, to becomes 2 and the loop swaps (3,2) and then (2,1), so
            // the item ends at 1.
            to++
            for (i in from downTo to) {
                Collections.swap(items, i, i - 1)
            }
        }
        recyclerAdapter?.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Returns a new list of ids in selection order.
     */
    fun getSelectedIds(): ArrayList<Int> {
        val arr = ArrayList<Int>()
        arr.addAll(selectedPages.map { it.first })
        return arr
    }

}
