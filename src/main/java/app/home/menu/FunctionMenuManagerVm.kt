/*
 * Shows home menu entries in a three-column grid where the user can drag entries to reorder them
 * and tap a delete button. During a drag, ItemDragCallback calls onMove, which reorders the shared
 * items list, reports the move through the adapter field and passes the new order to
 * mBlockDisplacement. When the drag ends, onClear asks every observer to rebind this section's
 * rows. Drag positions count rows of the whole enclosing list, so positionOffset is subtracted
 * before items is touched.
 */
package app.home.menu

import adapter.databinding.ItemAdapter
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.ItemDragCallback
import app.ui.binding5.MenuItemBindingBase
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.ui.vm.BaseFunctionManagerVm
import com.obrodex.audiototext.ui.vm.CommonFunctionManagerVmNewOnBindData1
import java.util.Collections

/**
 * 功能菜单管理器，用于管理和编辑功能菜单项
 * 支持拖动排序和删除功能，以及宫格布局(3行)展示
 *
 * @property functionList 功能列表数据源
 * @property mBlockDisplacement 排序变化回调函数
 * @property block 项目删除回调函数
 */
class FunctionMenuManagerVm(
    val functionList: ArrayList<HomeMenu>,
    val mBlockDisplacement: (List<HomeMenu>) -> Unit,
    val block: (HomeMenu) -> Unit
) : BaseFunctionManagerVm<MenuItemBindingBase, HomeMenu>(R.layout.view_function_manager_menu_grid),
    ItemDragCallback.OnMoveListener,
    ItemDragCallback.OnClearListener {

    /**
     * The owner sets this; while it is null, onMove still reorders items and calls
     * mBlockDisplacement but reports no move.
     */
    var adapter:ItemAdapter? = null

    override fun bindItem(
        binding: MenuItemBindingBase,
        data: HomeMenu,
        position: Int,
        viewType: Int
    ) {
        // 设置数据到绑定视图中
        binding.setData(data)

        // 设置删除按钮点击事件
        CommonUtils.setOnClickActionCoroutine(binding.ivDelete, CommonFunctionManagerVmNewOnBindData1(this, data))
    }

    /**
     * 获取宫格布局的跨度数
     */
    override val spanCount: Int
        get() = 3

    /**
     * 通知所有观察者刷新全部项目的位置
     */
    override fun onClear() {
        val count = itemCount
        for (observer in observers) {
            // The range starts at positionOffset, so it covers only this section's rows inside the
            // enclosing list.
            observer.onItemRangeChanged(this, 0, count, 0 + positionOffset, "update_position")
        }
    }

    /**
     * 处理项目移动逻辑
     * 注意：更新顺序时，需要减去positionOffset
     *
     * @param fromPosition 拖动起始位置
     * @param toPosition 拖动结束位置
     */
    override fun onMove(fromPosition: Int, toPosition: Int) {
        // For example, with positionOffset 2, a drag from 3 to 6 works on indices 1 and 4; a
        // position outside items stops the move.
        var optimizeFromPosition = fromPosition - positionOffset
        var optimizeToPosition = toPosition - positionOffset

        // 位置有效性检查，确保在正确的范围内进行操作
        if (optimizeFromPosition < 0) return
        if (optimizeToPosition < 0) return
        if (items.size <= optimizeFromPosition) return
        if (items.size <= optimizeToPosition) return

        // 根据拖动方向执行不同的交换逻辑
        if (optimizeFromPosition < optimizeToPosition) {
            // 向下拖动项目
            for (i in optimizeFromPosition until optimizeToPosition) {
                // Adjacent swaps carry the item step by step: moving 1 to 4 swaps (1,2), (2,3) and
                // (3,4), and the items in between each shift up by one.
                optimizeFromPosition++
                Collections.swap(items, i, optimizeFromPosition)
            }
        } else {
            // 向上拖动项目
            for (i in optimizeFromPosition downTo optimizeToPosition + 1) {
                optimizeFromPosition--
                Collections.swap(items, i, optimizeFromPosition)
            }
        }
        // The move is reported with the raw positions, because the adapter also counts the offset
        // rows.
        adapter?.notifyItemMoved(fromPosition, toPosition)
        mBlockDisplacement.invoke(items)

    }

}
