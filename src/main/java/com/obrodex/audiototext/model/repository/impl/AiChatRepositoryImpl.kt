/*
 * Wraps two AiChatApi calls in BaseRepository.apiCall, so each first syncs the stored server-time
 * offset, returns on code 10000 or 11000, resyncs and retries once on 11108 or 11120, and
 * otherwise throws ApiException.
 */
package com.obrodex.audiototext.model.repository.impl

import network.api.AiChatApi
import network.api.ServerTimeApi
import app.data.source.ai.repository.AiChatRepository
import com.obrodex.audiototext.model.bean.RCAiChatData
import com.obrodex.audiototext.model.bean.RCAiChatQueryData
import com.obrodex.audiototext.model.repository.BaseRepository

class AiChatRepositoryImpl (
    private val aiChatApi: AiChatApi,
    timeService: ServerTimeApi
) : BaseRepository(timeService), AiChatRepository {

    override suspend fun postRequest(
        account: String?,
        usertoken: String?,
        prompt: String?,
        history: String?
    ): RCAiChatData {
        // isRetry defaults to true, so a reply coded 11108 or 11120 calls submitChatTask a second
        // time with the same arguments.
        return apiCall { aiChatApi.submitChatTask(account, usertoken, prompt, history) }
    }

    override suspend fun postQuery(
        account: String?,
        usertoken: String?,
        taskId: String?
    ): RCAiChatQueryData {
        return apiCall { aiChatApi.queryChatResult(account, usertoken, taskId) }
    }
}
