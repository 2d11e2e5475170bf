package com.obrodex.audiototext.model.bean

/** The WeChat app id to sign in with. */
class RCWeChatAppId : RCApiData() {
    var appid: String = ""
}
