/*
 * Invite code response model. isSuccess is true only when code equals 10000.
 */
package com.renvonex.invitesdk.bean

open class  invitecodeData {
    open var code: Int = 0
    open var message: String = ""
    open var invitecode: String = ""
    open var invite_id: String = ""
    open var create_time: String = ""
    val isSuccess: Boolean
        get() = code==10000
}
