/*
 * Fetches a per-app control JSON by GET, with appId substituted into the path and URL-encoded by
 * Retrofit.
 */
package network.api

import com.obrodex.audiototext.model.bean.CloudControlResp

import retrofit2.http.GET
import retrofit2.http.Path

interface CloudControlApi {
    @GET("/android_cloud_json/{appId}/control.json")
    suspend fun getCloudControl(
        @Path("appId") appId: String
    ): CloudControlResp
}
