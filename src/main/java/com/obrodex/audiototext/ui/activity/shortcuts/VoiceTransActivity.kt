/*
 * Shortcut entry that opens the home route with shortcutId 2, records a tracking click, then
 * finishes so it does not stay on the back stack.
 */
package com.obrodex.audiototext.ui.activity.shortcuts

import android.util.Log
import app.analytics.EventTracker
import com.alibaba.android.arouter.launcher.ARouter

class VoiceTransActivity : BaseShortCutsActivity() {

    override fun toRouter() {
        ARouter.getInstance().build("/app/home")
            .withInt("shortcutId", 2)
            .navigation(this)
        Log.v("卸载挽留入口","语音翻译页面")
        EventTracker.trackClick("卸载挽留", name = "语音翻译")
        finish()
    }
}
