package com.obrodex.audiototext.ui.fragment

import adapter.databinding.BindingAdapter
import adapter.databinding.ItemAdapter
import adapter.databinding.listener.SelectListener
import android.graphics.BitmapFactory
import app.analytics.DragCallback
import app.ui.binding5.ScanPageItemBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import java.util.Collections

/**
 * The pages of the multi-image scan page as a grid: the record's pages, then the "add" tile. A tap goes
 * to [onItemLongClick]'s listener, a long press to [onItemClick] (drag). In select mode taps check pages
 * ([checkedList], count to [onCheckNumChange]); pages are dragged into another order unless [loading].
 */
class MultipleImageVm : BindingAdapter<RCOcrResultBean, ScanPageItemBinding>(R.layout.item_scan_page),
    DragCallback.Source, DragCallback.ClearListener {

    var adapter: ItemAdapter? = null
    var onCheckNumChange: ((Int) -> Unit)? = null
    /** Opens the result page of the pages given (a recognised page tapped). */
    var onOpenResult: ((List<RCOcrResultBean>) -> Unit)? = null
    var loading = false
    var selectMode = false
    var isDragging = false
    val checkedList = ArrayList<RCOcrResultBean>()
    private val addTile = RCOcrResultBean(id = "add")

    var onItemClick: SelectListener<RCOcrResultBean>?
        get() = changeListener
        set(value) { changeListener = value }

    fun onItemLongClick(listener: (RCOcrResultBean, Int, Int) -> Unit) = setItemRangeListener(listener)

    /** The record's pages, in their order (without the add tile). */
    val allResults: List<RCOcrResultBean> get() = items.filter { it !== addTile && it.id != "add" }

    /** The pages an action works on: the checked ones in select mode, otherwise all. */
    val ocrResults: List<RCOcrResultBean> get() = if (selectMode) allResults.filter { it in checkedList } else allResults

    fun setResults(results: List<RCOcrResultBean>) {
        checkedList.retainAll(results.toSet())
        setList(results + addTile)
    }

    /** Where new pages go: after the last page, before the add tile. */
    fun currentPosition(): Int = allResults.size

    /** The pages in their present order, numbered as shown. */
    fun buildOcrResult(): MutableList<RCOcrResultBean> =
        allResults.onEachIndexed { index, page -> page.sortIndex = index }.toMutableList()

    fun toggleChecked(data: RCOcrResultBean) {
        if (!checkedList.remove(data)) checkedList.add(data)
        onCheckNumChange?.invoke(checkedList.size)
        notifyItemChanged(items.indexOf(data))
    }

    /** Outside select mode the add tile is shown and nothing is checked. */
    fun setNormalMode(normal: Boolean) {
        if (normal) checkedList.clear()
        notifyDataSetChanged()
    }

    fun notifyItemChanged(position: Int, payload: Any?) {
        if (position >= 0) notifyPayloadChanged(position, payload)
    }

    fun notifyCountChanged(oldCount: Int, newCount: Int) = dispatchSizeChange(oldCount, newCount)

    override fun onItemMove(from: Int, to: Int): Boolean {
        // neither the add tile nor a page while recognising moves
        if (loading || from !in allResults.indices || to !in allResults.indices) return false
        isDragging = true
        Collections.swap(items, from, to)
        adapter?.notifyItemMoved(from, to)
        return true
    }

    override fun onDragCleared() {
        isDragging = false
        notifyItemRangeChanged(0, itemCount)
    }

    override fun bind(binding: ScanPageItemBinding, data: RCOcrResultBean, position: Int, count: Int) {
        val isAdd = data.id == "add"
        binding.ivImage.setImageBitmap(if (isAdd) null else BitmapFactory.decodeFile(data.displayImage))
        binding.tvIndex.text = if (isAdd) "+" else "${position + 1}"
        binding.ivCheck.isSelected = data in checkedList
        binding.ivCheck.visibility = if (selectMode && !isAdd) android.view.View.VISIBLE else android.view.View.GONE
        binding.root.alpha = if (loading && !data.isHaveOcr && !isAdd) 0.5f else 1f
    }
}
