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
    var vip: List<Vip>? = null,
) : Serializable {
    /** A membership: its kind and when it ends (seconds). */
    data class Vip(var auth_type: String = "", var auth_value: Long = 0L) : Serializable

    /** When the membership ends (seconds); 0 without one. */
    val vipEndTime: Long
        get() = vip?.firstOrNull()?.auth_value ?: 0L

    val isLogin: Boolean
        get() = uid.isNotEmpty()

    /** VIP while the first membership ends after the server's current time. */
    val isVip: Boolean
        get() = isLogin && vipEndTime > nowtime

    /**
     * Signed in with the device's own (virtual, account type 0) account, whose membership a real
     * login has to take over.
     */
    fun needBindVirtual(): Boolean = isLogin && accounttype == "0"
}
