/*
 * Sends each function name as a "function" analytics event holding a single "name" entry.
 */
package com.obrodex.audiototext.utils

import analytics.AnalyticsManager

/** Function-use events, reported through [AnalyticsManager]. */
object EventUtils {
    @JvmStatic
    fun onEvent(function: String) {
        AnalyticsManager.track("function", mapOf("name" to function))
    }
}
