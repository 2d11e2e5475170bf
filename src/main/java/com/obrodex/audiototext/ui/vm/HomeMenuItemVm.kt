/*
 * Binds HomeMenu items to the item_home_menu layout in a list. The add icon shows only for menus
 * not yet in homeMenus, and tapping it passes that menu to onMenuClick. The payload path refreshes
 * just that icon and its click handler.
 */
package com.obrodex.audiototext.ui.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import databinding.ItemHomeMenuBinding
import extensions.setOnClicks
import extensions.setVisible

class HomeMenuItemVm(
    activity: AppCompatActivity,
    title: String,
    private val homeMenus: ArrayList<HomeMenu>,
    private val onMenuClick: (HomeMenu) -> Unit
) : BaseFunctionManagerVm<ItemHomeMenuBinding>(R.layout.item_home_menu) {
    override fun onBindData(
        binding: ViewDataBinding,
        data: Any,
        position: Int,
        viewType: Int,
    ) {
        binding as ItemHomeMenuBinding
        data as HomeMenu
        binding.data = data
        // The contains check uses HomeMenu equality, and visibility is worked out again on every
        // bind, so a recycled view never keeps another item's icon state.
        binding.ivAdd.setVisible(!homeMenus.contains(data))
        binding.ivAdd.setOnClicks {
            onMenuClick(data)
        }
    }

    override fun onBindDataWithPayloads(
        binding: ViewDataBinding,
        data: Any,
        position: Int,
        viewType: Int,
        payloads: List<Any>
    ) {
        binding as ItemHomeMenuBinding
        data as HomeMenu
        // Only the update_add_icon payload is handled here; any other payload list leaves the view
        // unchanged.
        if (payloads.contains("update_add_icon")) {
            binding.data = data
            binding.ivAdd.setVisible(!homeMenus.contains(data))
            binding.ivAdd.setOnClicks { onMenuClick(data) }
        }
    }

    override fun getItemViewType(): Int {
        return 3
    }
}
