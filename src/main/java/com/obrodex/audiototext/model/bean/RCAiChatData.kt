package com.obrodex.audiototext.model.bean

/**
 * The answer to an AI chat request: the id of the task that will produce the reply. A failed
 * request comes back as one with an empty id and the error's code and message.
 */
data class RCAiChatData(
    val task_id: String? = null,
) : RCApiData()
