/*
 * Callback that reports a chosen payment way with its VIP package, or a close.
 */
package app.ui.dialog2

import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCPayWay

interface PayCallback {
    fun onPaySelected(payWay: RCPayWay, vipPackage: VipPackage)
    fun close()
}
