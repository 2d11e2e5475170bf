package com.obrodex.audiototext.model.bean

import java.io.Serializable

/**
 * The signed-in account as the user service returns it (field names as in its JSON); an empty
 * [uid] means nobody is signed in. Times are seconds since the epoch.
 */
data class RCUser(
    var uid: String = "",
    var username: String = "",
    var nickname: String = "",
    var head_portrait: String = "",
    var bindemail: String = "",
    var bindmobile: String = "",
    var usertoken: String = "",
    var accounttype: String = "0",
    var createtime: String = "0",
    var lastloginip: String = "",
    var lastlogintime: String = "0",
    var nowtime: Long = 0L,
    var vipEndTime: Long = 0L,
) : Serializable {
    val isLogin: Boolean
        get() = uid.isNotEmpty()

    /** VIP while the membership ends after the server's current time. */
    val isVip: Boolean
        get() = isLogin && vipEndTime > nowtime
}
