package com.obrodex.audiototext.model.bean

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A text error correction request: the texts to check, in one go. */
data class RCCorrectionRequestBody(val chunks: List<String>) {
    fun toRequestBody(): RequestBody = Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
