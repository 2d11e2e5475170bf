package com.obrodex.audiototext.model.bean

/**
 * The state of an AI chat task: "wait" while it runs, "done" with the reply in [output]. A failed
 * query comes back with empty fields and the error's code and message.
 */
data class RCAiChatQueryData(
    val status: String? = null,
    val output: String? = null,
) : RCApiData()
