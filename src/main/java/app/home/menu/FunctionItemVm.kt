package app.home.menu

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.ui.binding5.MenuItemBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.ui.vm.BaseFunctionVm

class FunctionItemVm(activity: AppCompatActivity, pageName: String) :

    BaseFunctionVm(activity, R.layout.menu_item, pageName) {

    /**
     * Binding must be a MenuItemBinding and data a HomeMenu; any other type throws
     * ClassCastException.
     */
    override fun onBindData(binding: ViewDataBinding, data: Any?, position: Int, viewType: Int) {

        val item = binding as MenuItemBinding

        val func = data as HomeMenu

        item.menu = func

    }

    /**
     * Three items per row.
     */
    override fun getSpanCount(): Int {

        return 3

    }

}
