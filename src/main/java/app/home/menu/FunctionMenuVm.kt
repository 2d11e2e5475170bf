package app.home.menu

import adapter.databinding.ItemAdapter
import android.R as AndroidR
import app.analytics.DragCallback
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.home.ui.binding.FunctionManagerItemBinding
import app.ui.binding.BaseBindingFragment
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import java.util.Collections

/**
 * The manage page's common tools: a drag-sortable grid of functionList's menus. Each row's
 * control removes its menu from the grid and from functionList, then [block] is told so the
 * sections can show that menu's add control again. A finished drag hands the new order to
 * [mBlockDisplacement].
 */
class FunctionMenuVm(
    val functionList: ArrayList<HomeMenu>,
    val mBlockDisplacement: (List<HomeMenu>) -> Unit,
    val block: (HomeMenu) -> Unit
) : BaseBindingFragment<FunctionManagerItemBinding, HomeMenu>(R.layout.function_manager_item),
    DragCallback.Source, DragCallback.ClearListener {

    /** The inner list's adapter (set by MenuGridSection); drag steps move its rows. */
    var adapter: ItemAdapter? = null

    fun updateItems(list: List<HomeMenu>) = setItems(list)

    override fun getSpanCount(): Int = 3

    override fun bind(binding: FunctionManagerItemBinding, data: HomeMenu, position: Int, count: Int) {
        binding.menu = data
        binding.ivAdd.setImageResource(AndroidR.drawable.ic_delete)
        binding.ivAdd.setOnClickActionCoroutine {
            val index = items.indexOf(data)
            if (index != -1) {
                items.removeAt(index)
                notifyItemRangeRemoved(index, 1)
                functionList.remove(data)
                block(data)
            }
        }
    }

    override fun onItemMove(from: Int, to: Int): Boolean {
        if (from !in items.indices || to !in items.indices) return false
        if (from < to) for (i in from until to) Collections.swap(items, i, i + 1)
        else for (i in from downTo to + 1) Collections.swap(items, i, i - 1)
        adapter?.notifyItemMoved(from, to)
        return true
    }

    override fun onDragCleared() {
        mBlockDisplacement(ArrayList(items))
    }
}
