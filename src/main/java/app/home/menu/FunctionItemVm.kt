/*
 * Binds each HomeMenu into a menu_item cell through data binding, laid out three cells to a row.
 */
package app.home.menu

import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.MenuItemBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.ui.vm.BaseFunctionVm

class FunctionItemVm(activity: AppCompatActivity, pageName: String) :

    BaseFunctionVm<MenuItemBinding>(activity, R.layout.menu_item, pageName) {

    /**
     * Shows the HomeMenu in the menu item.
     */
    override fun bind(binding: MenuItemBinding, data: HomeMenu, position: Int, count: Int) {

        binding.menu = data

    }

    override fun getSpanCount(): Int {

        // The cell takes three span columns.
        return 3

    }

}
