package com.obrodex.audiototext.utils

import analytics.AnalyticsManager

/** Recognition outcomes per function, reported through [AnalyticsManager]. */
object OcrStatistics {
    @JvmStatic
    @JvmOverloads
    fun reportOcr(function: String, success: Boolean = true) {
        AnalyticsManager.track("ocr", mapOf("name" to function, "success" to success))
    }
}
