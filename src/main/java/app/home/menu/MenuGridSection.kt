/*
 * Shows a draggable three-column grid of menu entries. The section owns a FunctionMenuVm adapter
 * built from the list and callbacks, and bind wires it into the RecyclerView. The select listener
 * set in init starts a drag on the view holder at the selected position, using the DragTouchHelper
 * created in bind. A selection before the first bind does nothing, because recyclerView and helper
 * are still null then.
 */
package app.home.menu

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DragCallback
import app.ocr.viewmodel.MediaUtils
import app.ui.binding.BaseBindingFragment
import app.core.main.databinding.ListBindingBase
import adapter.databinding.ItemAdapter
import adapter.databinding.listener.SelectListener
import com.obrodex.audiototext.model.bean.HomeMenu
import widget.touch.drag.DragTouchHelper

/**
 * 网格布局区域组件，用于显示可拖拽排序的菜单列表
 * @param activity 上下文（用于创建GridLayoutManager）
 * @param functionList 菜单数据列表
 * @param mBlockDisplacement 列表数据变化回调
 * @param block 菜单项点击回调
 */
class MenuGridSection(
    val activity: Context,
    val functionList: ArrayList<HomeMenu>,
    val mBlockDisplacement: (List<HomeMenu>) -> Unit,
    val block: (HomeMenu) -> Unit
) : BaseBindingFragment<ViewDataBinding, Any>(2131493499) {

    // 适配器数据（处理菜单项绑定与交互）
    val adapter: FunctionMenuVm =
        FunctionMenuVm(functionList, mBlockDisplacement, block)
    /**
     * Set on every bind and read by the select listener to look up view holders.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Created in the first bind and null until then, so the safe call skips startDrag.
     */
    var helper: DragTouchHelper? = null

    init {
        // 设置选择监听（触发拖拽）
        adapter.changeListener = object : SelectListener<HomeMenu> {
            override fun onSelect(data: HomeMenu, data2: Int, pos: Int): Boolean {
                // 查找对应位置的ViewHolder
                val vh = recyclerView?.findViewHolderForAdapterPosition(pos) ?: return true
                MediaUtils.vibrate2(false) // 震动反馈
                helper?.startDrag(vh) // 启动拖拽
                return true
            }
        }
    }

    override fun bind(dataBinding: ViewDataBinding, data: Any, pos: Int, type: Int) {
        val binding = dataBinding as ListBindingBase
        val items = data as List<HomeMenu>
        recyclerView = binding.recycler

        // 初始化列表（确保只初始化一次）
        if (binding.recycler.tag == null) {
            // 网格布局（3列）
            binding.recycler.layoutManager = GridLayoutManager(activity, 3)
            // 绑定适配器
            val itemAdapter = ItemAdapter(adapter)
            binding.recycler.adapter = itemAdapter
            adapter.adapter = itemAdapter

            // 初始化列表数据
            adapter.updateItems(items)

            // 配置拖拽帮助类
            val dragCb = DragCallback(adapter)
            // The adapter is both the drag callback's data source and its clear listener.
            dragCb.clearListener = adapter
            helper = DragTouchHelper(dragCb)
            helper!!.attachToRecyclerView(binding.recycler)

            // 标记已初始化，避免重复配置
            binding.recycler.tag = "already_load"
        }
    }
}
