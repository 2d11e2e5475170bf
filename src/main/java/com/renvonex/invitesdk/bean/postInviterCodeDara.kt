/*
 * Response model with a count and a message. isSuccess is true only when code is 10000.
 */
package com.renvonex.invitesdk.bean

open class  postInviterCodeDara {
    open var code: Int = 0
    open var count: Int = 0
    open var message: String = ""
    val isSuccess: Boolean
        get() = code==10000
}
