/*
 * Click action for a FunctionManagerVm row: it passes the item to onAddClick when set, then asks
 * for that row to be redrawn at its stored position.
 */
package com.obrodex.audiototext.ui.vm

import app.home.menu.FunctionManagerVm
import com.obrodex.audiototext.model.bean.HomeMenu

class CommonFunctionManagerVmOnBindData1(
    private val functionManagerVm: FunctionManagerVm,
    private val data: HomeMenu,
    private val dataPosition: Int
) : () -> Unit {
    override fun invoke() {
        functionManagerVm.onAddClick?.invoke(data)
        // The redraw happens even when onAddClick is null.
        functionManagerVm.notifyItemChanged(dataPosition)
    }
}
