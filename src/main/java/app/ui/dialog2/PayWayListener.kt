/*
 * A callback for closing and for reporting a chosen payment way with its package.
 */
package app.ui.dialog2

import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCPayWay

interface PayWayListener {
    fun close()
    fun onPayWaySelected(payWay: RCPayWay, vipPackage: VipPackage)
}
