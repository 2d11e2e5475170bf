/*
 * Opens the new voice translation route and passes "/app/voiceTrans" under KEY_FRAGMENT_NAME so
 * that route is shown inside it.
 */
package com.obrodex.audiototext.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

class RouterUtilsToVoiceTrans21(
    private val context: Context
) : () -> Unit {

    override operator fun invoke() {
        ARouter.getInstance().build("/app/voiceTransNew")
            .withString("KEY_FRAGMENT_NAME", "/app/voiceTrans")
            .navigation(this.context)
    }
}
