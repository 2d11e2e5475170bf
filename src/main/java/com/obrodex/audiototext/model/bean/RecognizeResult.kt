package com.obrodex.audiototext.model.bean

import com.google.gson.annotations.SerializedName

/** One object found by image recognition: its [name], the category it belongs to ([root]) and encyclopaedia text. */
data class RecognizeResult(
    @SerializedName(value = "keyword", alternate = ["name"]) var name: String? = null,
    var root: String? = null,
    var score: Double = 0.0,
    var baike_info: BaikeInfo? = null,
) {
    data class BaikeInfo(
        var baike_url: String? = null,
        var image_url: String? = null,
        var description: String? = null,
    )
}
