/*
 * Click action for a FunctionManagerVm row that hands the item to onAddClick, if set, and then
 * redraws the row at its stored position.
 */
package com.obrodex.audiototext.ui.vm

import app.home.menu.FunctionManagerVm
import com.obrodex.audiototext.model.bean.HomeMenu

class CommonFunctionManagerVmOnBindData2(
    private val functionManagerVm: FunctionManagerVm,
    private val data: HomeMenu,
    private val dataPosition: Int
) : () -> Unit {
    override fun invoke() {
        functionManagerVm.onAddClick?.invoke(data)
        functionManagerVm.notifyItemChanged(dataPosition)
    }
}
