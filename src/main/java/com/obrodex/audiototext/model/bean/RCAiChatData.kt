package com.obrodex.audiototext.model.bean

import com.google.gson.annotations.SerializedName

/** The answer to an AI chat request: the id of the task that will produce the reply. */
data class RCAiChatData(
    @SerializedName("success") val isSuccess: Boolean = false,
    val code: Int = 0,
    val message: String? = null,
    val task_id: String? = null,
)
