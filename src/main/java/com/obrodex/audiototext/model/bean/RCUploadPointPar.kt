package com.obrodex.audiototext.model.bean

/** A task registered for an upload: its tag, and the token and time (seconds) the upload is signed with. */
class RCUploadPointPar : RCApiData() {
    var tasktag: String = ""
    var tasktoken: String = ""
    var timestamp: Long = 0L
}
