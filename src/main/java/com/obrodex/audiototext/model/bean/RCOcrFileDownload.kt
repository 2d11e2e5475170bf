package com.obrodex.audiototext.model.bean

/** Where the result file of a finished task can be downloaded. */
class RCOcrFileDownload : RCApiData() {
    var downurl: String = ""
    var filename: String = ""
    var filesize: Long = 0L
}
