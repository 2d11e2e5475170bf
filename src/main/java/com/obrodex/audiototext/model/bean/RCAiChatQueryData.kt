package com.obrodex.audiototext.model.bean

import com.google.gson.annotations.SerializedName

/** The state of an AI chat task: "wait" while it runs, "done" with the reply in [output]. */
data class RCAiChatQueryData(
    @SerializedName("success") val isSuccess: Boolean = false,
    val code: Int = 0,
    val message: String? = null,
    val status: String? = null,
    val output: String? = null,
)
