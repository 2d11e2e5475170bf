/*
 * Click handler that records an analytics click event, then opens the offline-translate route
 * through ARouter from the fragment's host activity with paramOne set to false.
 */
package com.obrodex.audiototext.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import app.analytics.EventTracker

class OfflineNavigateAction(private val fragment: TextTranslateFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.trackClick(
            title = "首页", name = "",
            aName = "离线翻译页面跳转"
        )
        val activity = fragment.requireBaseActivity()
        ARouter.getInstance().build("/app/PATH_OFFLINE_TRANSLATE_PKG").withBoolean("paramOne", false)
            .navigation(activity)
    }
}
