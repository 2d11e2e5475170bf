/*
 * Declares Retrofit endpoints for a two-step chat: submitChatTask posts a prompt with history, and
 * queryChatResult looks a task up by task_id in a separate request.
 */
package network.api

import com.obrodex.audiototext.model.bean.RCAiChatData
import com.obrodex.audiototext.model.bean.RCAiChatQueryData

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AiChatApi {


    /**
     * History is a single form string, so the caller must serialize earlier turns into it;
     * Retrofit drops any null field from the form.
     */
    @FormUrlEncoded
    @POST("/api/v4/sub/ai/com/chat/task")
    suspend fun submitChatTask(
        @Field("account") account: String?,
        @Field("usertoken") usertoken: String?,
        @Field("prompt") prompt: String?,
        @Field("history") history: String?
    ): RCAiChatData


    @FormUrlEncoded
    @POST("/api/v4/sub/ai/com/chat/query")
    suspend fun queryChatResult(
        @Field("account") account: String?,
        @Field("usertoken") usertoken: String?,
        @Field("task_id") taskId: String?
    ): RCAiChatQueryData
}
