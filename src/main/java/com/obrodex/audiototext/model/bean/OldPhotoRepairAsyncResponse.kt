package com.obrodex.audiototext.model.bean

/** A photo repair queued as a task; its result is asked for with [task_id]. */
class OldPhotoRepairAsyncResponse : RCApiData() {
    var task_id: String = ""
}
