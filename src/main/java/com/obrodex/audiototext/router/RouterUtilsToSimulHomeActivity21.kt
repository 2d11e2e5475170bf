/*
 * Opens the new simultaneous translation route and passes "/app/simulTrans" under
 * KEY_FRAGMENT_NAME so that route is shown inside it.
 */
package com.obrodex.audiototext.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

class RouterUtilsToSimulHomeActivity21(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        ARouter.getInstance().build("/app/simulTransNew")
            .withString("KEY_FRAGMENT_NAME", "/app/simulTrans")
            .navigation(this.context)
    }
}
