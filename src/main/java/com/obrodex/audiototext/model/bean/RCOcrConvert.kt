package com.obrodex.audiototext.model.bean

/** The state of a queued task: done once [state] is 1; [txtcontent] holds its text when asked for. */
class RCOcrConvert : RCApiData() {
    var tasktag: String = ""
    var state: Int = 0
    var progress: Int = 0
    var isfinish: Boolean = false
    var txtcontent: String? = null

    val isDone: Boolean
        get() = state == 1
}
