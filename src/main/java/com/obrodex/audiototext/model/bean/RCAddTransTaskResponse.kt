package com.obrodex.audiototext.model.bean

/** A conversion or translation task was queued under [tasktag]. */
class RCAddTransTaskResponse : RCApiData() {
    var tasktag: String = ""
}
