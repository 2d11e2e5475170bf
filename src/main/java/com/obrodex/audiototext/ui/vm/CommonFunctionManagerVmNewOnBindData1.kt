/*
 * Click action that deletes one menu item: it removes the item from functionList, then calls
 * removeItem, then reports the same item to onItemDeleted if that callback is set.
 */
package com.obrodex.audiototext.ui.vm

import app.home.menu.FunctionMenuManagerVm
import com.obrodex.audiototext.model.bean.HomeMenu

/**
 * 删除
 * */
class CommonFunctionManagerVmNewOnBindData1(
    private val functionMenuManagerVm: FunctionMenuManagerVm,
    private val data: HomeMenu
) :
    () -> Unit {
    override fun invoke() {
        functionMenuManagerVm.functionList.remove(data)
        functionMenuManagerVm.removeItem(data)
        functionMenuManagerVm.onItemDeleted?.invoke(data)
    }
}
