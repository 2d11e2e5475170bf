package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatDelegateImpl

/**
 * Needs no caller state, so a single object serves every call. No context is passed to navigation.
 */
object RouterUtilsToScanQRCode1 : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        AppCompatDelegateImpl.cJBB_2.RJJk("/app/scanQRCode").navigation()
    }
}
