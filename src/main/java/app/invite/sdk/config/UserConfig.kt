package app.invite.sdk.config

/** The user the invite screen works for, copied from the host app when the screen opens. */
object UserConfig {
    var userName: String = ""
    var mProductid: String = ""
    var userToken: String = ""
    var headImg: String = ""
    var userId: String = ""
}
