/*
 * Click action for the empty record list that passes the holder's activity to RouterUtils.toOcr.
 */
package com.obrodex.audiototext.ui.vm

import app.home.menu.HomeRecordEmptyHolder
import com.obrodex.audiototext.router.RouterUtils

class HomeRecordEmptyVhOnBindData1(private val homeRecordEmptyHolder: HomeRecordEmptyHolder) :
    () -> Unit {
    override fun invoke() {
        RouterUtils.toOcr(homeRecordEmptyHolder.activity)
    }
}
