/*
 * Shows a horizontal, centring menu in a RecyclerView and marks one entry as selected. onBind
 * reads the menus and selectedPosition that handleArguments set, copies them into a new
 * MenuAdapter, highlights the chosen row, scrolls to it when it lies far along, and passes row
 * clicks on to onItemClickListener.
 */
package app.ui.listener2

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.RecyclerBindingBase
import app.ui.fragment.BaseBindingFragment
import scroller.TopSmoothScroller
import app.widget.HorizontalRecyclerToCenterHelper
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.Menu

class MenuFragment : BaseBindingFragment<RecyclerBindingBase>() {
    var menus: ArrayList<Menu> = ArrayList()
    var selectedPosition: Int = 0
    var onItemClickListener: ((Menu, Int) -> Unit)? = null

    lateinit var adapter: MenuAdapter

    override fun shouldShowStatusBar(): Boolean = false
    override fun handleArguments(args: Bundle) {
        // A missing list gives an empty menu; a missing "paramTwo" gives position 0.
        // The callers put the list with bundleOf, which stores an ArrayList as a Serializable.
        @Suppress("UNCHECKED_CAST")
        menus = args.getSerializable("paramOne") as ArrayList<Menu>? ?: arrayListOf()
        selectedPosition = args.getInt("paramTwo")
    }

    override fun getLayoutId(): Int = R.layout.recycler_binding_base

    override fun onBind(mBinding: RecyclerBindingBase) {

        val layoutManager = LinearLayoutManager(requireBaseActivity(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.layoutManager = layoutManager

        adapter = MenuAdapter()
        adapter.menus.clear()
        adapter.menus.addAll(menus)
        // Tells the adapter that each copied row may have changed; with an empty list nothing is
        // notified.
        adapter.notifyItemRangeChanged(0, adapter.menus.size)

        mBinding.recyclerView.adapter = adapter

        val toCenterHelper: HorizontalRecyclerToCenterHelper = HorizontalRecyclerToCenterHelper()
        toCenterHelper.attachToRecyclerView(mBinding.recyclerView)
        // 获取 selectedPosition 位置的 Menu 对象
        val selectedItem = if (selectedPosition < adapter.menus.size) adapter.menus[selectedPosition] else null
        // 设置默认选中位置
        if (selectedItem != null) {
            // The new and the old selected rows are both redrawn so that only the new one shows as
            // selected.
            val oldSelectedPosition = adapter.selectedPosition
            adapter.selectedPosition = selectedPosition
            adapter.notifyItemChanged(selectedPosition)
            adapter.notifyItemChanged(oldSelectedPosition)

            // Positions 0 to 4 are left where they lie; from 5 on, for example position 7,
            // TopSmoothScroller scrolls the list to that row.
            if (selectedPosition > 4) {
                val linearSmoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(activity)
                linearSmoothScroller.targetPosition = selectedPosition
                layoutManager.startSmoothScroll(linearSmoothScroller)
            }
        }

        // Clicks go through this fragment's own listener, so they are dropped while a caller has
        // not set it.
        adapter.onItemClickListener = { menu, position -> onItemClickListener?.invoke(menu, position) }

    }
}
