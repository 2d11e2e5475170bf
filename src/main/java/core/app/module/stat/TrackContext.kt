package core.app.module.stat

/** What the events tracked next belong to: the feature the user is in (e.g. "提取文字" on a result page). */
object TrackContext {
    @JvmStatic
    var featureName: String = ""
}
