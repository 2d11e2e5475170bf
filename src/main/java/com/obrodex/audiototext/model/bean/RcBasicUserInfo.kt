package com.obrodex.audiototext.model.bean

/** The answer to the profile details request. */
class RcBasicUserInfo : RCApiData() {
    var basicinfo: BasicUserInfo? = null
}
