/*
 * Reports page views as "view" analytics events that carry the given state.
 */
package analytics.report.core.event

import analytics.AnalyticsManager

/** Page-view reporting through [AnalyticsManager]. */
object EventReporter {
    @JvmStatic
    fun trackView(state: String) {
        // Dropped, like every tracked event, until AnalyticsManager.init has run.
        AnalyticsManager.track("view", mapOf("state" to state))
    }
}
