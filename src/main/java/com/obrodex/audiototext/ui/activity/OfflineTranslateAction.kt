/*
 * Opens the offline translation screen from the text translation activity: logs an analytics
 * event, then navigates via ARouter with paramOne set to false.
 */
package com.obrodex.audiototext.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import app.analytics.EventTracker
import kotlin.jvm.internal.Lambda

// 从当前 Lambda (空参数) 中捕获的变量创建，应在创建时传进来
class OfflineTranslateAction(private val activity: TextTranslateActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        EventTracker.track("文本翻译", "", action = "离线翻译页面跳转")
        ARouter.getInstance().build("/app/PATH_OFFLINE_TRANSLATE_PKG").withBoolean("paramOne", false)
            .navigation(activity)
    }
}
