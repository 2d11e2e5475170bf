/*
 * Declares suspend calls that send a chat prompt and query a chat, each taking session, model name
 * and user.
 */
package ocr.api

import com.obrodex.audiototext.model.bean.RCAiChatData
import com.obrodex.audiototext.model.bean.RCAiChatQueryData

interface AiChatApi {
    suspend fun sendChat(prompt: String?, sessionId: String?, modelName: String?, userId: String?): RCAiChatData
    suspend fun queryChat(sessionId: String?, modelName: String?, userId: String?): RCAiChatQueryData
}
