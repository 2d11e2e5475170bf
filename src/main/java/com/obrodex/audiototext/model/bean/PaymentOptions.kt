package com.obrodex.audiototext.model.bean

import android.content.pm.PackageManager
import common.app.base.util.context.AppContext

/** Which pay way can be used on this device. */
object PaymentOptions {
    @JvmField
    val WX: RCPayWay = RCPayWay.WECHAT

    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /**
     * The pay way to use for [way]: WeChat unless another was chosen, and Alipay when WeChat is not
     * installed, since its payment needs the app.
     */
    @JvmStatic
    fun resolve(way: RCPayWay?): RCPayWay {
        val wanted = way ?: WX
        return if (wanted == RCPayWay.WECHAT && !isWeChatInstalled()) RCPayWay.ALI else wanted
    }

    private fun isWeChatInstalled(): Boolean = try {
        AppContext.getContext().packageManager.getPackageInfo(WECHAT_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
