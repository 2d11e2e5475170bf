/*
 * A singleton callback that opens the QR code scanning route without any context and ignores its
 * Boolean argument.
 */
package com.obrodex.audiototext.router

import com.alibaba.android.arouter.launcher.ARouter

object RouterUtilsToScanQRCode1 : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        ARouter.getInstance().build("/app/scanQRCode").navigation()
    }
}
