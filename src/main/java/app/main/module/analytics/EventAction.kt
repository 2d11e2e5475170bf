package app.main.module.analytics

/** Action names of the click events (EventTracker.trackClick's aName). */
object EventAction {
    const val CLICK = "点击"
}
