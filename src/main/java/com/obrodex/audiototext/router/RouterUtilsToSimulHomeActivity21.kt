package com.obrodex.audiototext.router

import android.content.Context
import androidx.appcompat.app.AppCompatDelegateImpl

/**
 * Opens the simultaneous translation host route with its inner page.
 */
class RouterUtilsToSimulHomeActivity21(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // KEY_FRAGMENT_NAME carries a second route path that names the page shown inside.
        AppCompatDelegateImpl.cJBB_2.RJJk("/app/simulTransNew")
            .withString("KEY_FRAGMENT_NAME", "/app/simulTrans")
            .navigation(this.context)
    }
}
