package com.obrodex.audiototext.model.bean

/** A sign-in answer: the account signed in. */
class RCApiUser : RCApiData() {
    var userinfo: RCUser = RCUser()
}
