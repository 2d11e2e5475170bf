package com.obrodex.audiototext.model.bean

/**
 * The envelope of every user-service answer: [code] 10000 (or 11000) means success, anything else
 * is an error described by [message]. [requestUrl] names the call, for error messages.
 */
open class RCApiData {
    var code: Int = 0
    var message: String = ""
    var requestUrl: String = ""

    fun isSuccess(): Boolean = code == 10000 || code == 11000
}
