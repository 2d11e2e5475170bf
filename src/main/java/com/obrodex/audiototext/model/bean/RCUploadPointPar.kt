package com.obrodex.audiototext.model.bean

/** An upload registered for a task: the task's tag and the address to send the file to. */
class RCUploadPointPar : RCApiData() {
    var tasktag: String = ""
    var uploadurl: String = ""
}
