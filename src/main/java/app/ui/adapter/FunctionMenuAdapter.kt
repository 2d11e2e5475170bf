/*
 * Binds menu entries to rows whose add icon shows only while the entry is absent from
 * functionList. Tapping the icon hands the entry to block, then asks for a partial rebind of that
 * row with the "update_add_icon" payload. The payload overload recomputes only the icon, so the
 * icon hides only if block has put the entry into functionList.
 */
package app.ui.adapter

import app.base.kit.view.ViewUtils
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.MenuItemBinding
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.ui.vm.BaseFunctionManagerVm

class FunctionMenuAdapter(activity: AppCompatActivity, pageName: String, val functionList: ArrayList<HomeMenu>, val block: (HomeMenu) -> Unit) : BaseFunctionManagerVm<HomeMenu, MenuItemBinding>(2131493432) {
    override fun getItemType(): Int {
        return 3
    }

    override fun onBindData(dataBinding: MenuItemBinding, data: HomeMenu, position: Int, itemType: Int) {
        dataBinding.setMenu(data)
        val ivAdd = dataBinding.ivAdd
        // Visibility comes from functionList.contains, which relies on HomeMenu equality.
        ViewUtils.setVisible(ivAdd, !functionList.contains(data))
        ViewUtils.setOnClick(ivAdd) {
            block(data)
            // Passing the payload routes the rebind to the payload overload below instead of a
            // full bind.
            notifyItemChanged(position, "update_add_icon")
        }
    }

    /**
     * When payloads lacks "update_add_icon", this overload changes nothing on the row.
     */
    override fun onBindData(dataBinding: MenuItemBinding, data: HomeMenu, position: Int, itemType: Int, payloads: MutableList<Any>) {
        // Only the add icon is refreshed for this payload
        if (payloads.contains("update_add_icon")) {
            dataBinding.setMenu(data)
            val ivAdd = dataBinding.ivAdd
            ViewUtils.setVisible(ivAdd, !functionList.contains(data))
            ViewUtils.setOnClick(ivAdd) {
                block(data)
                notifyItemChanged(position, "update_add_icon")
            }
        }
    }


}
