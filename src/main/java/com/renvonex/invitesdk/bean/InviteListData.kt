/*
 * Immutable value holding one invite list entry's portrait, id and active status.
 */
package com.renvonex.invitesdk.bean

data class InviteListData(
    val head_portrait: String,
    val invite_id: Int,
    val active_status: String
)
