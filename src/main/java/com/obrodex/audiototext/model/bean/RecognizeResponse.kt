package com.obrodex.audiototext.model.bean

/** What image recognition found, best match first. */
class RecognizeResponse : RCApiData() {
    var data: Data? = null

    class Data {
        var result: List<RecognizeResult> = emptyList()
    }
}
