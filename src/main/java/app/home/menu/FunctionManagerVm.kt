/*
 * Lists HomeMenu tools in a three-column grid. Each cell shows an add icon only while its tool is
 * not in functionList. Tapping the icon hands the tool to the block callback, then sends an
 * "update_add_icon" payload for that position. bindWithPayloads answers that payload by checking
 * membership again, so the icon hides only if the callback has put the tool into functionList.
 */
package app.home.menu

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.home.ui.binding.FunctionManagerItemBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.ui.vm.BaseFunctionManagerVm

class FunctionManagerVm(activity: AppCompatActivity, pageName: String, val functionList: ArrayList<HomeMenu>, block: (HomeMenu) -> Unit) :

    BaseFunctionManagerVm<FunctionManagerItemBinding>(R.layout.function_manager_item) {

    val onAddClick: (HomeMenu) -> Unit



    init {

        this.onAddClick = block

    }



    override fun bind(binding: FunctionManagerItemBinding, data: HomeMenu, position: Int, viewType: Int) {

        val item = binding as FunctionManagerItemBinding

        val func = data as HomeMenu

        item.menu = func

        // contains uses HomeMenu equality, so an equal instance already in the list hides the
        // icon.
        item.ivAdd.setVisibleOrGone(!functionList.contains(func))

        item.ivAdd.setOnClickActionCoroutine {

            onAddClick.invoke(func)

            // A payload update re-runs only bindWithPayloads for this cell, not a full rebind.
            notifyPayloadChanged(position, "update_add_icon")

        }

    }



    override fun bindWithPayloads(binding: FunctionManagerItemBinding, data: HomeMenu, position: Int, viewType: Int, payloads: List<*>) {

        val item = binding as FunctionManagerItemBinding

        val func = data as HomeMenu

        // A payload call that lacks "update_add_icon" leaves the cell unchanged.
        if (payloads.contains("update_add_icon")) {

            item.menu = func

            item.ivAdd.setVisibleOrGone(!functionList.contains(func))

            item.ivAdd.setOnClickActionCoroutine {

                onAddClick.invoke(func)

                notifyPayloadChanged(position, "update_add_icon")

            }

        }

    }



    /**
     * Replaces the listed tools with the given ones.
     */
    fun setTools(tools: List<HomeMenu>) = setItems(tools)

    override fun getSpanCount(): Int {

        return 3

    }

}
