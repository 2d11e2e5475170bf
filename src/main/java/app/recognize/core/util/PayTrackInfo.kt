package app.recognize.core.util

/** The function a user was in when offered the paid plan; the cashier's tracking reads it. */
object PayTrackInfo {
    @JvmStatic
    var funcName: String = ""
}
