package com.obrodex.audiototext.utils

import analytics.AnalyticsManager

/** Click events of a page, reported through [AnalyticsManager]. */
object BuryPointUtils {
    @JvmStatic
    @JvmOverloads
    fun onEvent(page: String, content: String, action: String = "点击") {
        AnalyticsManager.track("click", mapOf("page" to page, "content" to content, "action" to action))
    }
}
