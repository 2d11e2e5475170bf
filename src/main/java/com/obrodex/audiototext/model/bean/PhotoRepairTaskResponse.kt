package com.obrodex.audiototext.model.bean

/** The state of a photo repair task: [image_url] once [status] is "success". */
class PhotoRepairTaskResponse : RCApiData() {
    var status: String = ""
    var image_url: String = ""

    val isFinished: Boolean
        get() = status == "success"
}
