package app.recognize.core.util

/** The camera function last used, kept for the tracking of the pages that follow the camera page. */
object TrackConfig {
    @JvmStatic
    var scanType: String = ""
}
