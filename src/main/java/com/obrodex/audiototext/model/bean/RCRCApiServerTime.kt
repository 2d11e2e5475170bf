package com.obrodex.audiototext.model.bean

/** The server's clock, seconds since the epoch (UTC). */
class RCRCApiServerTime : RCApiData() {
    var utctime: Long = 0L
}
