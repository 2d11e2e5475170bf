package com.obrodex.audiototext.model.repository

import network.api.ServerTimeApi
import com.obrodex.audiototext.model.bean.RCApiData
import com.obrodex.audiototext.model.ex.ApiException
import com.obrodex.audiototext.model.local.Preferences

open class BaseRepository(private val timeService: ServerTimeApi) {
    suspend fun sureDiffTime(isUp: Boolean) {
        // Zero means unsynced; unless forced, any stored offset skips the fetch.
        if (Preferences.longPref != 0L && !isUp) return
        val time = timeService.getServerUtcTime()
        if (time.isSuccess()) {
            // Seconds to ms: server 1000 s, local 999500 ms stores offset 500.
            Preferences.longPref = time.utctime * 1000 - System.currentTimeMillis()
        }

    }

    suspend fun <T : RCApiData> apiCall(
        isRetry: Boolean = true,
        methodName: suspend () -> T
    ): T {
        sureDiffTime(false)
        val data = methodName.invoke()
        when (data.code) {
            10000, 11000 -> return data
            // resync the server time difference, then retry once
            11108, 11120 -> {
                sureDiffTime(true)
                // The retry passes false, so a second resync code throws.
                if (isRetry) return apiCall(false, methodName)
            }
        }
        throw ApiException(data.requestUrl, data.code, data.message)
    }

    /** A service call with the server-time sync and the one retry of apiCall. */
    suspend fun <T : RCApiData> safeApiCall(methodName: suspend () -> T): T = apiCall(true, methodName)

    /** A user-API call with the server-time sync and the one retry of apiCall. */
    suspend fun <T : RCApiData> request(methodName: suspend () -> T): T = apiCall(true, methodName)

    suspend fun updateDiffTime() {
        val time = timeService.getServerUtcTime()
        if (time.isSuccess()) {
            Preferences.longPref = time.utctime * 1000 - System.currentTimeMillis()
        }

    }
}
