/*
 * Reads the server's UTC time and downloads files from caller-given URLs.
 */
package network.api

import com.obrodex.audiototext.model.bean.RCRCApiServerTime

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface ServerTimeApi {

    @GET("/api/v4/getUTCTime")
    suspend fun getServerUtcTime(): RCRCApiServerTime

    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
