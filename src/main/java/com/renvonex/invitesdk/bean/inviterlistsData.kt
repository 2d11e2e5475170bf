/*
 * Response model whose two lists start empty but may be set to null. isSuccess checks for code
 * 10000.
 */
package com.renvonex.invitesdk.bean

open class  inviterlistsData {
    open var code: Int = 0
    open var message: String = ""
    open var head_portrait:List<String>? = ArrayList()
    open var invitelistsdata:List<InviteListData>? = ArrayList()
    val isSuccess: Boolean
        get() = code==10000
}
