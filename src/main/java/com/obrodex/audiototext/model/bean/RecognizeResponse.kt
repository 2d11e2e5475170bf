package com.obrodex.audiototext.model.bean

/** What image recognition found, best match first. */
class RecognizeResponse : RCApiData() {
    var result: List<RecognizeResult> = emptyList()
}
