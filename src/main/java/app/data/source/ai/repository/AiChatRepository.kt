package app.data.source.ai.repository

import com.obrodex.audiototext.model.bean.RCAiChatData
import com.obrodex.audiototext.model.bean.RCAiChatQueryData

/** AI assistant: submit a chat task, then poll its answer. */
interface AiChatRepository {
    suspend fun postRequest(account: String?, usertoken: String?, prompt: String?, history: String?): RCAiChatData
    suspend fun postQuery(account: String?, usertoken: String?, taskId: String?): RCAiChatQueryData

    // The chat page's names for the same two requests.
    suspend fun createTask(account: String?, usertoken: String?, prompt: String?, history: String?) =
        postRequest(account, usertoken, prompt, history)

    suspend fun getAiResponse(account: String?, usertoken: String?, taskId: String?) = postQuery(account, usertoken, taskId)
}
