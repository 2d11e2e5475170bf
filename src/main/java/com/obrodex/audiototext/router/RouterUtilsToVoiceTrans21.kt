package com.obrodex.audiototext.router

import android.content.Context
import androidx.appcompat.app.AppCompatDelegateImpl

/**
 * Opens the voice translation host route with its inner page.
 */
class RouterUtilsToVoiceTrans21(
    private val context: Context
) : () -> Unit {

    override operator fun invoke() {
        // KEY_FRAGMENT_NAME carries a second route path that names the page shown inside.
        AppCompatDelegateImpl.cJBB_2.RJJk("/app/voiceTransNew")
            .withString("KEY_FRAGMENT_NAME", "/app/voiceTrans")
            .navigation(this.context)
    }
}
