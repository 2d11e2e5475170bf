/*
 * Forwards each SDK tracking callback to one EventTracker call, passing its strings by parameter
 * name; view becomes trackView, every other callback trackClick.
 */
package app.analytics

import com.hd.trans.track.TrackerListener

/**
 * Hands the translation SDK's tracking calls on to [EventTracker].
 */
class EventTrackerListener : TrackerListener {
    override fun click(title: String, name: String) {
        EventTracker.trackClick(title, name = name)
    }

    /**
     * tableName is passed on as EventTracker's tabName.
     */
    override fun click(title: String, tableName: String, name: String) {
        EventTracker.trackClick(title, tabName = tableName, name = name)
    }

    /**
     * A count is recorded as a click with the same title and name.
     */
    override fun count(title: String, name: String) {
        EventTracker.trackClick(title, name = name)
    }

    override fun view(viewName: String) {
        EventTracker.trackView(name = viewName)
    }
}
