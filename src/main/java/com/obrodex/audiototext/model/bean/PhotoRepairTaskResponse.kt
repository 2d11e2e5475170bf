package com.obrodex.audiototext.model.bean

/** The state of a photo repair task: [Data.image_url] once [Data.state] is 1. */
class PhotoRepairTaskResponse : RCApiData() {
    var data: Data? = null

    class Data {
        var task_id: String = ""
        var state: Int = 0
        var image_url: String? = null
    }

    val isFinished: Boolean
        get() = data?.state == 1
}
