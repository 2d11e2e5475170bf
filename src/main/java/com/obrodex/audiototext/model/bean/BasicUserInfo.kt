package com.obrodex.audiototext.model.bean

/** The profile details the user filled in (field names as the member service sends them). */
data class BasicUserInfo(
    var nickname: String = "",
    var gender: String = "",
    var birthday: String = "",
    var head_portrait: String = "",
)
