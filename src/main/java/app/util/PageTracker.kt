package app.util

/** The page the user is on, named as event tracking names it. */
object PageTracker {
    @JvmField
    var currentPage: String = ""
}
